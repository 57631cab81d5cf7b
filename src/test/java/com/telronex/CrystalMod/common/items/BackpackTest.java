/*
 * Exercises the backpacks in a running game that all tests share: one world and one server player
 * are set up once, and each test starts from an empty 36-slot inventory with slot 0 selected and
 * sneaking off. Most tests put a pack in slot 0 through hold, use it so its container becomes the
 * player's open container, move stacks by slot clicks or direct slot sets, and close it so the
 * contents are kept in the stack. The crafting test also drives the client player's screen beside
 * the server's container to check that both sides reach the same result. Other tests cover placing
 * and breaking the pack block, the ID registry and its error entries, the void pack, the charger
 * and the pack recipes.
 */
package com.telronex.CrystalMod.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.BackPacks.BackPack;
import com.telronex.CrystalMod.common.items.BackPacks.BackPackCU;
import com.telronex.CrystalMod.common.items.BackPacks.chargers.TileEntityBPCharger;
import com.telronex.CrystalMod.common.items.BackPacks.gui.ContainerBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.tile.BlockBackpack;
import com.telronex.CrystalMod.common.items.BackPacks.tile.TileEntityBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.types.BackPackManager;
import com.telronex.CrystalMod.common.items.BackPacks.types.NormalBackPackType;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.launch.Launcher;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Backpacks: opening one held, its contents kept in the stack, placing and breaking the block. */
class BackpackTest {
    /**
     * Shared by every test, so blocks set by one test stay in place for the next; the tests use
     * separate coordinates (10, 20, 30) for their blocks.
     */
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        // The client side is started because some tests also read the client's player and screens
        // through Minecraft.func_71410_x().
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    /**
     * Undoes what earlier tests left on the player: sneaking is turned off, the main inventory is
     * emptied and slot 0, the slot hold writes to, is made the selected one.
     */
    @BeforeEach
    void reset() {
        player.func_70095_a(false);
        // A new array of 36 nulls empties every main slot at once, without walking the old stacks.
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
    }

