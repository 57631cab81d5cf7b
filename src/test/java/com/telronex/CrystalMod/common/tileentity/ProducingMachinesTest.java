/*
 * Tests machines that make items, mobs or mob-shaped builds, using MachineTestBase's world and
 * player. Tiles are updated by calling func_145845_h a set number of times, and the multiblock
 * furnace is also checked with whole server ticks. Mobs that a test spawns are removed at its end,
 * so entity counts in later tests start from none. Each test builds at its own x range.
 */
package com.telronex.CrystalMod.common.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.customspawner.MobEssence;
import com.telronex.CrystalMod.common.tileentity.customspawner.TileCustomSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.TileMobSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileSnowGolumSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace.TileMB;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.launch.Launcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

/** Machines that make things: smelting, milking, trading, spawning and building mobs. */
class ProducingMachinesTest extends MachineTestBase {
    @Test
    void customSpawnerSpawnsTheMobOfTheEssenceGivenToIt() {
        int x = 50, y = 100, z = 0;
        // The cow stands five blocks above the spawner spot, outside the box used later to count
        // spawned cows.
        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(x + 0.5D, y + 5, z + 0.5D);
        world.func_72838_d(cow);
        player.field_71071_by.func_70299_a(0, new ItemStack(CrystalMod.mobEssence));
        ItemStack empty = player.field_71071_by.func_70301_a(0);
        // Using the empty essence on the cow returns true. The filled stack is then read back from
        // slot 0 because the inventory may now hold another instance.
        assertTrue(empty.func_77973_b().func_111207_a(empty, player, cow));
        ItemStack essence = player.field_71071_by.func_70301_a(0);
        assertEquals("Cow", MobEssence.getEntityName(essence));
        // Removing the cow keeps it out of the cow counts below.
        cow.func_70106_y();
        world.func_72900_e(cow);

        world.func_147449_b(x, y, z, CrystalMod.customSpawner);
        TileCustomSpawner spawner = (TileCustomSpawner) world.func_147438_o(x, y, z);
        // The click gives the essence to the spawner. The spawner takes the Cow name and leaves
        // the essence stack at size 0.
        click(x, y, z);
        assertEquals("Cow", spawner.entityName);
        assertEquals(0, essence.field_77994_a);

        // No player near: nothing spawns.
        AxisAlignedBB area = AxisAlignedBB.func_72330_a(x - 5, y - 1, z - 5, x + 6, y + 3, z + 6);
        for (int i = 0; i < TileCustomSpawner.DELAY; i++) spawner.func_145845_h();
        assertEquals(0, world.func_72872_a(EntityCow.class, area).size());

        // With the player two blocks above, one DELAY cycle spawns exactly one cow inside the box.
        player.func_70107_b(x + 0.5D, y + 2, z + 0.5D);
        for (int i = 0; i < TileCustomSpawner.DELAY; i++) spawner.func_145845_h();
        assertEquals(1, world.func_72872_a(EntityCow.class, area).size());
        for (Object o : world.func_72872_a(EntityCow.class, area)) world.func_72900_e((EntityCow) o);
    }

    @Test
    void theLastEmptyEssenceUsedOnAMobStaysInHandFilled() {
        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(140.5D, 105, 0.5D);
        world.func_72838_d(cow);
        player.field_71071_by.func_70299_a(0, new ItemStack(CrystalMod.mobEssence));
        // The interaction goes through the player, and the held essence then names Cow.
        assertTrue(player.func_70998_m(cow));
        assertEquals("Cow", MobEssence.getEntityName(player.field_71071_by.func_70448_g()));
        cow.func_70106_y();
        world.func_72900_e(cow);
    }

