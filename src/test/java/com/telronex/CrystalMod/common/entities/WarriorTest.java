/*
 * Tests the warrior minion with the shared server player and overworld. Each warrior is spawned
 * from minion item metadata 10 on a stone block at its own x and z, so tests do not collide. spawn
 * uses the item on the block's top and finds the new warrior by its floored position, and items
 * lists the live dropped items. Interacting with a warrior replaces the player's open container,
 * so reset clears sneaking and the inventory and puts the player's own container back.
 */
package com.telronex.CrystalMod.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.ContainerMinionWarrior;
import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.EntityMinionWarrior;
import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.GuiWarriorInv;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The warrior minion: its inventory screen, guarding, fighting with the sword it is given. */
class WarriorTest {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        player.func_70095_a(false);
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
        // Tests check whether the open container changed, so each one must start from the player's
        // own.
        player.field_71070_bA = player.field_71069_bz;
    }

    /** A warrior spawned by the player's minion item on a stone block at (x, 100, z). */
    static EntityMinionWarrior spawn(int meta, int x, int z) {
        world.func_147449_b(x, 100, z, Blocks.field_150348_b);
        ItemStack stack = new ItemStack(CrystalMod.MinionItems, 1, meta);
        player.field_71071_by.field_70462_a[0] = stack;
        // Side 1 is the top face. If the use fails, the assertion ends the test; if no warrior
        // stands at the floored x and z, spawn returns null.
        assertTrue(stack.func_77973_b().func_77648_a(stack, player, world, x, 100, z, 1, 0.5F, 1F, 0.5F));
        for (Object o : world.field_72996_f) {
            // Math.floor rather than a plain cast keeps negative positions on the right block; for
            // example, -0.5 floors to -1 where a cast would give 0.
            if (o instanceof EntityMinionWarrior && (int) Math.floor(((EntityMinionWarrior) o).field_70165_t) == x
                    && (int) Math.floor(((EntityMinionWarrior) o).field_70161_v) == z) {
                return (EntityMinionWarrior) o;
            }
        }
        return null;
    }

    static java.util.List<EntityItem> items() {
        java.util.List<EntityItem> list = new java.util.ArrayList<EntityItem>();
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L) {
                list.add((EntityItem) o);
            }
        }
        return list;
    }

    @Test
    void theOwnerOpensTheWarriorsInventoryAndSneakClicksToggleGuarding() {
        EntityMinionWarrior warrior = spawn(10, 0, 20);
        // The minion item is removed so the owner clicks bare-handed. A plain click opens
        // ContainerMinionWarrior.
        player.field_71071_by.field_70462_a[0] = null;
        assertTrue(warrior.func_70085_c(player));
        assertTrue(player.field_71070_bA instanceof ContainerMinionWarrior);

        player.field_71070_bA = player.field_71069_bz;
        // A sneak-click turns grding on and stores grdX as the warrior's x cast to int. A second
        // sneak-click turns it off, and no container opens.
        player.func_70095_a(true);
        assertTrue(warrior.func_70085_c(player));
        assertTrue(warrior.grding);
        assertEquals((int) warrior.field_70165_t, warrior.grdX);
        assertTrue(warrior.func_70085_c(player));
        assertFalse(warrior.grding);
        assertSame(player.field_71069_bz, player.field_71070_bA);

        // Someone else gets neither the inventory nor the guard order.
        EntityPlayerMP other = new EntityPlayerMP(Launcher.server, Launcher.overworld, new GameProfile(UUID.randomUUID(), "Other"));
        // A player who is not the owner gets no container from a plain click and cannot start
        // guarding with a sneak-click.
        other.func_70095_a(false);
        warrior.func_70085_c(other);
        assertFalse(other.field_71070_bA instanceof ContainerMinionWarrior);
        other.func_70095_a(true);
        warrior.func_70085_c(other);
        assertFalse(warrior.grding);
    }

    @Test
    void theOwnersClickOnTheClientsCopyOfHisWarriorShowsItsInventoryScreen() {
        EntityMinionWarrior warrior = spawn(10, 0, 80);
        // The client's copy of the warrior, as the server sends it.
        Minecraft mc = Minecraft.func_71410_x();
        // The server warrior is written to a tag, read into a new client-world warrior and
        // registered under the server's entity id. Clicking that copy as the client player must
        // set openClientGui to GuiWarriorInv.
        NBTTagCompound tag = new NBTTagCompound();
        warrior.func_70109_d(tag);
        EntityMinionWarrior copy = new EntityMinionWarrior(mc.field_71441_e);
        copy.func_70020_e(tag);
        mc.field_71441_e.func_73027_a(warrior.func_145782_y(), copy);
        mc.field_71439_g.openClientGui = null;
        assertTrue(copy.func_70085_c(mc.field_71439_g));
        assertTrue(mc.field_71439_g.openClientGui instanceof GuiWarriorInv);
    }

    @Test
    void theWarriorFightsWithTheSwordPutInItsInventoryAndDropsItsKitWhenKilled() {
        EntityMinionWarrior warrior = spawn(10, 0, 100);
        // The cow stands one block from the warrior at x 0.5 on the same row.
        EntityCow cow = new EntityCow(world);
        cow.func_70012_b(1.5D, 101D, 100.5D, 0F, 0F);
        world.func_72838_d(cow);
        float full = cow.func_110143_aJ();
        // Bare-handed it does no harm.
        assertFalse(warrior.func_70652_k(cow));
        assertEquals(full, cow.func_110143_aJ(), 1e-6);

        player.field_71071_by.field_70462_a[0] = null;
        // The warrior's container is opened, and a sword goes into slot 0, which is then the held
        // item. One hit both hurts the cow and raises the sword's damage to 1.
        warrior.func_70085_c(player);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(new ItemStack(Items.field_151040_l));
        assertTrue(warrior.func_70652_k(cow));
        assertTrue(cow.func_110143_aJ() < full);
        assertSame(Items.field_151040_l, warrior.func_70694_bm().func_77973_b());
        assertEquals(1, warrior.inventory.func_70301_a(0).func_77960_j());

        // Killing the warrior must drop the sword and leave slot 0 empty.
        warrior.func_70645_a(DamageSource.field_76377_j);
        boolean swordDropped = false;
        for (EntityItem dropped : items()) {
            swordDropped |= dropped.func_92059_d().func_77973_b() == Items.field_151040_l;
        }
        assertTrue(swordDropped);
        assertNull(warrior.inventory.func_70301_a(0));
    }

    @Test
    void aGuardingWarriorWalksBackToItsPostInsteadOfFollowing() {
        // Paves stone from x -2 to 14 and z 38 to 42 at y 100, so the warrior has ground between
        // its post and the owner.
        for (int x = -2; x <= 14; x++) {
            for (int z = 38; z <= 42; z++) {
                world.func_147449_b(x, 100, z, Blocks.field_150348_b);
            }
        }
        EntityMinionWarrior warrior = spawn(10, 0, 40);
        player.field_71071_by.field_70462_a[0] = null;
        player.func_70095_a(true);
        assertTrue(warrior.func_70085_c(player));
        assertTrue(warrior.grding);

        // The owner goes off; the warrior, pushed away from its post, returns to it.
        player.func_70107_b(13.5D, 101D + player.field_70129_M, 40.5D);
        warrior.func_70107_b(5.5D, 101D, 40.5D);
        for (int i = 0; i < 200; i++) {
            Launcher.server.tick();
        }
        assertTrue(warrior.func_70092_e(0.5D, 101D, 40.5D) < 4D);
        assertTrue(warrior.func_70068_e(player) > 100D);
    }

    @Test
    void armourPutInTheWarriorsArmourSlotsTakesPartOfTheBlowAndWearsDown() {
        EntityMinionWarrior bare = spawn(10, 0, 60);
        EntityMinionWarrior armoured = spawn(10, 4, 60);
        player.field_71071_by.field_70462_a[0] = null;
        armoured.func_70085_c(player);
        // The armour slots follow the 18 carrying slots.
        ((Slot) player.field_71070_bA.field_75151_b.get(18)).func_75215_d(new ItemStack(CrystalMod.CrystalChestPlate));
        // Armour slot 0 holds the chestplate that was put in container slot 18, and the armour
        // value is above 0.
        assertSame(CrystalMod.CrystalChestPlate, armoured.inventory.ArmorItemInSlot(0).func_77973_b());
        assertTrue(armoured.func_70658_aO() > 0);

        // Used only as the damage source; it is never added to the world.
        EntityCow cow = new EntityCow(world);
        float bareBefore = bare.func_110143_aJ();
        float armouredBefore = armoured.func_110143_aJ();
        // Both warriors take 10 damage. The bare one loses exactly 10, the armoured one loses more
        // than 0 but less, and the chestplate's damage value rises above 0.
        bare.func_70097_a(DamageSource.func_76358_a(cow), 10F);
        armoured.func_70097_a(DamageSource.func_76358_a(cow), 10F);
        float bareLost = bareBefore - bare.func_110143_aJ();
        float armouredLost = armouredBefore - armoured.func_110143_aJ();
        assertEquals(10F, bareLost, 1e-4);
        assertTrue(armouredLost > 0F && armouredLost < bareLost, "armoured lost " + armouredLost);
        assertTrue(armoured.inventory.ArmorItemInSlot(0).func_77960_j() > 0);
    }
}
