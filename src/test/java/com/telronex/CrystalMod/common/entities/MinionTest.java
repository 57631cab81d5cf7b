/*
 * Runs minions end to end in one shared world that start() boots once with Host.start. Each test
 * lays stone at y 100 in its own z range, which never overlaps another test's, because blocks are
 * never cleared. It then spawns minions by using minion items through use() and spawn(). Next it
 * calls Launcher.server.tick() until a goal holds or a tick limit runs out. Last, it asserts on
 * the world, the minion's inventory, a chest or a worksite's sided inventory. reset() runs before
 * every test and removes every entity but the player, so entities() sees only what the current
 * test made.
 */
package com.telronex.CrystalMod.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.BlockCoord;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionBackPack;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionBase;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionLumbber;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionSnow;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionSword;
import com.telronex.CrystalMod.common.entities.Minions.FarmerType;
import com.telronex.CrystalMod.common.entities.Minions.IInvMinion;
import com.telronex.CrystalMod.common.entities.Minions.MinionItem;
import com.telronex.CrystalMod.common.entities.Minions.Miner.EntityMinionMiner;
import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.EntityMinionWarrior;
import com.telronex.CrystalMod.common.entities.Minions.farmer.FarmerCommandHarvestCrop;
import com.telronex.CrystalMod.common.entities.Minions.worksites.InventorySided;
import com.telronex.CrystalMod.common.entities.Minions.worksites.gui.ContainerWorksiteCropFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteAnimalFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteCropFarm;
import com.telronex.CrystalMod.common.items.BackPacks.types.BackPackManager;
import com.telronex.Host;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Minions: the item that spawns them, the backpack minion collecting items, the farmer working its crop farm. */
class MinionTest {
    /**
     * Shared by every test and set only in start(), so start() must run before any helper reads
     * them.
     */
    static World world;
    static EntityPlayerMP player;

    /**
     * Host.start has to come first, since Launcher.overworld and Launcher.player are read right
     * after it.
     */
    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    /**
     * Restores the player state that tests change: a fresh 36-slot main inventory with slot 0
     * selected, the open container set back to field_71069_bz (one test opens a crop farm screen),
     * and field_75098_d cleared (the first test sets it).
     */
    @BeforeEach
    void reset() {
        player.func_70095_a(false);
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
        player.field_71070_bA = player.field_71069_bz;
        player.field_71075_bZ.field_75098_d = false;
        // Each test starts with only the player in the world (a second pass takes what the first one dropped).
        for (int pass = 0; pass < 2; pass++) {
            // Iterates over a copy, so that removals made by func_72900_e cannot disturb a loop
            // over the live entity list.
            for (Object o : new ArrayList<Object>(world.field_72996_f)) {
                if (o != player) {
                    world.func_72900_e((net.minecraft.entity.Entity) o);
                }
            }
        }
    }

    /**
     * Returns a new list, in world order, of entities of the given type whose field_70128_L flag
     * is not set. It may be empty, and callers that take get(0) then throw.
     */
    static <T> List<T> entities(Class<T> type) {
        List<T> list = new ArrayList<T>();
        for (Object o : world.field_72996_f) {
            if (type.isInstance(o) && !((net.minecraft.entity.Entity) o).field_70128_L) {
                list.add(type.cast(o));
            }
        }
        return list;
    }

    /** Uses a minion item on the top of a stone block at (x, 100, z), as the player. */
    static boolean use(ItemStack stack, int x, int z) {
        // The block is placed first so there is always a face to click. Slot 0 gets the stack so
        // the player holds it. Side 1 with hit (0.5, 1, 0.5) is the centre of the block's top
        // face.
        world.func_147449_b(x, 100, z, Blocks.field_150348_b);
        player.field_71071_by.field_70462_a[0] = stack;
        return stack.func_77973_b().func_77648_a(stack, player, world, x, 100, z, 1, 0.5F, 1F, 0.5F);
    }