    @Test
    void multiblockFurnaceFormsAndSmeltsInItsController() {
        int x = 60, y = 100, z = 0;
        // Builds a 3 by 3 by 3 shell with an empty centre. The controller sits at the middle of
        // the low-x face.
        for (int dx = 0; dx < 3; dx++)
            for (int dy = 0; dy < 3; dy++)
                for (int dz = 0; dz < 3; dz++) {
                    if (dx == 1 && dy == 1 && dz == 1) continue;
                    world.func_147449_b(x + dx, y + dy, z + dz, dx == 0 && dy == 1 && dz == 1 ? CrystalMod.blockFurnaceController : CrystalMod.blockFurnacePart);
                }
        // One server tick lets the parts join the controller.
        Launcher.server.tick();
        TileMB corner = (TileMB) world.func_147438_o(x + 2, y + 2, z + 2);
        TileMB controller = (TileMB) world.func_147438_o(x, y + 1, z + 1);
        assertSame(controller, corner.getController());
        // Clicking any part, here a corner, opens the furnace's ContainerMB.
        assertTrue(click(x + 2, y + 2, z + 2));
        assertTrue(player.field_71070_bA instanceof TileMB.ContainerMB);

        ItemStack input = new ItemStack(Items.field_151157_am, 2);
        ItemStack expected = FurnaceRecipes.func_77602_a().func_151395_a(input);
        assertNotNull(expected);
        controller.func_70299_a(0, input);
        controller.func_70299_a(1, new ItemStack(Items.field_151044_h));
        // Parts other than the controller do not smelt.
        corner.func_70299_a(0, new ItemStack(Items.field_151157_am));
        corner.func_70299_a(1, new ItemStack(Items.field_151044_h));
        // Both tiles are updated every step, but only the controller uses its input and fuel.
        // After COOK_TIME one of the two inputs is smelted and the single fuel is gone.
        for (int i = 0; i < TileMB.COOK_TIME; i++) {
            controller.func_145845_h();
            corner.func_145845_h();
        }
        assertEquals(1, controller.func_70301_a(0).field_77994_a);
        assertNull(controller.func_70301_a(1));
        assertTrue(controller.func_70301_a(2).func_77969_a(expected));
        assertEquals(expected.field_77994_a, controller.func_70301_a(2).field_77994_a);
        assertNull(corner.func_70301_a(2));

        // A second controller, or a part taken out, breaks the furnace up.
        world.func_147449_b(x + 2, y, z, CrystalMod.blockFurnaceController);
        // Each change to the structure takes effect after one server tick. A second controller or
        // a missing part leaves the corner with no controller, and putting a plain part back
        // rejoins it.
        Launcher.server.tick();
        assertNull(corner.getController());
        world.func_147449_b(x + 2, y, z, CrystalMod.blockFurnacePart);
        Launcher.server.tick();
        assertSame(controller, corner.getController());
        world.func_147468_f(x + 2, y, z);
        Launcher.server.tick();
        assertNull(corner.getController());
    }

