/*
 * Checks the mod's decorative and utility blocks in a server world set up once for the class.
 * Lamps switch with a redstone source, the crystal torch speeds a spawner and places light blocks,
 * and the golem head builds a golem from a crystal and iron T. Further tests cover blocks placed
 * from items, golem and minion targeting, fence joins, decorative covers, compacted blocks and
 * liquid crystal. Blocks and entities stay between tests, so each test builds at its own
 * coordinates and counts entities against the count it found at the start, or kills what it
 * spawned. tick advances the server so scheduled updates and entity AI run; there is no per-test
 * reset, so a test that changes the player's hand or the world time puts it back itself.
 */
package com.telronex.CrystalMod.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.EntityFCGolum;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionSword;
import com.telronex.Host;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.util.Random;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Lamps, the crystal torch, the golem head, compacted blocks and liquid crystal. */
class DecorTest {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    /**
     * Runs n full server ticks. Delayed block updates and mob behaviour are only seen after this.
     */
    private static void tick(int n) {
        for (int i = 0; i < n; i++) Launcher.server.tick();
    }

    /**
     * Counts live entities of the class in the shared list and skips dead ones still listed. Tests
     * compare counts before and after, because entities from other tests remain.
     */
    private static int count(Class<?> type) {
        int n = 0;
        for (Object o : world.field_72996_f) {
            if (type.isInstance(o) && !((net.minecraft.entity.Entity) o).field_70128_L) n++;
        }
        return n;
    }

