/*
 * Runs the test pipes, the charge pad, the power gauge and pipe covers on the shared server world,
 * advancing it with whole server ticks. Power enters a pipe from a neighbouring glowstone block
 * and passes to further pipes, or to a charge pad when output is set. The tests read the power
 * fields directly after a set number of ticks. Covers are placed with the cover item's use method;
 * the tests check where they land in the pipe's render state and side properties, that they
 * survive save and load in older tag layouts too, and that breaking a pipe drops them. Each test
 * uses its own x range, and counted cover items are marked dead so later scans skip them.
 */
package com.telronex.CrystalMod.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.TestPipes.TileEntityTPipe;
import com.telronex.CrystalMod.common.blocks.TestPipes.Covers.ItemCover;
import com.telronex.CrystalMod.common.entities.Minions.Robot.TileEntityChargepad;
import com.telronex.CrystalMod.common.items.warp.hub.TileEntityGPSHub;
import com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineBase;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The test pipes: power from glowstone passed from pipe to pipe and into a charge pad, their covers. */
class PipeTest {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    /**
     * Places a pipe block and returns the tile created with it.
     */
    private static TileEntityTPipe pipe(int x, int y, int z) {
        world.func_147449_b(x, y, z, CrystalMod.testPipe);
        return (TileEntityTPipe) world.func_147438_o(x, y, z);
    }

    /**
     * Ticks the whole server, so every loaded tile updates, not only the pipes under test.
     */
    private static void tick(int n) {
        for (int i = 0; i < n; i++) Launcher.server.tick();
    }

    @Test
    void glowstoneChargesAPipeAndTheNextPipeDrawsFromIt() {
        // The glowstone sits at x −1, just west of the first pipe.
        world.func_147449_b(-1, 100, 0, Blocks.field_150426_aN);
        TileEntityTPipe first = pipe(0, 100, 0);
        TileEntityTPipe second = pipe(1, 100, 0);
        tick(1);
        // Worked: after one tick the two pipes hold 5 between them; after ten more ticks each
        // holds 10.
        assertEquals(5F, first.power + second.power, 1e-6);
        tick(10);
        assertEquals(10F, first.power, 1e-6);
        assertEquals(10F, second.power, 1e-6);
        // The test also expects the second pipe's pressure toward east to read 1.
        assertEquals(1F, second.getPressure(ForgeDirection.EAST), 1e-6);
        // Each sees the other as a connection, on its own side.
        assertEquals(ForgeDirection.EAST, first.connections[3]);
        assertEquals(ForgeDirection.WEST, second.connections[5]);
        assertNull(first.connections[5]);
    }

    @Test
    void anOutputPipeChargesAChargePadUntilItIsFull() {
        // Glowstone at x 19, the output pipe at x 20, the charge pad at x 21.
        world.func_147449_b(19, 100, 0, Blocks.field_150426_aN);
        TileEntityTPipe source = pipe(20, 100, 0);
        source.output = true;
        world.func_147449_b(21, 100, 0, CrystalMod.ChargePad);
        TileEntityChargepad pad = (TileEntityChargepad) world.func_147438_o(21, 100, 0);
        // Worked: after four ticks the pad holds 20 and the output pipe holds 0.
        tick(4);
        assertEquals(20F, pad.power, 1e-6);
        assertEquals(0F, source.power, 1e-6);

        // Worked: with the pad 5 below its maximum, five more ticks fill it exactly to the maximum
        // while the pipe ends at 10.
        pad.power = pad.MAX_ELECTRICITY - 5;
        tick(5);
        assertEquals(pad.MAX_ELECTRICITY, pad.power, 1e-6);
        assertEquals(10F, source.power, 1e-6);
    }