    @Test
    void snowGolemPlacerBuildsTheGolemFromItsSlots() {
        int x = 80, y = 100, z = 0;
        world.func_147449_b(x, y - 1, z, Blocks.field_150348_b);
        // A facing of 0 gives the placed spawner getRot 3. The placer of meta 2 puts meta 2 on the
        // block above the block it is used on.
        player.field_70177_z = 0.0F;
        ItemStack placer = new ItemStack(CrystalMod.mobPlacers, 1, 2);
        placer.func_77973_b().func_77648_a(placer, player, world, x, y - 1, z, 1, 0.5F, 1F, 0.5F);
        assertEquals(2, world.func_72805_g(x, y, z));
        TileSnowGolumSpawner spawner = (TileSnowGolumSpawner) world.func_147438_o(x, y, z);
        assertEquals(3, spawner.getRot());

        // Empty hand, nothing in the slots: nothing is built.
        click(x, y, z);
        assertSame(Blocks.field_150350_a, world.func_147439_a(x, y + 1, z + 2));

        // The first click moves the stack of two from the hand into the spawner, and the second
        // moves the single item, leaving the hand empty.
        player.field_71071_by.func_70299_a(0, new ItemStack(Blocks.field_150433_aE, 2));
        click(x, y, z);
        player.field_71071_by.func_70299_a(0, new ItemStack(Blocks.field_150423_aK));
        click(x, y, z);
        assertNull(player.field_71071_by.func_70301_a(0));
        assertEquals(2, spawner.func_70301_a(1).field_77994_a);

        // With both slots filled, an empty-handed click builds a column two blocks out along z.
        // The two-stack block goes at y and y + 1 and the other block on top, and both slots
        // empty.
        click(x, y, z);
        assertSame(Blocks.field_150433_aE, world.func_147439_a(x, y + 1, z + 2));
        assertSame(Blocks.field_150433_aE, world.func_147439_a(x, y, z + 2));
        assertSame(Blocks.field_150423_aK, world.func_147439_a(x, y + 2, z + 2));
        assertNull(spawner.func_70301_a(0));
        assertNull(spawner.func_70301_a(1));
    }
    @Test
    void ironGolemAndWitherPlacersPlacedFacingWestBuildTheWholeMob() {
        int x = 85, y = 100, z = 0;
        // Both placers, meta 0 at z and meta 1 at z + 5, are placed facing 90. The facing is reset
        // to 0 afterwards.
        player.field_70177_z = 90.0F;
        for (int meta = 0; meta < 2; meta++) {
            world.func_147449_b(x, y - 1, z + meta * 5, Blocks.field_150348_b);
            ItemStack placer = new ItemStack(CrystalMod.mobPlacers, 1, meta);
            placer.func_77973_b().func_77648_a(placer, player, world, x, y - 1, z + meta * 5, 1, 0.5F, 1F, 0.5F);
        }
        player.field_70177_z = 0.0F;
        TileMobSpawner wither = (TileMobSpawner) world.func_147438_o(x, y, z);
        wither.func_70299_a(0, new ItemStack(Items.field_151144_bL, 3, 1));
        wither.func_70299_a(1, new ItemStack(Blocks.field_150425_aM, 4));
        // Filled with three of one item at meta 1 and four of one block, one click uses up both
        // slots.
        click(x, y, z);
        assertNull(wither.func_70301_a(0));
        assertNull(wither.func_70301_a(1));

        TileMobSpawner golem = (TileMobSpawner) world.func_147438_o(x, y, z + 5);
        golem.func_70299_a(0, new ItemStack(Blocks.field_150423_aK));
        golem.func_70299_a(1, new ItemStack(Blocks.field_150339_S, 4));
        click(x, y, z + 5);
        assertNull(golem.func_70301_a(1));
        // The golem is built two blocks toward lower x. Three blocks across at y + 1 and one below
        // the centre at y, with meta 1 on the block at y + 2 of the centre.
        for (int dz = 4; dz <= 6; dz++) assertSame(Blocks.field_150339_S, world.func_147439_a(x - 2, y + 1, z + dz));
        assertSame(Blocks.field_150339_S, world.func_147439_a(x - 2, y, z + 5));
        assertEquals(1, world.func_72805_g(x - 2, y + 2, z + 5));
    }

    @Test
    void milkerFillsBucketsWhileAGrownCowIsNear() {
        int x = 90, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.Milker);
        TileEntityMilker milker = (TileEntityMilker) world.func_147438_o(x, y, z);
        assertTrue(click(x, y, z));
        assertTrue(player.field_71070_bA instanceof ContainerMilker);
        // Two empty buckets. With no cow near, one DELAY cycle gives no milk.
        milker.func_70299_a(TileEntityMilker.BUCKETS, new ItemStack(Items.field_151133_ar, 2));
        for (int i = 0; i < TileEntityMilker.DELAY; i++) milker.func_145845_h();
        assertNull(milker.func_70301_a(TileEntityMilker.MILK));

        EntityCow calf = new EntityCow(world);
        // Aging the cow by -24000 makes it a calf, and the next cycle still gives no milk.
        calf.func_70873_a(-24000);
        calf.func_70107_b(x + 1.5D, y, z + 0.5D);
        world.func_72838_d(calf);
        for (int i = 0; i < TileEntityMilker.DELAY; i++) milker.func_145845_h();
        assertNull(milker.func_70301_a(TileEntityMilker.MILK));