    /**
     * Builds a one-item MinionItems stack whose damage value is meta. Note the argument order:
     * meta comes before x and z.
     */
    static <T extends EntityMinionBase> T spawn(Class<T> type, int meta, int x, int z) {
        return spawn(type, x, z, new ItemStack(CrystalMod.MinionItems, 1, meta));
    }

    /**
     * Finds the spawned minion by flooring its x and z to the clicked block. For example, a click
     * at (3, 40) gives a minion at x 3.5, which floors to 3. If several match, the last in world
     * order wins; if none match, the test fails.
     */
    static <T extends EntityMinionBase> T spawn(Class<T> type, int x, int z, ItemStack item) {
        assertTrue(use(item, x, z));
        T found = null;
        for (T minion : entities(type)) {
            if ((int) Math.floor(minion.field_70165_t) == x && (int) Math.floor(minion.field_70161_v) == z) {
                found = minion;
            }
        }
        assertNotNull(found);
        return found;
    }

    @Test
    void usingAMinionItemOnABlockSpawnsAMinionTamedByThePlayer() {
        // A stack of two with damage 10 spawns a warrior. Only one is used, so the count should
        // fall from 2 to 1 outside creative.
        ItemStack stack = new ItemStack(CrystalMod.MinionItems, 2, 10);
        assertTrue(use(stack, 0, 0));
        EntityMinionWarrior warrior = entities(EntityMinionWarrior.class).get(0);
        // Block x 0 plus half a block gives 0.5; y 101 is one above the clicked block at y 100.
        assertEquals(0.5D, warrior.field_70165_t, 1e-6);
        assertEquals(101D, warrior.field_70163_u, 1e-6);
        assertTrue(warrior.func_70909_n());
        assertTrue(warrior.func_152114_e(player));
        assertEquals(1, stack.field_77994_a);

        // A sword minion made to hold an item comes out holding it; in creative the item is kept.
        player.field_71075_bZ.field_75098_d = true;
        // Holds the first test item in a sword minion item made by createMinion with 1.
        ItemStack sword = MinionItem.createMinion(new ItemStack(Items.field_151048_u), 1);
        assertTrue(use(sword, 4, 0));
        // The count stays at 1 here because creative was switched on just above.
        assertEquals(1, sword.field_77994_a);
        EntityMinionSword swordMinion = entities(EntityMinionSword.class).get(0);
        assertSame(Items.field_151048_u, swordMinion.func_70694_bm().func_77973_b());

        // The plain minion and the heart are crafting parts: nothing is spawned or used up.
        int before = world.field_72996_f.size();
        player.field_71075_bZ.field_75098_d = false;
        ItemStack heart = new ItemStack(CrystalMod.MinionItems, 1, MinionItem.heartNUM);
        assertFalse(use(heart, 8, 0));
        assertFalse(use(new ItemStack(CrystalMod.MinionItems, 1, 0), 8, 0));
        assertEquals(1, heart.field_77994_a);
        assertEquals(before, world.field_72996_f.size());
    }

    @Test
    void theBackpackMinionCollectsItemsItTouchesAndDropsThemForItsOwner() {
        // Meta 3 at x 0, z 40.
        EntityMinionBackPack minion = spawn(EntityMinionBackPack.class, 3, 0, 40);
        ItemStack normal = new ItemStack(BackPackManager.getBackPack(BackPackManager.normalID));
        // The minion already holds the normal backpack's item in the slot whose index
        // EntityLiving.func_82159_b returns for that stack.
        assertSame(normal.func_77973_b(), minion.func_71124_b(EntityLiving.func_82159_b(normal)).func_77973_b());
        // The item is put exactly at the minion's position so the two overlap without any walking.
        EntityItem item = new EntityItem(world, minion.field_70165_t, minion.field_70163_u, minion.field_70161_v, new ItemStack(Items.field_151045_i, 3));
        world.func_72838_d(item);
        // Calls func_70030_z at most three times and stops as soon as the item's field_70128_L
        // flag is set.
        for (int i = 0; i < 3 && !item.field_70128_L; i++) {
            minion.func_70030_z();
        }
        assertTrue(item.field_70128_L);
        assertTrue(minion.inventory.containsItems());

        // The owner, close by and empty-handed, gets the items dropped in front of him.
        player.field_71071_by.field_70462_a[0] = null;
        // One block along x from the minion, which is the "close by" the comment above means.
        player.func_70107_b(minion.field_70165_t + 1, minion.field_70163_u, minion.field_70161_v);
        minion.func_70085_c(player);
        assertFalse(minion.inventory.containsItems());
        // Sums every live item entity holding this item, since the drop may come out split across
        // several entities; 3 means none were lost.
        int diamonds = 0;
        for (EntityItem dropped : entities(EntityItem.class)) {
            if (dropped.func_92059_d().func_77973_b() == Items.field_151045_i) {
                diamonds += dropped.func_92059_d().field_77994_a;
            }
        }
        assertEquals(3, diamonds);
        // It does not pick up at once what it has just dropped.
        assertFalse(minion.canPickUpItems);
    }

