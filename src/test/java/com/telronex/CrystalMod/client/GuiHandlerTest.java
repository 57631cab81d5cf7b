/*
 * Checks the mod's GUI handler from block right-clicks on the server world, right-clicks on the
 * client world, and direct handler calls, each of which must give the matching container or screen
 * type for a GUI id. All tests share one server world, one client world and the two players
 * fetched once in start. Each test therefore uses its own coordinates, and it resets the player's
 * open container or the client screen field before reading them. The handler comes from the
 * network registry, keyed by the mod instance, so the checks run against whatever the mod
 * registered there.
 */
package com.telronex.CrystalMod.client;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.client.GUI.tileentity.GUIGenerator;
import com.telronex.CrystalMod.client.GUI.tileentity.GUIWindMill;
import com.telronex.CrystalMod.common.tileentity.ContainerGenerator;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.GUIParticleGenerator;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.TileParticleGenerator;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerNull;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.ContainerWindMill;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.ContainerPlayerFeeder;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.ContainerWirelessCharger;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.GuiPlayerFeeder;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.GuiWirelessCharger;
import com.telronex.Host;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's GUI handler: server containers and client screens for its GUI ids. */
class GuiHandlerTest {
    /**
     * Looked up once for the whole class; the first test asserts it is not null before relying on
     * it.
     */
    static IGuiHandler handler;
    static World server;
    static World client;
    static EntityPlayer serverPlayer;
    /**
     * The client-side player; the tests read its openClientGui field to learn which screen a click
     * opened.
     */
    static EntityPlayer clientPlayer;

    @BeforeAll
    static void start() throws Exception {
        // The host is started on the client side before the lookups below read the worlds and
        // players.
        Host.start(Side.CLIENT);
        handler = NetworkRegistry.INSTANCE.getGuiHandler(CrystalMod.instance);
        server = Launcher.overworld;
        client = Minecraft.func_71410_x().field_71441_e;
        serverPlayer = Launcher.player;
        clientPlayer = Minecraft.func_71410_x().field_71439_g;
    }

    /**
     * Calls the block's own activation method for the block already at the position, with side 1
     * and the hit point at the block's centre, and returns whether the block handled the click.
     */
    static boolean rightClick(World world, int x, int y, int z, EntityPlayer player) {
        return world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
    }

    /** Places the block on the server's world and on the client's copy of it. */
    static void place(int x, int y, int z, Block block) {
        server.func_147449_b(x, y, z, block);
        // Without this client copy, the handler's client-side lookups at the same coordinates
        // would find a different block.
        client.func_147449_b(x, y, z, block);
    }

    @Test
    void rightClickingAMachineOpensItsContainerOnTheServerAndItsScreenOnTheClient() {
        assertNotNull(handler);
        place(10, 64, 10, CrystalMod.Generator);
        // Cleared so that a screen left over from an earlier test cannot satisfy the checks below.
        clientPlayer.openClientGui = null;
        // One server-side click must both report success and leave the generator container open on
        // the server player.
        assertTrue(rightClick(server, 10, 64, 10, serverPlayer));
        Container open = serverPlayer.field_71070_bA;
        assertTrue(open instanceof ContainerGenerator);
        // The server has the player's client open the matching screen.
        assertTrue(clientPlayer.openClientGui instanceof GUIGenerator);
        clientPlayer.openClientGui = null;
        // The second path: a click on the client world alone also opens the generator screen.
        assertTrue(rightClick(client, 10, 64, 10, clientPlayer));
        assertTrue(clientPlayer.openClientGui instanceof GUIGenerator);

        // One id serves both wireless machines: each gets its own container and screen.
        place(12, 64, 10, CrystalMod.blockPlayerFeeder);
        place(14, 64, 10, CrystalMod.blockWirelessCharger);
        // The click results are not checked here; the container types asserted below are what
        // matter.
        rightClick(server, 12, 64, 10, serverPlayer);
        assertTrue(serverPlayer.field_71070_bA instanceof ContainerPlayerFeeder);
        rightClick(server, 14, 64, 10, serverPlayer);
        assertTrue(serverPlayer.field_71070_bA instanceof ContainerWirelessCharger);
        // The same id is used at two positions, so the handler must pick the feeder or charger
        // screen from the block at x 12 or x 14.
        assertTrue(handler.getClientGuiElement(GuiHandler.GUI_ID_PLAYERFEEDER, clientPlayer, client, 12, 64, 10) instanceof GuiPlayerFeeder);
        assertTrue(handler.getClientGuiElement(GuiHandler.GUI_ID_PLAYERFEEDER, clientPlayer, client, 14, 64, 10) instanceof GuiWirelessCharger);
    }

