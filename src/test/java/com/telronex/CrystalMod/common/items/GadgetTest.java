/*
 * JUnit tests that drive the gadget items and the box block in a host world, with one world and
 * one player set up once in start. reset restores the shared player before each test, and hold
 * puts a stack in slot 0 and returns it so the test can watch the item change that same stack.
 * useOn calls func_77648_a on the stack's item for a position and side, always with hit
 * coordinates 0.5. Each test works at its own z (200 to 800), so their blocks never overlap.
 */
package com.telronex.CrystalMod.common.items;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.mobCage.MobCageItem;
import com.telronex.CrystalMod.common.items.warp.nonplayer.ContainerEWarpPad;
import com.telronex.Host;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Items that act on blocks and mobs: remote clicker, wrench, teleporter, mob cage, block saver and box, builder, exchanger. */
class GadgetTest {
    /**
     * Shared by every test and mutated by them, which is why reset and the separate coordinates
     * are needed.
     */
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        player.func_70095_a(false);
        player.field_71075_bZ.field_75098_d = false;
        // A fresh array of 36 empty slots, so stacks left by earlier tests in slot 0 or slot 5 are
        // gone.
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
        player.field_71070_bA = player.field_71069_bz;
        player.field_71068_ca = 0;
        player.field_71106_cc = 0;
        player.field_71067_cb = 0;
    }

    private static ItemStack hold(ItemStack stack) {
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    private static boolean useOn(ItemStack stack, int x, int y, int z, int side) {
        return stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, 0.5F, 0.5F, 0.5F);
    }

    /**
     * Fills a size by size square on one layer; fill(0, 70, 600, 3, ...) covers x 0 to 2 and z 600
     * to 602.
     */
    private static void fill(int x0, int y, int z0, int size, Block block) {
        for (int x = x0; x < x0 + size; x++)
            for (int z = z0; z < z0 + size; z++) world.func_147449_b(x, y, z, block);
    }

    @Test
    void theRemoteClickerActivatesItsLinkedBlockForExperience() {
        world.func_147449_b(0, 70, 200, CrystalMod.blockGPSEPad);
        ItemStack tool = hold(new ItemStack(CrystalMod.ModifyTool));
        // A plain right-click links nothing; a sneaking one links the block.
        useOn(tool, 0, 70, 200, 1);
        // Not just unlinked: the tool has no tag at all until a sneaking click.
        assertNull(tool.func_77978_p());
        player.func_70095_a(true);
        assertTrue(useOn(tool, 0, 70, 200, 1));
        player.func_70095_a(false);
        // The link is stored as coordinate entries in the tool's own tag.
        assertEquals(200, tool.func_77978_p().func_74762_e("z"));

        // 30 blocks away: the first 10 are free, the other 20 cost 20 experience points.
        player.func_70012_b(0, 70, 230, 0F, 0F);
        player.func_71023_q(30);
        tool.func_77973_b().func_77659_a(tool, world, player);
        assertTrue(player.field_71070_bA instanceof ContainerEWarpPad);
        // 30 points minus the 20-point cost leaves 10.
        assertEquals(10, RightClick.getPlayerXP(player));
        // The linked block's chunk stays loaded for a minute (1200 server ticks), then is let go.
        ChunkCoordIntPair chunk = new ChunkCoordIntPair(0, 200 >> 4);
        assertTrue(ForgeChunkManager.getPersistentChunksFor(world).containsKey(chunk));
        // Each END-phase server tick event counts as one tick; 1200 of them reach the release.
        for (int i = 0; i < 1200; i++) FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        assertFalse(ForgeChunkManager.getPersistentChunksFor(world).containsKey(chunk));

        // Too few points: nothing happens.
        player.field_71070_bA = player.field_71069_bz;
        tool.func_77973_b().func_77659_a(tool, world, player);
        assertSame(player.field_71069_bz, player.field_71070_bA);
        // With 10 points against a 20-point cost, the balance stays at 10.
        assertEquals(10, RightClick.getPlayerXP(player));
    }

    @Test
    void experienceLevelsFollowTheGamesTable() {
        // Level 15 needs 255 points in total and level 16 needs 272, so 271 is still level 15 and
        // 272 starts level 16.
        assertEquals(255, RightClick.getExperienceForLevel(15));
        assertEquals(272, RightClick.getExperienceForLevel(16));
        assertEquals(887, RightClick.getExperienceForLevel(31));
        assertEquals(3, RightClick.getLevelForExperience(60));
        assertEquals(15, RightClick.getLevelForExperience(271));
        assertEquals(16, RightClick.getLevelForExperience(272));
    }

    @Test
    void theWrenchTurnsABlockAboutTheClickedSide() {
        // Starts with meta 2; after a turn about the top side, the test accepts any of 3, 4 or 5.
        world.func_147465_d(0, 70, 800, Blocks.field_150460_al, 2, 3);
        ItemStack wrench = hold(new ItemStack(CrystalMod.CWrench));
        assertTrue(useOn(wrench, 0, 70, 800, 1));
        int turned = world.func_72805_g(0, 70, 800);
        assertTrue(turned >= 3 && turned <= 5);
        // Sneaking, or a block that cannot turn, leaves things as they are.
        player.func_70095_a(true);
        assertFalse(useOn(wrench, 0, 70, 800, 1));
        assertEquals(turned, world.func_72805_g(0, 70, 800));
        player.func_70095_a(false);
        // Stone at x 2 serves as the block that cannot turn.
        world.func_147449_b(2, 70, 800, Blocks.field_150348_b);
        assertFalse(useOn(wrench, 2, 70, 800, 1));
    }

    @Test
    void theTeleporterMovesThePlayerOntoTheBlockLookedAt() {
        world.func_147449_b(0, 75, 300, Blocks.field_150348_b);
        world.func_147449_b(0, 40, 300, Blocks.field_150348_b);
        ItemStack tool = hold(new ItemStack(CrystalMod.TeloportTool));
        // Pitch 90 looks straight down from y 85 to the block at y 75, so the player lands on its
        // top at y 76.
        player.func_70012_b(0.5, 85, 300.5, 0F, 90F);
        tool.func_77973_b().func_77659_a(tool, world, player);
        assertEquals(76.0, player.field_70163_u, 1e-6);
        // The plain tool reaches 16 blocks, the upgraded one 64.
        world.func_147468_f(0, 75, 300);
        // From y 75 the next block is at y 40, 35 below, beyond the plain tool's 16, so y stays
        // 75; damage 1 reaches it and lands at 41.
        player.func_70012_b(0.5, 75, 300.5, 0F, 90F);
        tool.func_77973_b().func_77659_a(tool, world, player);
        assertEquals(75.0, player.field_70163_u, 1e-6);
        tool.func_77964_b(1);
        tool.func_77973_b().func_77659_a(tool, world, player);
        assertEquals(41.0, player.field_70163_u, 1e-6);
    }

    @Test
    void theMobCageCatchesAMobAndLetsItOutOnABlock() {
        ItemStack cage = hold(new ItemStack(CrystalMod.MobCage));
        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(0.5, 70, 400.5);
        // Health 7 is set so the release can show the mob kept it.
        cow.func_70606_j(7F);
        world.func_72838_d(cow);
        assertTrue(player.func_70998_m(cow));
        assertTrue(cow.field_70128_L);
        assertFalse(MobCageItem.isEmpty(cage));

        // A full cage catches nothing more.
        EntityCow other = new EntityCow(world);
        world.func_72838_d(other);
        assertFalse(cage.func_77973_b().func_111207_a(cage, player, other));
        // Removes the uncaught cow so the later search finds only the released one.
        world.func_72900_e(other);

        world.func_147449_b(5, 70, 400, Blocks.field_150348_b);
        assertTrue(useOn(cage, 5, 70, 400, 1));
        assertTrue(MobCageItem.isEmpty(cage));
        EntityCow out = null;
        // Keeps a live cow other than the caught one with z above 399, which can only be the one
        // let out near x 5, z 400.
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityCow && o != cow && !((EntityCow) o).field_70128_L && ((EntityCow) o).field_70161_v > 399) out = (EntityCow) o;
        }
        assertNotNull(out);
        // Let out on top of the stone at y 70, so it stands at y 71 with the 7 health it had when
        // caught.
        assertEquals(71.0, out.field_70163_u, 1e-6);
        assertEquals(7F, out.func_110143_aJ(), 1e-4);
        world.func_72900_e(out);

        // A single-use cage (damage 1) is used up when it lets its mob out; players are never caught.
        ItemStack once = hold(new ItemStack(CrystalMod.MobCage, 1, 1));
        assertFalse(once.func_77973_b().func_111207_a(once, player, player));
        EntityCow third = new EntityCow(world);
        world.func_72838_d(third);
        // The catch itself isn't asserted here; what is checked is that releasing takes the stack
        // size from 1 to 0.
        player.func_70998_m(third);
        useOn(once, 5, 70, 400, 1);
        assertEquals(0, once.field_77994_a);
    }

    @Test
    void theBlockSaverMovesABlockWithItsContents() {
        world.func_147449_b(0, 70, 500, Blocks.field_150486_ae);
        ((TileEntityChest) world.func_147438_o(0, 70, 500)).func_70299_a(3, new ItemStack(Items.field_151045_i, 9));
        ItemStack saver = hold(new ItemStack(CrystalMod.itemBlockSaver));
        // Picks up the chest with its 9 items in slot 3, leaving air behind.
        assertTrue(useOn(saver, 0, 70, 500, 1));
        assertTrue(world.func_147437_c(0, 70, 500));
        world.func_147449_b(10, 70, 500, Blocks.field_150348_b);
        // Used on the top side of stone at y 70, so the chest appears at y 71 with slot 3 still
        // holding 9; the saver's tag stays but loses its "Saved" entry.
        assertTrue(useOn(saver, 10, 70, 500, 1));
        assertSame(Blocks.field_150486_ae, world.func_147439_a(10, 71, 500));
        ItemStack kept = ((TileEntityChest) world.func_147438_o(10, 71, 500)).func_70301_a(3);
        assertEquals(9, kept.field_77994_a);
        assertFalse(saver.func_77978_p().func_74764_b("Saved"));
        // Unbreakable blocks and air are refused.
        world.func_147449_b(20, 70, 500, Blocks.field_150357_h);
        // A refused block is left in place; y 90 holds air, which is refused too.
        assertFalse(useOn(saver, 20, 70, 500, 1));
        assertSame(Blocks.field_150357_h, world.func_147439_a(20, 70, 500));
        assertFalse(useOn(saver, 20, 90, 500, 1));
    }

    @Test
    void aBoxKeepsTheSaversBlockUntilAnEmptySaverTakesItBack() {
        world.func_147465_d(0, 70, 550, Blocks.field_150325_L, 4, 3);
        world.func_147449_b(5, 70, 550, CrystalMod.blockBox);
        ItemStack saver = hold(new ItemStack(CrystalMod.itemBlockSaver));
        useOn(saver, 0, 70, 550, 1);
        // Using the saver on the box stores the block instead of placing it.
        assertTrue(player.field_71134_c.func_73078_a(player, world, saver, 5, 70, 550, 1, 0.5F, 1F, 0.5F));
        assertFalse(saver.func_77978_p().func_74764_b("Saved"));
        assertTrue(world.func_147437_c(5, 71, 550));
        // The same call with the now empty saver takes the block back out of the box.
        assertTrue(player.field_71134_c.func_73078_a(player, world, saver, 5, 70, 550, 1, 0.5F, 1F, 0.5F));
        // Placing it on side 1 of y 69 puts it at y 70 with meta 4, so the stored compound kept
        // the metadata.
        assertTrue(useOn(saver, 0, 69, 550, 1));
        assertSame(Blocks.field_150325_L, world.func_147439_a(0, 70, 550));
        assertEquals(4, world.func_72805_g(0, 70, 550));
        // The box does nothing for another item.
        hold(new ItemStack(Blocks.field_150348_b));
        // Holding stone, the box's own handler returns false.
        assertFalse(world.func_147439_a(5, 70, 550).func_149727_a(world, 5, 70, 550, player, 1, 0.5F, 1F, 0.5F));
    }

    @Test
    void aBrokenBoxDropsWithItsSavedBlockAndKeepsItWhenPlaced() {
        world.func_147465_d(0, 70, 560, Blocks.field_150325_L, 4, 3);
        world.func_147449_b(5, 70, 560, CrystalMod.blockBox);
        ItemStack saver = hold(new ItemStack(CrystalMod.itemBlockSaver));
        useOn(saver, 0, 70, 560, 1);
        player.field_71134_c.func_73078_a(player, world, saver, 5, 70, 560, 1, 0.5F, 1F, 0.5F);
        // As the host breaks a block for a player who harvests it.
        assertTrue(CrystalMod.blockBox.removedByPlayer(world, player, 5, 70, 560, true));
        // Runs while the box still exists, because the call above returned true for a harvest.
        CrystalMod.blockBox.func_149636_a(world, player, 5, 70, 560, 0);
        assertTrue(world.func_147437_c(5, 70, 560));
        ItemStack box = null;
        // Picks the dropped box item at z 560; that stack must carry the saved compound for the
        // rest of the test to pass.
        for (Object o : world.field_72996_f)
            if (o instanceof EntityItem && (int) ((EntityItem) o).field_70161_v == 560 && ((EntityItem) o).func_92059_d().func_77973_b() == Item.func_150898_a(CrystalMod.blockBox)) box = ((EntityItem) o).func_92059_d();
        world.func_147449_b(10, 70, 560, Blocks.field_150348_b);
        assertTrue(useOn(hold(box), 10, 70, 560, 1));
        hold(saver);
        // The re-placed box at y 71 hands the wool to an empty saver, so the drop carried the
        // compound.
        assertTrue(player.field_71134_c.func_73078_a(player, world, saver, 10, 71, 560, 1, 0.5F, 1F, 0.5F));
        assertTrue(useOn(saver, 0, 69, 560, 1));
        assertSame(Blocks.field_150325_L, world.func_147439_a(0, 70, 560));
        assertEquals(4, world.func_72805_g(0, 70, 560));
    }

    @Test
    void theBuilderFillsTheSquareInFrontWithBlocksFromTheInventory() {
        fill(0, 70, 600, 3, Blocks.field_150348_b);
        ItemStack builder = hold(new ItemStack(CrystalMod.itemBuilderTool));
        // Only 5 cobblestone for a 3 by 3 square of 9 places, so the stock limits how many are
        // placed.
        player.field_71071_by.field_70462_a[5] = new ItemStack(Blocks.field_150347_e, 5);
        world.func_147449_b(10, 70, 600, Blocks.field_150347_e);
        player.func_70095_a(true);
        // A sneaking click on cobblestone picks the block to build with, before the plain click on
        // the middle of the stone square.
        assertTrue(useOn(builder, 10, 70, 600, 1));
        player.func_70095_a(false);
        assertTrue(useOn(builder, 1, 70, 601, 1));
        int placed = 0;
        for (int x = 0; x < 3; x++)
            for (int z = 600; z < 603; z++)
                if (world.func_147439_a(x, 71, z) == Blocks.field_150347_e) placed++;
        // All 5 placed on y 71 above the stone, and slot 5 is emptied rather than left as a
        // zero-size stack.
        assertEquals(5, placed);
        assertNull(player.field_71071_by.field_70462_a[5]);
    }

    @Test
    void theExchangerSwapsTheSquareAndGivesTheOldBlocksBack() {
        fill(0, 70, 700, 3, Blocks.field_150346_d);
        // One stone among the dirt; the test expects only blocks matching the clicked dirt to be
        // swapped.
        world.func_147449_b(1, 70, 702, Blocks.field_150348_b);
        ItemStack exchanger = hold(new ItemStack(CrystalMod.exchanger, 1, 1));
        player.field_71071_by.field_70462_a[5] = new ItemStack(Blocks.field_150347_e, 64);
        world.func_147449_b(10, 70, 700, Blocks.field_150347_e);
        player.func_70095_a(true);
        assertTrue(useOn(exchanger, 10, 70, 700, 1));
        player.func_70095_a(false);
        assertTrue(useOn(exchanger, 1, 70, 701, 1));
        int swapped = 0;
        for (int x = 0; x < 3; x++)
            for (int z = 700; z < 703; z++)
                if (world.func_147439_a(x, 70, z) == Blocks.field_150347_e) swapped++;
        // 8 of 9 swapped, the stone left as it was, 64 minus 8 leaves 56 cobblestone, and the 8
        // dirt blocks come back as items.
        assertEquals(8, swapped);
        assertSame(Blocks.field_150348_b, world.func_147439_a(1, 70, 702));
        assertEquals(56, player.field_71071_by.field_70462_a[5].field_77994_a);
        int dirt = 0;
        for (ItemStack s : player.field_71071_by.field_70462_a)
            if (s != null && s.func_77973_b() == Item.func_150898_a(Blocks.field_150346_d)) dirt += s.field_77994_a;
        assertEquals(8, dirt);
        // A block with a tile entity is never swapped.
        world.func_147449_b(20, 70, 700, Blocks.field_150486_ae);
        // A chest, which has a tile entity, is refused and the call returns false.
        assertFalse(useOn(exchanger, 20, 70, 700, 1));
    }
}