    @Test
    void aFullBackpackMinionLeavesATouchedItemAsOneItem() {
        // Meta 3 at x 0, z 50. Every slot, up to func_70302_i_, is then filled with 64-block
        // stacks so nothing more fits.
        EntityMinionBackPack minion = spawn(EntityMinionBackPack.class, 3, 0, 50);
        for (int i = 0; i < minion.inventory.func_70302_i_(); i++) minion.inventory.func_70299_a(i, new ItemStack(Blocks.field_150348_b, 64));
        world.func_72838_d(new EntityItem(world, minion.field_70165_t, minion.field_70163_u, minion.field_70161_v, new ItemStack(Items.field_151045_i, 3)));
        // Ticks the minion by hand, at most three times, until it raises inventoryFull.
        for (int i = 0; i < 3 && !minion.inventoryFull; i++) minion.func_70030_z();
        assertTrue(minion.inventoryFull);
        int diamonds = 0;
        // The three items must all still lie in the world: the full minion neither takes nor loses
        // any.
        for (EntityItem item : entities(EntityItem.class)) if (item.func_92059_d().func_77973_b() == Items.field_151045_i) diamonds += item.func_92059_d().field_77994_a;
        assertEquals(3, diamonds);
    }

    @Test
    void theBackpackMinionClosesTheChestItPutsItsItemsIn() {
        // The minion stands at (0, 100); the chest is put three blocks along x, on top of stone.
        EntityMinionBackPack minion = spawn(EntityMinionBackPack.class, 3, 0, 100);
        world.func_147449_b(3, 101, 100, Blocks.field_150486_ae);
        TileEntityChest chest = (TileEntityChest) world.func_147438_o(3, 101, 100);
        // ChestPut() is called before returnChestOrInventory is set, and that chest is the one
        // runInventoryDumpLogic() then fills.
        minion.ChestPut();
        minion.returnChestOrInventory = chest;
        minion.inventory.func_70299_a(0, new ItemStack(Items.field_151045_i));
        minion.runInventoryDumpLogic();
        assertSame(Items.field_151045_i, chest.func_70301_a(0).func_77973_b());
        // field_145987_o is asserted 0 after the dump, which the test's name reads as the chest
        // being closed again.
        assertEquals(0, chest.field_145987_o);
    }

    @Test
    void theBackpackMinionWalksToAnItemLyingNearby() {
        // An 11 by 5 platform, so the 5.5-block walk from the minion at x 0 to the item at x 5.5
        // stays on stone.
        for (int x = -2; x <= 8; x++) {
            for (int z = 58; z <= 62; z++) {
                world.func_147449_b(x, 100, z, Blocks.field_150348_b);
            }
        }
        EntityMinionBackPack minion = spawn(EntityMinionBackPack.class, 3, 0, 60);
        // The owner stands close by, so the minion has no reason to follow him.
        player.func_70107_b(-1.5D, 101D + player.field_70129_M, 61.5D);
        EntityItem item = new EntityItem(world, 5.5D, 101D, 60.5D, new ItemStack(Items.field_151045_i, 2));
        world.func_72838_d(item);
        // Up to 200 server ticks, stopping once the item's field_70128_L flag is set.
        for (int i = 0; i < 200 && !item.field_70128_L; i++) {
            Launcher.server.tick();
        }
        assertTrue(item.field_70128_L);
        assertTrue(minion.inventory.containsItems());
    }