        EntityCow cow = new EntityCow(world);
        // A grown cow within a block and a half gives one milk bucket per cycle, leaving one empty
        // bucket.
        cow.func_70107_b(x - 0.5D, y, z + 1.5D);
        world.func_72838_d(cow);
        for (int i = 0; i < TileEntityMilker.DELAY; i++) milker.func_145845_h();
        assertSame(Items.field_151117_aB, milker.func_70301_a(TileEntityMilker.MILK).func_77973_b());
        assertEquals(1, milker.func_70301_a(TileEntityMilker.BUCKETS).field_77994_a);
        // Only milk can be taken out, from any side.
        assertTrue(milker.func_102008_b(TileEntityMilker.MILK, milker.func_70301_a(TileEntityMilker.MILK), 0));
        assertFalse(milker.func_102008_b(TileEntityMilker.BUCKETS, milker.func_70301_a(TileEntityMilker.BUCKETS), 0));
        world.func_72900_e(calf);
        world.func_72900_e(cow);
    }

    @Test
    void crystalFurnaceSmeltsOnPowerFromItsFuel() {
        int x = 100, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.CrystalFurnaceIdle);
        TileEntityCrystalFurnace furnace = (TileEntityCrystalFurnace) world.func_147438_o(x, y, z);
        assertTrue(click(x, y, z));
        assertTrue(player.field_71070_bA instanceof ContainerCFurnace);
        ItemStack input = new ItemStack(Items.field_151157_am, 2);
        ItemStack expected = TileEntityCrystalFurnace.getSmeltingResult(input);
        furnace.func_70299_a(TileEntityCrystalFurnace.INPUT, input);
        // Without power nothing cooks.
        for (int i = 0; i < TileEntityCrystalFurnace.COOK_TIME; i++) furnace.func_145845_h();
        assertNull(furnace.func_70301_a(TileEntityCrystalFurnace.OUTPUT));

        // One fuel item is used up and leaves power at 400 minus POWER_PER_ITEM, so it gave 400
        // and one smelt took POWER_PER_ITEM.
        furnace.func_70299_a(TileEntityCrystalFurnace.FUEL, new ItemStack(CrystalMod.CFuel));
        for (int i = 0; i < TileEntityCrystalFurnace.COOK_TIME; i++) furnace.func_145845_h();
        assertNull(furnace.func_70301_a(TileEntityCrystalFurnace.FUEL));
        assertEquals(400 - TileEntityCrystalFurnace.POWER_PER_ITEM, furnace.power);
        assertTrue(furnace.func_70301_a(TileEntityCrystalFurnace.OUTPUT).func_77969_a(expected));
        assertEquals(1, furnace.func_70301_a(TileEntityCrystalFurnace.INPUT).field_77994_a);
    }
    @Test
    void craftingPortalTradesTheItemsThrownIntoIt() {
        int x = 110, y = 100, z = 0;
        world.func_147449_b(x, y, z, CrystalMod.blockCraftingPortal);
        TileEntity portal = world.func_147438_o(x, y, z);
        EntityItem crystal = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(CrystalMod.crystals, 2, 1));
        world.func_72838_d(crystal);
        // A crystal alone is no trade.
        for (int i = 0; i < 20; i++) portal.func_145845_h();
        // The box is the portal block and the block above it, where the thrown items sit.
        AxisAlignedBB area = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 2, z + 1);
        assertEquals(1, world.func_72872_a(EntityItem.class, area).size());

        EntityItem iron = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(Items.field_151042_j));
        world.func_72838_d(iron);
        // With the second item in, twenty updates use it up and one of the two crystals. An ingot
        // of meta 1 appears in the box.
        for (int i = 0; i < 20; i++) portal.func_145845_h();
        assertTrue(iron.field_70128_L);
        assertEquals(1, crystal.func_92059_d().field_77994_a);
        ItemStack made = null;
        for (Object o : world.func_72872_a(EntityItem.class, area)) {
            ItemStack stack = ((EntityItem) o).func_92059_d();
            if (stack.func_77973_b() == CrystalMod.ingots) made = stack;
        }
        assertNotNull(made);
        assertEquals(1, made.func_77960_j());
    }
}