    @Test
    void aScreenOnTheClientAsksTheServerToOpenTheContainerOfAnotherGui() {
        place(20, 64, 10, CrystalMod.blockPlayerFeeder);
        // Resetting to the player's inventory container means the ContainerNull check below can
        // only pass if this call opened it.
        serverPlayer.field_71070_bA = serverPlayer.field_71069_bz;
        // As the feeder's screen does for its player list button.
        GuiHandler.openWorksiteGui(clientPlayer, GuiHandler.GUI_ID_PLAYERLIST, 20, 64, 10);
        assertTrue(serverPlayer.field_71070_bA instanceof ContainerNull);

        serverPlayer.field_71070_bA = serverPlayer.field_71069_bz;
        // The same client call with the feeder's own id opens the feeder container at that
        // position instead.
        GuiHandler.openWorksiteGui(clientPlayer, GuiHandler.GUI_ID_PLAYERFEEDER, 20, 64, 10);
        assertTrue(serverPlayer.field_71070_bA instanceof ContainerPlayerFeeder);
    }

    @Test
    void anyPartOfAWindmillOpensTheGuiOfItsTopPart() {
        // Builds a 3 by 3 base at x 30 to 32 and z 30 to 32; the test then expects the middle
        // block at (31, 64, 31) to carry metadata 5.
        for (int dx = 0; dx < 3; dx++) {
            for (int dz = 0; dz < 3; dz++) {
                server.func_147449_b(30 + dx, 64, 30 + dz, CrystalMod.blockWindmillBase);
            }
        }
        assertEquals(5, server.func_72805_g(31, 64, 31));
        // The windmill item is used on the top face of the middle base block; the test expects
        // success and a top part at y 67.
        assertTrue(CrystalMod.itemWindmill.func_77648_a(new ItemStack(CrystalMod.itemWindmill), serverPlayer, server, 31, 64, 31, 1, 0.5F, 1F, 0.5F));
        // The client's copy gets the blocks as the server sends them.
        for (int x = 30; x <= 32; x++) {
            // Copies every block of the column, y 64 to 67, so the client's lookups find the same
            // parts and metadata as the server.
            for (int y = 64; y <= 67; y++) {
                for (int z = 30; z <= 32; z++) {
                    ((WorldClient) client).func_147492_c(x, y, z, server.func_147439_a(x, y, z), server.func_72805_g(x, y, z));
                }
            }
        }
        assertSame(CrystalMod.blockWindmill, server.func_147439_a(31, 67, 31));
        assertEquals(8, server.func_72805_g(31, 67, 31));

        // The click lands at y 65, below the top, yet the container's mill is the tile at y 67, so
        // a click on a lower part resolves to the top part.
        assertTrue(rightClick(server, 31, 65, 31, serverPlayer));
        assertTrue(serverPlayer.field_71070_bA instanceof ContainerWindMill);
        assertSame(server.func_147438_o(31, 67, 31), ((ContainerWindMill) serverPlayer.field_71070_bA).mill);

        // Asked at y 66, another middle part, the client screen also binds to the client world's
        // tile at y 67.
        Object gui = handler.getClientGuiElement(GuiHandler.WindMill_GUI_ID, clientPlayer, client, 31, 66, 31);
        assertTrue(gui instanceof GUIWindMill);
        assertSame(client.func_147438_o(31, 67, 31), ((ContainerWindMill) ((GUIWindMill) gui).field_147002_h).mill);
    }