    @Test
    void aFarmerBoundToACropFarmHarvestsAGrownCropIntoIt() {
        for (int x = -2; x <= 4; x++) {
            for (int z = 78; z <= 82; z++) {
                world.func_147449_b(x, 100, z, Blocks.field_150348_b);
            }
        }
        // Block metadata 7 is what this test treats as a grown crop; the second half of the test
        // uses 2 for one that has not grown.
        world.func_147449_b(2, 100, 80, Blocks.field_150458_ak);
        world.func_147465_d(2, 101, 80, Blocks.field_150464_aj, 7, 3);
        player.func_70107_b(-1.5D, 101D + player.field_70129_M, 79.5D);
        WorkSiteCropFarm farm = new WorkSiteCropFarm();
        // The farm tile entity sits at y 99, under the platform, two blocks along z from the
        // farmer's block at z 80.
        world.func_147455_a(0, 99, 82, farm);

        // A farmer item set to interact spawns a farmer of that type.
        ItemStack item = MinionItem.createMinion(null, 5);
        // A new tag compound is attached before FarmerType is written.
        item.func_77982_d(new NBTTagCompound());
        item.func_77978_p().func_74778_a("FarmerType", FarmerType.INTERACT.name());
        assertTrue(use(item, 0, 80));
        EntityMinionFarmer farmer = entities(EntityMinionFarmer.class).get(0);
        assertEquals(FarmerType.INTERACT, farmer.type);
        // The crop farm takes on farmers near it that have no worksite.
        for (int i = 0; i < 20 && farmer.getWorksite() == null; i++) {
            Launcher.server.tick();
        }
        assertSame(farm, farmer.getWorksite());

        // Targets the crop block itself, one above the farmland.
        FarmerCommandHarvestCrop harvest = new FarmerCommandHarvestCrop(new BlockCoord(2, 101, 80));
        farmer.commands.add(harvest);
        // The command queue emptying is the sign the order finished; 200 ticks is the limit.
        for (int i = 0; i < 200 && !farmer.commands.isEmpty(); i++) {
            Launcher.server.tick();
        }
        assertTrue(farmer.commands.isEmpty());
        // func_147437_c must be true where the crop stood.
        assertTrue(world.func_147437_c(2, 101, 80));
        // The wheat goes on top, the seeds in front.
        int wheat = 0;
        // Sums only the slots the farm's sided inventory maps to its TOP side; exactly one wheat
        // is expected from a single crop.
        for (int slot : farm.inventory.getRawIndices(InventorySided.RelativeSide.TOP)) {
            ItemStack stack = farm.inventory.func_70301_a(slot);
            if (stack != null && stack.func_77973_b() == Items.field_151015_O) {
                wheat += stack.field_77994_a;
            }
        }
        assertEquals(1, wheat);
        boolean seeds = false;
        // Any seeds in a FRONT slot are enough, whatever the count.
        for (int slot : farm.inventory.getRawIndices(InventorySided.RelativeSide.FRONT)) {
            ItemStack stack = farm.inventory.func_70301_a(slot);
            seeds |= stack != null && stack.func_77973_b() == Items.field_151014_N;
        }
        assertTrue(seeds);

        // A crop that has not grown is left standing and the order is dropped.
        world.func_147465_d(2, 101, 80, Blocks.field_150464_aj, 2, 3);
        farmer.commands.add(new FarmerCommandHarvestCrop(new BlockCoord(2, 101, 80)));
        for (int i = 0; i < 200 && !farmer.commands.isEmpty(); i++) {
            Launcher.server.tick();
        }
        assertTrue(farmer.commands.isEmpty());
        assertSame(Blocks.field_150464_aj, world.func_147439_a(2, 101, 80));
    }

