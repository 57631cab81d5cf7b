/*
 * Drives the mod's presents and storage chests through an in-process game host that is started
 * once for the class, checking item tags, tile entities, containers and chat messages. Each test
 * builds at its own coordinates on the one shared overworld, so the setups never overlap. All
 * tests act through one shared player, so reset puts back that player's inventory, cursor stack,
 * messages and position before each test. The bench helper places, activates and fills a Crystal
 * Bench. pickUp finds a dropped item entity and removes it, so later scans skip it.
 */
package com.telronex.CrystalMod.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.SChest.Super.ContainerSSChest;
import com.telronex.CrystalMod.common.blocks.SChest.Super.SuperSChestFunc;
import com.telronex.CrystalMod.common.blocks.SChest.Super.SuperSChestManager;
import com.telronex.CrystalMod.common.blocks.SChest.Super.TileEntitySSChest;
import com.telronex.CrystalMod.common.blocks.present.TileEntityPresent;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Presents: wrapping a gift at the Crystal Bench, placing, dropping and opening it; the super chests. */
class PresentAndChestTest {
    /**
     * Set once in start and changed by every test, so anything a test relies on has to be restored
     * in reset.
     */
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        // Started on the client side, so the client's Minecraft instance exists next to the server
        // player; the carried-chest test reads both.
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        // Clears the flag the tests set for sneaking. Then empties all 36 main slots, selects slot
        // 0 and drops the cursor stack, so each test starts empty-handed.
        player.func_70095_a(false);
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.func_70437_b(null);
        player.field_71075_bZ.field_75098_d = false;
        // Cleared so the present test's message check at index 0 sees only its own chat.
        player.receivedMessages.clear();
        // Stands the player at y 101, just above the y 100 layer where every block here is placed.
        player.func_70012_b(0.5, 101, 0.5, 0F, 0F);
    }

    /** Opens a Crystal Bench at x, 100, z with the grid filled row by row; gives its container. */
    private static Container bench(int x, int z, ItemStack... grid) {
        // The placed bench is activated as the shared player, and the test then takes the player's
        // open container as the bench.
        world.func_147449_b(x, 100, z, CrystalMod.CrystalBench);
        CrystalMod.CrystalBench.func_149727_a(world, x, 100, z, player, 1, 0.5F, 1F, 0.5F);
        Container bench = player.field_71070_bA;
        // Slot 0 is the output, so grid[i] goes to slot i + 1. For example, grid[0] lands in slot
        // 1 and grid[8] in slot 9. A null entry empties its slot.
        for (int i = 0; i < grid.length; i++) ((Slot) bench.field_75151_b.get(i + 1)).func_75215_d(grid[i]);
        return bench;
    }

    /**
     * Returns the stack of the first live item entity holding the given item and kills that
     * entity, so a second call finds the next match. Returns null when nothing matches.
     */
    private static ItemStack pickUp(Item item) {
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L && ((EntityItem) o).func_92059_d().func_77973_b() == item) {
                ((EntityItem) o).func_70106_y();
                return ((EntityItem) o).func_92059_d();
            }
        }
        return null;
    }

    @Test
    void aGiftIsWrappedPlacedDroppedAndOpenedByItsSender() {
        // Metadata 1 is the dye the wrapping wants. The next test shows that metadata 4 is
        // refused.
        ItemStack red = new ItemStack(Items.field_151100_aR, 1, 1);
        ItemStack paper = new ItemStack(Items.field_151121_aF);
        // Row by row: dye, field_151007_F, dye; paper, two of field_151045_i, paper; empty, paper,
        // empty. Copies keep each slot's stack a separate object.
        Container bench = bench(0, 0, red, new ItemStack(Items.field_151007_F), red.func_77946_l(), paper, new ItemStack(Items.field_151045_i, 2),
                paper.func_77946_l(), null, paper.func_77946_l(), null);
        ItemStack shown = ((Slot) bench.field_75151_b.get(0)).func_75211_c();
        assertSame(Item.func_150898_a(CrystalMod.blockPresent), shown.func_77973_b());
        // Clicking output slot 0 with button 0 and mode 0 moves the present onto the cursor. The
        // test reads it and then empties the cursor, so the stack stays with the test alone.
        bench.func_75144_a(0, 0, 0, player);
        ItemStack present = player.field_71071_by.func_70445_o();
        player.field_71071_by.func_70437_b(null);
        // One of the two diamonds is wrapped; the other stays in the grid.
        assertEquals(1, ((Slot) bench.field_75151_b.get(5)).func_75211_c().field_77994_a);
        // The tag holds the sender under present_from and the wrapped stack under hidden_present.
        // The wrapped count is 1, although the middle slot held 2.
        bench.func_75134_a(player);
        assertEquals("Player", present.func_77978_p().func_74779_i("present_from"));
        assertEquals(1, ItemStack.func_77949_a(present.func_77978_p().func_74775_l("hidden_present")).field_77994_a);

        // Its tooltip names the sender, and shows the sender alone what is inside.
        java.util.List<String> lines = new java.util.ArrayList<String>();
        present.func_77973_b().func_77624_a(present, player, lines, false);
        assertEquals("From: Player", lines.get(0));
        assertTrue(lines.get(1).endsWith(new ItemStack(Items.field_151045_i).func_82833_r()));
        // A second player with a random id gets only the sender line, not the contents line.
        EntityPlayerMP other = new EntityPlayerMP(Launcher.server, Launcher.overworld, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Other"));
        lines.clear();
        present.func_77973_b().func_77624_a(present, other, lines, false);
        assertEquals(1, lines.size());

        // Placed on stone, it keeps gift and sender; when the stone goes it pops off as the same present.
        world.func_147449_b(5, 99, 0, Blocks.field_150348_b);
        player.field_71071_by.field_70462_a[0] = present;
        player.func_70095_a(true);
        // Used on side 1, the top of the block at y 99, so the present should appear at y 100 with
        // a TileEntityPresent that holds the gift and the sender.
        assertTrue(present.func_77973_b().func_77648_a(present, player, world, 5, 99, 0, 1, 0.5F, 1F, 0.5F));
        TileEntityPresent tile = (TileEntityPresent) world.func_147438_o(5, 100, 0);
        assertSame(Items.field_151045_i, tile.getStack().func_77973_b());
        assertEquals("Player", tile.getFrom());
        // Removing the supporting block must also clear the present at y 100 and drop it as an
        // item that keeps the present_from tag.
        world.func_147468_f(5, 99, 0);
        assertTrue(world.func_147437_c(5, 100, 0));
        ItemStack dropped = pickUp(Item.func_150898_a(CrystalMod.blockPresent));
        assertNotNull(dropped);
        assertEquals("Player", dropped.func_77978_p().func_74779_i("present_from"));

        // Used for half a second, it opens: the gift takes its place and the sender is named.
        player.func_70095_a(false);
        player.field_71071_by.field_70462_a[0] = dropped;
        // Starts a timed use. After 9 server ticks the same stack is still in slot 0. The 10th
        // tick, half a second at 20 ticks per second, replaces it with one diamond and sends the
        // sender message.
        dropped.func_77973_b().func_77659_a(dropped, world, player);
        for (int i = 0; i < 9; i++) Launcher.server.tick();
        assertSame(dropped, player.field_71071_by.field_70462_a[0]);
        Launcher.server.tick();
        ItemStack gift = player.field_71071_by.field_70462_a[0];
        assertSame(Items.field_151045_i, gift.func_77973_b());
        assertEquals(1, gift.field_77994_a);
        assertEquals("Here is a " + gift.func_82833_r() + ". From: Player", player.receivedMessages.get(0).func_150260_c());
    }

    @Test
    void theWrappingMustBeExactAndAPresentNeedsGroundAndAGift() {
        ItemStack red = new ItemStack(Items.field_151100_aR, 1, 1);
        ItemStack paper = new ItemStack(Items.field_151121_aF);
        // A bottom corner filled, or blue dye for red, wraps nothing.
        Container bench = bench(10, 0, red, new ItemStack(Items.field_151007_F), red.func_77946_l(), paper, new ItemStack(Items.field_151045_i),
                paper.func_77946_l(), paper.func_77946_l(), paper.func_77946_l(), null);
        // Slot 7, the bottom-left corner, is filled, so there is no output. Emptying it while
        // putting metadata-4 dye in slot 1 still gives none, which shows the dye is checked on its
        // own.
        assertNull(((Slot) bench.field_75151_b.get(0)).func_75211_c());
        ((Slot) bench.field_75151_b.get(7)).func_75215_d(null);
        ((Slot) bench.field_75151_b.get(1)).func_75215_d(new ItemStack(Items.field_151100_aR, 1, 4));
        assertNull(((Slot) bench.field_75151_b.get(0)).func_75211_c());
        bench.func_75134_a(player);

        // Not in mid-air; and a present without a gift opens to nothing.
        ItemStack empty = new ItemStack(CrystalMod.blockPresent);
        // Used against the untouched position at x 12, y 100, placing fails and the spot stays
        // air.
        assertFalse(empty.func_77973_b().func_77648_a(empty, player, world, 12, 100, 0, 1, 0.5F, 1F, 0.5F));
        assertTrue(world.func_147437_c(12, 100, 0));
        // Finishing the use of a present with no hidden_present returns null, so nothing takes its
        // place.
        assertNull(empty.func_77973_b().func_77654_b(empty, world, player));
    }

    @Test
    void superChestsOfOneCodeShareTheirStorageAndKeepTheirCodeWhenBroken() {
        // The chests at x 20 and 30 both come from createSChest(10) and share storage. The one at
        // x 40 comes from createSChest(3) and does not share it.
        ItemStack code = SuperSChestFunc.createSChest(10);
        world.func_147449_b(20, 100, 0, CrystalMod.SSChest);
        // The placed-by call passes the item stack, and the tile gets its code from it: getCode
        // later reads aaa here.
        CrystalMod.SSChest.func_149689_a(world, 20, 100, 0, player, code);
        world.func_147449_b(30, 100, 0, CrystalMod.SSChest);
        CrystalMod.SSChest.func_149689_a(world, 30, 100, 0, player, SuperSChestFunc.createSChest(10));
        world.func_147449_b(40, 100, 0, CrystalMod.SSChest);
        CrystalMod.SSChest.func_149689_a(world, 40, 100, 0, player, SuperSChestFunc.createSChest(3));

        // Nine diamonds go into slot 0 of the first chest. The second chest then shows the same 9,
        // and the third shows an empty slot 0. Each container is closed before the next one opens.
        assertTrue(CrystalMod.SSChest.func_149727_a(world, 20, 100, 0, player, 1, 0.5F, 1F, 0.5F));
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(new ItemStack(Items.field_151045_i, 9));
        player.field_71070_bA.func_75134_a(player);
        CrystalMod.SSChest.func_149727_a(world, 30, 100, 0, player, 1, 0.5F, 1F, 0.5F);
        assertEquals(9, ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75211_c().field_77994_a);
        player.field_71070_bA.func_75134_a(player);
        CrystalMod.SSChest.func_149727_a(world, 40, 100, 0, player, 1, 0.5F, 1F, 0.5F);
        assertNull(((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75211_c());
        player.field_71070_bA.func_75134_a(player);

        // Breaking the second chest drops an item tagged with Code aaa and Owner equal to
        // publicName. The first chest keeps its code.
        world.func_147468_f(30, 100, 0);
        ItemStack dropped = pickUp(Item.func_150898_a(CrystalMod.SSChest));
        assertEquals("aaa", dropped.func_77978_p().func_74779_i("Code"));
        assertEquals(SuperSChestFunc.publicName, dropped.func_77978_p().func_74779_i("Owner"));
        assertEquals("aaa", ((TileEntitySSChest) world.func_147438_o(20, 100, 0)).getCode());
    }

    @Test
    void aBrokenStorageChestDropsWhatItHolds() {
        world.func_147449_b(70, 100, 0, CrystalMod.SChest);
        ((IInventory) world.func_147438_o(70, 100, 0)).func_70299_a(3, new ItemStack(Items.field_151045_i, 9));
        // Slot 3 holds 9 diamonds. The block is broken with its drop flag set, and both the
        // diamonds and the chest item must appear as separate entities.
        world.func_147480_a(70, 100, 0, true);
        assertEquals(9, pickUp(Items.field_151045_i).field_77994_a);
        assertNotNull(pickUp(Item.func_150898_a(CrystalMod.SChest)));
    }

    @Test
    void aCarriedSuperChestOpensItsStorageAndSettingsWhoseChoicesReachTheServerAndFeedsItsOwner() throws Exception {
        ItemStack carried = SuperSChestFunc.createSChest(12);
        player.field_71071_by.field_70462_a[0] = carried;
        // Used without sneaking, the carried chest opens a ContainerSSChest. It is closed and the
        // inventory container put back, so the settings step starts from a normal state.
        carried.func_77973_b().func_77659_a(carried, world, player);
        assertTrue(player.field_71070_bA instanceof ContainerSSChest);
        player.field_71070_bA.func_75134_a(player);
        player.field_71070_bA = player.field_71069_bz;

        // Sneaking, the client's player opens the settings: owned by the player, feeding switched on.
        Minecraft mc = Minecraft.func_71410_x();
        // The client player's selected slot gets a copy of the carried stack. Using that copy
        // while sneaking is expected to set openClientGui to the settings screen.
        ItemStack seen = carried.func_77946_l();
        mc.field_71439_g.field_71071_by.field_70462_a[mc.field_71439_g.field_71071_by.field_70461_c] = seen;
        mc.field_71439_g.func_70095_a(true);
        seen.func_77973_b().func_77659_a(seen, mc.field_71441_e, mc.field_71439_g);
        mc.field_71439_g.func_70095_a(false);
        GuiScreen settings = (GuiScreen) mc.field_71439_g.openClientGui;
        // A 320 by 240 size lays out the buttons that are clicked below.
        settings.func_146280_a(mc, 320, 240);
        // The button list and the click handler are read through reflection, with access checks
        // turned off.
        Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        Method press = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
        press.setAccessible(true);
        // Buttons 0 and 2 get a click at one pixel inside their top-left corners. The assertions
        // read the server-side carried stack, so the choices have to travel from the client screen
        // to the server.
        for (int id : new int[] { 0, 2 }) {
            GuiButton button = (GuiButton) ((List<?>) buttons.get(settings)).get(id);
            press.invoke(settings, button.field_146128_h + 1, button.field_146129_i + 1, 0);
        }
        assertEquals("Player", carried.func_77978_p().func_74779_i("Owner"));
        assertTrue(carried.func_77978_p().func_74775_l("Config").func_74767_n("Food"));

        // Carried by its hungry owner, it feeds them from its storage.
        SuperSChestManager.getInv("Player:ccc").func_70299_a(0, new ItemStack(Items.field_151025_P, 3));
        player.func_71024_bL().func_75114_a(5);
        Launcher.server.tick();
        assertTrue(player.func_71024_bL().func_75116_a() > 5);
        assertEquals(2, SuperSChestManager.getInv("Player:ccc").func_70301_a(0).field_77994_a);
    }

    @Test
    void superChestContentsAreSavedWithTheWorldAndLoadedWithIt() {
        world.func_147449_b(60, 100, 0, CrystalMod.SSChest);
        CrystalMod.SSChest.func_149689_a(world, 60, 100, 0, player, SuperSChestFunc.createSChest(7));
        IInventory storage = ((TileEntitySSChest) world.func_147438_o(60, 100, 0)).getStorage();
        storage.func_70299_a(4, new ItemStack(Items.field_151042_j, 12));
        // The save event is followed by clearing chestStorage, which leaves slot 4 empty. The load
        // event must restore 12 of field_151042_j, so the contents are kept in the manager and
        // written and read with the world.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
        SuperSChestManager.chestStorage.clear();
        assertNull(((TileEntitySSChest) world.func_147438_o(60, 100, 0)).getStorage().func_70301_a(4));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        ItemStack back = ((TileEntitySSChest) world.func_147438_o(60, 100, 0)).getStorage().func_70301_a(4);
        assertSame(Items.field_151042_j, back.func_77973_b());
        assertEquals(12, back.field_77994_a);
    }

    @Test
    void woolRecoloursASuperChest() {
        // Maps single characters: a gives 10, 3 gives 3, F gives 15. The wool uses metadata 15
        // minus the number, so 5 for a. A createSChest(0) chest plus that wool yields a chest
        // whose Code is aaa.
        int dye = SuperSChestFunc.getDyeNumFromString("a");
        Container bench = bench(50, 0, SuperSChestFunc.createSChest(0), new ItemStack(Blocks.field_150325_L, 1, 15 - dye));
        ItemStack result = ((Slot) bench.field_75151_b.get(0)).func_75211_c();
        assertNotNull(result);
        assertEquals("aaa", result.func_77978_p().func_74779_i("Code"));
        bench.func_75134_a(player);
        assertEquals(10, dye);
        assertEquals(3, SuperSChestFunc.getDyeNumFromString("3"));
        assertEquals(15, SuperSChestFunc.getDyeNumFromString("F"));
    }
}
