/*
 * Drives the barrel block through a server world and a client world that are set up once for the
 * class. Items go in through the block's activation and come out through its left-click handler,
 * the count is capped by barrel type, and contents survive a save to NBT and a load. Most checks
 * read the client world's barrel as well as the server's, so they test what reached the client,
 * not just the server object. The last two tests open the Crystal Bench and craft barrels through
 * its container's slots. The worlds keep their blocks between tests, so each test builds at its
 * own coordinates and reset clears only the player.
 */
package com.telronex.CrystalMod.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.Barrel.Barrels;
import com.telronex.CrystalMod.common.blocks.Barrel.TileEntityBarrel;
import com.telronex.CrystalMod.common.tileentity.TileCrystalBench;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Barrels: storing and taking items, their limits, keeping clients in step; crafting them at the Crystal Bench. */
class BarrelTest {
    /**
     * Shared by every test and filled once in start; nothing reassigns them afterwards.
     */
    static World world;
    static World client;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        // The worlds and the player are read only after the host has started, so these lines must
        // stay in this order.
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        // The client's own world, so that clientBarrel reads a separate tile entity instead of the
        // server's object.
        client = Minecraft.func_71410_x().field_71441_e;
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        // Undoes the func_70095_a(true) that the first test sets before its second left-click, so
        // a later test's left-click takes a full stack again.
        player.func_70095_a(false);
        // A fresh 36-slot array empties the hands. hold writes slot 0 and the next line selects
        // slot 0, so the stack in slot 0 is the held one.
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
        // Puts the player at the same spot above y 100, where the barrels are built.
        player.func_70012_b(0.5, 101, 0.5, 0F, 0F);
    }

    /** A barrel of the given type on the server and, as the client would have it, in the client's world. */
    private static TileEntityBarrel barrel(int x, int y, int z, int type) {
        // Flag 3 on both worlds, so the client world has a barrel tile entity at the same spot for
        // clientBarrel to read.
        world.func_147465_d(x, y, z, Barrels.barrel, type, 3);
        client.func_147465_d(x, y, z, Barrels.barrel, type, 3);
        // Returns the server's tile entity. The cast throws if the block placed there carries some
        // other tile entity.
        return (TileEntityBarrel) world.func_147438_o(x, y, z);
    }

    private static TileEntityBarrel clientBarrel(int x, int y, int z) {
        // The client copy. Its contents are compared with the server's to see what the server
        // sent.
        return (TileEntityBarrel) client.func_147438_o(x, y, z);
    }

    /**
     * Returns the same object so the caller can read later how many items the barrel left in the
     * hand.
     */
    private static ItemStack hold(ItemStack stack) {
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    private static boolean rightClick(int x, int y, int z) {
        // Uses the same side and hit point every time. The boolean result tells whether the barrel
        // accepted the click.
        return Barrels.barrel.func_149727_a(world, x, y, z, player, 1, 0.5F, 1F, 0.5F);
    }

    @Test
    void rightClickStoresTheHeldStackAndLeftClickTakesItBack() {
        // 40 items plus a second hand of 64 gives the 104 asserted below.
        TileEntityBarrel barrel = barrel(0, 100, 0, 0);
        hold(new ItemStack(Blocks.field_150347_e, 40));
        assertTrue(rightClick(0, 100, 0));
        assertNull(player.field_71071_by.field_70462_a[0]);
        hold(new ItemStack(Blocks.field_150347_e, 64));
        rightClick(0, 100, 0);
        assertEquals(104, barrel.getRawItem().field_77994_a);
        assertSame(Item(Blocks.field_150347_e), barrel.getRawItem().func_77973_b());
        // The client's barrel shows the same.
        assertEquals(104, clientBarrel(0, 100, 0).getRawItem().field_77994_a);

        // Left-click takes a stack, sneaking one item.
        Barrels.barrel.func_149699_a(world, 0, 100, 0, player);
        // The first left-click takes a full 64, leaving 40 in the barrel. The sneaking click then
        // takes one more, 40 - 1 = 39.
        assertEquals(64, player.field_71071_by.field_70462_a[0].field_77994_a);
        player.func_70095_a(true);
        Barrels.barrel.func_149699_a(world, 0, 100, 0, player);
        assertEquals(39, barrel.getRawItem().field_77994_a);
        assertEquals(39, clientBarrel(0, 100, 0).getRawItem().field_77994_a);
    }

    private static net.minecraft.item.Item Item(net.minecraft.block.Block block) {
        // Converts a block to its item form, because the barrel stores and returns items, not
        // blocks.
        return net.minecraft.item.Item.func_150898_a(block);
    }

    @Test
    void aBarrelTakesOneKindOfItemUpToItsSize() {
        TileEntityBarrel barrel = barrel(4, 100, 0, 0);
        // 64 * 64 - 10 = 4086 already inside. Of the 30 held, only 10 fit, so 20 stay in the hand
        // and the barrel reaches 4096, a type 0 barrel's limit.
        barrel.addItems(new ItemStack(Items.field_151045_i, 64 * 64 - 10));
        ItemStack more = hold(new ItemStack(Items.field_151045_i, 30));
        rightClick(4, 100, 0);
        assertEquals(20, more.field_77994_a);
        assertEquals(64 * 64, barrel.getRawItem().field_77994_a);
        // Another item, or the same item with other damage, stays in the hand.
        ItemStack dirt = hold(new ItemStack(Blocks.field_150346_d, 5));
        rightClick(4, 100, 0);
        assertEquals(5, dirt.field_77994_a);
        TileEntityBarrel second = barrel(6, 100, 0, 0);
        // Damage 4 goes in first. Damage 1 of the same item is then refused, and addItems returns
        // 0, the number it accepted.
        second.addItems(new ItemStack(Items.field_151100_aR, 1, 4));
        assertEquals(0, second.addItems(new ItemStack(Items.field_151100_aR, 1, 1)));
        // The bigger types hold more: a type 1 barrel 512 stacks.
        TileEntityBarrel big = barrel(8, 100, 0, 1);
        // 600 stacks are offered and 512 * 64 = 32768 are accepted, so addItems reports what it
        // took and not what it was given.
        assertEquals(512 * 64, big.addItems(new ItemStack(Blocks.field_150346_d, 600 * 64)));
        // An empty hand puts nothing in.
        player.field_71071_by.field_70462_a[0] = null;
        assertFalse(rightClick(4, 100, 0));
    }

    @Test
    void aBarrelKeepsItsContentsWhenSavedAndLoaded() {
        // A type 2 barrel, because 3000 items and a tag go past what one stack holds.
        TileEntityBarrel barrel = barrel(2, 100, 5, 2);
        ItemStack named = new ItemStack(Items.field_151100_aR, 1, 4);
        named.func_77982_d(new NBTTagCompound());
        named.func_77978_p().func_74778_a("owner", "Player");
        named.field_77994_a = 3000;
        barrel.addItems(named);
        barrel.setOrientation(3);
        NBTTagCompound tag = new NBTTagCompound();
        barrel.func_145841_b(tag);
        // Builds a new tile entity from the tag, so the checks below read the reloaded object and
        // not the original barrel.
        TileEntityBarrel loaded = (TileEntityBarrel) net.minecraft.tileentity.TileEntity.func_145827_c(tag);
        assertEquals(3000, loaded.getRawItem().field_77994_a);
        assertEquals(4, loaded.getRawItem().func_77960_j());
        assertEquals("Player", loaded.getRawItem().func_77978_p().func_74779_i("owner"));
        assertEquals(3, loaded.getOrientation());
        // An empty barrel loads empty.
        barrel.takeItems(64);
        // takeItems returns null once the barrel is empty, which ends the drain of the remaining
        // items in groups of up to 64.
        while (barrel.takeItems(64) != null) {
        }
        // A new tag, so nothing from the first write can make the empty barrel load with contents.
        barrel.func_145841_b(tag = new NBTTagCompound());
        assertNull(((TileEntityBarrel) net.minecraft.tileentity.TileEntity.func_145827_c(tag)).getRawItem());
    }

    @Test
    void breakingABarrelDropsItsContentsInStacks() {
        TileEntityBarrel barrel = barrel(10, 100, 0, 0);
        barrel.addItems(new ItemStack(Items.field_151042_j, 150));
        // Removing the block is what breaks the barrel here. 150 items come out as 64 + 64 + 22,
        // which is three entities.
        world.func_147468_f(10, 100, 0);
        int total = 0;
        int drops = 0;
        for (Object o : world.field_72996_f) {
            // The entity list is shared by all tests, so dead entities and other items are
            // skipped, and counted drops are killed so later tests do not see them.
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L && ((EntityItem) o).func_92059_d().func_77973_b() == Items.field_151042_j) {
                total += ((EntityItem) o).func_92059_d().field_77994_a;
                drops++;
                ((EntityItem) o).func_70106_y();
            }
        }
        assertEquals(150, total);
        assertEquals(3, drops);
    }

    @Test
    void clientsSeeItemsOfEveryKindCountAndEmptying() {
        // Damage above 15, large counts, and a stack with a tag all reach the client unchanged.
        TileEntityBarrel barrel = barrel(12, 100, 0, 3);
        ItemStack sword = new ItemStack(Items.field_151048_u, 1, 200);
        barrel.addItems(sword);
        assertEquals(200, clientBarrel(12, 100, 0).getRawItem().func_77960_j());
        assertSame(Items.field_151048_u, clientBarrel(12, 100, 0).getRawItem().func_77973_b());
        // Taking the single sword empties the barrel, and the client copy must become null and not
        // keep showing the old item.
        barrel.takeItems(1);
        assertNull(clientBarrel(12, 100, 0).getRawItem());

        ItemStack named = new ItemStack(Items.field_151100_aR, 1, 4);
        named.func_77982_d(new NBTTagCompound());
        named.func_77978_p().func_74778_a("owner", "Player");
        // One copy first, then 70000 more of the same tagged item: 1 + 70000 = 70001, which this
        // type 3 barrel must hold.
        barrel.addItems(named.func_77946_l());
        named.field_77994_a = 70000;
        barrel.addItems(named);
        ItemStack seen = clientBarrel(12, 100, 0).getRawItem();
        assertEquals(70001, seen.field_77994_a);
        assertEquals(4, seen.func_77960_j());
        assertEquals("Player", seen.func_77978_p().func_74779_i("owner"));

        // A barrel's facing reaches the client, and stays when an item whose packet leaves it out goes in.
        TileEntityBarrel facing = barrel(14, 100, 0, 0);
        // With the player's yaw at 180, the block's call on the next line sets a facing that the
        // client reports as 2. The client is checked only after an item goes in.
        player.field_70177_z = 180F;
        Barrels.barrel.func_149689_a(world, 14, 100, 0, player, new ItemStack(Barrels.barrel));
        facing.addItems(new ItemStack(Blocks.field_150346_d));
        assertEquals(2, clientBarrel(14, 100, 0).getOrientation());
        facing.takeItems(1);
        facing.addItems(new ItemStack(CrystalMod.CrystalHelmet, 1, 100));
        assertEquals(100, clientBarrel(14, 100, 0).getRawItem().func_77960_j());
        assertEquals(2, clientBarrel(14, 100, 0).getOrientation());

        // Barrels at negative coordinates, and a client asking the server for a barrel's item.
        TileEntityBarrel far = barrel(-20, 100, -30, 0);
        // setRawItem changes the server only; the next assertion shows the client still empty
        // until the request two lines down makes the server send the 33.
        far.setRawItem(new ItemStack(Blocks.field_150346_d, 33));
        assertNull(clientBarrel(-20, 100, -30).getRawItem());
        Barrels.getPacketHandler().sendServerRequestForItem(-20, 100, -30);
        assertEquals(33, clientBarrel(-20, 100, -30).getRawItem().field_77994_a);
    }

    @Test
    void playerSlotsSentWithATaggedBarrelItemKeepItsTag() {
        ItemStack named = new ItemStack(Items.field_151100_aR, 5, 4);
        named.func_77982_d(new NBTTagCompound());
        named.func_77978_p().func_74778_a("owner", "Player");
        com.telronex.CrystalMod.common.blocks.Barrel.lib.Slot[] slots = { new com.telronex.CrystalMod.common.blocks.Barrel.lib.Slot(3, named.func_77946_l()) };
        io.netty.buffer.ByteBuf buf = io.netty.buffer.Unpooled.buffer();
        // Serialises a client packet carrying the tagged stack at slot index 3 into a Netty
        // buffer. fromBytes on an empty packet then reads it from the start of the same buffer.
        new com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrelClient(1, 100, 0, named, 0, new boolean[4], false, slots).toBytes(buf);
        com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrelClient read = new com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrelClient();
        read.fromBytes(buf);
        ItemStack slot = read.getPlayerSlots()[0].getItem();
        assertEquals(5, slot.field_77994_a);
        // The slot's copy must keep both its count of 5 and the tag, not only the item.
        assertEquals("Player", slot.func_77978_p().func_74779_i("owner"));
    }

    @Test
    void aHopperFillsAndEmptiesABarrelThroughTheBarrelInterface() {
        TileEntityBarrel barrel = barrel(16, 100, 0, 0);
        // The interface sits directly on top of the barrel, and the hopper helper below finds its
        // inventory at that spot.
        world.func_147449_b(16, 101, 0, CrystalMod.blockBarrelInterface);
        IInventory face = TileEntityHopper.func_145893_b(world, 16, 101, 0);
        // A null return means the hopper helper placed all 20. They reach the barrel only after
        // the server tick, which also empties slot 0.
        assertNull(TileEntityHopper.func_145889_a(face, new ItemStack(Items.field_151042_j, 20), 1));
        Launcher.server.tick();
        assertEquals(20, barrel.getRawItem().field_77994_a);
        assertNull(face.func_70301_a(0));
        // A different item is refused while the barrel holds iron.
        ItemStack gold = new ItemStack(Items.field_151043_k, 5);
        // The helper returns the very same gold stack, so none of it was taken.
        assertSame(gold, TileEntityHopper.func_145889_a(face, gold, 1));
        // The output side shows the barrel's contents and taking from it empties the barrel.
        assertEquals(20, face.func_70301_a(1).field_77994_a);
        // Taking 15 of the 20 shown in slot 1 leaves 20 - 15 = 5 in the barrel, and the client
        // copy follows.
        ItemStack out = face.func_70298_a(1, 15);
        assertEquals(15, out.field_77994_a);
        assertEquals(5, barrel.getRawItem().field_77994_a);
        assertEquals(5, clientBarrel(16, 100, 0).getRawItem().field_77994_a);
    }

    @Test
    void anItemTakenThroughTheBarrelInterfaceAndPutBackReturnsToAFullerBarrel() {
        TileEntityBarrel barrel = barrel(26, 100, 0, 0);
        world.func_147449_b(26, 101, 0, CrystalMod.blockBarrelInterface);
        IInventory face = (IInventory) world.func_147438_o(26, 101, 0);
        barrel.addItems(new ItemStack(Items.field_151042_j, 100));
        // A hopper with no room puts back the stack it saw before taking one.
        ItemStack seen = face.func_70301_a(1).func_77946_l();
        assertEquals(1, face.func_70298_a(1, 1).field_77994_a);
        face.func_70299_a(1, seen);
        assertEquals(100, barrel.getRawItem().field_77994_a);
    }

    @Test
    void theCrystalBenchCraftsABarrelAndKeepsItsGrid() {
        world.func_147449_b(20, 100, 0, CrystalMod.CrystalBench);
        // The activation must succeed and leave the bench container open as the player's current
        // container.
        assertTrue(CrystalMod.CrystalBench.func_149727_a(world, 20, 100, 0, player, 1, 0.5F, 1F, 0.5F));
        Container bench = player.field_71070_bA;
        assertTrue(bench instanceof TileCrystalBench.ContainerBench);
        // Grid slots are 1 to 9 in row order and slot 0 is the result: wood in both outer rows,
        // one item each left and right of the empty centre.
        for (int i : new int[] { 1, 2, 3, 7, 8, 9 }) {
            ((Slot) bench.field_75151_b.get(i)).func_75215_d(new ItemStack(Blocks.field_150364_r, 1, 2));
        }
        ((Slot) bench.field_75151_b.get(4)).func_75215_d(new ItemStack(Items.field_151042_j));
        ((Slot) bench.field_75151_b.get(6)).func_75215_d(new ItemStack(Items.field_151042_j));
        ItemStack result = ((Slot) bench.field_75151_b.get(0)).func_75211_c();
        assertNotNull(result);
        assertSame(Item(Barrels.barrel), result.func_77973_b());
        assertEquals(0, result.func_77960_j());

        // Closed half-filled, the bench still holds the grid when opened again.
        ((Slot) bench.field_75151_b.get(6)).func_75209_a(1);
        bench.func_75134_a(player);
        CrystalMod.CrystalBench.func_149727_a(world, 20, 100, 0, player, 1, 0.5F, 1F, 0.5F);
        Container again = player.field_71070_bA;
        // Reopening gives a new container, but it must show the grid kept by the bench and no
        // result, since the recipe is still incomplete.
        assertNotSame(bench, again);
        assertNull(((Slot) again.field_75151_b.get(0)).func_75211_c());
        assertEquals(Item(Blocks.field_150364_r), ((Slot) again.field_75151_b.get(1)).func_75211_c().func_77973_b());
        // Completing it again and taking the barrel uses up the grid.
        ((Slot) again.field_75151_b.get(6)).func_75215_d(new ItemStack(Items.field_151042_j));
        // Clicking slot 0 puts the barrel on the cursor stack and consumes one item from each grid
        // slot, so all nine come back empty.
        again.func_75144_a(0, 0, 0, player);
        assertSame(Item(Barrels.barrel), player.field_71071_by.func_70445_o().func_77973_b());
        for (int i = 1; i < 10; i++) {
            assertNull(((Slot) again.field_75151_b.get(i)).func_75211_c());
        }
    }

    @Test
    void aBetterBarrelIsCraftedAroundABarrel() {
        world.func_147449_b(22, 100, 0, CrystalMod.CrystalBench);
        CrystalMod.CrystalBench.func_149727_a(world, 22, 100, 0, player, 1, 0.5F, 1F, 0.5F);
        Container bench = player.field_71070_bA;
        ItemStack[] grid = { new ItemStack(Items.field_151072_bj), new ItemStack(Blocks.field_150343_Z), new ItemStack(Items.field_151072_bj),
                new ItemStack(Items.field_151079_bi), new ItemStack(Barrels.barrel, 1, 0), new ItemStack(Items.field_151079_bi),
                new ItemStack(Items.field_151072_bj), new ItemStack(Blocks.field_150343_Z), new ItemStack(Items.field_151072_bj) };
        // grid[i] goes to slot i + 1, so the type 0 barrel lands in centre slot 5.
        for (int i = 0; i < 9; i++) ((Slot) bench.field_75151_b.get(i + 1)).func_75215_d(grid[i]);
        // Damage 1 in the result means the recipe makes a type 1 barrel.
        assertEquals(1, ((Slot) bench.field_75151_b.get(0)).func_75211_c().func_77960_j());
        // A type 1 barrel in the middle does not make one.
        ((Slot) bench.field_75151_b.get(5)).func_75215_d(new ItemStack(Barrels.barrel, 1, 1));
        assertNull(((Slot) bench.field_75151_b.get(0)).func_75211_c());
        // Closed so that the bench container does not stay open for later tests.
        bench.func_75134_a(player);
    }
}