    @Test
    void aPlacedCropFarmOpensItsScreenAndItsFarmersTillPlantAndHarvest() {
        // A 9 by 11 platform holding the farm at (0, 164), the two farmers at x -2 and the dirt
        // and farmland at z 160.
        for (int x = -4; x <= 4; x++) {
            for (int z = 156; z <= 166; z++) {
                world.func_147449_b(x, 100, z, Blocks.field_150348_b);
            }
        }
        world.func_147449_b(2, 100, 160, Blocks.field_150346_d);
        world.func_147449_b(3, 100, 160, Blocks.field_150458_ak);
        world.func_147465_d(3, 101, 160, Blocks.field_150464_aj, 7, 3);
        player.func_70107_b(-3.5D, 101D + player.field_70129_M, 165.5D);
        // The player places the crop farm from its item, opens its screen and puts seeds in it.
        ItemStack farmItem = new ItemStack(GameRegistry.findItem(CrystalMod.MODID, "worksiteCropFarm"));
        player.field_71071_by.field_70462_a[0] = farmItem;
        // Using the item on the block at (0, 100, 164) puts the farm one above, at (0, 101, 164),
        // where it is read back next.
        assertTrue(farmItem.func_77973_b().func_77648_a(farmItem, player, world, 0, 100, 164, 1, 0.5F, 1F, 0.5F));
        WorkSiteCropFarm farm = (WorkSiteCropFarm) world.func_147438_o(0, 101, 164);
        // Activating the farm block with the player must open its container, which reset() later
        // clears.
        assertTrue(world.func_147439_a(0, 101, 164).func_149727_a(world, 0, 101, 164, player, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(player.field_71070_bA instanceof ContainerWorksiteCropFarm);
        // Puts two seeds into container slot 0, which hands them to the farm.
        player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151014_N, 2));

        // A hoe farmer and an empty-handed interacting farmer go to work for it.
        ItemStack hoer = MinionItem.createMinion(new ItemStack(Items.field_151019_K), 5);
        hoer.func_77978_p().func_74778_a("FarmerType", FarmerType.HOE.name());
        assertTrue(use(hoer, -2, 158));
        ItemStack picker = MinionItem.createMinion(null, 5);
        picker.func_77982_d(new NBTTagCompound());
        picker.func_77978_p().func_74778_a("FarmerType", FarmerType.INTERACT.name());
        assertTrue(use(picker, -2, 162));
        // Up to 300 ticks. The loop waits until both positions hold crop blocks and the one at (3,
        // 101, 160) has metadata below 7, which shows it was harvested and sown again, not left
        // grown.
        for (int i = 0; i < 300 && !(world.func_147439_a(2, 101, 160) == Blocks.field_150464_aj && world.func_147439_a(3, 101, 160) == Blocks.field_150464_aj && world.func_72805_g(3, 101, 160) < 7); i++) {
            Launcher.server.tick();
        }
        // The dirt is tilled, the grown wheat harvested into the farm and both farmland blocks sown.
        assertSame(Blocks.field_150458_ak, world.func_147439_a(2, 100, 160));
        assertSame(Blocks.field_150464_aj, world.func_147439_a(2, 101, 160));
        assertSame(Blocks.field_150464_aj, world.func_147439_a(3, 101, 160));
        assertTrue(world.func_72805_g(3, 101, 160) < 7);
        // Only the first TOP slot is checked, so the wheat must land there.
        ItemStack wheat = farm.inventory.func_70301_a(farm.inventory.getRawIndices(InventorySided.RelativeSide.TOP)[0]);
        assertSame(Items.field_151015_O, wheat.func_77973_b());
    }

