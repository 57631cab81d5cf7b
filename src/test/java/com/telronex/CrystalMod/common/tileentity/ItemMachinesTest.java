/*
 * Checks machines that store, move or use items, in the world and with the player that
 * MachineTestBase provides, each test at its own x so blocks do not overlap. Blocks are set
 * directly or placed by using their items, their tiles are fetched and ticked by hand with
 * func_145845_h, and count sums stack sizes over an inventory to compare before and after. Clicks
 * go through the base class's click helper, and packets sent through PacketPipeline are checked
 * right after sending. The last test writes each machine tile to NBT, builds a new tile from that
 * tag and writes it again to compare the two tags.
 */
package com.telronex.CrystalMod.common.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.actionFigure.TileActionFigure;
import com.telronex.CrystalMod.common.tileentity.chests.ChestChangerType;
import com.telronex.CrystalMod.common.tileentity.chests.ContainerCrystalChestBase;
import com.telronex.CrystalMod.common.tileentity.chests.CrystalChestType;
import com.telronex.CrystalMod.common.tileentity.chests.TileEntityBlueCrystalChest;
import com.telronex.CrystalMod.common.tileentity.customspawner.TileCustomSpawner;
import com.telronex.CrystalMod.common.tileentity.grave.TileGrave;
import com.telronex.CrystalMod.common.tileentity.hoppers.TileSidewaysHopper;
import com.telronex.CrystalMod.common.tileentity.machines.activator.TileRightClick;
import com.telronex.CrystalMod.common.tileentity.machines.grinder.ContainerGrinder;
import com.telronex.CrystalMod.common.tileentity.machines.grinder.TileGrinder;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TilePlayerFeeder;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.gui.ContainerPlayerFeeder;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.PacketUpdatePlayerList;
import java.util.ArrayList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import org.junit.jupiter.api.Test;

/** Machines that hold, move and use items, and what they keep. */
class ItemMachinesTest extends MachineTestBase {
    /**
     * Sums the sizes of all non-empty slots; it tells how items are split, for example the 5 coal
     * below ending as 3, 1 and 1 across three inventories.
     */
    private static int count(IInventory inv) {
        int n = 0;
        for (int i = 0; i < inv.func_70302_i_(); i++) if (inv.func_70301_a(i) != null) n += inv.func_70301_a(i).field_77994_a;
        return n;
    }

    @Test
    void hoppersMoveItemsFromAboveToTheirOutput() {
        int x = 0, y = 100, z = 0;
        world.func_147465_d(x, y, z, CrystalMod.Chest, 0, 3);
        world.func_147465_d(x + 1, y + 1, z, CrystalMod.Chest, 0, 3);
        IInventory target = (IInventory) world.func_147438_o(x, y, z);
        IInventory source = (IInventory) world.func_147438_o(x + 1, y + 1, z);
        source.func_70299_a(0, new ItemStack(Items.field_151044_h, 5));
        // Placed against the east face of the target chest, the hopper hands its items west.
        ItemStack hopperItem = new ItemStack(CrystalMod.SidewaysHopper);
        // Side 5 is the east face, so the hopper lands at x + 1 and gets metadata 4, facing west
        // back at the target chest.
        hopperItem.func_77973_b().func_77648_a(hopperItem, player, world, x, y, z, 5, 1F, 0.5F, 0.5F);
        assertSame(CrystalMod.SidewaysHopper, world.func_147439_a(x + 1, y, z));
        assertEquals(4, world.func_72805_g(x + 1, y, z));
        TileSidewaysHopper hopper = (TileSidewaysHopper) world.func_147438_o(x + 1, y, z);
        // 16 ticks take two coal from the source: one has reached the target and one is still in
        // the hopper, leaving 3 of the 5.
        for (int i = 0; i < 16; i++) hopper.func_145845_h();
        assertEquals(3, count(source));
        assertEquals(1, count(hopper));
        assertEquals(1, count(target));

        // A powered hopper stops.
        world.func_147449_b(x + 2, y, z, Blocks.field_150451_bX);
        // The block set at x + 2 powers the hopper, and 16 more ticks leave all the counts as they
        // were.
        for (int i = 0; i < 16; i++) hopper.func_145845_h();
        assertEquals(3, count(source));
        assertEquals(1, count(target));

        // The fast hopper works every tick and hands its items down.
        world.func_147465_d(x, y, z + 3, CrystalMod.Chest, 0, 3);
        // The fast hopper is one block above the chest at z + 3, which it feeds.
        world.func_147449_b(x, y + 1, z + 3, CrystalMod.FastHopper);
        IInventory fast = (IInventory) world.func_147438_o(x, y + 1, z + 3);
        fast.func_70299_a(0, new ItemStack(Items.field_151044_h, 2));
        ((TileSidewaysHopper) fast).func_145845_h();
        ((TileSidewaysHopper) fast).func_145845_h();
        // Two ticks move both coal, one per tick, into the chest below.
        assertEquals(0, count(fast));
        assertEquals(2, count((IInventory) world.func_147438_o(x, y, z + 3)));
    }

