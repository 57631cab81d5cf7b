package com.telronex.CrystalMod.common.tileentity.Storage;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.TileComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.Window;
import com.telronex.Host;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The computer's screens on the client: the desktop and its programs, the monitor's browser. */
class ComputerScreensTest {
    static Minecraft mc;
    static IGuiHandler handler;
    static World server;
    static World client;

    @BeforeAll
    static void start() throws Exception {
        // The client side must be started before the Minecraft instance and the client world can
        // be read.
        Host.start(Side.CLIENT);
        mc = Minecraft.func_71410_x();
        handler = NetworkRegistry.INSTANCE.getGuiHandler(CrystalMod.instance);
        server = Launcher.overworld;
        client = mc.field_71441_e;
    }

    /** Places the block on the server's world and on the client's copy of it. */
    static void place(int x, int y, int z, Block block) {
        server.func_147449_b(x, y, z, block);
        client.func_147449_b(x, y, z, block);
    }

    /** The server sends the tile's data to the client's copy. */
    static TileComputer sync(int x, int y, int z) {
        TileComputer copy = (TileComputer) client.func_147438_o(x, y, z);
        // The client copy is loaded from the server tile's update packet, as on a real connection.
        copy.onDataPacket(null, (S35PacketUpdateTileEntity) server.func_147438_o(x, y, z).func_145844_m());
        return copy;
    }

    /** Opens the desktop of the client's copy of the computer, as the computer screen's "?" button does. */
    static GuiDesktop desktop(int x, int y, int z) {
        // The player stands at the computer, as one who right-clicked it does.
        Launcher.player.func_70012_b(x + 0.5, y + 1, z + 1.5, 0F, 0F);
        GuiDesktop desk = (GuiDesktop) handler.getClientGuiElement(GuiHandler.CompGUI2, mc.field_71439_g, client, x, y, z);
        mc.func_147108_a(desk);
        return desk;
    }

    /**
     * The number of pages in the word menu, taken from the data that menu writes.
     */
    static int pages(Window win) {
        NBTTagCompound tag = new NBTTagCompound();
        win.menus.get(1).writeData(tag);
        return tag.func_74762_e("fileTotalPages");
    }

    @Test
    void desktopWindowsAndColourAreKeptByTheServersComputerAndComeBackToTheClient() {
        place(0, 100, 0, CrystalMod.blockComp);
        GuiDesktop desk = desktop(0, 100, 0);
        // The "Test" button opens a window on the taskbar.
        desk.func_73864_a(desk.field_146294_l / 2 + 35, desk.field_146295_m / 2 + 5, 0);
        assertEquals(1, desk.windows().size());
        assertNotNull(desk.managers[0]);
        desk.windows().clear();
        // The test window and its manager are cleared so that the only window left is the desktop
        // window.
        desk.managers[0] = null;

        // A right click opens the desktop window: its colour picker sets the colour, its word menu gets a second page.
        desk.func_73864_a(10, 10, 1);
        Window win = (Window) desk.windows().get(0);
        // A menu acts only while it is the window's open menu, so openMenuId is set before each
        // event.
        win.openMenuId = 0;
        win.menus.get(0).onRelease(desk, 0, 0, true);
        int colour = desk.getColor();
        assertNotEquals(-1, colour);
        win.openMenuId = 1;
        // Clicks 121 pixels into a 192-wide panel centred in the window.
        win.menus.get(1).onClick(desk, (win.getComponentWidth() - 192) / 2 + 121, 157, 0);
        assertEquals(2, pages(win));
        mc.func_147108_a(null);

        // The server's computer got them, and saves them.
        TileComputer comp = (TileComputer) server.func_147438_o(0, 100, 0);
        assertEquals(colour, comp.windowsColor);
        NBTTagCompound saved = new NBTTagCompound();
        comp.func_145841_b(saved);
        // A single saved OS entry shows that the cleared test window was not kept.
        assertEquals(1, saved.func_74775_l("OSInfo").func_150295_c("OS", 10).func_74745_c());

        // A new client copy of the computer gets them with the tile's data; the reopened desktop shows them.
        client.func_147468_f(0, 100, 0);
        client.func_147449_b(0, 100, 0, CrystalMod.blockComp);
        // The fresh client tile starts at colour -1, so the values checked below can come only
        // from the sync.
        assertEquals(-1, ((TileComputer) client.func_147438_o(0, 100, 0)).windowsColor);
        sync(0, 100, 0);
        desk = desktop(0, 100, 0);
        // One update of the screen is needed before it shows the synced colour and windows.
        desk.func_73876_c();
        assertEquals(colour, desk.getColor());
        assertEquals(1, desk.windows().size());
        assertEquals(2, pages((Window) desk.windows().get(0)));
        mc.func_147108_a(null);
    }

    @Test
    void resizingTheDesktopKeepsOneCopyOfEachWindow() {
        place(0, 100, 40, CrystalMod.blockComp);
        desktop(0, 100, 40).func_73864_a(10, 10, 1);
        mc.func_147108_a(null);
        GuiDesktop desk = desktop(0, 100, 40);
        // Resizing runs the screen's setup again, which must not add a second copy of each window.
        desk.func_146280_a(mc, 320, 240);
        assertEquals(1, desk.windows().size());
        mc.func_147108_a(null);
        NBTTagCompound saved = new NBTTagCompound();
        server.func_147438_o(0, 100, 40).func_145841_b(saved);
        assertEquals(1, saved.func_74775_l("OSInfo").func_150295_c("OS", 10).func_74745_c());
    }

    @Test
    void theDesktopsFurnaceProgramLightsTheFurnaceLinkedOnTheServersNetwork() {
        place(0, 100, 20, CrystalMod.blockComp);
        server.func_147449_b(1, 100, 20, CrystalMod.storCable);
        server.func_147449_b(1, 100, 22, Blocks.field_150460_al);
        server.func_147465_d(1, 100, 21, CrystalMod.storBus, CrystalMod.storBus.func_149660_a(server, 1, 100, 21, 2, 0.5F, 0.5F, 0.5F, 0), 3);
        for (int i = 0; i < 2; i++) {
            // Two server ticks let the cable and bus link the furnace to the computer's network.
            Launcher.server.tick();
        }
        // The furnace program is the first icon of the desktop's seventh row.
        desktop(0, 100, 20).func_73864_a(5, 6 * (6 + 480 / 16) + 5, 0);
        // Starting the furnace program closes the screen.
        assertNull(mc.field_71462_r);
        assertSame(Blocks.field_150470_am, server.func_147439_a(1, 100, 22));
        assertTrue(((TileEntityFurnace) server.func_147438_o(1, 100, 22)).field_145956_a > 0);
    }
}