    @Test
    void anAnimalFarmHasItsShearsFarmerShearOneSheepAfterAnother() {
        for (int x = -4; x <= 4; x++) {
            for (int z = 196; z <= 204; z++) {
                world.func_147449_b(x, 100, z, Blocks.field_150348_b);
            }
        }
        // The player stands at the platform's corner, away from the sheep.
        player.func_70107_b(-3.5D, 101D + player.field_70129_M, 203.5D);
        ItemStack farmItem = new ItemStack(GameRegistry.findItem(CrystalMod.MODID, "worksiteAnimalFarm"));
        // Clicking (0, 100, 204) places the farm at (0, 101, 204).
        assertTrue(farmItem.func_77973_b().func_77648_a(farmItem, player, world, 0, 100, 204, 1, 0.5F, 1F, 0.5F));
        WorkSiteAnimalFarm farm = (WorkSiteAnimalFarm) world.func_147438_o(0, 101, 204);
        List<EntitySheep> sheep = new ArrayList<EntitySheep>();
        // Two sheep, at x 1.5 and 3.5, with z 198.5.
        for (int x = 1; x <= 3; x += 2) {
            EntitySheep one = new EntitySheep(world);
            one.func_70107_b(x + 0.5D, 101D, 198.5D);
            world.func_72838_d(one);
            sheep.add(one);
        }
        ItemStack shearer = MinionItem.createMinion(new ItemStack(Items.field_151097_aZ), 5);
        shearer.func_77978_p().func_74778_a("FarmerType", FarmerType.SHEARS.name());
        assertTrue(use(shearer, -2, 198));
        // isShearable is asked with a null item and zero coordinates; the loop runs until both
        // sheep answer false or 100 ticks pass.
        for (int i = 0; i < 100 && (sheep.get(0).isShearable(null, world, 0, 0, 0) || sheep.get(1).isShearable(null, world, 0, 0, 0)); i++) {
            Launcher.server.tick();
        }
        assertFalse(sheep.get(0).isShearable(null, world, 0, 0, 0));
        assertFalse(sheep.get(1).isShearable(null, world, 0, 0, 0));
        ItemStack wool = farm.inventory.func_70301_a(farm.inventory.getRawIndices(InventorySided.RelativeSide.TOP)[0]);
        // At least two, since each sheep is expected to give one or more wool into the first TOP
        // slot.
        assertTrue(wool.field_77994_a >= 2);
    }

    @Test
    void anAnimalFarmHasItsSwordFarmerKillACowOfThree() {
        for (int x = -4; x <= 4; x++) {
            for (int z = 276; z <= 284; z++) {
                world.func_147449_b(x, 100, z, Blocks.field_150348_b);
            }
        }
        ItemStack farmItem = new ItemStack(GameRegistry.findItem(CrystalMod.MODID, "worksiteAnimalFarm"));
        // The farm is placed at (0, 101, 284), so cows and farmer share its platform.
        assertTrue(farmItem.func_77973_b().func_77648_a(farmItem, player, world, 0, 100, 284, 1, 0.5F, 1F, 0.5F));
        // Three cows, at x -0.5, 1.5 and 3.5.
        for (int x = -1; x <= 3; x += 2) {
            EntityCow cow = new EntityCow(world);
            cow.func_70107_b(x + 0.5D, 101D, 278.5D);
            world.func_72838_d(cow);
        }
        ItemStack killer = MinionItem.createMinion(new ItemStack(Items.field_151040_l), 5);
        killer.func_77978_p().func_74778_a("FarmerType", FarmerType.SWORD.name());
        assertTrue(use(killer, -2, 280));
        // Stops at the first tick the count changes, so asserting 2 shows that exactly one cow
        // died in that tick.
        for (int i = 0; i < 200 && entities(EntityCow.class).size() == 3; i++) {
            Launcher.server.tick();
        }
        assertEquals(2, entities(EntityCow.class).size());
    }

    /** Items of the given item in the chest at (x, 101, z). */
    static int inChest(int x, int z, Item item) {
        // The block at (x, 101, z) must hold a tile entity that implements IInventory, or the cast
        // fails.
        IInventory chest = (IInventory) world.func_147438_o(x, 101, z);
        int count = 0;
        for (int i = 0; i < chest.func_70302_i_(); i++) {
            ItemStack stack = chest.func_70301_a(i);
            count += stack != null && stack.func_77973_b() == item ? stack.field_77994_a : 0;
        }
        return count;
    }

