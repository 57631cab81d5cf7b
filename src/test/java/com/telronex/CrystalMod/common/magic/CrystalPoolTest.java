/*
 * Tests the crystal pool magic in a started client host: pools filled by nodes, where nodes are
 * generated, items infused in a pool, recipes chosen by the block under a pool, crafting of the
 * catalyst, and the limits on a pool's mana. The world and player are static and set once, so
 * every test places its pools at its own coordinates and does not see another test's blocks. The
 * helpers place a pool and return its tile, advance the server a given number of ticks, and gather
 * the item entities still alive around a pool.
 */
package com.telronex.CrystalMod.common.magic;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.recipe.RecipeCrystalInfusion;
import com.telronex.CrystalMod.common.magic.infusion.TileCrystalPool;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerNull;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.launch.Launcher;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Magic: nodes appear in new chunks and fill crystal pools with mana; a pool infuses items dropped into it. */
class CrystalPoolTest {
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        // The host must be started before the Launcher fields are read, or they are not yet filled
        // in.
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
        // Turns chat output off for this player.
        player.printChat = false;
    }

    /**
     * The cast holds only if CrystalMod.pool carries a TileCrystalPool. The tests use meta 0 for a
     * plain pool, 1 for a creative pool and 2 for a diluted pool.
     */
    private static TileCrystalPool pool(int x, int y, int z, int meta) {
        world.func_147465_d(x, y, z, CrystalMod.pool, meta, 3);
        return (TileCrystalPool) world.func_147438_o(x, y, z);
    }

    /**
     * Each loop step is one server tick. The node test shows a fill on the 20th tick and not
     * before.
     */
    private static void tick(int times) {
        for (int i = 0; i < times; i++) {
            Launcher.server.tick();
        }
    }

    /**
     * The box reaches from one block below to two blocks above the pool and one block to each
     * side, which covers the spot where the tests drop items at y + 0.2. Entities with
     * field_70128_L set are left out, so stacks already used up by an infusion are not counted.
     */
    private static List<EntityItem> itemsAround(int x, int y, int z) {
        List<EntityItem> found = new ArrayList<EntityItem>();
        for (Object o : world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(x - 1, y - 1, z - 1, x + 2, y + 3, z + 2))) {
            if (!((EntityItem) o).field_70128_L) {
                found.add((EntityItem) o);
            }
        }
        return found;
    }

    @Test
    void aNodeFillsTheNearestPoolOnceASecond() {
        // The pools sit two and four blocks from the node. Only the nearer one gains mana, so a
        // node feeds just one pool.
        TileCrystalPool near = pool(100, 120, 100, 0);
        TileCrystalPool far = pool(106, 120, 100, 0);
        world.func_147449_b(102, 120, 100, CrystalMod.blockNode);
        // After 19 ticks nothing has arrived. The 20th tick adds exactly 100.
        tick(19);
        assertEquals(0, near.getCurrentMana());
        tick(1);
        assertEquals(100, near.getCurrentMana());
        assertEquals(0, far.getCurrentMana());
    }

    @Test
    void nodesFloatAboveTheGroundOfAboutOneNewChunkInThirty() {
        int nodes = 0;
        // 30 by 15 gives 450 chunks. They start far from the other tests' coordinates.
        for (int cx = 2000; cx < 2030; cx++) {
            for (int cz = 0; cz < 15; cz++) {
                world.func_72964_e(cx, cz);
                for (int x = cx * 16; x < cx * 16 + 16; x++) {
                    for (int z = cz * 16; z < cz * 16 + 16; z++) {
                        // Only heights 0 to 29 are searched for nodes.
                        for (int y = 0; y < 30; y++) {
                            if (world.func_147439_a(x, y, z) == CrystalMod.blockNode) {
                                nodes++;
                                int ground = y - 1;
                                // Walks down while func_147437_c holds, so ground ends on the
                                // first block below the node where it fails. For example, a node
                                // at y 20 with that block at 15 gives a ground height of 16 and a
                                // float of 4, which passes.
                                while (world.func_147437_c(x, ground, z)) {
                                    ground--;
                                }
                                // The ground's height is its top block + 1; the node floats 3 to 7 above it.
                                assertTrue(y - (ground + 1) >= 3 && y - (ground + 1) <= 7, "node at " + y + " over ground " + ground);
                            }
                        }
                    }
                }
            }
        }
        // 450 chunks: about 15 nodes.
        assertTrue(nodes > 0 && nodes < 60, "nodes: " + nodes);
    }

    @Test
    void aPoolInfusesAnItemDroppedIntoItWhileItHasTheMana() {
        int x = 200, y = 120, z = 200;
        TileCrystalPool pool = pool(x, y, z, 0);
        // 500 covers one 300-mana infusion but leaves 200, too little for the second ingot.
        pool.recieveMana(500);
        world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.2D, z + 0.5D, new ItemStack(Items.field_151042_j, 2)));
        tick(5);

        // One iron ingot became a crystal ingot for 300 mana; the second waits for more mana.
        assertEquals(200, pool.getCurrentMana());
        // Sums stack sizes across entities, since the results may be split over several item
        // entities.
        int iron = 0, crystal = 0;
        for (EntityItem item : itemsAround(x, y, z)) {
            ItemStack stack = item.func_92059_d();
            if (stack.func_77973_b() == Items.field_151042_j) {
                iron += stack.field_77994_a;
            } else if (stack.func_77973_b() == CrystalMod.ingots && stack.func_77960_j() == 5) {
                crystal += stack.field_77994_a;
                // Each crystal ingot entity must carry the INFUSED flag in its entity data.
                assertTrue(item.getEntityData().func_74767_n(TileCrystalPool.INFUSED));
            }
        }
        assertEquals(1, iron);
        assertEquals(1, crystal);
    }

    @Test
    void theCatalystUnderThePoolDecidesWhichRecipesApply() {
        int x = 300, y = 120, z = 300;
        TileCrystalPool pool = pool(x, y, z, 0);
        ItemStack flesh = new ItemStack(Items.field_151078_bh);
        ItemStack quartz = new ItemStack(Items.field_151128_bU);

        // A plain pool: infusion only.
        assertNull(pool.getRecipe(flesh));
        RecipeCrystalInfusion fromQuartz = pool.getRecipe(quartz);
        assertSame(CrystalMod.crystals, fromQuartz.getOutput().func_77973_b());
        assertEquals(0, fromQuartz.getOutput().func_77960_j());

        // Alchemy catalyst: rotten flesh becomes leather.
        world.func_147465_d(x, y - 1, z, CrystalMod.poolAcc, 0, 3);
        assertSame(Items.field_151116_aA, pool.getRecipe(flesh).getOutput().func_77973_b());

        // Conjuration catalyst: the quartz recipe that may not conjure gives way to doubling.
        world.func_147465_d(x, y - 1, z, CrystalMod.poolAcc, 1, 3);
        // With meta 1 under the pool, the flesh recipe that worked with meta 0 no longer applies.
        assertNull(pool.getRecipe(flesh));
        RecipeCrystalInfusion doubled = pool.getRecipe(quartz);
        assertSame(Items.field_151128_bU, doubled.getOutput().func_77973_b());
        // Doubling gives the same item back with a stack size of 2.
        assertEquals(2, doubled.getOutput().field_77994_a);
    }

    @Test
    void theConjurationCatalystIsCraftedFromTheAlchemyOne() {
        // Takes the first stack registered as ingotCrystal; get(0) throws if none is registered.
        ItemStack crystalIngot = OreDictionary.getOres("ingotCrystal").get(0);
        // The grid is filled row by row, so index 4 is the centre, where the alchemy catalyst of
        // meta 0 goes.
        ItemStack[] grid = {
            new ItemStack(CrystalMod.ingots, 1, 4), new ItemStack(Items.field_151114_aO), new ItemStack(CrystalMod.ingots, 1, 4),
            crystalIngot, new ItemStack(CrystalMod.poolAcc, 1, 0), crystalIngot,
            new ItemStack(CrystalMod.ingots, 1, 4), crystalIngot, new ItemStack(CrystalMod.ingots, 1, 4)};
        InventoryCrafting table = new InventoryCrafting(new ContainerNull(), 3, 3);
        for (int i = 0; i < grid.length; i++) {
            table.func_70299_a(i, grid[i].func_77946_l());
        }
        // Returns null when no recipe matches the grid, which is why the next assertion checks for
        // null.
        ItemStack made = CraftingManager.func_77594_a().func_82787_a(table, world);
        assertNotNull(made);
        // The result's item is compared with the item form of the poolAcc block, and its meta must
        // be 1.
        assertSame(Item.func_150898_a(CrystalMod.poolAcc), made.func_77973_b());
        assertEquals(1, made.func_77960_j());
    }

    @Test
    void manaStaysWithinThePoolsKind() {
        TileCrystalPool plain = pool(400, 120, 400, 0);
        // A negative amount leaves the mana at 0 rather than below it.
        plain.recieveMana(-50);
        assertEquals(0, plain.getCurrentMana());
        // Mana over the limit is capped at MAX_MANA, and isFull then reports true.
        plain.recieveMana(TileCrystalPool.MAX_MANA + 5);
        assertEquals(TileCrystalPool.MAX_MANA, plain.getCurrentMana());
        assertTrue(plain.isFull());

        TileCrystalPool diluted = pool(402, 120, 400, 2);
        // The diluted pool, meta 2, caps at MAX_MANA_DILUTED even when given MAX_MANA.
        diluted.recieveMana(TileCrystalPool.MAX_MANA);
        assertEquals(TileCrystalPool.MAX_MANA_DILUTED, diluted.getCurrentMana());

        // A creative pool never runs out: infusing takes nothing from it.
        int x = 404, y = 120, z = 400;
        // This pool was never given mana, yet it reports MAX_MANA both before and after infusing.
        TileCrystalPool creative = pool(x, y, z, 1);
        world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.2D, z + 0.5D, new ItemStack(Items.field_151042_j, 1)));
        tick(2);
        assertEquals(TileCrystalPool.MAX_MANA, creative.getCurrentMana());
        boolean made = false;
        for (EntityItem item : itemsAround(x, y, z)) {
            // Any entity whose item is CrystalMod.ingots counts as the infused product.
            made |= item.func_92059_d().func_77973_b() == CrystalMod.ingots;
        }
        assertTrue(made);
    }
}
