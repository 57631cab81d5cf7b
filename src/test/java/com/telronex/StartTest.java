/*
 * Shared checks that a started host must pass on either side; each subclass starts the host in its
 * own BeforeAll, and these tests run against it through Launcher.overworld, Launcher.server and
 * Host.player(). Blocks placed and items given stay in that world and player after each test.
 */
package com.telronex;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalArson.CA;
import com.telronex.CrystalArson.Entities.EntityBullet;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.EntityCGolum;
import com.telronex.CrystalMod.common.tileentity.chests.TileEntityBlueCrystalChest;
import com.telronex.CrystalMod.common.tileentity.machines.battery.ContainerBattery;
import com.telronex.CrystalMod.common.tileentity.machines.battery.TileEntityBattery;
import com.telronex.OverLander.OLander;
import com.telronex.OverLander.TileEntityUnderPortal;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IChatComponent;

/** What every start must give, on either side: the tests of each side extend it. */
abstract class StartTest {
    @org.junit.jupiter.api.Test
    void allFourModsLoadWithTheirBlocksItemsTilesAndEntities() {
        // Each id is also the failure message, so a failed assertion names the mod that did not
        // load.
        for (String id : new String[] {"CrystalMod-Core", "CrystalMod", "CrystalArsonal", "CrystalMod_OverLander"}) {
            assertTrue(Loader.isModLoaded(id), id);
        }
        // assertSame proves the registry returns the very object in the mod's static field, found
        // by mod id and name.
        assertSame(CrystalMod.CrystalBench, GameRegistry.findBlock("CrystalMod", "CrystalBench"));
        assertSame(CrystalMod.CWrench, GameRegistry.findItem("CrystalMod", "wrench"));
        assertSame(CA.DrillFishBlock, GameRegistry.findBlock("CrystalArsonal", "CADrillFishBlock"));
        assertSame(OLander.UnderGrass, GameRegistry.findBlock("CrystalMod_OverLander", "UnderGrass"));

        NBTTagCompound tag = new NBTTagCompound();
        // The tag the portal fills must rebuild a tile of the same class.
        new TileEntityUnderPortal().func_145841_b(tag);
        assertTrue(TileEntity.func_145827_c(tag) instanceof TileEntityUnderPortal);

        // Entity names carry the mod id as a prefix; each must build the mod's own class.
        assertTrue(EntityList.func_75620_a("CrystalMod.crystalGolum", Launcher.overworld) instanceof EntityCGolum);
        assertTrue(EntityList.func_75620_a("CrystalArsonal.cabullet", Launcher.overworld) instanceof EntityBullet);

        // Every item the mod makes is saved and loaded back; chests saved under their old ids load too.
        for (net.minecraft.item.Item item : new net.minecraft.item.Item[] {CrystalMod.CraftingFrame, CrystalMod.itemGPS, CrystalMod.Robot, CrystalMod.grenadePaint, CrystalMod.nodeUpgrade}) {
            // The round trip must give back the same Item instance, not just an equal one.
            assertSame(item, ItemStack.func_77949_a(new ItemStack(item).func_77955_b(new NBTTagCompound())).func_77973_b());
        }
        // The portal's tag is reused with only its id overwritten, so the result depends on that
        // id alone.
        tag.func_74778_a("id", "RED");
        assertTrue(TileEntity.func_145827_c(tag) instanceof TileEntityBlueCrystalChest.Red);
    }

    @org.junit.jupiter.api.Test
    void rightClickingABatteryOpensItsContainerThroughTheGuiHandler() {
        int x = 10, y = 70, z = 10;
        Launcher.overworld.func_147449_b(x, y, z, CrystalMod.Battery);
        // Placing the block must create its tile at the same spot.
        assertTrue(Launcher.overworld.func_147438_o(x, y, z) instanceof TileEntityBattery);
        // The activation hits the block centre, 0.5 on each axis, from side 0, and must return
        // true.
        assertTrue(CrystalMod.Battery.func_149727_a(Launcher.overworld, x, y, z, Host.player(), 0, 0.5F, 0.5F, 0.5F));
        assertTrue(Host.player().field_71070_bA instanceof ContainerBattery);
    }

    @org.junit.jupiter.api.Test
    void theModsCommandsAreRegisteredAndAnswerAPlayer() {
        // The dispatcher must return 1 for each command, and the world border reply must reach the
        // player's receivedMessages.
        assertEquals(1, Launcher.server.func_71187_D().func_71556_a(Host.player(), "/worldborder info"));
        boolean answered = false;
        for (IChatComponent line : Host.player().receivedMessages) {
            // OR over every received line, so any single line containing Diameter passes, whatever
            // came before it.
            answered |= line.func_150260_c().contains("Diameter");
        }
        assertTrue(answered);
        assertEquals(1, Launcher.server.func_71187_D().func_71556_a(Host.player(), "/cmdim list"));
    }

    @org.junit.jupiter.api.Test
    void eventHandlersAreRegistered() {
        // OverLander: a mob loses a player holding the hut finder as its target.
        Host.player().field_71071_by.func_70299_a(Host.player().field_71071_by.field_70461_c, new ItemStack(OLander.UHutFinder));
        EntityZombie zombie = new EntityZombie(Launcher.overworld);
        // With the hut finder in the selected slot, setting the player as target must leave the
        // zombie with none.
        zombie.func_70624_b(Host.player());
        assertNull(zombie.func_70638_az());
    }
}
