/*
 * Exercises the GPS warp system end to end in one shared world and player that are started once. A
 * hub block is placed and charged. Blank chips become waypoint chips when used where the player
 * stands, or become bound chips when a hub is right-clicked with them. Those chips then drive the
 * entity warp pad, the handheld GPS and the warp station, and the tests read the hub's remaining
 * energy to see what each warp cost. Each test places its blocks in its own x range, and reset
 * wipes the player's inventory and messages before each test.
 */
package com.telronex.CrystalMod.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.warp.hub.TileEntityGPSHub;
import com.telronex.CrystalMod.common.items.warp.nonplayer.TileEntityEWarpPad;
import com.telronex.CrystalMod.common.items.warp.pedistal.TileEntityWarpStation;
import com.telronex.CrystalMod.common.items.warp.test.WarpBookContainerItemTest;
import com.telronex.CrystalMod.common.network.PacketStationWarp;
import com.telronex.CrystalMod.common.network.PacketWarp;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** GPS hub, chips, the entity warp pad, the GPS and the warp station. */
class WarpTest {
    /**
     * Static and assigned once in start, so every test mutates these same instances, including
     * blocks and entities placed by earlier tests.
     */
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        // Started before the next two lines read Launcher.overworld and Launcher.player into the
        // shared fields.
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        // Resets the player to what the helpers expect: a fresh 36-slot main inventory, slot 0
        // selected and an empty message list, so that message checks see only this test's
        // messages.
        player.func_70095_a(false);
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
        player.receivedMessages.clear();
    }

    /**
     * Puts the very stack given into the selected slot and returns it, so the test can later check
     * damage and tag changes that item and block code make on that instance.
     */
    private static ItemStack hold(ItemStack stack) {
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
        return stack;
    }

    /**
     * Places a hub, takes its tile entity and charges it; passing 0 gives an uncharged hub, which
     * is enough for linking, binding and crafting.
     */
    private static TileEntityGPSHub hub(int x, int y, int z, int energy) {
        world.func_147449_b(x, y, z, CrystalMod.blockGPSHub);
        TileEntityGPSHub hub = (TileEntityGPSHub) world.func_147438_o(x, y, z);
        hub.receiveCEnergy(null, energy, false);
        return hub;
    }

    /**
     * Calls the activation handler of the block at this position for the shared player, with side
     * 1 and the hit point at the block centre, so the block reacts to whatever the player holds.
     */
    private static void rightClick(int x, int y, int z) {
        world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
    }

    /** A waypoint chip recorded by using a blank chip at the given place. */
    private static ItemStack waypoint(double x, double y, double z) {
        // The position and the 90 passed here are what the chip stores; the second test shows 5.7,
        // 70, -3.2 stored as 5, 70, -4 (floored) and rotY as 90.
        player.func_70012_b(x, y, z, 90F, 10F);
        ItemStack chip = hold(new ItemStack(CrystalMod.itemGPSChip, 1, 0));
        chip.func_77973_b().func_77659_a(chip, world, player);
        return chip;
    }

    /**
     * A single blank hub chip (damage 2) is held, and the hub turns it into a bound chip with
     * damage 3 and the hub's coordinates in its tag.
     */
    private static ItemStack hubChip(int x, int y, int z) {
        ItemStack chip = hold(new ItemStack(CrystalMod.itemGPSChip, 1, 2));
        rightClick(x, y, z);
        return chip;
    }

    @Test
    void theHubLinksAGpsAndBindsABlankHubChip() {
        hub(0, 60, 0, 0);
        ItemStack gps = hold(new ItemStack(CrystalMod.itemGPSTest));
        rightClick(0, 60, 0);
        // Linking moves the GPS's damage from 0 to 1 and stores the hub position; hubY is 60
        // because the hub sits at y 60.
        assertEquals(1, gps.func_77960_j());
        assertEquals(60, gps.func_77978_p().func_74762_e("hubY"));

        ItemStack chip = hubChip(0, 60, 0);
        assertEquals(3, chip.func_77960_j());
        assertEquals(0, chip.func_77978_p().func_74762_e("hubX"));

        // A waypoint chip, or several blank hub chips at once, are not bound.
        ItemStack blank = hold(new ItemStack(CrystalMod.itemGPSChip, 1, 0));
        rightClick(0, 60, 0);
        // Damage still 0 and no tag at all: the hub left the waypoint chip untouched.
        assertEquals(0, blank.func_77960_j());
        assertNull(blank.func_77978_p());
        ItemStack two = hold(new ItemStack(CrystalMod.itemGPSChip, 2, 2));
        rightClick(0, 60, 0);
        // The stack of two keeps damage 2, so only a single chip is bound.
        assertEquals(2, two.func_77960_j());
    }

    @Test
    void aBlankChipRecordsWhereThePlayerStands() {
        ItemStack chip = waypoint(5.7, 70, -3.2);
        assertEquals(1, chip.func_77960_j());
        NBTTagCompound tag = chip.func_77978_p();
        // Damage 1 marks the chip as recorded; 5.7 floors to 5 and -3.2 floors to -4, while 70 is
        // already whole.
        assertEquals(5, tag.func_74762_e("posX"));
        assertEquals(70, tag.func_74762_e("posY"));
        assertEquals(-4, tag.func_74762_e("posZ"));
        assertEquals(90.0, tag.func_74769_h("rotY"), 1e-6);

        // A recorded chip keeps its waypoint; a stack of blank chips records nothing.
        player.func_70012_b(50, 80, 50, 0F, 0F);
        chip.func_77973_b().func_77659_a(chip, world, player);
        // Used again from 50, 80, 50, the chip still holds posX 5.
        assertEquals(5, chip.func_77978_p().func_74762_e("posX"));
        ItemStack two = hold(new ItemStack(CrystalMod.itemGPSChip, 2, 0));
        two.func_77973_b().func_77659_a(two, world, player);
        assertEquals(0, two.func_77960_j());
        assertNull(two.func_77978_p());
    }

    @Test
    void theWarpPadSendsAMobToTheWaypointAndTheHubPays() {
        // 1500 covers one warp at 1000 each, leaving 500; the second cow then cannot be paid for.
        TileEntityGPSHub hub = hub(30, 60, 0, 1500);
        ItemStack target = waypoint(40.5, 65, 7.5);
        ItemStack bound = hubChip(30, 60, 0);
        world.func_147449_b(32, 60, 0, CrystalMod.blockGPSEPad);
        TileEntityEWarpPad pad = (TileEntityEWarpPad) world.func_147438_o(32, 60, 0);
        // Put the chips in through the pad's screen, as a player would.
        rightClick(32, 60, 0);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(target);
        ((Slot) player.field_71070_bA.field_75151_b.get(1)).func_75215_d(bound);
        // assertSame shows the screen slot writes into the pad's own slot 0 rather than a copy.
        assertSame(target, pad.func_70301_a(0));

        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(32.5, 60, 0.5);
        world.func_72838_d(cow);
        pad.func_145845_h();
        // The cow started on the pad at 32.5, 60, 0.5; the chip floored 40.5, 65, 7.5 to 40, 65,
        // 7, which is exactly where the cow lands.
        assertEquals(40, cow.field_70165_t, 1e-6);
        assertEquals(65, cow.field_70163_u, 1e-6);
        assertEquals(7, cow.field_70161_v, 1e-6);
        assertEquals(500, hub.getCEnergyStored(null));

        // Another cow waits out the cooldown, then stays because the hub cannot pay.
        EntityCow second = new EntityCow(world);
        second.func_70107_b(32.5, 60, 0.5);
        world.func_72838_d(second);
        // 120 pad updates outlast the cooldown, so the second cow staying at 32.5 is due to the
        // 500 left being below the cost.
        for (int i = 0; i < 120; i++) pad.func_145845_h();
        assertEquals(32.5, second.field_70165_t, 1e-6);
        assertEquals(500, hub.getCEnergyStored(null));
        // Removed so the cow does not stay in the shared world for later tests.
        world.func_72900_e(second);
    }

    @Test
    void theWarpPadSendsAMobIntoAnotherDimension() {
        int underworld = com.telronex.OverLander.OLander.underworldDimID;
        TileEntityGPSHub hub = hub(180, 60, 0, 1000);
        ItemStack target = waypoint(8.5, 90, 8.5);
        // A chip recorded in the underworld.
        target.func_77978_p().func_74768_a("dim", underworld);
        ItemStack bound = hubChip(180, 60, 0);
        world.func_147449_b(182, 60, 0, CrystalMod.blockGPSEPad);
        TileEntityEWarpPad pad = (TileEntityEWarpPad) world.func_147438_o(182, 60, 0);
        // Slots are set directly here instead of through the pad's screen.
        pad.func_70299_a(0, target);
        pad.func_70299_a(1, bound);
        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(182.5, 60, 0.5);
        // A distinct health of 6 lets the arrival check tell the cow arrived with its health kept.
        cow.func_70606_j(6F);
        world.func_72838_d(cow);
        pad.func_145845_h();
        // The overworld cow is marked dead and removed, and a new cow shows up in the other world
        // instead.
        assertTrue(cow.field_70128_L);
        assertFalse(world.field_72996_f.contains(cow));
        // Keeps the last EntityCow found in that world's loaded entity list.
        EntityCow arrived = null;
        for (Object o : Launcher.server.func_71218_a(underworld).field_72996_f)
            if (o instanceof EntityCow) arrived = (EntityCow) o;
        assertNotNull(arrived);
        assertEquals(8, arrived.field_70165_t, 1e-6);
        assertEquals(90, arrived.field_70163_u, 1e-6);
        assertEquals(6F, arrived.func_110143_aJ(), 1e-4);
        // The cross-dimension warp also costs 1000, taking the hub from 1000 to 0.
        assertEquals(0, hub.getCEnergyStored(null));
    }

    @Test
    void padAndStationKeepTheirChipsWhenSavedAndLoaded() {
        ItemStack target = waypoint(1.5, 65, 1.5);
        world.func_147449_b(40, 60, 40, CrystalMod.blockGPSEPad);
        TileEntityEWarpPad pad = (TileEntityEWarpPad) world.func_147438_o(40, 60, 40);
        pad.func_70299_a(0, target);
        // The pad is written to a tag and a new tile entity is built from it; slot 0 comes back
        // with posX 1 (1.5 floored) and the empty slot 1 stays null.
        NBTTagCompound saved = new NBTTagCompound();
        pad.func_145841_b(saved);
        TileEntityEWarpPad loaded = (TileEntityEWarpPad) TileEntity.func_145827_c(saved);
        assertEquals(1, loaded.func_70301_a(0).func_77978_p().func_74762_e("posX"));
        assertNull(loaded.func_70301_a(1));

        // A GPS with damage 1, the linked state, must come back from the station's tag with the
        // same item and damage.
        ItemStack gps = new ItemStack(CrystalMod.itemGPSTest, 1, 1);
        world.func_147449_b(42, 60, 40, CrystalMod.blockGPSPed);
        TileEntityWarpStation station = (TileEntityWarpStation) world.func_147438_o(42, 60, 40);
        station.func_70299_a(0, gps);
        saved = new NBTTagCompound();
        station.func_145841_b(saved);
        TileEntityWarpStation back = (TileEntityWarpStation) TileEntity.func_145827_c(saved);
        assertSame(CrystalMod.itemGPSTest, back.func_70301_a(0).func_77973_b());
        assertEquals(1, back.func_70301_a(0).func_77960_j());
    }

    @Test
    void theWarpPadIgnoresPlayersWrongChipsAndRedstone() {
        // The charge is still 10000 at the end, so none of the three refused cases spent energy.
        TileEntityGPSHub hub = hub(60, 60, 0, 10000);
        ItemStack target = waypoint(70.5, 65, 0.5);
        ItemStack bound = hubChip(60, 60, 0);
        world.func_147449_b(62, 60, 0, CrystalMod.blockGPSEPad);
        TileEntityEWarpPad pad = (TileEntityEWarpPad) world.func_147438_o(62, 60, 0);
        // Slot 0 takes only waypoint chips and slot 1 only hub chips.
        assertFalse(pad.func_94041_b(0, bound));
        assertFalse(pad.func_94041_b(1, target));
        assertTrue(pad.func_94041_b(0, target));

        // Direct slot writes skip the validity check, so the chips end up in the wrong slots, and
        // the pad then leaves the cow at 62.5.
        pad.func_70299_a(0, bound);
        pad.func_70299_a(1, target);
        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(62.5, 60, 0.5);
        world.func_72838_d(cow);
        pad.func_145845_h();
        assertEquals(62.5, cow.field_70165_t, 1e-6);

        pad.func_70299_a(0, target);
        pad.func_70299_a(1, bound);
        // With the chips correct again, this block next to the pad at x 63 still keeps the cow in
        // place; it is removed again afterwards.
        world.func_147449_b(63, 60, 0, Blocks.field_150451_bX);
        pad.func_145845_h();
        assertEquals(62.5, cow.field_70165_t, 1e-6);
        world.func_147468_f(63, 60, 0);
        world.func_72900_e(cow);

        // The player stands on the pad for 25 updates and is never moved, since the pad warps the
        // mobs here but not the player.
        player.func_70012_b(62.5, 60, 0.5, 0F, 0F);
        for (int i = 0; i < 25; i++) pad.func_145845_h();
        assertEquals(62.5, player.field_70165_t, 1e-6);
        assertEquals(10000, hub.getCEnergyStored(null));
    }

    @Test
    void theGpsWarpsItsHolderToAChipKeptInIt() {
        // 1000 pays for exactly one GPS warp, leaving 0 for the second try.
        TileEntityGPSHub hub = hub(90, 60, 0, 1000);
        ItemStack chip = waypoint(100.5, 70, 20.5);
        ItemStack gps = hold(new ItemStack(CrystalMod.itemGPSTest));
        rightClick(90, 60, 0);
        // Sneak-use opens the GPS's chip slots; the chip goes into the first.
        player.func_70095_a(true);
        gps.func_77973_b().func_77659_a(gps, world, player);
        assertTrue(player.field_71070_bA instanceof WarpBookContainerItemTest);
        Slot first = (Slot) player.field_71070_bA.field_75151_b.get(0);
        // Slot 0 refuses a blank chip (damage 0).
        assertFalse(first.func_75214_a(new ItemStack(CrystalMod.itemGPSChip, 1, 0)));
        // The GPS's own hotbar slot (after 36 chip slots and 27 inventory slots) cannot be emptied while open.
        assertFalse(((Slot) player.field_71070_bA.field_75151_b.get(36 + 27)).func_82869_a(player));
        first.func_75215_d(chip);
        // The container is closed once the chip is in; PacketWarp's index 0 then picks that first
        // chip.
        player.field_71070_bA.func_75134_a(player);
        player.func_70095_a(false);

        player.func_70012_b(90.5, 61, 0.5, 0F, 0F);
        PacketPipeline.INSTANCE.sendToServer(new PacketWarp(player, 0));
        // Sent from above the hub at 90.5, 61, 0.5, the player lands at 100, 70, 20, the floored
        // 100.5, 70, 20.5.
        assertEquals(100, player.field_70165_t, 1e-6);
        assertEquals(70, player.field_70163_u, 1e-6);
        assertEquals(20, player.field_70161_v, 1e-6);

        // The warp took its cost: with the hub drained, the GPS says so and nothing moves.
        assertEquals(0, hub.getCEnergyStored(null));
        player.func_70012_b(90.5, 61, 0.5, 0F, 0F);
        PacketPipeline.INSTANCE.sendToServer(new PacketWarp(player, 0));
        assertEquals(90.5, player.field_70165_t, 1e-6);
        // The newest received message is the one checked, which is why reset clears the list.
        assertEquals("Your GPS is out of power!", player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c());
    }

    @Test
    void theWarpStationSendsThePlayerStandingOnItToAChipOfItsGps() {
        // 5000 minus one station warp at 1000 leaves the 4000 checked below.
        TileEntityGPSHub hub = hub(120, 60, 0, 5000);
        ItemStack chip = waypoint(130.5, 66, 9.5);
        ItemStack gps = hold(new ItemStack(CrystalMod.itemGPSTest));
        rightClick(120, 60, 0);
        player.func_70095_a(true);
        gps.func_77973_b().func_77659_a(gps, world, player);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(chip);
        player.field_71070_bA.func_75134_a(player);
        player.func_70095_a(false);

        world.func_147449_b(122, 60, 0, CrystalMod.blockGPSPed);
        TileEntityWarpStation station = (TileEntityWarpStation) world.func_147438_o(122, 60, 0);
        station.func_70299_a(0, gps);
        // 122.25, 60, 0.25 lies inside the block column of the station at 122, 60, 0.
        player.func_70012_b(122.25, 60, 0.25, 0F, 0F);
        station.func_145845_h();
        // A single update with the player on the station leaves its cooldown at 99.
        assertEquals(99, station.cooldown);

        // The packet names the station and chip index 0, moving the player to 130, 66, the floored
        // waypoint.
        PacketPipeline.INSTANCE.sendToServer(new PacketStationWarp(station, 0));
        assertEquals(130, player.field_70165_t, 1e-6);
        assertEquals(66, player.field_70163_u, 1e-6);
        assertEquals(4000, hub.getCEnergyStored(null));
    }

    @Test
    void craftingALinkedGpsAloneUnlinksItAndKeepsItsChips() {
        hub(150, 60, 0, 0);
        ItemStack chip = waypoint(160.5, 66, 9.5);
        ItemStack gps = hold(new ItemStack(CrystalMod.itemGPSTest));
        rightClick(150, 60, 0);
        player.func_70095_a(true);
        gps.func_77973_b().func_77659_a(gps, world, player);
        ((Slot) player.field_71070_bA.field_75151_b.get(0)).func_75215_d(chip);
        player.field_71070_bA.func_75134_a(player);

        // The linked GPS, holding one chip, is alone in the centre slot 4 of a 3x3 grid.
        InventoryCrafting grid = new InventoryCrafting(player.field_71069_bz, 3, 3);
        grid.func_70299_a(4, gps);
        ItemStack out = CraftingManager.func_77594_a().func_82787_a(grid, world);
        // The result has damage 0 and no hubX, yet its Inv tag still lists one item; 10 is the
        // compound tag type of the list.
        assertEquals(0, out.func_77960_j());
        assertFalse(out.func_77978_p().func_74764_b("hubX"));
        assertEquals(1, out.func_77978_p().func_74775_l("Inv").func_150295_c("Items", 10).func_74745_c());
        // With anything beside it, or unlinked, it is no recipe.
        grid.func_70299_a(0, new ItemStack(CrystalMod.itemGPSChip));
        // A chip in slot 0 beside the GPS gives no result, and neither does the already unlinked
        // output alone.
        assertNull(CraftingManager.func_77594_a().func_82787_a(grid, world));
        grid.func_70299_a(0, null);
        grid.func_70299_a(4, out);
        assertNull(CraftingManager.func_77594_a().func_82787_a(grid, world));
    }
}
