/*
 * Tests machines that move fluid and experience, plus the two crafting grids, using the world and
 * player from MachineTestBase. Each test builds at its own x range because the world persists
 * between tests. Most tests call a tile's func_145845_h directly instead of ticking the server, so
 * a loop of DELAY or a pair of calls is an exact count of machine updates. The fluid manager is
 * driven three ways: by player clicks, by a PacketTankMode sent through PacketPipeline, and by its
 * client screen and a wrench used on the client world. The asserts then read the server tile.
 */
package com.telronex.CrystalMod.common.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.manager.GuiFluidManager;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.filler.ContainerFluidFiller;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.filler.TileEntityFluidFiller;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.manager.PacketTankMode;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.manager.TileEntityFluidManager;
import com.telronex.CrystalMod.common.tileentity.chests.ChestChangerType;
import com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineLava;
import com.telronex.CrystalMod.common.tileentity.machines.invpanel.ContainerInventoryPanel;
import com.telronex.CrystalMod.common.tileentity.machines.liquidPump.TilePump;
import com.telronex.CrystalMod.common.tileentity.xp.oblisk.ContainerExperianceObelisk;
import com.telronex.CrystalMod.common.tileentity.xp.oblisk.TileExperienceOblisk;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import org.junit.jupiter.api.Test;