    @Test
    void chestChangersUpgradeAChestKeepingItsContents() {
        int x = 10, y = 100, z = 0;
        world.func_147449_b(x, y, z, Blocks.field_150486_ae);
        ((IInventory) world.func_147438_o(x, y, z)).func_70299_a(4, new ItemStack(Items.field_151044_h, 7));
        ItemStack redChanger = new ItemStack(ChestChangerType.BLUERED.item);
        // The blue-to-red changer does nothing to a wooden chest.
        assertFalse(redChanger.func_77973_b().onItemUseFirst(redChanger, player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F));
        assertSame(Blocks.field_150486_ae, world.func_147439_a(x, y, z));

        ItemStack blueChanger = new ItemStack(ChestChangerType.WOODBLUE.item);
        // The wood-to-blue changer works on the wooden chest and is used up, its size going to 0.
        assertTrue(blueChanger.func_77973_b().onItemUseFirst(blueChanger, player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F));
        assertEquals(0, blueChanger.field_77994_a);
        TileEntityBlueCrystalChest blue = (TileEntityBlueCrystalChest) world.func_147438_o(x, y, z);
        assertEquals(CrystalChestType.BLUE, blue.getType());
        // Slot 4 still holds the 7 coal after the chest is swapped.
        assertEquals(7, blue.func_70301_a(4).field_77994_a);

        assertTrue(redChanger.func_77973_b().onItemUseFirst(redChanger, player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F));
        TileEntityBlueCrystalChest red = (TileEntityBlueCrystalChest) world.func_147438_o(x, y, z);
        assertEquals(CrystalChestType.RED, red.getType());
        // The red chest's number of slots comes from its type's size.
        assertEquals(CrystalChestType.RED.size, red.func_70302_i_());
        assertEquals(7, red.func_70301_a(4).field_77994_a);
        // The block's metadata is set to the type's ordinal.
        assertEquals(CrystalChestType.RED.ordinal(), world.func_72805_g(x, y, z));

        assertTrue(click(x, y, z));
        assertTrue(player.field_71070_bA instanceof ContainerCrystalChestBase);
        // The player's own inventory container is put back so later tests start without the chest
        // open.
        player.field_71070_bA = player.field_71069_bz;

        // Breaking the chest spills what it holds.
        world.func_147468_f(x, y, z);
        // One item entity inside the chest's block space: the single stack of 7 coal.
        assertEquals(1, world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1)).size());
    }

    @Test
    void grinderHurtsMobsAboveItButNotPlayers() {
        int x = 20, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.mobGrinder);
        TileGrinder grinder = (TileGrinder) world.func_147438_o(x, y, z);
        assertTrue(click(x, y, z));
        assertTrue(player.field_71070_bA instanceof ContainerGrinder);

        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(x + 1.5D, y + 1, z + 0.5D);
        world.func_72838_d(cow);
        EntityCow farCow = new EntityCow(world);
        farCow.func_70107_b(x + 5.5D, y + 1, z + 0.5D);
        world.func_72838_d(farCow);
        // The player stands next to the grinder as close as the near cow, so only being a player
        // spares it.
        player.func_70107_b(x + 0.5D, y + 1, z + 1.5D);
        float full = cow.func_110143_aJ();
        float playerHealth = player.func_110143_aJ();

        // DELAY - 1 ticks do no harm; the hit comes on the tick that reaches DELAY.
        for (int i = 0; i < TileGrinder.DELAY - 1; i++) grinder.func_145845_h();
        assertEquals(full, cow.func_110143_aJ());
        grinder.func_145845_h();
        assertEquals(full - TileGrinder.BASE_DAMAGE, cow.func_110143_aJ(), 0.001F);
        // The cow 5 blocks off is out of reach.
        assertEquals(full, farCow.func_110143_aJ());
        assertEquals(playerHealth, player.func_110143_aJ());

        // A sword in its slot adds the sword's damage.
        grinder.func_70299_a(0, new ItemStack(Items.field_151048_u));
        assertTrue(grinder.getDamage() > TileGrinder.BASE_DAMAGE);
        EntityCow second = new EntityCow(world);
        // The second cow is on the other side and one block higher, and is still hit.
        second.func_70107_b(x - 1.5D, y + 2, z - 1.5D);
        world.func_72838_d(second);
        // A full DELAY of ticks brings the next hit, now with the sword's damage added.
        for (int i = 0; i < TileGrinder.DELAY; i++) grinder.func_145845_h();
        assertEquals(full - grinder.getDamage(), second.func_110143_aJ(), 0.001F);
        // The cows are removed so they do not stay in the world for later tests.
        cow.func_70106_y();
        farCow.func_70106_y();
        second.func_70106_y();
    }

    @Test
    void aDeadPlayersItemsGoIntoAGraveThatGivesThemBack() {
        int x = 30, y = 100, z = 0;
        player.func_70107_b(x + 0.5D, y, z + 0.5D);
        ArrayList<EntityItem> drops = new ArrayList<EntityItem>();
        drops.add(new EntityItem(world, x, y, z, new ItemStack(Items.field_151044_h, 9)));
        drops.add(new EntityItem(world, x, y, z, new ItemStack(Items.field_151048_u)));
        // The drops event is posted as a player's death would post it, so the grave's handler can
        // take the drops.
        PlayerDropsEvent event = new PlayerDropsEvent(player, DamageSource.field_76380_i, drops, false);
        MinecraftForge.EVENT_BUS.post(event);
        // The handler empties the drops list, so nothing falls on the ground.
        assertTrue(event.drops.isEmpty());
        // The grave block appears only after a server tick, not while the event is handled.
        Launcher.server.tick();
        assertSame(CrystalMod.grave, world.func_147439_a(x, y, z));
        TileGrave grave = (TileGrave) world.func_147438_o(x, y, z);

        // Clicking the grave gives back the 9 coal and the sword and removes the block.
        assertTrue(click(x, y, z));
        assertSame(Blocks.field_150350_a, world.func_147439_a(x, y, z));
        assertEquals(9, countOf(Items.field_151044_h));
        assertEquals(1, countOf(Items.field_151048_u));

        // With keepInventory on no grave is made.
        world.func_82736_K().func_82764_b("keepInventory", "true");
        ArrayList<EntityItem> kept = new ArrayList<EntityItem>();
        kept.add(new EntityItem(world, x, y, z, new ItemStack(Items.field_151044_h)));
        MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(player, DamageSource.field_76380_i, kept, false));
        // The rule is turned off again right after posting, so later tests see normal drops.
        world.func_82736_K().func_82764_b("keepInventory", "false");
        // The tick that would make the grave finds nothing, so the list keeps its item and the
        // spot stays air.
        Launcher.server.tick();
        assertEquals(1, kept.size());
        assertSame(Blocks.field_150350_a, world.func_147439_a(x, y, z));
    }

    private static int countOf(net.minecraft.item.Item item) {
        int n = 0;
        // Counts only the player's 36 main slots, skipping empty ones.
        for (ItemStack s : player.field_71071_by.field_70462_a) if (s != null && s.func_77973_b() == item) n += s.field_77994_a;
        return n;
    }

    @Test
    void rightClickerUsesItsItemOnARisingRedstoneSignal() {
        int x = 40, y = 100, z = 0;
        // Metadata 5 is the facing; the dirt is placed later at x + 1.
        world.func_147465_d(x, y, z, CrystalMod.RightClicker, 5, 3);
        TileRightClick clicker = (TileRightClick) world.func_147438_o(x, y, z);
        player.field_71071_by.func_70299_a(0, new ItemStack(Blocks.field_150346_d, 2));
        // Clicking with a stack in hand moves all of it, 2 dirt, into the clicker.
        click(x, y, z);
        assertNull(player.field_71071_by.func_70301_a(0));
        assertEquals(2, clicker.func_70301_a(0).field_77994_a);

        // Power from the block below is a rising signal: one use places one dirt in front at x + 1
        // and leaves 1 in the clicker.
        world.func_147449_b(x, y - 1, z, Blocks.field_150451_bX);
        assertSame(Blocks.field_150346_d, world.func_147439_a(x + 1, y, z));
        assertEquals(1, clicker.func_70301_a(0).field_77994_a);
        // Still powered: a change nearby does not use it again.
        world.func_147449_b(x, y + 1, z, Blocks.field_150348_b);
        assertEquals(1, clicker.func_70301_a(0).field_77994_a);

        // An empty hand takes the item back out.
        click(x, y, z);
        // The 1 dirt left goes back into the player's slot 0.
        assertEquals(1, player.field_71071_by.func_70301_a(0).field_77994_a);
        assertNull(clicker.func_70301_a(0));
    }

    @Test
    void playerFeederFeedsHungryPlayersInRange() {
        int x = 70, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.blockPlayerFeeder);
        TilePlayerFeeder feeder = (TilePlayerFeeder) world.func_147438_o(x, y, z);
        assertTrue(click(x, y, z));
        assertTrue(player.field_71070_bA instanceof ContainerPlayerFeeder);
        feeder.func_70299_a(0, new ItemStack(Items.field_151025_P, 3));
        // 2.5 blocks from the feeder is within its range.
        player.func_70107_b(x + 2.5D, y, z + 0.5D);

        // A full player is not fed (mode 0).
        player.func_71024_bL().func_75114_a(20);
        // At full food (20) one DELAY of ticks eats nothing, and all 3 items stay.
        for (int i = 0; i < TilePlayerFeeder.DELAY; i++) feeder.func_145845_h();
        assertEquals(3, feeder.func_70301_a(0).field_77994_a);

        // At food level 5 one item is used per DELAY of ticks, and the level rises.
        player.func_71024_bL().func_75114_a(5);
        for (int i = 0; i < TilePlayerFeeder.DELAY; i++) feeder.func_145845_h();
        assertEquals(2, feeder.func_70301_a(0).field_77994_a);
        assertTrue(player.func_71024_bL().func_75116_a() > 5);

        // The player list screen makes it a whitelist: a player not on it goes hungry until added.
        PacketPipeline.INSTANCE.sendToServer(new PacketUpdatePlayerList(feeder, "true", PacketUpdatePlayerList.WHITELIST));
        // Whitelist on with nobody on the list, so the hungry player is skipped and 2 items
        // remain.
        player.func_71024_bL().func_75114_a(5);
        for (int i = 0; i < TilePlayerFeeder.DELAY; i++) feeder.func_145845_h();
        assertEquals(2, feeder.func_70301_a(0).field_77994_a);
        // Adding the player's own name lets feeding go on, using one more item.
        PacketPipeline.INSTANCE.sendToServer(new PacketUpdatePlayerList(feeder, player.func_70005_c_(), PacketUpdatePlayerList.ADD));
        for (int i = 0; i < TilePlayerFeeder.DELAY; i++) feeder.func_145845_h();
        assertEquals(1, feeder.func_70301_a(0).field_77994_a);
        // Food is put back to full so later tests start from it.
        player.func_71024_bL().func_75114_a(20);
    }

    @Test
    void playerListChangesOnlyComeFromPlayersInReach() {
        int x = 70, y = 100, z = 6;
        world.func_147449_b(x, y, z, CrystalMod.blockPlayerFeeder);
        TilePlayerFeeder feeder = (TilePlayerFeeder) world.func_147438_o(x, y, z);
        PacketPipeline.INSTANCE.sendToServer(new PacketUpdatePlayerList(feeder, "true", PacketUpdatePlayerList.WHITELIST));
        assertFalse(feeder.isWhitelist(), "the player stands far off");
        // Standing 2.5 blocks from this feeder puts the player in reach, so the same packet now
        // switches the whitelist on.
        player.func_70107_b(x + 2.5D, y, z + 0.5D);
        PacketPipeline.INSTANCE.sendToServer(new PacketUpdatePlayerList(feeder, "true", PacketUpdatePlayerList.WHITELIST));
        assertTrue(feeder.isWhitelist());
    }
    @Test
    void barrelInterfaceLetsHoppersFillAndEmptyTheBarrel() {
        int x = 120, y = 100, z = 0;
        // A barrel with metadata 0 at x, and the interface beside it at x + 1.
        world.func_147465_d(x, y, z, com.telronex.CrystalMod.common.blocks.Barrel.Barrels.barrel, 0, 3);
        world.func_147449_b(x + 1, y, z, CrystalMod.blockBarrelInterface);
        IInventory face = (IInventory) world.func_147438_o(x + 1, y, z);
        // insert returns what could not go in; null means all 5 coal went in.
        assertNull(TileSidewaysHopper.insert(face, new ItemStack(Items.field_151044_h, 5), 1));
        ((TileEntity) face).func_145845_h();
        // After one tick of the interface its slot 1 holds 5.
        assertEquals(5, face.func_70301_a(1).field_77994_a);
        // Only what the barrel holds goes in.
        ItemStack dirt = new ItemStack(Blocks.field_150346_d);
        // The barrel holds coal, so insert hands back the very same dirt stack, untouched.
        assertSame(dirt, TileSidewaysHopper.insert(face, dirt, 1));

        // A fast hopper below the interface pulls from it: two ticks take 2, leaving 5 - 2 = 3.
        world.func_147449_b(x + 1, y - 1, z, CrystalMod.FastHopper);
        TileSidewaysHopper below = (TileSidewaysHopper) world.func_147438_o(x + 1, y - 1, z);
        below.func_145845_h();
        below.func_145845_h();
        assertEquals(2, count(below));
        assertEquals(3, face.func_70301_a(1).field_77994_a);
    }
    @Test
    void actionFigureTakesItsSkinFromANameTagAndKeepsItInItsItem() {
        int x = 130, y = 100, z = 0;
        world.func_147449_b(x, y - 1, z, Blocks.field_150348_b);
        ItemStack figureItem = new ItemStack(CrystalMod.actionFigure);
        // Used on the top of the block at y - 1, the figure is placed at y.
        figureItem.func_77973_b().func_77648_a(figureItem, player, world, x, y - 1, z, 1, 0.5F, 1F, 0.5F);
        TileActionFigure figure = (TileActionFigure) world.func_147438_o(x, y, z);
        // A name tag without a name does nothing.
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151057_cb));
        // An unnamed name tag does nothing and the click returns false.
        assertFalse(click(x, y, z));
        player.field_71071_by.func_70301_a(0).func_151001_c("Steve");
        assertTrue(click(x, y, z));
        assertEquals("Steve", figure.getSkin());

        // getDrops gives the item the block drops, and it carries the skin.
        ItemStack dropped = CrystalMod.actionFigure.getDrops(world, x, y, z, 0, 0).get(0);
        world.func_147449_b(x + 2, y - 1, z, Blocks.field_150348_b);
        // Placing the dropped item on the block at x + 2 gives a new figure that keeps the skin.
        dropped.func_77973_b().func_77648_a(dropped, player, world, x + 2, y - 1, z, 1, 0.5F, 1F, 0.5F);
        assertEquals("Steve", ((TileActionFigure) world.func_147438_o(x + 2, y, z)).getSkin());

        // Water washes the skin off and leaves the empty bucket.
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151131_as));
        assertTrue(click(x, y, z));
        assertEquals("", figure.getSkin());
        assertSame(Items.field_151133_ar, player.field_71071_by.func_70301_a(0).func_77973_b());
    }
    @Test
    void machinesKeepTheirStateThroughSaveAndLoad() {
        int x = 140, y = 100, z = 0;
        // A battery with metadata 2; after reloading, type reads 2.
        world.func_147465_d(x, y, z, CrystalMod.Battery, 2, 3);
        com.telronex.CrystalMod.common.tileentity.machines.battery.TileEntityBattery bat = (com.telronex.CrystalMod.common.tileentity.machines.battery.TileEntityBattery) world.func_147438_o(x, y, z);
        bat.energyStorage.setEnergyStored(777);
        // A changed side setting is saved and checked below.
        bat.sideCache[3] = 0;
        world.func_147465_d(x, y, z + 2, CrystalMod.Chest, 2, 3);
        ((IInventory) world.func_147438_o(x, y, z + 2)).func_70299_a(60, new ItemStack(Items.field_151044_h, 7));
        world.func_147449_b(x, y, z + 4, CrystalMod.grave);
        TileGrave grave = (TileGrave) world.func_147438_o(x, y, z + 4);
        grave.addItem(new ItemStack(Items.field_151048_u));
        // An engine with metadata 1, its lava tank filled with 1500 mB.
        world.func_147465_d(x, y, z + 6, CrystalMod.blockEngine, 1, 3);
        ((com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineLava) world.func_147438_o(x, y, z + 6)).tank
                .fill(new net.minecraftforge.fluids.FluidStack(net.minecraftforge.fluids.FluidRegistry.LAVA, 1500), true);
        world.func_147449_b(x, y, z + 8, CrystalMod.blockPlayerFeeder);
        TilePlayerFeeder feeder = (TilePlayerFeeder) world.func_147438_o(x, y, z + 8);
        feeder.setWhitelist(true);
        feeder.addPlayer("Alex");
        feeder.setMode(2);
        feeder.func_70299_a(1, new ItemStack(Items.field_151025_P, 4));
        world.func_147449_b(x, y, z + 10, CrystalMod.customSpawner);
        ((TileCustomSpawner) world.func_147438_o(x, y, z + 10)).setEntityName("Cow");
        world.func_147449_b(x, y, z + 12, CrystalMod.blockXpObelisk);
        // The player gets 50 experience, which the obelisk then takes.
        player.func_71023_q(50);
        ((com.telronex.CrystalMod.common.tileentity.xp.oblisk.TileExperienceOblisk) world.func_147438_o(x, y, z + 12)).takeAllFromPlayer(player);

        // dz runs 0, 2, 4 … 12, covering the seven tiles placed above: battery, chest, grave,
        // engine, feeder, spawner and obelisk.
        for (int dz = 0; dz <= 12; dz += 2) {
            TileEntity tile = world.func_147438_o(x, y, z + dz);
            net.minecraft.nbt.NBTTagCompound saved = new net.minecraft.nbt.NBTTagCompound();
            tile.func_145841_b(saved);
            // A new tile is built from the saved tag; null would mean the saved id names no
            // registered tile.
            TileEntity loaded = TileEntity.func_145827_c(saved);
            assertNotNull(loaded, tile.getClass().getName());
            assertSame(tile.getClass(), loaded.getClass());
            net.minecraft.nbt.NBTTagCompound again = new net.minecraft.nbt.NBTTagCompound();
            loaded.func_145841_b(again);
            // Writing the loaded tile again must give an equal tag, so a field that is written but
            // read back differently, or not read at all, fails here.
            assertEquals(saved, again, tile.getClass().getName());
        }
        net.minecraft.nbt.NBTTagCompound saved = new net.minecraft.nbt.NBTTagCompound();
        bat.func_145841_b(saved);
        com.telronex.CrystalMod.common.tileentity.machines.battery.TileEntityBattery loaded = (com.telronex.CrystalMod.common.tileentity.machines.battery.TileEntityBattery) TileEntity.func_145827_c(saved);
        assertEquals(2, loaded.type);
        // The battery's 777 units and the side setting of 0 survive the save and load.
        assertEquals(777, loaded.getCEnergyStored(net.minecraftforge.common.util.ForgeDirection.UNKNOWN));
        assertEquals(0, loaded.sideCache[3]);
    }
}