    @Test
    void aLampLightsWithRedstoneAndGoesOutWhenThePowerGoes() {
        // An idle lamp with metadata 2. The redstone source put beside it switches it to the
        // active block straight away, keeping the metadata.
        world.func_147465_d(0, 100, 0, CrystalMod.LampsIdle, 2, 3);
        world.func_147449_b(1, 100, 0, Blocks.field_150451_bX);
        assertSame(CrystalMod.LampsActive, world.func_147439_a(0, 100, 0));
        assertEquals(2, world.func_72805_g(0, 100, 0));
        assertEquals(15, CrystalMod.LampsActive.getLightValue(world, 0, 100, 0));

        world.func_147468_f(1, 100, 0);
        // Right after the power goes the lamp is still lit. It only goes out within the five ticks
        // that follow, so the check needs those ticks.
        assertSame(CrystalMod.LampsActive, world.func_147439_a(0, 100, 0));
        tick(5);
        assertSame(CrystalMod.LampsIdle, world.func_147439_a(0, 100, 0));
        assertEquals(2, world.func_72805_g(0, 100, 0));

        // A lit lamp set down without power goes out too; a lit lamp broken drops one unlit lamp.
        world.func_147465_d(3, 100, 0, CrystalMod.LampsActive, 4, 3);
        tick(5);
        assertSame(CrystalMod.LampsIdle, world.func_147439_a(3, 100, 0));
        world.func_147449_b(4, 100, 0, Blocks.field_150451_bX);
        world.func_147465_d(3, 100, 0, CrystalMod.LampsActive, 4, 3);
        world.func_147480_a(3, 100, 0, true);
        int dropped = 0;
        for (Object o : world.field_72996_f) {
            // Truncating the drop's x to 3 keeps only items that dropped from this lamp's column,
            // ignoring items at other x values.
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L && (int) ((EntityItem) o).field_70165_t == 3) {
                ItemStack s = ((EntityItem) o).func_92059_d();
                assertSame(net.minecraft.item.Item.func_150898_a(CrystalMod.LampsIdle), s.func_77973_b());
                assertEquals(4, s.func_77960_j());
                dropped += s.field_77994_a;
            }
        }
        assertEquals(1, dropped);
    }

    @Test
    void theCrystalTorchHurriesTheSpawnerAboveIt() {
        world.func_147449_b(20, 99, 0, Blocks.field_150348_b);
        world.func_147449_b(20, 100, 0, CrystalMod.CrystalTorch);
        world.func_147449_b(20, 101, 0, Blocks.field_150474_ac);
        TileEntityMobSpawner spawner = (TileEntityMobSpawner) world.func_147438_o(20, 101, 0);
        // A delay of 350 that four random updates from the torch must take down to 0 without
        // spawning anything yet.
        spawner.func_145881_a().field_98286_b = 350;
        spawner.func_145881_a().func_98272_a("Cow");
        int pigs = count(EntityCow.class);
        // A fixed seed, so the spawn batch lands the same way every run.
        Random random = new Random(3);
        for (int i = 0; i < 4; i++) CrystalMod.CrystalTorch.func_149674_a(world, 20, 100, 0, random);
        assertEquals(0, spawner.func_145881_a().field_98286_b);
        assertEquals(pigs, count(EntityCow.class));
        CrystalMod.CrystalTorch.func_149674_a(world, 20, 100, 0, random);
        // The fifth update spawns a batch of 4 and resets the delay to at least 200.
        assertEquals(pigs + 4, count(EntityCow.class));
        assertTrue(spawner.func_145881_a().field_98286_b >= 200);
        // With the spawner crowded, a batch spawns nothing more.
        for (int i = 0; i < 12; i++) {
            spawner.func_145881_a().field_98286_b = 0;
            CrystalMod.CrystalTorch.func_149674_a(world, 20, 100, 0, random);
        }
        assertEquals(pigs + 6, count(EntityCow.class));
    }

    @Test
    void aPoweredCrystalTorchLightsDarkPlacesThatGoWhenItIsUnpowered() {
        // The time is saved and restored at the end, because the world is shared. 18000 is the
        // time at which this test expects dark places.
        long time = world.func_72820_D();
        world.func_72877_b(18000);
        world.func_147449_b(40, 99, 0, Blocks.field_150348_b);
        world.func_147449_b(40, 100, 0, CrystalMod.CrystalTorch);
        world.func_147449_b(40, 100, 1, Blocks.field_150451_bX);
        // Seeding the world's own random keeps the spot of the one light block the same each run.
        world.field_73012_v.setSeed(42);
        CrystalMod.CrystalTorch.func_149674_a(world, 40, 100, 0, world.field_73012_v);
        int lights = 0;
        int lx = 0, ly = 0, lz = 0;
        // Scans x 25 to 55, y 5 to 120 and z -15 to 15 around the torch and keeps the position of
        // the last light block found, which is the only one if the count below holds.
        for (int x = 25; x <= 55; x++)
            for (int y = 5; y <= 120; y++)
                for (int z = -15; z <= 15; z++)
                    if (world.func_147439_a(x, y, z) == CrystalMod.blockAiry) {
                        lights++;
                        lx = x;
                        ly = y;
                        lz = z;
                    }
        assertEquals(1, lights);
        TileArcaneLampLight light = (TileArcaneLampLight) world.func_147438_o(lx, ly, lz);
        // The light's tile entity points back at the torch's x and y.
        assertEquals(40, light.x);
        assertEquals(100, light.y);

        world.func_147468_f(40, 100, 1);
        // After the power goes, 20 ticks are given for the light block to be removed.
        tick(20);
        assertTrue(world.func_147437_c(lx, ly, lz));

        // Buried in stone, it lights only the air above and eats no stone.
        for (int x = 285; x <= 315; x++)
            for (int y = 85; y <= 99; y++)
                for (int z = -15; z <= 15; z++) world.func_147449_b(x, y, z, Blocks.field_150348_b);
        world.func_147449_b(300, 100, 0, CrystalMod.CrystalTorch);
        world.func_147449_b(300, 100, 1, Blocks.field_150451_bX);
        for (int i = 0; i < 40; i++) CrystalMod.CrystalTorch.func_149674_a(world, 300, 100, 0, world.field_73012_v);
        int stone = 0;
        for (int x = 285; x <= 315; x++)
            for (int y = 85; y <= 99; y++)
                for (int z = -15; z <= 15; z++) if (world.func_147439_a(x, y, z) == Blocks.field_150348_b) stone++;
        // 31 * 15 * 31 = 14415 stone blocks must all remain after 40 updates.
        assertEquals(31 * 15 * 31, stone);
        world.func_72877_b(time);
    }

    @Test
    void aHeadOnACrystalAndIronTBuildsAGolem() {
        int golems = count(EntityFCGolum.class);
        // A T of crystal metadata 12 at y 98, an iron block at y 99 and crystal arms of metadata
        // 13 and 14 at z -1 and +1. Setting the head on top makes the golem and clears all five
        // blocks to air.
        world.func_147465_d(60, 98, 0, CrystalMod.NormalBlock, 12, 3);
        world.func_147449_b(60, 99, 0, Blocks.field_150339_S);
        world.func_147465_d(60, 99, -1, CrystalMod.NormalBlock, 13, 3);
        world.func_147465_d(60, 99, 1, CrystalMod.NormalBlock, 14, 3);
        world.func_147449_b(60, 100, 0, CrystalMod.GolumHead);
        assertEquals(golems + 1, count(EntityFCGolum.class));
        for (int y = 98; y <= 100; y++) assertTrue(world.func_147437_c(60, y, 0));
        assertTrue(world.func_147437_c(60, 99, -1));
        assertTrue(world.func_147437_c(60, 99, 1));

        // Arms of a lesser crystal (metadata below 12) make no golem.
        world.func_147465_d(64, 98, 0, CrystalMod.NormalBlock, 12, 3);
        world.func_147449_b(64, 99, 0, Blocks.field_150339_S);
        world.func_147465_d(63, 99, 0, CrystalMod.NormalBlock, 11, 3);
        world.func_147465_d(65, 99, 0, CrystalMod.NormalBlock, 12, 3);
        world.func_147449_b(64, 100, 0, CrystalMod.GolumHead);
        assertEquals(golems + 1, count(EntityFCGolum.class));
        assertSame(CrystalMod.GolumHead, world.func_147439_a(64, 100, 0));
    }

    /** Uses the item on the given side of the block at x, y, z, as a player places it. */
    private static void place(ItemStack stack, int x, int y, int z, int side) {
        // Asserts that the use succeeds, so a refused placement fails here and not later. side
        // selects which neighbour the block goes into.
        assertTrue(stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, 0.5F, 0.5F, 0.5F));
    }

    @Test
    void blocksPlacedFromItemsKeepTheirKindSoAGolemBodyBuiltFromItemsWakes() {
        int golems = count(EntityFCGolum.class);
        world.func_147449_b(70, 97, 0, Blocks.field_150348_b);
        // Side 1 on the stone at y 97 puts the crystal at y 98. Sides 2 and 3 on the iron put the
        // arms at z -1 and z +1, rebuilding the T from items.
        place(new ItemStack(CrystalMod.NormalBlock, 1, 12), 70, 97, 0, 1);
        world.func_147449_b(70, 99, 0, Blocks.field_150339_S);
        place(new ItemStack(CrystalMod.NormalBlock, 1, 13), 70, 99, 0, 2);
        place(new ItemStack(CrystalMod.NormalBlock, 1, 14), 70, 99, 0, 3);
        world.func_147449_b(70, 100, 0, CrystalMod.GolumHead);
        assertEquals(golems + 1, count(EntityFCGolum.class));

        Object[][] kinds = { { CrystalMod.PureBlock, 2 }, { CrystalMod.MemeBlock, 1 }, { CrystalMod.CompactBlock, 3 }, { CrystalMod.IngotBlock, 2 },
                { CrystalMod.Fences, 3 }, { CrystalMod.LampsIdle, 4 }, { CrystalMod.Glass, 2 }, { CrystalMod.CrystalOres, 1 }, { CrystalMod.Tank, 1 } };
        for (int i = 0; i < kinds.length; i++) {
            world.func_147449_b(72 + i, 99, 5, Blocks.field_150348_b);
            place(new ItemStack((net.minecraft.block.Block) kinds[i][0], 1, (Integer) kinds[i][1]), 72 + i, 99, 5, 1);
            // Each item is used on top of the stone at y 99, so the block lands at y 100 and must
            // carry the item's damage as its metadata. The block is named in the failure message.
            assertEquals(kinds[i][1], world.func_72805_g(72 + i, 100, 5), kinds[i][0].toString());
        }
        // The tank is the ninth kind, at x 72 + 8 = 80. Damage 1 must give the creative tank's
        // tile entity.
        assertTrue(world.func_147438_o(80, 100, 5) instanceof com.telronex.CrystalMod.common.blocks.Tank.TileEntityTankCreative);
    }

    @Test
    void friendlyGolemsLeaveEachOtherAndTheSwordMinionAloneAndFightMonsters() {
        // The two golems and the minion stand 2 blocks apart on a strip of stone, so none of them
        // picks another as its target.
        for (int x = 70; x <= 80; x++) world.func_147449_b(x, 99, 0, Blocks.field_150348_b);
        EntityFCGolum golem = new EntityFCGolum(world);
        golem.func_70012_b(70.5D, 100D, 0.5D, 0F, 0F);
        world.func_72838_d(golem);
        EntityFCGolum other = new EntityFCGolum(world);
        other.func_70012_b(72.5D, 100D, 0.5D, 0F, 0F);
        world.func_72838_d(other);
        EntityMinionSword minion = new EntityMinionSword(world);
        minion.func_70012_b(74.5D, 100D, 0.5D, 0F, 0F);
        world.func_72838_d(minion);
        tick(3);
        assertNull(golem.func_70638_az());
        assertNull(other.func_70638_az());
        assertNull(minion.func_70638_az());

        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70012_b(79.5D, 100D, 0.5D, 0F, 0F);
        world.func_72838_d(zombie);
        tick(3);
        // Once the zombie spawns at x 79.5, the nearer golem at 72.5 and the minion target it. The
        // farther golem is not checked.
        assertSame(zombie, other.func_70638_az());
        assertSame(zombie, minion.func_70638_az());
        // All four are killed so they do not show up in later counts or fights.
        zombie.func_70106_y();
        golem.func_70106_y();
        other.func_70106_y();
        minion.func_70106_y();
    }

    @Test
    void aFriendlyGolemThatReachesAMonsterHitsItForItsAttackDamage() {
        for (int x = 90; x <= 92; x++) world.func_147449_b(x, 99, 0, Blocks.field_150348_b);
        EntityFCGolum golem = new EntityFCGolum(world);
        golem.func_70012_b(90.5D, 100D, 0.5D, 0F, 0F);
        world.func_72838_d(golem);
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70012_b(91.5D, 100D, 0.5D, 0F, 0F);
        world.func_72838_d(zombie);
        tick(3);
        // Standing one block apart, three ticks give the golem one hit of 10, so the zombie is 10
        // below its maximum health.
        assertEquals(zombie.func_110138_aP() - 10F, zombie.func_110143_aJ(), 1e-6);
        zombie.func_70106_y();
        golem.func_70106_y();
    }

    @Test
    void crystalFencesJoinFencesGatesAndSolidBlocksButNotGourdsOrGlass() {
        BlockCFences fence = (BlockCFences) CrystalMod.Fences;
        // Two fences with different metadata, 5 and 2, so the first check also shows that colour
        // does not stop a join.
        world.func_147465_d(120, 100, 0, fence, 5, 3);
        world.func_147465_d(121, 100, 0, fence, 2, 3);
        // Around the fence at 120, 100, 0: a gate at z +1, stone at x -1, a gourd at z -1 and
        // glass above. Each check asks whether that neighbour joins.
        world.func_147449_b(120, 100, 1, Blocks.field_150396_be);
        world.func_147449_b(119, 100, 0, Blocks.field_150348_b);
        world.func_147449_b(120, 100, -1, Blocks.field_150423_aK);
        world.func_147449_b(120, 101, 0, Blocks.field_150359_w);
        assertTrue(fence.func_149826_e(world, 121, 100, 0));
        assertTrue(fence.func_149826_e(world, 120, 100, 1));
        assertTrue(fence.func_149826_e(world, 119, 100, 0));
        assertFalse(fence.func_149826_e(world, 120, 100, -1));
        assertFalse(fence.func_149826_e(world, 120, 101, 0));
        // Broken, a fence keeps its colour.
        assertEquals(5, fence.func_149692_a(world.func_72805_g(120, 100, 0)));
    }

    @Test
    void aDecorativeBlockTakesACoverThatTheMalletOrBreakingGivesBack() {
        world.func_147449_b(130, 100, 0, CrystalMod.DecBlock);
        ItemStack bricks = new ItemStack(Blocks.field_150417_aV, 5);
        player.field_71071_by.field_70462_a[0] = bricks;
        player.field_71071_by.field_70461_c = 0;
        // Using the decorative block with 5 bricks in hand takes one as its cover, leaving 4.
        assertTrue(CrystalMod.DecBlock.func_149727_a(world, 130, 100, 0, player, 1, 0.5F, 1F, 0.5F));
        assertEquals(4, bricks.field_77994_a);
        // Covered already, it takes no second cover; nor an item that is no block.
        assertFalse(CrystalMod.DecBlock.func_149727_a(world, 130, 100, 0, player, 1, 0.5F, 1F, 0.5F));
        assertEquals(4, bricks.field_77994_a);
        ItemStack mallet = new ItemStack(CrystalMod.decHammer);
        // The mallet removes the cover once. A second use finds none and fails.
        assertTrue(mallet.func_77973_b().func_77648_a(mallet, player, world, 130, 100, 0, 1, 0.5F, 1F, 0.5F));
        assertFalse(mallet.func_77973_b().func_77648_a(mallet, player, world, 130, 100, 0, 1, 0.5F, 1F, 0.5F));
        player.field_71071_by.field_70462_a[0] = new ItemStack(net.minecraft.init.Items.field_151045_i);
        assertFalse(CrystalMod.DecBlock.func_149727_a(world, 130, 100, 0, player, 1, 0.5F, 1F, 0.5F));
        player.field_71071_by.field_70462_a[0] = bricks;
        // A second cover goes on, leaving 3 bricks in hand.
        CrystalMod.DecBlock.func_149727_a(world, 130, 100, 0, player, 1, 0.5F, 1F, 0.5F);
        world.func_147468_f(130, 100, 0);
        int covers = 0;
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L
                    && ((EntityItem) o).func_92059_d().func_77973_b() == net.minecraft.item.Item.func_150898_a(Blocks.field_150417_aV)) {
                covers += ((EntityItem) o).func_92059_d().field_77994_a;
                ((EntityItem) o).func_70106_y();
            }
        }
        // Two bricks lie in the world, one for each cover that was put on.
        assertEquals(2, covers);
        // Cleared because this class has no per-test reset of the player's inventory.
        player.field_71071_by.field_70462_a[0] = null;
    }

    @Test
    void compactedBlocksPackNineItemsBurnNineTimesLongerAndTheFeatherBlockBreaksAFall() {
        // The furnace's fuel lookup must give 9 times the burn time of one piece of charcoal for
        // the compacted charcoal kind.
        assertEquals(9 * TileEntityFurnace.func_145952_a(new ItemStack(net.minecraft.init.Items.field_151044_h, 1, 1)),
                TileEntityFurnace.func_145952_a(new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.CHARCOAL.ordinal())));
        // 9 * 2400 = 21600 for the blaze rod kind, and 0 for the egg kind, which is not fuel.
        assertEquals(9 * 2400, GameRegistry.getFuelValue(new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.BLAZEROD.ordinal())));
        assertEquals(0, GameRegistry.getFuelValue(new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.EGG.ordinal())));

        // Nine feathers at the Crystal Bench make a feather block, which splits back into nine.
        world.func_147449_b(78, 100, 0, CrystalMod.CrystalBench);
        CrystalMod.CrystalBench.func_149727_a(world, 78, 100, 0, player, 1, 0.5F, 1F, 0.5F);
        net.minecraft.inventory.Container bench = player.field_71070_bA;
        // A feather in each of grid slots 1 to 9 makes the compacted block of the FEATHER kind.
        for (int i = 1; i < 10; i++) ((Slot) bench.field_75151_b.get(i)).func_75215_d(new ItemStack(Items.field_151008_G));
        ItemStack block = ((Slot) bench.field_75151_b.get(0)).func_75211_c();
        assertSame(net.minecraft.item.Item.func_150898_a(CrystalMod.CompactBlock), block.func_77973_b());
        assertEquals(BlockCompacted.Types.FEATHER.ordinal(), block.func_77960_j());
        // The grid is emptied and the block alone is put in centre slot 5, which yields 9
        // feathers.
        for (int i = 1; i < 10; i++) ((Slot) bench.field_75151_b.get(i)).func_75215_d(null);
        ((Slot) bench.field_75151_b.get(5)).func_75215_d(block.func_77946_l());
        ItemStack split = ((Slot) bench.field_75151_b.get(0)).func_75211_c();
        assertSame(Items.field_151008_G, split.func_77973_b());
        assertEquals(9, split.field_77994_a);
        ((Slot) bench.field_75151_b.get(5)).func_75215_d(null);
        bench.func_75134_a(player);

        world.func_147465_d(80, 99, 0, CrystalMod.CompactBlock, BlockCompacted.Types.FEATHER.ordinal(), 3);
        world.func_147465_d(82, 99, 0, CrystalMod.CompactBlock, BlockCompacted.Types.BONE.ordinal(), 3);
        EntityCow pig = new EntityCow(world);
        pig.field_70143_R = 12F;
        // Called directly with a cow that is not spawned and a fall of 12. The bone kind leaves
        // its fall distance at 12, while the feather kind sets it to 0.
        CrystalMod.CompactBlock.func_149746_a(world, 82, 99, 0, pig, 12F);
        assertEquals(12F, pig.field_70143_R, 1e-6);
        CrystalMod.CompactBlock.func_149746_a(world, 80, 99, 0, pig, 12F);
        assertEquals(0F, pig.field_70143_R, 1e-6);
        // Each kind is as hard as the block it stands for.
        assertEquals(Blocks.field_150348_b.func_149712_f(world, 82, 99, 0), CrystalMod.CompactBlock.func_149712_f(world, 82, 99, 0), 1e-6);
    }

    @Test
    void liquidCrystalTurnsStoneBricksIntoCrystalAndIsUsedUp() {
        // Stone bricks and reeds on sand are placed next to the fluid so it has blocks to change.
        world.func_147449_b(100, 100, -1, Blocks.field_150417_aV);
        world.func_147449_b(101, 99, 0, Blocks.field_150354_m);
        world.func_147449_b(101, 100, 0, Blocks.field_150436_aH);
        world.func_147449_b(100, 100, 0, CrystalMod.crystalFluidBlock);
        // Neighbour updates are repeated until the fluid is used up, capped at 300 so a fluid that
        // never goes cannot hang the test.
        for (int i = 0; i < 300 && world.func_147439_a(100, 100, 0) == CrystalMod.crystalFluidBlock; i++) {
            CrystalMod.crystalFluidBlock.func_149695_a(world, 100, 100, 0, Blocks.field_150350_a);
        }
        assertTrue(world.func_147437_c(100, 100, 0));
        assertSame(CrystalMod.NormalBlock, world.func_147439_a(100, 100, -1));
        int meta = world.func_72805_g(100, 100, -1);
        // The bricks become crystal with metadata in 8 to 11, and the reed becomes crystal reeds.
        assertTrue(meta >= 8 && meta <= 11);
        assertSame(CrystalMod.CReeds, world.func_147439_a(101, 100, 0));

        // With nothing to change it stays.
        world.func_147449_b(110, 100, 0, CrystalMod.crystalFluidBlock);
        // With no bricks or reeds beside it, 100 updates leave the fluid in place.
        for (int i = 0; i < 100; i++) CrystalMod.crystalFluidBlock.func_149695_a(world, 110, 100, 0, Blocks.field_150350_a);
        assertSame(CrystalMod.crystalFluidBlock, world.func_147439_a(110, 100, 0));

        // A Crystal Bench dropped into it turns into a crafting table and uses it up.
        EntityItem bench = new EntityItem(world, 110.5, 100.2, 0.5, new ItemStack(CrystalMod.CrystalBench));
        world.func_72838_d(bench);
        // The collision call kills the bench item and uses up the fluid.
        CrystalMod.crystalFluidBlock.func_149670_a(world, 110, 100, 0, bench);
        assertTrue(bench.field_70128_L);
        assertTrue(world.func_147437_c(110, 100, 0));
        // The crafting table item is read as the last entity in the list, so the check relies on
        // the new drop being added at the end.
        EntityItem table = (EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertSame(net.minecraft.item.Item.func_150898_a(Blocks.field_150462_ai), table.func_92059_d().func_77973_b());
    }
}