    @Test
    void particleGeneratorScreenSetsColourAndDelayOnTheServerWhichKeepsThem() {
        // Placed in both worlds because the click below happens on the client.
        place(50, 64, 10, CrystalMod.particleGenerator);
        assertTrue(rightClick(client, 50, 64, 10, clientPlayer));
        GUIParticleGenerator screen = (GUIParticleGenerator) clientPlayer.openClientGui;
        // Sets the screen's Minecraft reference and its 320 by 240 size before any button is
        // pressed.
        screen.func_146280_a(Minecraft.func_71410_x(), 320, 240);
        // Red down one step, green up one step, delay up one (row r's buttons are 2r "-" and 2r+1 "+"),
        // the player standing by the generator.
        double px = serverPlayer.field_70165_t, py = serverPlayer.field_70163_u, pz = serverPlayer.field_70161_v;
        // The position saved on the line above is restored after the presses, so later tests find
        // the shared player where it was.
        serverPlayer.func_70107_b(50.5D, 64, 12.5D);
        // These buttons carry only an id, with zero position and no label; the screen reacts by id
        // alone.
        screen.func_146284_a(new GuiButton(0, 0, 0, ""));
        screen.func_146284_a(new GuiButton(3, 0, 0, ""));
        screen.func_146284_a(new GuiButton(7, 0, 0, ""));
        serverPlayer.func_70107_b(px, py, pz);
        TileParticleGenerator gen = (TileParticleGenerator) server.func_147438_o(50, 64, 10);
        // Worked: red starts at 255, so one "-" press leaves 255 − STEP; green rises one step to
        // STEP; one "+" press on the delay row leaves 6.
        assertEquals(255 - GUIParticleGenerator.STEP, gen.red);
        assertEquals(GUIParticleGenerator.STEP, gen.green);
        assertEquals(6, gen.delay);

        // Writing to a tag and building a fresh tile from it checks that red and delay survive a
        // save and load, not only the live fields.
        NBTTagCompound saved = new NBTTagCompound();
        gen.func_145841_b(saved);
        TileParticleGenerator loaded = (TileParticleGenerator) TileEntity.func_145827_c(saved);
        assertEquals(255 - GUIParticleGenerator.STEP, loaded.red);
        assertEquals(6, loaded.delay);
    }

    @Test
    void wrongBlockMissingItemOrUnknownIdOpensNothing() {
        place(40, 64, 10, CrystalMod.blockPlayerFeeder);
        // The generator's id at a block that is no generator.
        assertNull(handler.getServerGuiElement(GuiHandler.guiGenerator, serverPlayer, server, 40, 64, 10));
        // A wrong block gives null on both sides rather than a container or screen of the wrong
        // type.
        assertNull(handler.getClientGuiElement(GuiHandler.guiGenerator, clientPlayer, client, 40, 64, 10));
        // The player list of a block that is no wireless machine.
        assertNull(handler.getServerGuiElement(GuiHandler.GUI_ID_PLAYERLIST, serverPlayer, server, 41, 64, 10));
        assertNull(handler.getClientGuiElement(GuiHandler.GUI_ID_PLAYERLIST, clientPlayer, client, 41, 64, 10));
        // A node upgrade screen for an inventory slot that does not exist.
        int slots = serverPlayer.field_71071_by.field_70462_a.length;
        // For this id, x carries an inventory slot index; slots is one past the last valid index,
        // 0 to slots − 1.
        assertNull(handler.getServerGuiElement(GuiHandler.UpgradeGUI, serverPlayer, server, slots, 0, 0));
        assertNull(handler.getClientGuiElement(GuiHandler.UpgradeGUI, clientPlayer, client, slots, 0, 0));
        // A backpack screen for a player without a backpack.
        assertNull(handler.getServerGuiElement(GuiHandler.guiBackPack, serverPlayer, server, 0, 0, 0));
        assertNull(handler.getClientGuiElement(GuiHandler.guiBackPack, clientPlayer, client, 0, 0, 0));
        // An id the handler never gave out.
        assertNull(handler.getServerGuiElement(100000, serverPlayer, server, 0, 0, 0));
        assertNull(handler.getClientGuiElement(100000, clientPlayer, client, 0, 0, 0));

        // Right-clicking while sneaking opens nothing.
        serverPlayer.field_71070_bA = serverPlayer.field_71069_bz;
        // The open container was reset just before this, so the final assertSame shows that the
        // sneaking click opened nothing.
        serverPlayer.func_70095_a(true);
        // The finally block clears sneaking even if the assertion fails, because the player is
        // shared with the other tests.
        try {
            assertFalse(rightClick(server, 40, 64, 10, serverPlayer));
        } finally {
            serverPlayer.func_70095_a(false);
        }
        assertSame(serverPlayer.field_71069_bz, serverPlayer.field_71070_bA);
    }
}
