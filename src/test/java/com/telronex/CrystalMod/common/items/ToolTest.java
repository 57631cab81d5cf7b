/*
 * Builds iron bats through the real crafting manager, checks the tool data the crafting writes,
 * and then swings the bats at mobs and a player through the item's left-click hook. Wear and
 * repair go through ToolHelper directly. craft lays stacks into a 3×3 grid in slot order and
 * returns whatever output matches, or null. data reads the ToolData compound that each assertion
 * inspects. reset turns off sprinting and creative and resets two movement fields before every
 * test, because hit results depend on those states.
 */
package com.telronex.CrystalMod.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.Tools.ToolHelper;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The built tools (the bat): building, modifiers, hitting, wear. */
class ToolTest {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    /**
     * Damage, knockback and wear all depend on these player states, which earlier tests may have
     * changed.
     */
    @BeforeEach
    void reset() {
        player.func_70031_b(false);
        player.field_71075_bZ.field_75098_d = false;
        player.field_70143_R = 0;
        player.field_70122_E = true;
    }

    private static ItemStack craft(ItemStack... stacks) {
        // The grid needs a container, and this anonymous one's only override returns true.
        InventoryCrafting grid = new InventoryCrafting(new Container() {
            public boolean func_75145_c(net.minecraft.entity.player.EntityPlayer p) {
                return true;
            }
        }, 3, 3);
        // Stacks fill slots 0, 1, 2 and so on in order; since the recipes used here are shapeless,
        // the order should not matter.
        for (int i = 0; i < stacks.length; i++) grid.func_70299_a(i, stacks[i]);
        // Returns null when no recipe matches, which several assertions expect.
        return CraftingManager.func_77594_a().func_82787_a(grid, world);
    }

    /** An iron bat: head of material 2 (Iron) and a stick. */
    private static ItemStack ironBat() {
        return craft(new ItemStack(CrystalMod.itemBatHead, 1, 2), new ItemStack(Items.field_151055_y));
    }

    private static NBTTagCompound data(ItemStack tool) {
        return tool.func_77978_p().func_74775_l("ToolData");
    }

    private static EntityCow cow() {
        EntityCow cow = new EntityCow(world);
        // Each cow is put at (0.5, 70, 0.5) and spawned; every test removes its cows when it is
        // done, except the one that ends with a broken-tool check.
        cow.func_70107_b(0.5, 70, 0.5);
        world.func_72838_d(cow);
        return cow;
    }

    private static float hit(ItemStack tool, EntityCow cow) {
        float before = cow.func_110143_aJ();
        // Zeroes field_70172_ad before each swing; back-to-back hits on one cow rely on this to
        // each count.
        cow.field_70172_ad = 0;
        assertTrue(tool.func_77973_b().onLeftClickEntity(tool, player, cow));
        // Returns the health lost to this one swing.
        return before - cow.func_110143_aJ();
    }

    @Test
    void aHeadAndAStickMakeABatWithTheHeadsStats() {
        ItemStack bat = ironBat();
        assertNotNull(bat);
        assertSame(CrystalMod.itemBat, bat.func_77973_b());
        // Iron's attack (2) plus the bat's own 2; Iron's durability.
        assertEquals(4, data(bat).func_74762_e("Attack"));
        assertEquals(250, data(bat).func_74762_e("TotalDurability"));
        // Two heads, or a head of an unknown material, make nothing.
        assertNull(craft(new ItemStack(CrystalMod.itemBatHead, 1, 2), new ItemStack(CrystalMod.itemBatHead, 1, 2), new ItemStack(Items.field_151055_y)));
        assertNull(craft(new ItemStack(CrystalMod.itemBatHead, 1, 9), new ItemStack(Items.field_151055_y)));
    }

    @Test
    void modifierItemsCraftedWithTheBatRaiseItsCounts() {
        ItemStack bat = ironBat();
        // Worked: attack 4, plus 1 for the quartz item and 4 for the quartz block, gives 9, and
        // the Quartz count is 1 + 4 = 5.
        ItemStack quartz = craft(bat, new ItemStack(Items.field_151128_bU), new ItemStack(Blocks.field_150371_ca, 1, 2));
        assertEquals(4 + 1 + 4, data(quartz).func_74762_e("Attack"));
        assertEquals(5, data(quartz).func_74762_e("Quartz"));
        // The bat used in the grid is not changed.
        assertEquals(4, data(bat).func_74762_e("Attack"));
        ItemStack red = craft(quartz, new ItemStack(Items.field_151137_ax), new ItemStack(Blocks.field_150451_bX));
        // One redstone dust and one redstone block take the count to 10.
        assertEquals(10, data(red).func_74762_e("Redstone"));
        // A stack that is no modifier spoils the whole input.
        assertNull(craft(bat, new ItemStack(Items.field_151137_ax), new ItemStack(Blocks.field_150348_b)));
    }

    @Test
    void hittingAMobDealsTheToolsAttack() {
        ItemStack bat = ironBat();
        EntityCow cow = cow();
        assertEquals(4.0F, hit(bat, cow), 1e-4);
        // A plain hit leaves the cow's z speed at zero, so no knockback.
        assertEquals(0.0, cow.field_70179_y, 1e-6);
        // Each hit that lands wears the tool by one.
        assertEquals(1, data(bat).func_74762_e("Damage"));
        // A running hit lands half again as hard (4 -> 6) and knocks the mob away (facing south:
        // knockback 1.5 gives 0.75), and the runner stops sprinting.
        player.field_70177_z = 0F;
        player.func_70031_b(true);
        assertEquals(6.0F, hit(bat, cow), 1e-4);
        assertEquals(0.75, cow.field_70179_y, 1e-6);
        assertFalse(player.func_70051_ag());
        world.func_72900_e(cow);
    }