    @Test
    void aPowerGaugeReportsTheEnergyOfTheBlockUnderIt() {
        world.func_147449_b(100, 100, 0, CrystalMod.blockGPSHub);
        TileEntityGPSHub hub = (TileEntityGPSHub) world.func_147438_o(100, 100, 0);
        // The hub holds 1500 before the gauge is placed above it.
        hub.receiveCEnergy(null, 1500, false);
        world.func_147449_b(100, 101, 0, CrystalMod.blockGauge);
        tick(1);
        // Cleared so that messages 0, 1 and 2 line up with the three gauge clicks below.
        player.receivedMessages.clear();
        assertTrue(CrystalMod.blockGauge.func_149727_a(world, 100, 101, 0, player, 1, 0.5F, 1F, 0.5F));
        // The expected text uses the hub's own maximum, read from its UP side.
        assertEquals("Power: 1500 / " + hub.getMaxCEnergyStored(ForgeDirection.UP) + " CU", player.receivedMessages.get(0).func_150260_c());
        // Off the hub it reads nothing.
        world.func_147449_b(102, 101, 0, CrystalMod.blockGauge);
        tick(1);
        CrystalMod.blockGauge.func_149727_a(world, 102, 101, 0, player, 1, 0.5F, 1F, 0.5F);
        assertEquals("Power: 0 / 0 CU", player.receivedMessages.get(1).func_150260_c());
        // On an engine (a provider) it reads the engine's store.
        world.func_147465_d(104, 100, 0, CrystalMod.blockEngine, 0, 3);
        ((TileEntityEngineBase) world.func_147438_o(104, 100, 0)).storage.setEnergyStored(40);
        world.func_147449_b(104, 101, 0, CrystalMod.blockGauge);
        tick(1);
        CrystalMod.blockGauge.func_149727_a(world, 104, 101, 0, player, 1, 0.5F, 1F, 0.5F);
        // The engine's store, set to 40, is reported against 10000.
        assertEquals("Power: 40 / 10000 CU", player.receivedMessages.get(2).func_150260_c());
    }

    @Test
    void powerAndModeAreKeptWhenThePipeIsSavedAndLoaded() {
        TileEntityTPipe saved = pipe(40, 100, 0);
        // Values different from a new pipe's, so the loaded copy proves that both fields were
        // read.
        saved.power = 5F;
        saved.output = true;
        NBTTagCompound tag = new NBTTagCompound();
        saved.func_145841_b(tag);
        TileEntity loaded = TileEntity.func_145827_c(tag);
        assertTrue(loaded instanceof TileEntityTPipe);
        assertEquals(5F, ((TileEntityTPipe) loaded).power, 1e-6);
        assertTrue(((TileEntityTPipe) loaded).output);
    }

