/*
 * Starts a dedicated-server host once, adds one shared player to the server and overworld, and
 * then checks four things: no renderers are registered, `/ca` commands behave differently for the
 * player and the console, a turret the player rides fires on a server tick, and crafting grids
 * give the mod's items. The tests share the static player, its message list and the static
 * `CA.turretsammo` flag. The turret test resets the flag and dismounts the player when it
 * finishes.
 */
package com.telronex.CrystalArson;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.telronex.CrystalArson.Entities.EntityBullet;
import com.telronex.CrystalArson.Entities.EntityTurret;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.Jetpack3.JetpackItems;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.UUID;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.launch.Launcher;
import net.minecraftforge.client.MinecraftForgeClient;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Crystal Arsonal on a dedicated server: no client parts, its commands from players and the console, its recipes. */
class ArsonalServerTest {
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.SERVER);
        // a player joins, as the launcher lets one join on the client side
        player = new EntityPlayerMP(Launcher.server, Launcher.overworld, new GameProfile(UUID.nameUUIDFromBytes("Op".getBytes("UTF-8")), "Op"));
        player.printChat = false;
        Launcher.server.func_71203_ab().addOp(player.func_146103_bH());
        Launcher.server.func_71203_ab().field_72404_b.add(player);
        Launcher.overworld.func_72838_d(player);
    }

    @Test
    void aDedicatedServerSetsUpNoRenderers() {
        assertSame(CommonProxy.class, CA.proxy.getClass());
        assertNull(MinecraftForgeClient.getItemRenderer(CA.ShotGun));
        assertNull(MinecraftForgeClient.getItemRenderer(CA.EntityItems));
        assertFalse(RenderManager.field_78727_a.field_78729_o.containsKey(EntityBullet.class));
        assertFalse(RenderManager.field_78727_a.field_78729_o.containsKey(EntityTurret.class));
    }

    @Test
    void playersRunCaCommandsButTheConsoleMustNameAPlayer() {
        player.receivedMessages.clear();
        // The player's command returns 1 and replies with exactly one message. The index 0 read
        // below relies on the list having been cleared first.
        assertEquals(1, Launcher.server.func_71187_D().func_71556_a(player, "/ca turretsUseAmmo false"));
        assertFalse(CA.turretsammo);
        assertEquals("Turrets Use Ammo false", player.receivedMessages.get(0).func_150260_c());
        // Run from the console, the help command returns 0.
        assertEquals(0, Launcher.command("/cahelp"), "the help goes to a player; the console has none");
        // The list still holds only the reply from the `/ca` command, so the console's help added
        // nothing to this player.
        assertTrue(player.receivedMessages.size() == 1, "nobody else is told");
    }
    @Test
    void aMannedTurretFiresWhenTheGunnersClientSendsItsButton() {
        net.minecraft.world.WorldServer world = Launcher.overworld;
        player.func_70107_b(520.5D, 4.0D, 518.5D);
        player.field_71071_by.field_70462_a[0] = new ItemStack(CA.EntityItems, 1, 0);
        // Uses the item in hotbar slot 0 on the top face (side 1) of the block at 520, 3, 520.
        // This places the turret that the search below finds.
        assertTrue(player.field_71134_c.func_73078_a(player, world, player.field_71071_by.field_70462_a[0], 520, 3, 520, 1, 0.5F, 1.0F, 0.5F));
        // The search box covers 519 to 522 around the used block. `get(0)` needs at least one
        // turret there and throws if the placement made none.
        EntityTurret turret = (EntityTurret) world.func_72872_a(EntityTurret.class, net.minecraft.util.AxisAlignedBB.func_72330_a(519, 3, 519, 522, 6, 522)).get(0);
        assertTrue(player.func_70998_m(turret));
        // Ammo is switched off so that the fire step does not depend on what the gunner carries.
        CA.turretsammo = false;
        // The entity is updated before and after the button message, so the bullet count below
        // reflects the tick that follows the message.
        world.func_72866_a(turret, true);
        EntityTurret.channel.sendToServer(new EntityTurret.MouseMessage(true));
        world.func_72866_a(turret, true);
        // The box sits above the turret (y 5 to 7). Exactly one bullet there means one shot from
        // one tick.
        assertEquals(1, world.func_72872_a(EntityBullet.class, net.minecraft.util.AxisAlignedBB.func_72330_a(519, 5, 519, 522, 7, 522)).size(), "the server tick fires without reading a mouse");
        // Dismounting the player and setting ammo back to true leave the shared player and flag as
        // other tests expect them.
        player.func_70078_a(null);
        CA.turretsammo = true;
    }

    /**
     * Fills a 3×3 crafting grid row by row. `grid[0..2]` is the top row, `grid[4]` is the centre
     * and `grid[5]` is the right of the middle row. Null entries and entries past the array's end
     * leave slots empty. The result is whatever the crafting manager matches, and null when no
     * recipe fits, which the negative checks rely on.
     */
    static ItemStack craft(Object... grid) {
        InventoryCrafting inv = new InventoryCrafting(new Container() {
            // The container exists only to own the inventory, and it accepts any player.
            public boolean func_75145_c(EntityPlayer p) {
                return true;
            }
        }, 3, 3);
        for (int i = 0; i < grid.length; i++) {
            if (grid[i] != null) inv.func_70299_a(i, (ItemStack) grid[i]);
        }
        return CraftingManager.func_77594_a().func_82787_a(inv, Launcher.overworld);
    }

    @Test
    void shotgunGrenadesAndPotionsAreCrafted() {
        ItemStack iron = new ItemStack(Items.field_151042_j);
        // Three iron fill the top row, slot 3 stays empty, and the other two items go in slots 4
        // and 5.
        ItemStack gun = craft(iron, iron, iron, null, new ItemStack(Blocks.field_150442_at), new ItemStack(CrystalMod.Gun));
        assertNotNull(gun, "three iron over a lever and a crystal pistol");
        assertSame(CA.ShotGun, gun.func_77973_b());
        // Moving the third iron out of the top row leaves nothing to match, so the pattern needs
        // all three.
        assertNull(craft(iron, iron, null, null, new ItemStack(Blocks.field_150442_at), new ItemStack(CrystalMod.Gun)));

        // Two items in slots 0 and 1 make a stack of four grenades, and the damage value tells
        // which kind they are.
        ItemStack smoke = craft(new ItemStack(CrystalMod.Grenade), JetpackItems.particleSmoke.func_77946_l());
        assertSame(CA.Grenades, smoke.func_77973_b());
        assertEquals(4, smoke.field_77994_a);
        assertEquals(1, smoke.func_77960_j(), "smoke grenades");

        // The potion with damage 8193 goes in slot 0 and the second ingredient in slot 2, with
        // slot 1 left empty.
        ItemStack heal = craft(new ItemStack(Items.field_151068_bn, 1, 8193), null, new ItemStack(Items.field_151102_aT));
        assertSame(CA.Potion, heal.func_77973_b());
        assertEquals(0, heal.func_77960_j());
        assertNull(craft(new ItemStack(Items.field_151068_bn, 1, 0), new ItemStack(Items.field_151102_aT)), "only from a regeneration potion");
    }
}