    @Test
    void theLumberjackCutsLogsAndTheMinerDigsOreWithTheirToolsIntoAChest() {
        for (int x = -4; x <= 5; x++) {
            for (int z = 238; z <= 256; z++) {
                world.func_147449_b(x, 100, z, Blocks.field_150348_b);
            }
        }
        player.func_70107_b(-3.5D, 101D + player.field_70129_M, 247.5D);
        // Three logs stacked at y 101 to 103, so the lumberjack must break three blocks.
        for (int y = 101; y <= 103; y++) {
            world.func_147449_b(3, y, 240, Blocks.field_150364_r);
        }
        world.func_147449_b(-2, 101, 238, Blocks.field_150486_ae);
        // Two ore blocks, with metadata 1 and 2, stacked at x 3.
        world.func_147465_d(3, 101, 254, CrystalMod.CrystalOres, 1, 3);
        world.func_147465_d(3, 102, 254, CrystalMod.CrystalOres, 2, 3);
        world.func_147449_b(-2, 101, 256, Blocks.field_150486_ae);
        // Lumberjack (meta 4) and miner (meta 6) each get a tool item through createMinion; spawn
        // checks that each stands at x 0 on its row.
        EntityMinionBase lumberjack = spawn(EntityMinionLumbber.class, 0, 240, MinionItem.createMinion(new ItemStack(Items.field_151036_c), 4));
        EntityMinionBase miner = spawn(EntityMinionMiner.class, 0, 254, MinionItem.createMinion(new ItemStack(Items.field_151046_w), 6));
        Item log = Item.func_150898_a(Blocks.field_150364_r);
        Item ore = Item.func_150898_a(CrystalMod.CrystalOres);
        // Up to 300 ticks, until the chest at z 238 holds 3 logs and the one at z 256 holds 2
        // ores.
        for (int i = 0; i < 300 && (inChest(-2, 238, log) < 3 || inChest(-2, 256, ore) < 2); i++) {
            Launcher.server.tick();
        }
        assertEquals(3, inChest(-2, 238, log));
        assertEquals(2, inChest(-2, 256, ore));
        // The lumberjack must have emptied its inventory into the chest, not kept any logs.
        assertFalse(((IInvMinion) lumberjack).getInv().containsItems());
        // Each block broken wore the tool down by one.
        assertEquals(3, lumberjack.func_70694_bm().func_77960_j());
        assertEquals(2, miner.func_70694_bm().func_77960_j());
    }

    @Test
    void theSnowMinionDigsUpNearbySnowIntoSnowballs() {
        for (int x = -2; x <= 6; x++) {
            for (int z = 118; z <= 122; z++) {
                world.func_147449_b(x, 100, z, Blocks.field_150348_b);
            }
        }
        // A snow layer with metadata 2, four blocks along x from the minion's block.
        world.func_147465_d(4, 101, 120, Blocks.field_150431_aC, 2, 3);
        player.func_70107_b(-1.5D, 101D + player.field_70129_M, 121.5D);
        // Meta 8 at x 0, z 120.
        EntityMinionSnow minion = spawn(EntityMinionSnow.class, 8, 0, 120);
        // Up to 40 ticks, until func_147437_c is true where the snow was.
        for (int i = 0; i < 40 && !world.func_147437_c(4, 101, 120); i++) {
            Launcher.server.tick();
        }
        assertTrue(world.func_147437_c(4, 101, 120));
        int snowballs = 0;
        // Counts snowballs across every slot of the minion's own inventory, since they may be
        // split.
        for (int i = 0; i < minion.inventory.func_70302_i_(); i++) {
            ItemStack stack = minion.inventory.func_70301_a(i);
            if (stack != null && stack.func_77973_b() == Items.field_151126_ay) {
                snowballs += stack.field_77994_a;
            }
        }
        // One more snowball than the layer's metadata.
        assertEquals(3, snowballs);
    }
}