/** Machines that move fluids and experience, and the crafting panel. */
class FluidXpMachinesTest extends MachineTestBase {
    @Test
    void pumpTakesTheSourceBelowAndFillerFillsBucketsFromIt() {
        int x = 0, y = 100, z = 0;
        // Meta 0 gives a source block under the pump.
        world.func_147465_d(x, y - 1, z, Blocks.field_150355_j, 0, 3);
        world.func_147449_b(x, y, z, CrystalMod.blockPump);
        world.func_147449_b(x + 1, y, z, CrystalMod.blockFluidFiller);
        TilePump pump = (TilePump) world.func_147438_o(x, y, z);
        TileEntityFluidFiller filler = (TileEntityFluidFiller) world.func_147438_o(x + 1, y, z);
        // The pump accepts no fluid from outside and returns 0 filled.
        assertEquals(0, pump.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 1000), true));

        // One DELAY cycle removes the source below, takes 1000, and passes OUTPUT_RATE to the
        // filler at x + 1.
        for (int i = 0; i < TilePump.DELAY; i++) pump.func_145845_h();
        assertSame(Blocks.field_150350_a, world.func_147439_a(x, y - 1, z));
        assertEquals(1000 - TilePump.OUTPUT_RATE, pump.tank.getFluidAmount());
        assertEquals(TilePump.OUTPUT_RATE, filler.tank.getFluidAmount());

        // Flowing water (metadata above 0) is no source.
        world.func_147465_d(x, y - 1, z, Blocks.field_150355_j, 3, 3);
        // The filler now holds 1000, which is the rest of the first pumped bucket. The flowing
        // block was left in place and added nothing.
        for (int i = 0; i < TilePump.DELAY; i++) pump.func_145845_h();
        assertSame(Blocks.field_150355_j, world.func_147439_a(x, y - 1, z));
        assertEquals(1000, filler.tank.getFluidAmount());

        // The filler fills one empty bucket per tick while its tank holds a bucketful.
        assertTrue(click(x + 1, y, z));
        assertTrue(player.field_71070_bA instanceof ContainerFluidFiller);
        // Two empty buckets go in. The first update uses the full 1000 of the tank for one bucket.
        // The second finds the tank empty, so one bucket stays in INPUT.
        filler.func_70299_a(TileEntityFluidFiller.INPUT, new ItemStack(Items.field_151133_ar, 2));
        filler.func_145845_h();
        filler.func_145845_h();
        assertEquals(1, filler.func_70301_a(TileEntityFluidFiller.INPUT).field_77994_a);
        assertSame(Items.field_151131_as, filler.func_70301_a(TileEntityFluidFiller.OUTPUT).func_77973_b());
        assertEquals(0, filler.tank.getFluidAmount());
    }

    @Test
    void fluidManagerKeepsABucketWhoseWaterDoesNotAllFit() {
        int x = 10, y = 100, z = 3;
        // Meta 1 selects capacities[1] as the tank size, as the next test asserts.
        world.func_147465_d(x, y, z, CrystalMod.blockFluidManager, 1, 3);
        TileEntityFluidManager manager = (TileEntityFluidManager) world.func_147438_o(x, y, z);
        // Leaves only 500 of room, less than the 1000 a bucket holds.
        manager.tank.fill(new FluidStack(FluidRegistry.WATER, manager.tank.getCapacity() - 500), true);
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151131_as));
        assertTrue(click(x, y, z));
        // Because the whole bucket does not fit, the click keeps the full bucket and leaves the
        // tank unchanged.
        assertSame(Items.field_151131_as, player.field_71071_by.func_70301_a(0).func_77973_b());
        assertEquals(manager.tank.getCapacity() - 500, manager.tank.getFluidAmount());
    }

    @Test
    void fluidManagerTakesBucketsAndSendsFluidOutAsItsGuiSets() {
        int x = 10, y = 100, z = 0;
        world.func_147465_d(x, y, z, CrystalMod.blockFluidManager, 1, 3);
        world.func_147449_b(x, y - 1, z, CrystalMod.blockFluidFiller);
        TileEntityFluidManager manager = (TileEntityFluidManager) world.func_147438_o(x, y, z);
        TileEntityFluidFiller below = (TileEntityFluidFiller) world.func_147438_o(x, y - 1, z);
        assertEquals(TileEntityFluidManager.capacities[1], manager.tank.getCapacity());

        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151131_as));
        assertTrue(click(x, y, z));
        // A click with a full bucket empties it into the tank and leaves an empty bucket in the
        // same slot.
        assertEquals(1000, manager.tank.getFluidAmount());
        assertSame(Items.field_151133_ar, player.field_71071_by.func_70301_a(0).func_77973_b());

        // Output mode NONE: nothing leaves.
        manager.func_145845_h();
        assertEquals(0, below.tank.getFluidAmount());

        // Keys OMode and OAmt carry the output mode's ordinal and the amount per update.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74774_a("OMode", (byte) TileEntityFluidManager.OutputMode.ALLWAYS.ordinal());
        nbt.func_74768_a("OAmt", 250);
        // The screen's packet is applied only from a player near the manager.
        player.func_70107_b(x + 0.5D, y + 1, z + 2.5D);
        // The mode is already set on the next line, so the packet takes effect before sendToServer
        // returns.
        PacketPipeline.INSTANCE.sendToServer(new PacketTankMode(manager, nbt));
        // Moves the player back so later steps do not depend on being near the manager.
        player.func_70107_b(0.5D, 101, 0.5D);
        assertEquals(TileEntityFluidManager.OutputMode.ALLWAYS, manager.oMode);
        manager.func_145845_h();
        // In ALLWAYS mode one update moves OAmt, 250, from 1000 down to 750.
        assertEquals(250, below.tank.getFluidAmount());
        assertEquals(750, manager.tank.getFluidAmount());

        // CHECK sends only when the neighbour takes the whole amount.
        below.tank.fill(new FluidStack(FluidRegistry.WATER, below.tank.getCapacity() - 250 - 100), true);
        manager.oMode = TileEntityFluidManager.OutputMode.CHECK;
        manager.func_145845_h();
        // CHECK sends nothing because 250 would not all fit.
        assertEquals(750, manager.tank.getFluidAmount());
        manager.oMode = TileEntityFluidManager.OutputMode.ALLWAYS;
        // ALLWAYS sends the 100 that fits, so the manager falls from 750 to 650 and the filler is
        // full.
        manager.func_145845_h();
        assertEquals(650, manager.tank.getFluidAmount());
        assertEquals(below.tank.getCapacity(), below.tank.getFluidAmount());

        // Input sides take fluid, the output side does not.
        assertEquals(0, manager.fill(ForgeDirection.DOWN, new FluidStack(FluidRegistry.WATER, 100), true));
        assertEquals(100, manager.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 100), true));
        assertNull(manager.drain(ForgeDirection.UP, 100, true));
    }

    @Test
    void fluidManagerScreenAndWrenchOnTheClientChangeTheServersTile() {
        int x = 12, y = 100, z = 0;
        // The block is placed in both the client and the server world, so the client screen and
        // wrench find a manager while the asserts read the server tile.
        World client = Minecraft.func_71410_x().field_71441_e;
        EntityPlayer clientPlayer = Minecraft.func_71410_x().field_71439_g;
        world.func_147449_b(x, y, z, CrystalMod.blockFluidManager);
        client.func_147449_b(x, y, z, CrystalMod.blockFluidManager);
        TileEntityFluidManager manager = (TileEntityFluidManager) world.func_147438_o(x, y, z);
        // The screen is built through the mod's gui handler for GUI_ID_FLUID_MANAGER at this
        // position.
        GuiFluidManager screen = (GuiFluidManager) NetworkRegistry.INSTANCE.getGuiHandler(CrystalMod.instance).getClientGuiElement(GuiHandler.GUI_ID_FLUID_MANAGER, clientPlayer, client, x, y, z);
        // Puts the server player near the manager, as its packets require.
        player.func_70107_b(x + 0.5D, y + 1, z + 2.5D);
        // Pressing button 1 on the client screen leaves the server tile's outputAmt at 101.
        screen.func_146284_a(new GuiButton(1, 0, 0, ""));
        assertEquals(101, manager.outputAmt);

        // The wrench goes into the client player's selected slot. The finally block empties that
        // slot even if the assertion fails, so the wrench does not leak into later tests.
        clientPlayer.field_71071_by.func_70299_a(clientPlayer.field_71071_by.field_70461_c, new ItemStack(CrystalMod.CWrench));
        try {
            // Using the block with the wrench on side 1 of the client world leaves the server
            // tile's sideCache[1] at 2.
            assertTrue(CrystalMod.blockFluidManager.func_149727_a(client, x, y, z, clientPlayer, 1, 0.5F, 0.5F, 0.5F));
        } finally {
            clientPlayer.field_71071_by.func_70299_a(clientPlayer.field_71071_by.field_70461_c, null);
        }
        assertEquals(2, manager.sideCache[1]);
        player.func_70107_b(0.5D, 101, 0.5D);
    }

    @Test
    void lavaEngineEmptiesLavaBucketsAndBurnsTheLava() {
        int x = 20, y = 100, z = 0;
        world.func_147465_d(x, y, z, CrystalMod.blockEngine, 1, 3);
        TileEntityEngineLava engine = (TileEntityEngineLava) world.func_147438_o(x, y, z);
        // The lava engine refuses water through both canFill and fill.
        assertFalse(engine.canFill(ForgeDirection.UP, FluidRegistry.WATER));
        assertEquals(0, engine.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 1000), true));
        engine.func_70299_a(0, new ItemStack(Items.field_151129_at));
        // One update empties the bucket in slot 0 and burns BURN_AMOUNT of the 1000 it gave.
        engine.func_145845_h();
        assertSame(Items.field_151133_ar, engine.func_70301_a(0).func_77973_b());
        assertEquals(1000 - TileEntityEngineLava.BURN_AMOUNT, engine.tank.getFluidAmount());
        // The burn value is the fuel value times BURN_AMOUNT, divided by 1000 and then by 10 with
        // integer division. It is shared between burnTime and multiplier.
        assertEquals(TileEntityEngineLava.getFuelValue(FluidRegistry.LAVA) * TileEntityEngineLava.BURN_AMOUNT / 1000 / 10, engine.burnTime + engine.multiplier);
        // After that one update the engine has stored 10 energy.
        assertEquals(10, engine.getCEnergyStored(ForgeDirection.UNKNOWN));
    }

    @Test
    void xpObeliskStoresAPlayersExperienceAndGivesItBackByTheLevel() {
        int x = 30, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.blockXpObelisk);
        TileExperienceOblisk obelisk = (TileExperienceOblisk) world.func_147438_o(x, y, z);
        assertTrue(click(x, y, z));
        assertTrue(player.field_71070_bA instanceof ContainerExperianceObelisk);

        // Gives the player 100 experience points, which reaches at least level 1.
        player.func_71023_q(100);
        int level = player.field_71068_ca;
        assertTrue(level > 0);
        ItemStack rod = new ItemStack(CrystalMod.xpTransfer);
        player.field_71071_by.func_70299_a(0, rod);
        // With the flag cleared by MachineTestBase, the rod moves all 100 points into the obelisk
        // and leaves the player with none.
        assertTrue(rod.func_77973_b().onItemUseFirst(rod, player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F));
        net.minecraft.nbt.NBTTagCompound saved = new net.minecraft.nbt.NBTTagCompound();
        // The obelisk's store is read back from its Experience key after func_145841_b writes into
        // the tag.
        obelisk.func_145841_b(saved);
        assertEquals(100, saved.func_74762_e("Experience"));
        assertEquals(0, player.field_71068_ca);
        assertEquals(0, TileExperienceOblisk.getPlayerXP(player));

        // With the flag set by func_70095_a(true), the rod returns one level. The player reaches
        // level 1 and the store drops by getXpBarCapacity(0).
        player.func_70095_a(true);
        rod.func_77973_b().onItemUseFirst(rod, player, world, x, y, z, 1, 0.5F, 0.5F, 0.5F);
        assertEquals(1, player.field_71068_ca);
        obelisk.func_145841_b(saved);
        assertEquals(100 - TileExperienceOblisk.getXpBarCapacity(0), saved.func_74762_e("Experience"));

        // The bar grows by 3 a level from level 15.
        assertEquals(TileExperienceOblisk.getXpBarCapacity(14) + 3, TileExperienceOblisk.getXpBarCapacity(16));
    }

    @Test
    void inventoryPanelCraftsAndGivesTheGridBackWhenClosed() {
        int x = 40, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.blockInvPanel);
        // Puts the player next to the panel for the click and for the drop count afterwards.
        player.func_70107_b(x + 1.5D, y, z + 0.5D);
        assertTrue(click(x, y, z));
        ContainerInventoryPanel panel = (ContainerInventoryPanel) player.field_71070_bA;
        // Slots 1 to 9 are the grid and slot 0 is the result. Slot 5, the centre, gets
        // Items.field_151055_y and the others get ingots of meta 0.
        for (int i = 1; i <= 9; i++) {
            ((Slot) panel.field_75151_b.get(i)).func_75215_d(i == 5 ? new ItemStack(Items.field_151055_y) : new ItemStack(CrystalMod.ingots, 1, 0));
        }
        ItemStack result = ((Slot) panel.field_75151_b.get(0)).func_75211_c();
        assertNotNull(result);
        assertSame(ChestChangerType.WOODBLUE.item, result.func_77973_b());

        ((Slot) panel.field_75151_b.get(1)).func_75215_d(null);
        assertNull(((Slot) panel.field_75151_b.get(0)).func_75211_c());
        panel.func_75134_a(player);
        // Closing drops the eight grid stacks that are left as item entities in the box around the
        // panel.
        assertEquals(8, world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - 1, y - 2, z - 2, x + 4, y + 3, z + 3)).size());
    }
    @Test
    void superTanksOfOneCodeShareTheirFluid() {
        int x = 50, y = 100, z = 0;
        // A block under each of the three spots, four apart, gives each tank item something to be
        // placed on.
        world.func_147449_b(x, y - 1, z, Blocks.field_150348_b);
        world.func_147449_b(x + 4, y - 1, z, Blocks.field_150348_b);
        world.func_147449_b(x + 8, y - 1, z, Blocks.field_150348_b);
        for (int dx : new int[] {0, 4}) {
            // Tank items of meta 5 at x and x + 4 and meta 6 at x + 8. The tank at x reports code
            // 005.
            ItemStack tankItem = new ItemStack(CrystalMod.SuperTank, 1, 5);
            tankItem.func_77973_b().func_77648_a(tankItem, player, world, x + dx, y - 1, z, 1, 0.5F, 1F, 0.5F);
        }
        ItemStack otherItem = new ItemStack(CrystalMod.SuperTank, 1, 6);
        otherItem.func_77973_b().func_77648_a(otherItem, player, world, x + 8, y - 1, z, 1, 0.5F, 1F, 0.5F);
        assertEquals("005", ((com.telronex.CrystalMod.common.tileentity.SuperTank.TileEntitySuperTank) world.func_147438_o(x, y, z)).code);

        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151131_as));
        // The full bucket empties into the tank at x and comes back as an empty bucket.
        assertTrue(click(x, y, z));
        assertSame(Items.field_151133_ar, player.field_71071_by.func_70301_a(0).func_77973_b());
        // The other code's tank has nothing to give: the bucket stays empty.
        click(x + 8, y, z);
        assertSame(Items.field_151133_ar, player.field_71071_by.func_70301_a(0).func_77973_b());
        // The second code-005 tank gives the water back, and the first tank then has nothing left
        // to drain.
        click(x + 4, y, z);
        assertSame(Items.field_151131_as, player.field_71071_by.func_70301_a(0).func_77973_b());
        assertNull(((net.minecraftforge.fluids.IFluidHandler) world.func_147438_o(x, y, z)).drain(ForgeDirection.UP, 1000, false));
    }
    @Test
    void crystalBenchKeepsItsGridWhenTheScreenCloses() {
        int x = 60, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.CrystalBench);
        player.func_70107_b(x + 1.5D, y, z + 0.5D);
        assertTrue(click(x, y, z));
        TileCrystalBench.ContainerBench bench = (TileCrystalBench.ContainerBench) player.field_71070_bA;
        for (int i = 1; i <= 9; i++) {
            ((Slot) bench.field_75151_b.get(i)).func_75215_d(i == 5 ? new ItemStack(Items.field_151055_y) : new ItemStack(CrystalMod.ingots, 1, 0));
        }
        assertSame(ChestChangerType.WOODBLUE.item, ((Slot) bench.field_75151_b.get(0)).func_75211_c().func_77973_b());
        bench.func_75134_a(player);
        // Unlike the inventory panel, closing the bench drops no items.
        assertEquals(0, world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - 1, y - 2, z - 2, x + 4, y + 3, z + 3)).size());

        assertTrue(click(x, y, z));
        // Reopening gives a new container that still holds the old grid and shows its result.
        TileCrystalBench.ContainerBench again = (TileCrystalBench.ContainerBench) player.field_71070_bA;
        assertNotSame(bench, again);
        assertSame(Items.field_151055_y, ((Slot) again.field_75151_b.get(5)).func_75211_c().func_77973_b());
        assertSame(ChestChangerType.WOODBLUE.item, ((Slot) again.field_75151_b.get(0)).func_75211_c().func_77973_b());
    }
}