    @Test
    void brokenToolsHitForOneAndStrengthAddsThree() {
        ItemStack bat = ironBat();
        EntityCow cow = cow();
        // Sets Broken directly in the tag, so the 4-attack bat hits for 1.
        data(bat).func_74757_a("Broken", true);
        assertEquals(1.0F, hit(bat, cow), 1e-4);
        ToolHelper.repairTool(bat, bat.func_77978_p());
        // Strength at amplifier 0 adds 3 to the repaired bat's 4, giving 7; the effect is removed
        // afterwards so later tests are not affected.
        player.func_70690_d(new net.minecraft.potion.PotionEffect(Potion.field_76420_g.field_76415_H, 100, 0));
        assertEquals(7.0F, hit(bat, cow), 1e-4);
        player.func_82170_o(Potion.field_76420_g.field_76415_H);
        world.func_72900_e(cow);
    }

    @Test
    void craftedModifiersSetFirePoisonAndFeed() {
        // One modifier kind per craft, because two kinds in one grid make nothing, as checked at
        // the end.
        ItemStack bat = craft(ironBat(), new ItemStack(Items.field_151065_br));
        bat = craft(bat, new ItemStack(Items.field_151070_bp), new ItemStack(Items.field_151071_bq));
        bat = craft(bat, new ItemStack(Items.field_151105_aU), new ItemStack(Items.field_151105_aU));
        assertEquals(1, data(bat).func_74762_e("Fiery"));
        assertEquals(5, data(bat).func_74762_e("Poison"));
        // Food level 10 before the hit; the 12 afterwards shows a feed of 2.
        player.func_71024_bL().func_75114_a(10);
        EntityCow cow = cow();
        hit(bat, cow);
        assertTrue(cow.func_70027_ad());
        // One second of poison per spider eye counted (a fermented eye counts four).
        assertEquals(100, cow.func_70660_b(Potion.field_76436_u).func_76459_b());
        assertEquals(12, player.func_71024_bL().func_75116_a());
        world.func_72900_e(cow);
        // An ender pearl makes the bat send what it hits somewhere nearby.
        ItemStack ender = craft(ironBat(), new ItemStack(Items.field_151061_bv));
        EntityCow sent = cow();
        hit(ender, sent);
        assertNotEquals(0.5, sent.field_70165_t, 1e-9);
        world.func_72900_e(sent);
        // Two different modifiers in one grid make nothing.
        assertNull(craft(ironBat(), new ItemStack(Items.field_151065_br), new ItemStack(Items.field_151105_aU)));
    }

    @Test
    void hittingAPlayerSetsTheAttackersWolvesOnHim() {
        EntityPlayerMP other = new EntityPlayerMP(Launcher.server, (net.minecraft.world.WorldServer) world,
                new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Other"));
        other.func_70012_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v, 0F, 0F);
        world.func_72838_d(other);
        // Owned by the test player's UUID as a string; the second wolf sits and the third has an
        // empty owner.
        EntityWolf mine = wolf(player.func_110124_au().toString(), false);
        EntityWolf sitting = wolf(player.func_110124_au().toString(), true);
        EntityWolf stray = wolf("", false);
        float before = other.func_110143_aJ();
        ItemStack bat = ironBat();
        assertTrue(bat.func_77973_b().onLeftClickEntity(bat, player, other));
        // The bat hits a player for the same 4 it deals to a cow.
        assertEquals(4.0F, before - other.func_110143_aJ(), 1e-4);
        // Only the attacker's own wolves that are up and about join in.
        assertSame(other, mine.func_70777_m());
        assertNull(sitting.func_70777_m());
        assertNull(stray.func_70777_m());
        world.func_72900_e(mine);
        world.func_72900_e(sitting);
        world.func_72900_e(stray);
        world.func_72900_e(other);
    }

    /**
     * Tamed, given the owner string and sit state, and put 3 blocks east of the player so that it
     * is nearby.
     */
    private static EntityWolf wolf(String owner, boolean sit) {
        EntityWolf wolf = new EntityWolf(world);
        wolf.func_70903_f(true);
        wolf.func_152115_b(owner);
        wolf.func_70904_g(sit);
        wolf.func_70107_b(player.field_70165_t + 3, player.field_70163_u, player.field_70161_v);
        world.func_72838_d(wolf);
        return wolf;
    }

    @Test
    void wearBreaksTheToolOnlyPastItsDurability() {
        ItemStack bat = ironBat();
        // Worked with iron's 250 durability: 249 plus 1 reaches 250 and the bat is still whole,
        // while one more, 251, breaks it.
        ToolHelper.damageTool(bat, 249, player, true);
        assertEquals(249, data(bat).func_74762_e("Damage"));
        ToolHelper.damageTool(bat, 1, player, true);
        assertFalse(data(bat).func_74767_n("Broken"));
        ToolHelper.damageTool(bat, 1, player, true);
        assertTrue(data(bat).func_74767_n("Broken"));
        // Repair clears both the damage and the Broken flag.
        ToolHelper.repairTool(bat, bat.func_77978_p());
        assertEquals(0, data(bat).func_74762_e("Damage"));
        assertFalse(data(bat).func_74767_n("Broken"));
        // Creative players cause no wear.
        player.field_71075_bZ.field_75098_d = true;
        // In creative even 500 wear, twice the durability, leaves the bat whole.
        ToolHelper.damageTool(bat, 500, player, true);
        assertFalse(data(bat).func_74767_n("Broken"));
    }
}