    @Test
    void aCoverGoesOnThePipeSideItIsUsedOnAndDropsWhenThePipeBreaks() {
        TileEntityTPipe tile = pipe(60, 100, 0);
        ItemStack cover = ItemCover.getFacade(Blocks.field_150348_b, 0);
        // With creative off, using the cover consumes it, taking the stack from 1 to 0.
        player.field_71075_bZ.field_75098_d = false;
        // The cover is used on side 1, and the test expects it in the render state's slot for UP.
        assertTrue(cover.func_77973_b().func_77648_a(cover, player, world, 60, 100, 0, 1, 0.5F, 1F, 0.5F));
        assertEquals(0, cover.field_77994_a);
        assertSame(Blocks.field_150348_b, tile.renderState.facadeMatrix.blocks[ForgeDirection.UP.ordinal()]);
        assertFalse(tile.renderState.facadeMatrix.transparent[ForgeDirection.UP.ordinal()]);

        // Saved and loaded, the pipe keeps its cover, and its first tick puts it back on the side.
        NBTTagCompound tag = new NBTTagCompound();
        tile.func_145841_b(tag);
        TileEntityTPipe copy = (TileEntityTPipe) TileEntity.func_145827_c(tag);
        world.func_147455_a(60, 100, 0, copy);
        copy.func_145845_h();
        assertNotNull(copy.getSideProp().pluggables[ForgeDirection.UP.ordinal()]);
        assertSame(Blocks.field_150348_b, copy.covers[ForgeDirection.DOWN.ordinal()].block);

        // Breaking the pipe drops its cover; the loop keeps it for the checks and marks the entity
        // dead so later scans do not count it.
        world.func_147468_f(60, 100, 0);
        ItemStack dropped = null;
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L && ((EntityItem) o).func_92059_d().func_77973_b() == CrystalMod.itemCovers) {
                dropped = ((EntityItem) o).func_92059_d();
                ((EntityItem) o).func_70106_y();
            }
        }
        assertNotNull(dropped);
        assertSame(Blocks.field_150348_b, ItemCover.getBlocks(dropped)[0]);
    }

    @Test
    void pipesSavedWithTheOlderCoverFormatsGetTheirCoversBack() {
        TileEntityTPipe pipe = pipe(120, 100, 0);
        NBTTagCompound tag = new NBTTagCompound();
        pipe.func_145841_b(tag);
        // Side 2 is written in the string-key layout with two states: stone with metadata 0 and
        // wool with metadata 14.
        tag.func_74778_a("facadeBlocksStr[2][0]", "minecraft:stone");
        tag.func_74768_a("facadeMeta[2][0]", 0);
        tag.func_74778_a("facadeBlocksStr[2][1]", "minecraft:wool");
        tag.func_74768_a("facadeMeta[2][1]", 14);
        // Side 3 is written in the numeric-id layout, with obsidian.
        tag.func_74768_a("facadeBlocks[3]", Block.func_149682_b(Blocks.field_150343_Z));
        tag.func_74768_a("facadeMeta[3]", 0);
        // An id of 0 on side 4 is expected to leave that side without a cover.
        tag.func_74768_a("facadeBlocks[4]", 0);
        // A pluggable tag naming a class that is not a pluggable is expected to leave side 5
        // empty.
        NBTTagCompound wrong = new NBTTagCompound();
        wrong.func_74778_a("pluggableClass", "java.lang.String");
        tag.func_74782_a("pluggable[5]", wrong);
        TileEntityTPipe loaded = (TileEntityTPipe) TileEntity.func_145827_c(tag);
        world.func_147455_a(120, 100, 0, loaded);
        // The first update turns the loaded cover data into side pluggables, which the checks
        // below read.
        loaded.func_145845_h();
        ItemCover.FacadePluggable two = (ItemCover.FacadePluggable) loaded.getSideProp().pluggables[2];
        assertEquals(2, two.states.length);
        assertSame(Blocks.field_150325_L, two.states[1].block);
        assertSame(Blocks.field_150343_Z, ((ItemCover.FacadePluggable) loaded.getSideProp().pluggables[3]).states[0].block);
        assertNull(loaded.getSideProp().pluggables[4]);
        assertNull(loaded.getSideProp().pluggables[5]);
        // Both covers of the two-state side come off when the pipe breaks.
        world.func_147468_f(120, 100, 0);
        int covers = 0;
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L && ((EntityItem) o).func_92059_d().func_77973_b() == CrystalMod.itemCovers) {
                covers++;
                ((EntityItem) o).func_70106_y();
            }
        }
        // Worked: two covers from side 2 plus one from side 3 give 3 dropped covers.
        assertEquals(3, covers);
    }

    @Test
    void aSecondCoverReplacesAndDropsTheFirstAndCoversNeedAPipe() {
        TileEntityTPipe tile = pipe(80, 100, 0);
        ItemStack stone = ItemCover.getFacade(Blocks.field_150348_b, 0);
        ItemStack wool = ItemCover.getFacade(Blocks.field_150325_L, 3);
        // Both covers are used on side 2; the wool cover replaces the stone one, which is dropped.
        stone.func_77973_b().func_77648_a(stone, player, world, 80, 100, 0, 2, 0.5F, 0.5F, 0F);
        wool.func_77973_b().func_77648_a(wool, player, world, 80, 100, 0, 2, 0.5F, 0.5F, 0F);
        assertSame(Blocks.field_150325_L, tile.renderState.facadeMatrix.blocks[2]);
        assertEquals(3, tile.renderState.facadeMatrix.metadata[2]);
        // Exactly one dropped stone cover is counted, then marked dead.
        int stoneCovers = 0;
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L && ((EntityItem) o).func_92059_d().func_77973_b() == CrystalMod.itemCovers
                    && ItemCover.getBlocks(((EntityItem) o).func_92059_d())[0] == Blocks.field_150348_b) {
                stoneCovers++;
                ((EntityItem) o).func_70106_y();
            }
        }
        assertEquals(1, stoneCovers);

        // Not on a plain block, and not a cover without a block.
        world.func_147449_b(82, 100, 0, Blocks.field_150348_b);
        ItemStack more = ItemCover.getFacade(Blocks.field_150348_b, 0);
        // A plain stone block is no pipe, so the use fails and the stack stays at 1, as checked
        // below.
        assertFalse(more.func_77973_b().func_77648_a(more, player, world, 82, 100, 0, 1, 0.5F, 1F, 0.5F));
        ItemStack blank = new ItemStack(CrystalMod.itemCovers);
        // A blank cover with no block fails even on a pipe, and the pipe's side 1 stays without a
        // pluggable.
        assertFalse(blank.func_77973_b().func_77648_a(blank, player, world, 80, 100, 0, 1, 0.5F, 1F, 0.5F));
        assertEquals(1, more.field_77994_a);
        assertNull(tile.getSideProp().pluggables[1]);
    }
}
