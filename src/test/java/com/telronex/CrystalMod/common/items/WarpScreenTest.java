/*
 * Drives the warp screens through both worlds of a running game: the server world and player hold
 * the real state and are moved by warps, while the client world and player open the screens that
 * are checked. The helpers build the setup in order: chip marks the server player's position on a
 * chip and sends its name, gps links a GPS to a charged hub and fills it with chips, and station
 * puts that GPS in a warp station placed at the same spot on both sides and moves the client
 * player onto it. Screens are shown through Minecraft, and their private button list and mouse and
 * key handlers are reached by reflection to click and type as the game would.
 */
package com.telronex.CrystalMod.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.warp.hub.TileEntityGPSHub;
import com.telronex.CrystalMod.common.items.warp.pedistal.GUIWarpSelection;
import com.telronex.CrystalMod.common.items.warp.pedistal.TileEntityWarpStation;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.network.PacketWaypointName;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The warp screens as the client shows them: the station's and the GPS's waypoint lists, the new chip's naming screen. */
class WarpScreenTest {
    static World server;
    /**
     * The client's world, apart from the server's; station places its block in both so the
     * client's screen has a tile to read.
     */
    static World client;
    static EntityPlayerMP player;
    /**
     * The client's player; tests read its openClientGui to see which screen a use or a tick
     * opened.
     */
    static EntityPlayer me;
    static Minecraft mc;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        server = Launcher.overworld;
        player = Launcher.player;
        mc = Minecraft.func_71410_x();
        client = mc.field_71441_e;
        me = mc.field_71439_g;
    }

    private static ItemStack hold(ItemStack stack) {
        // Writes the selected hotbar slot, so item uses and packets that look at the held item
        // find this stack.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
        return stack;
    }

    private static ItemStack chip(double x, double y, double z, String name) {
        // The player is moved before the use because the chip takes its waypoint from where the
        // server player stands.
        player.func_70012_b(x, y, z, 0F, 0F);
        ItemStack chip = hold(new ItemStack(CrystalMod.itemGPSChip));
        chip.func_77973_b().func_77659_a(chip, server, player);
        // The name is sent as a packet after the use, naming the waypoint the use just made.
        PacketPipeline.INSTANCE.sendToServer(new PacketWaypointName(name));
        return chip;
    }

    /** A GPS linked to a charged hub, holding the given chips. */
    private static ItemStack gps(ItemStack... chips) {
        // The hub at 0, 60, 0 gets 5000 units before the GPS is linked by using the hub block with
        // the GPS held.
        server.func_147449_b(0, 60, 0, CrystalMod.blockGPSHub);
        ((TileEntityGPSHub) server.func_147438_o(0, 60, 0)).receiveCEnergy(null, 5000, false);
        ItemStack gps = hold(new ItemStack(CrystalMod.itemGPSTest));
        server.func_147439_a(0, 60, 0).func_149727_a(server, 0, 60, 0, player, 1, 0.5F, 0.5F, 0.5F);
        // Sneaking while using the GPS opens its slots; the chips are set one per slot from slot
        // 0, in the order given.
        player.func_70095_a(true);
        gps.func_77973_b().func_77659_a(gps, server, player);
        for (int i = 0; i < chips.length; i++) ((Slot) player.field_71070_bA.field_75151_b.get(i)).func_75215_d(chips[i]);
        // Closing lets the chips be kept in the GPS stack, and sneaking is turned off so later
        // uses open the waypoint list instead.
        player.field_71070_bA.func_75134_a(player);
        player.func_70095_a(false);
        return gps;
    }

    /** The station at the same place in both worlds, its GPS in the first slot; the client player steps onto it. */
    private static TileEntityWarpStation station(int x, ItemStack gps) {
        server.func_147449_b(x, 60, 0, CrystalMod.blockGPSPed);
        ((TileEntityWarpStation) server.func_147438_o(x, 60, 0)).func_70299_a(0, gps);
        client.func_147449_b(x, 60, 0, CrystalMod.blockGPSPed);
        TileEntityWarpStation station = (TileEntityWarpStation) client.func_147438_o(x, 60, 0);
        station.func_70299_a(0, gps.func_77946_l());
        // Offsets of 0.25 put the client player inside the station block's square at x, 60, 0.
        me.func_70012_b(x + 0.25, 60, 0.25, 0F, 0F);
        // Cleared so that a screen seen afterwards can only have come from this station's tick.
        me.openClientGui = null;
        // One tick of the client tile with the player on it opens the selection screen.
        station.func_145845_h();
        return station;
    }

    /** The screen's buttons (kept from other classes, as in the game). */
    private static List<?> buttons(GuiScreen screen) throws Exception {
        // The list is protected in GuiScreen, so it is read by reflection.
        Field f = GuiScreen.class.getDeclaredField("field_146292_n");
        f.setAccessible(true);
        return (List<?>) f.get(screen);
    }

    /** A left click at a point of the screen, as the game's mouse input hands it over. */
    private static void click(GuiScreen screen, int x, int y) throws Exception {
        // Takes the x and y of the click and the mouse button, 0 being the left one.
        Method m = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
        m.setAccessible(true);
        m.invoke(screen, x, y, 0);
    }

    @Test
    void theScreenListsTheGpsChipsAndAButtonWarpsThePlayerThere() throws Exception {
        ItemStack gps = gps(chip(20.5, 70, 5.5, "Mine"), chip(-30.5, 80, 12.5, "Home"));
        TileEntityWarpStation station = station(10, gps);
        assertTrue(me.openClientGui instanceof GUIWarpSelection);
        GUIWarpSelection screen = (GUIWarpSelection) me.openClientGui;
        // The buttons are read only after Minecraft has shown the screen.
        mc.func_147108_a(screen);
        List<?> buttons = buttons(screen);
        // One button per chip, in the order the chips were put in: Mine at index 0, Home at index
        // 1.
        assertEquals(2, buttons.size());
        GuiButton home = (GuiButton) buttons.get(1);
        assertEquals("Home", home.field_146126_j);

        player.func_70012_b(10.25, 60, 0.25, 0F, 0F);
        // Clicking one pixel inside the button's top-left corner lands on it.
        click(screen, home.field_146128_h + 1, home.field_146129_i + 1);
        // The chip was made at x -30.5, y 80, and the warp lands at x -31: the block position is
        // what is kept, and the server player, not the client one, is moved.
        assertEquals(-31, player.field_70165_t, 1e-6);
        assertEquals(80, player.field_70163_u, 1e-6);
        // The screen closes after a warp, and no other screen takes its place.
        assertNull(mc.field_71462_r);
        // Closing the screen holds the station back for 100 ticks.
        assertEquals(100, station.cooldown);
    }

    @Test
    void theStationsInventoryScreenCentresItsTallPanel() throws Exception {
        server.func_147449_b(18, 60, 0, CrystalMod.blockGPSPed);
        client.func_147449_b(18, 60, 0, CrystalMod.blockGPSPed);
        me.openClientGui = null;
        server.func_147439_a(18, 60, 0).func_149727_a(server, 18, 60, 0, player, 1, 0.5F, 0.5F, 0.5F);
        GuiScreen screen = (GuiScreen) me.openClientGui;
        mc.func_147108_a(screen);
        Field top = GuiContainer.class.getDeclaredField("field_147009_r");
        top.setAccessible(true);
        // 222 is the panel's height, so its top edge sits half the leftover height down: on a
        // screen 480 high that is (480 - 222) / 2 = 129.
        assertEquals((screen.field_146295_m - 222) / 2, top.getInt(screen));
        mc.func_147108_a(null);
    }

    @Test
    void aGpsWithoutChipsSaysSoAndClosesTheScreen() {
        // gps() with no arguments links a GPS that holds no chips.
        TileEntityWarpStation station = station(14, gps());
        GUIWarpSelection screen = (GUIWarpSelection) me.openClientGui;
        // The number of chat lines before the screen is shown is where the new message will be
        // found.
        int heard = me.receivedMessages.size();
        // Showing an empty list closes it at once, and the cooldown is set as for any closing.
        mc.func_147108_a(screen);
        assertNull(mc.field_71462_r);
        IChatComponent said = me.receivedMessages.get(heard);
        assertTrue(said.func_150260_c().contains("There are no chips in this GPS."));
        assertEquals(100, station.cooldown);
    }

    @Test
    void theGpsScreenListsItsChipsAndAButtonWarpsTheHolder() throws Exception {
        ItemStack gps = gps(chip(40.5, 75, 5.5, "Farm"), chip(-50.5, 66, 2.5, "Lake"));
        // The server player holds the GPS too, since the warp moves the server player.
        hold(gps);
        // The client holds its own copy of the GPS; using it opens the list of waypoints.
        ItemStack mine = gps.func_77946_l();
        me.field_71071_by.field_70462_a[me.field_71071_by.field_70461_c] = mine;
        me.func_70095_a(false);
        me.openClientGui = null;
        // Using the client's copy on the client world opens the waypoint list, not the chip slots,
        // because me is not sneaking.
        mine.func_77973_b().func_77659_a(mine, client, me);
        GuiScreen screen = (GuiScreen) me.openClientGui;
        mc.func_147108_a(screen);
        GuiButton lake = (GuiButton) buttons(screen).get(1);
        assertEquals("Lake", lake.field_146126_j);
        click(screen, lake.field_146128_h + 1, lake.field_146129_i + 1);
        // The chip was made at x -50.5, y 66, and the warp lands at x -51, y 66.
        assertEquals(-51, player.field_70165_t, 1e-6);
        assertEquals(66, player.field_70163_u, 1e-6);
        assertNull(mc.field_71462_r);
        // The client's slot is emptied so the copy does not stay for later tests.
        me.field_71071_by.field_70462_a[me.field_71071_by.field_70461_c] = null;
    }

    @Test
    void aNewWaypointIsNamedOnItsScreen() throws Exception {
        player.func_70012_b(3.5, 70, 3.5, 0F, 0F);
        ItemStack chip = hold(new ItemStack(CrystalMod.itemGPSChip));
        // The server use makes the chip whose tag takes the name typed below.
        chip.func_77973_b().func_77659_a(chip, server, player);
        // The client's use of its chip asks for the name.
        ItemStack mine = new ItemStack(CrystalMod.itemGPSChip);
        me.openClientGui = null;
        mine.func_77973_b().func_77659_a(mine, client, me);
        GuiScreen screen = (GuiScreen) me.openClientGui;
        mc.func_147108_a(screen);
        // Takes the typed character and its key code; Enter is sent as '\r' with key code 28.
        Method type = GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class);
        type.setAccessible(true);
        // Enter with no name does nothing.
        type.invoke(screen, '\r', 28);
        assertSame(screen, mc.field_71462_r);
        // Letters go in with key code 0, so only the character counts.
        for (char c : "Base".toCharArray()) type.invoke(screen, c, 0);
        type.invoke(screen, '\r', 28);
        // The name typed on the client reaches the server chip's tag under name, and the screen
        // closes.
        assertEquals("Base", chip.func_77978_p().func_74779_i("name"));
        assertNull(mc.field_71462_r);
    }
}