    /**
     * Makes a single pack of the given type, puts it in slot 0 and returns that same stack object,
     * so a test sees what the game does to it, such as its size falling from 1 to 0 when the pack
     * is placed as a block.
     */
    private static ItemStack hold(String id) {
        ItemStack stack = new ItemStack(BackPackManager.getBackPack(id));
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    @Test
    void usingAHeldBackpackOpensItAndKeepsItsContentsInTheStack() {
        ItemStack pack = hold(BackPackManager.normalID);
        // Using the held item opens the pack, and its container becomes player.field_71070_bA.
        pack.func_77973_b().func_77659_a(pack, world, player);
        Container open = player.field_71070_bA;
        assertTrue(open instanceof ContainerBackpackBase);
        ((Slot) open.field_75151_b.get(4)).func_75215_d(new ItemStack(Items.field_151045_i, 5));
        // Closing comes before reopening because the second open builds a new container that reads
        // its contents from the stack, not from this one.
        open.func_75134_a(player);

        // Opening it again reads the diamonds back from the stack's tag.
        pack.func_77973_b().func_77659_a(pack, world, player);
        // The same slot index, 4, is read again, so the test checks that the position inside the
        // pack survives, not only the item.
        ItemStack back = ((Slot) player.field_71070_bA.field_75151_b.get(4)).func_75211_c();
        assertNotNull(back);
        assertEquals(Items.field_151045_i, back.func_77973_b());
        assertEquals(5, back.field_77994_a);
    }

    /**
     * Puts the stack on the player's cursor and then left-clicks the slot in normal mode (button
     * 0, mode 0), which drops the carried stack into an empty slot.
     */
    private static void put(Container open, int slot, ItemStack stack) {
        player.field_71071_by.func_70437_b(stack);
        open.func_75144_a(slot, 0, 0, player);
    }

    /**
     * Returns whatever the container's slot at that index holds, null when it is empty.
     */
    private static ItemStack in(Container open, int slot) {
        return ((Slot) open.field_75151_b.get(slot)).func_75211_c();
    }

    /** Puts a stack into a slot on the client's screen and then on the server, as the game does. */
    private static void putBoth(Container open, Container seen, int slot, ItemStack stack) {
        // The client player gets a copy of the stack, so the two containers never hold the same
        // ItemStack object and a change on one side cannot show up on the other. The client is
        // clicked first, then the server through put.
        EntityPlayer you = Minecraft.func_71410_x().field_71439_g;
        you.field_71071_by.func_70437_b(stack.func_77946_l());
        seen.func_75144_a(slot, 0, 0, you);
        put(open, slot, stack);
    }

    @Test
    void theCraftingPackCraftsInItsGridOnBothSidesAndTheFurnacePackSmeltsWhileCarried() {
        ItemStack pack = hold(BackPackManager.craftingID);
        pack.func_77973_b().func_77659_a(pack, world, player);
        Container open = player.field_71070_bA;
        EntityPlayer you = Minecraft.func_71410_x().field_71439_g;
        // The client's container is taken from the screen its own player opened, so slot positions
        // and the result are read as the client shows them.
        Container seen = ((GuiContainer) you.openClientGui).field_147002_h;
        // The 3x3 grid, the player's 36 slots, then the result, where a crafting table has them (NEI's overlay).
        assertEquals(48, ((Slot) seen.field_75151_b.get(4)).field_75223_e);
        // Slot 9 is the first of the player's 36 slots and sits at y 84, as in a crafting table;
        // after those 36, index 45 is the result slot that the lines below read.
        assertEquals(84, ((Slot) seen.field_75151_b.get(9)).field_75221_f);
        // The client works the result out as the server does.
        putBoth(open, seen, 0, new ItemStack(CrystalMod.Zipline));
        putBoth(open, seen, 4, new ItemStack(Blocks.field_150331_J));
        // The zipline in slot 0 and the block in slot 4 match a recipe whose result, in slot 45,
        // is the dismount zipline's item.
        assertSame(net.minecraft.item.Item.func_150898_a(CrystalMod.DisMountZipline), in(open, 45).func_77973_b());
        assertTrue(ItemStack.func_77989_b(in(open, 45), in(seen, 45)));
        // Mode 1 is a shift-click: the result goes straight into the player's inventory and one
        // item from each used grid slot is taken, which is why slots 0, 4 and 45 are empty
        // afterwards. The client is clicked first, as in putBoth.
        seen.func_75144_a(45, 0, 1, you);
        open.func_75144_a(45, 0, 1, player);
        assertTrue(player.field_71071_by.func_146028_b(net.minecraft.item.Item.func_150898_a(CrystalMod.DisMountZipline)));
        assertNull(in(open, 0));
        assertNull(in(open, 4));
        assertNull(in(open, 45));
        // A grid with no recipe shows no result on either side.
        putBoth(open, seen, 0, new ItemStack(CrystalMod.crystals));
        putBoth(open, seen, 4, new ItemStack(Blocks.field_150346_d));
        assertNull(in(open, 45));
        assertNull(in(seen, 45));
        // The crafting pack is closed so the furnace pack opened next gets a container of its own.
        open.func_75134_a(player);

        // Input, fuel (only fuel goes there) and result: coal smelts a porkchop in 200 ticks.
        ItemStack furnace = hold(BackPackManager.furnaceID);
        furnace.func_77973_b().func_77659_a(furnace, world, player);
        open = player.field_71070_bA;
        // Slot 1 is the fuel slot, and the item that is smelted below is refused there.
        assertFalse(((Slot) open.field_75151_b.get(1)).func_75214_a(new ItemStack(Items.field_151157_am)));
        put(open, 0, new ItemStack(Items.field_151157_am, 2));
        put(open, 1, new ItemStack(Items.field_151044_h));
        // Half the time with the screen open, half with it closed.
        for (int i = 0; i < 100; i++) player.func_70071_h_();
        // The carried furnace advances as the player is ticked, not through any tile: 100 ticks
        // with the screen open and 100 after closing it add up to the 200 that one smelt takes.
        player.func_71053_j();
        for (int i = 0; i < 100; i++) player.func_70071_h_();
        // Reopening builds a new container, so the values read below are the ones the stack kept
        // while closed.
        furnace.func_77973_b().func_77659_a(furnace, world, player);
        open = player.field_71070_bA;
        // After 200 ticks one of the two inputs has been smelted into a stack of 3 Bacon, 1 input
        // is left and the single coal is used up.
        assertEquals(3, in(open, 2).field_77994_a);
        assertSame(CrystalMod.Bacon, in(open, 2).func_77973_b());
        assertEquals(1, in(open, 0).field_77994_a);
        assertNull(in(open, 1));
        open.func_75134_a(player);
    }

    @Test
    void aBackpackCannotGoIntoABackpack() {
        ItemStack pack = hold(BackPackManager.normalID);
        ItemStack other = new ItemStack(BackPackManager.getBackPack(BackPackManager.storageID));
        // Slot 9 is the first main-inventory slot after the hotbar; in the pack's container it
        // comes first among the player's slots.
        player.field_71071_by.field_70462_a[9] = other;
        pack.func_77973_b().func_77659_a(pack, world, player);
        ContainerBackpackBase open = (ContainerBackpackBase) player.field_71070_bA;
        assertFalse(((Slot) open.field_75151_b.get(0)).func_75214_a(other));
        // Shift-clicking it from the player's inventory (the first slot after the pack's 27) moves nothing.
        assertNull(open.func_82846_b(player, 27));
        // The very same object still in slot 9 shows that the shift-click neither moved nor copied
        // it.
        assertSame(other, player.field_71071_by.field_70462_a[9]);
        assertNull(((Slot) open.field_75151_b.get(0)).func_75211_c());
        // Sneaking, the use does not open it.
        player.func_70095_a(true);
        // The player's own inventory container is set as open first, so the assertion below can
        // tell whether the use replaced it.
        player.field_71070_bA = player.field_71069_bz;
        pack.func_77973_b().func_77659_a(pack, world, player);
        assertSame(player.field_71069_bz, player.field_71070_bA);
    }

    @Test
    void sneakUsePlacesTheBackpackBlockWhichOpensAndDropsThePack() {
        ItemStack pack = hold(BackPackManager.normalID);
        pack.func_77973_b().func_77659_a(pack, world, player);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(new ItemStack(Blocks.field_150347_e, 7));
        // Closing keeps the 7 stacks in the pack, so the block placed next carries them.
        player.field_71070_bA.func_75134_a(player);

        // The block at y 100 is the one the pack is used on; side 1 is its top face, so the pack
        // goes one above, at y 101.
        world.func_147449_b(10, 100, 10, Blocks.field_150348_b);
        player.func_70095_a(true);
        assertTrue(pack.func_77973_b().func_77648_a(pack, player, world, 10, 100, 10, 1, 0.5F, 1F, 0.5F));
        assertTrue(world.func_147439_a(10, 101, 10) instanceof BlockBackpack);
        assertSame(BackPackManager.getBackPackBlock(BackPackManager.normalID), world.func_147439_a(10, 101, 10));
        // Placing uses up the held stack, its size going from 1 to 0.
        assertEquals(0, pack.field_77994_a);
        TileEntityBackpackBase tile = (TileEntityBackpackBase) world.func_147438_o(10, 101, 10);
        assertEquals(BackPackManager.normalID, tile.getBackpackType().getID());

        // Right-clicking the placed pack shows its contents.
        player.func_70095_a(false);
        // Right-clicking the block without sneaking opens the pack, and slot 0 holds the 7 items
        // put in while it was an item.
        assertTrue(world.func_147439_a(10, 101, 10).func_149727_a(world, 10, 101, 10, player, 1, 0.5F, 0.5F, 0.5F));
        ItemStack inside = ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75211_c();
        assertEquals(7, inside.field_77994_a);

        // Breaking it drops the backpack with its contents, and its open screen can no longer be used.
        world.func_147468_f(10, 101, 10);
        // The container opened from the block can no longer be used once the block is gone.
        assertFalse(player.field_71070_bA.func_75145_c(player));
        EntityItem dropped = null;
        // Walks every loaded entity and keeps the last dropped item whose item is a backpack.
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() instanceof BackPack) dropped = (EntityItem) o;
        }
        assertNotNull(dropped);
        // The dropped pack keeps its inventory in the tag under Inv, and its Items list of
        // compounds (type 10) has one entry for the single stack put in.
        assertTrue(dropped.func_92059_d().func_77978_p().func_74775_l("Inv").func_150295_c("Items", 10).func_74745_c() == 1);
    }

    @Test
    void placingIsRefusedWithoutSneakOnABlockedSpotOrForATypeWithoutBlock() {
        world.func_147449_b(20, 100, 20, Blocks.field_150348_b);
        ItemStack pack = hold(BackPackManager.normalID);
        // Without sneaking, using the pack on a block places nothing and returns false.
        assertFalse(pack.func_77973_b().func_77648_a(pack, player, world, 20, 100, 20, 1, 0.5F, 1F, 0.5F));
        player.func_70095_a(true);
        world.func_147449_b(20, 101, 20, Blocks.field_150348_b);
        // Sneaking now, but the space above the clicked block is taken, so placing still fails and
        // the stack keeps its one pack.
        assertFalse(pack.func_77973_b().func_77648_a(pack, player, world, 20, 100, 20, 1, 0.5F, 1F, 0.5F));
        assertEquals(1, pack.field_77994_a);
        ItemStack furnace = hold(BackPackManager.furnaceID);
        // The furnace pack has no block of its own (the next test shows its block lookup gives
        // errorBlock), so nothing is placed even on the free spot at y 102 and the stack keeps its
        // size.
        assertFalse(furnace.func_77973_b().func_77648_a(furnace, player, world, 20, 101, 20, 1, 0.5F, 1F, 0.5F));
        assertTrue(world.func_147437_c(20, 102, 20));
        assertEquals(1, furnace.field_77994_a);
    }

    @Test
    void unknownIdsGiveTheErrorBagAndBlock() {
        assertSame(BackPackManager.error, BackPackManager.getBackPack("no-such-pack"));
        // The furnace type has no block of its own, so its block lookup gives the error block too.
        assertSame(BackPackManager.errorBlock, BackPackManager.getBackPackBlock(BackPackManager.furnaceID));
        // voidID is a registered type, so its lookup does not fall back to the error bag.
        assertNotSame(BackPackManager.error, BackPackManager.getBackPack(BackPackManager.voidID));
        // A second pack staged under a taken ID is dropped: the first one stays.
        BackPack first = BackPackManager.getBackPack(BackPackManager.normalID);
        // A second pack of the normal type is staged under the taken ID; weedOut then settles the
        // duplicate by keeping the one already registered.
        BackPackManager.register(new BackPack(new NormalBackPackType()));
        BackPackManager.weedOut();
        assertSame(first, BackPackManager.getBackPack(BackPackManager.normalID));
        // The error bag opens nothing.
        ItemStack bad = new ItemStack(BackPackManager.error);
        player.field_71071_by.field_70462_a[0] = bad;
        // Set as open beforehand so the check below can see whether the use opened anything.
        player.field_71070_bA = player.field_71069_bz;
        bad.func_77973_b().func_77659_a(bad, world, player);
        assertSame(player.field_71069_bz, player.field_71070_bA);
    }

    @Test
    void theVoidBackpackDestroysWhatIsPutIn() {
        ItemStack pack = hold(BackPackManager.voidID);
        pack.func_77973_b().func_77659_a(pack, world, player);
        Slot slot = (Slot) player.field_71070_bA.field_75151_b.get(0);
        // A stack set straight into the slot, not clicked in, is not kept there.
        slot.func_75215_d(new ItemStack(Items.field_151045_i, 3));
        assertNull(slot.func_75211_c());
    }

    @Test
    void theChargerFillsACuBackpackFromItsOwnEnergyAndGivesItBack() {
        ItemStack pack = hold(BackPackManager.cuID);
        // Damage 1 is the CU pack's first tier; the crafting test below reads tier 2 from the
        // damage too.
        pack.func_77964_b(1);
        // The charge starts at 0, so every unit counted later came from the charger.
        BackPackCU.setDefaultTag(pack, 0);
        world.func_147449_b(30, 100, 30, CrystalMod.blockBPCharger);
        TileEntityBPCharger charger = (TileEntityBPCharger) world.func_147438_o(30, 100, 30);
        // 2500 units go into the charger; at 1000 a tick it is empty after three ticks, giving
        // 1000, then 2000, then the last 500 for 2500.
        charger.receiveCEnergy(null, 2500, false);
        // Using the held CU pack on the charger hands it over; the test then clears slot 0 itself,
        // so the empty-hand use below has a free slot to put the pack back in.
        player.field_71134_c.func_73078_a(player, world, pack, 30, 100, 30, 1, 0.5F, 1F, 0.5F);
        assertNotNull(charger.backpack);
        player.field_71071_by.field_70462_a[0] = null;
        // At most 1000 a tick goes over.
        charger.func_145845_h();
        assertEquals(1000, BackPack.getEnergy(charger.backpack));
        charger.func_145845_h();
        charger.func_145845_h();
        assertEquals(2500, BackPack.getEnergy(charger.backpack));
        assertEquals(0, charger.getCEnergyStored(null));
        // A plain backpack is not taken; an empty hand takes the charged one back.
        player.field_71134_c.func_73078_a(player, world, null, 30, 100, 30, 1, 0.5F, 1F, 0.5F);
        assertNull(charger.backpack);
        assertEquals(2500, BackPack.getEnergy(player.field_71071_by.field_70462_a[0]));
        ItemStack plain = hold(BackPackManager.normalID);
        // A normal pack is not a CU pack, so the charger stays empty and the held stack keeps its
        // size of 1.
        player.field_71134_c.func_73078_a(player, world, plain, 30, 100, 30, 1, 0.5F, 1F, 0.5F);
        assertNull(charger.backpack);
        assertEquals(1, plain.field_77994_a);
    }

    @Test
    void packsAreCraftedAndACuPacksChargeCarriesIntoTheNextTier() {
        InventoryCrafting grid = new InventoryCrafting(player.field_71069_bz, 3, 3);
        // A crystal with damage 0 and a normal pack in the first two grid slots make up the
        // storage pack's recipe.
        grid.func_70299_a(0, new ItemStack(CrystalMod.crystals, 1, 0));
        grid.func_70299_a(1, new ItemStack(BackPackManager.getBackPack(BackPackManager.normalID)));
        // The crafting manager's result for this grid, world given for recipes that need it.
        ItemStack storage = CraftingManager.func_77594_a().func_82787_a(grid, world);
        assertSame(BackPackManager.getBackPack(BackPackManager.storageID), storage.func_77973_b());

        // A tier-1 CU pack charged with 5000; setDefaultTag returns a stack, so the tagged pack is
        // built in a single expression.
        ItemStack tier1 = BackPackCU.setDefaultTag(new ItemStack(BackPackManager.getBackPack(BackPackManager.cuID), 1, 1), 5000);
        grid = new InventoryCrafting(player.field_71069_bz, 3, 3);
        // Ingots with damage 1 go in the four corners, the other item on the four edges and the
        // tier-1 pack in the centre.
        for (int i : new int[] {0, 2, 6, 8}) grid.func_70299_a(i, new ItemStack(CrystalMod.ingots, 1, 1));
        for (int i : new int[] {1, 3, 5, 7}) grid.func_70299_a(i, new ItemStack(Items.field_151042_j));
        grid.func_70299_a(4, tier1);
        ItemStack tier2 = CraftingManager.func_77594_a().func_82787_a(grid, world);
        // The result is tier 2 (damage 2), carries the 5000 units over from the tier-1 pack and
        // has a capacity of 400000.
        assertEquals(2, tier2.func_77960_j());
        assertEquals(5000, BackPack.getEnergy(tier2));
        assertEquals(400000, ((BackPackCU) tier2.func_77973_b()).getMaxCEnergyStored(tier2));
    }
}
