/*
 * Exercises the auto farm on the shared server world. Helpers build a fenced ring in front of a
 * farm block and tick the farm twice so it has measured its ring. The tests then right-click the
 * farm with an item in the first inventory slot and check the resulting blocks, stacks and dropped
 * items. Harvest and bone meal tests run whole server ticks with a redstone block beside the farm
 * and remove that block afterwards; the last test covers crystal seeds and plants without a farm.
 * Each test uses its own x range so farms do not overlap, and reset returns the shared player to a
 * standing, empty-handed state before each test. Dropped items are counted by scanning the world's
 * entity list for item entities that are not dead.
 */
package com.telronex.CrystalMod.common.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.AutoFarm.ContainerAutoFarm;
import com.telronex.CrystalMod.common.blocks.AutoFarm.TileAutoFarm;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.Host;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The auto farm inside its fence ring, and the crystal plants it grows. */
class FarmTest {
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
        // A fresh 36-slot main inventory clears whatever earlier tests left; selecting slot 0
        // makes the slot that hold fills the held item.
        player.field_71071_by.field_70462_a = new ItemStack[36];
        player.field_71071_by.field_70461_c = 0;
        // With creative off, used items are consumed or swapped. Editing is allowed again here
        // because the refusal test turns it off.
        player.field_71075_bZ.field_75098_d = false;
        player.field_71075_bZ.field_75099_e = true;
    }

    /**
     * A farm facing north (2) at x, y, z with a ring of fences size by size in front of it (+x, +z),
     * on crystal ground of the given colour; it has ticked so it knows its ring.
     */
    private static TileAutoFarm farm(int x, int y, int z, int sizeX, int sizeZ, int ground) {
        // Worked: farm(0, 100, 0, 7, 7, 1) covers x 0 to 6 and z 1 to 7. The edge cells get
        // fences, the inner cells x 1 to 5 and z 2 to 6 are air, and all of them stand on crystal
        // ground at y 99.
        for (int dx = 0; dx < sizeX; dx++) {
            // dz starts at 1 so the ring begins at the block right beside the farm, which stays
            // outside the ring at z.
            for (int dz = 1; dz <= sizeZ; dz++) {
                boolean edge = dx == 0 || dx == sizeX - 1 || dz == 1 || dz == sizeZ;
                world.func_147465_d(x + dx, y - 1, z + dz, CrystalMod.NormalBlock, ground, 3);
                world.func_147449_b(x + dx, y, z + dz, edge ? Blocks.field_150422_aJ : Blocks.field_150350_a);
            }
        }
        // The farm is placed with metadata 2, the north facing that the other helper receives as
        // dir.
        world.func_147465_d(x, y, z, CrystalMod.AutoFarm, 2, 3);
        TileAutoFarm farm = (TileAutoFarm) world.func_147438_o(x, y, z);
        // The tests read isSquare, middleX and middleZ right after these two updates, so both run
        // before the farm is returned.
        farm.func_145845_h();
        farm.func_145845_h();
        return farm;
    }

    /** A 5 by 5 fence ring over dirt from (x0, z0) to (x0 + 4, z0 + 4), and a farm of the given facing at x, y, z. */
    private static TileAutoFarm farmFacing(int dir, int x, int y, int z, int x0, int z0) {
        // The ring's corner is given separately from the farm, so the caller places it on
        // whichever side the facing points to; plain dirt ground makes tilling visible.
        for (int dx = 0; dx < 5; dx++) {
            for (int dz = 0; dz < 5; dz++) {
                boolean edge = dx == 0 || dx == 4 || dz == 0 || dz == 4;
                world.func_147449_b(x0 + dx, y - 1, z0 + dz, Blocks.field_150346_d);
                world.func_147449_b(x0 + dx, y, z0 + dz, edge ? Blocks.field_150422_aJ : Blocks.field_150350_a);
            }
        }
        world.func_147465_d(x, y, z, CrystalMod.AutoFarm, dir, 3);
        TileAutoFarm farm = (TileAutoFarm) world.func_147438_o(x, y, z);
        farm.func_145845_h();
        farm.func_145845_h();
        return farm;
    }

    /**
     * Returns the same stack object, so a test can watch its size fall as the farm uses it.
     */
    private static ItemStack hold(ItemStack stack) {
        player.field_71071_by.field_70462_a[0] = stack;
        return stack;
    }

    /**
     * Every click goes to the farm block itself, never to the ring; the farm acts on its ring from
     * there.
     */
    private static boolean click(int x, int y, int z) {
        return CrystalMod.AutoFarm.func_149727_a(world, x, y, z, player, 1, 0.5F, 1F, 0.5F);
    }

    /**
     * Adds up the stack sizes of matching item entities, not the number of entities, and skips
     * entities already marked dead.
     */
    private static int countItems(net.minecraft.item.Item item, int damage) {
        int n = 0;
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && !((EntityItem) o).field_70128_L && ((EntityItem) o).func_92059_d().func_77973_b() == item
                    && ((EntityItem) o).func_92059_d().func_77960_j() == damage) {
                n += ((EntityItem) o).func_92059_d().field_77994_a;
            }
        }
        return n;
    }

    @Test
    void theFarmOpensItsScreenAndTakesWaterCarpetAndSeeds() {
        // Worked: the 7 by 7 ring at x 0 to 6 and z 1 to 7 has its middle at x 0 + 3 = 3 and z 1 +
        // 3 = 4.
        TileAutoFarm farm = farm(0, 100, 0, 7, 7, 1);
        assertTrue(farm.isSquare);
        assertEquals(3, farm.middleX);
        assertEquals(4, farm.middleZ);
        // An empty hand opens the farm's screen.
        assertTrue(click(0, 100, 0));
        assertTrue(player.field_71070_bA instanceof ContainerAutoFarm);
        // Reset so the sneaking check below cannot be satisfied by the container opened just
        // above.
        player.field_71070_bA = player.field_71069_bz;
        // Sneaking, it does not (the server reads the player's sneaking).
        player.func_70095_a(true);
        assertTrue(click(0, 100, 0));
        assertFalse(player.field_71070_bA instanceof ContainerAutoFarm);
        player.func_70095_a(false);

        // The water goes into the ground under the ring centre at (3, 99, 4), and the same slot
        // then holds an empty bucket.
        hold(new ItemStack(Items.field_151131_as));
        assertTrue(click(0, 100, 0));
        assertSame(Blocks.field_150355_j, world.func_147439_a(3, 99, 4));
        assertSame(Items.field_151133_ar, player.field_71071_by.field_70462_a[0].func_77973_b());

        ItemStack carpets = hold(new ItemStack(Blocks.field_150404_cg, 3, 5));
        // Carpet with metadata 5 goes on the centre above the water at (3, 100, 4), taking one
        // carpet from the stack of 3.
        click(0, 100, 0);
        assertSame(Blocks.field_150404_cg, world.func_147439_a(3, 100, 4));
        assertEquals(5, world.func_72805_g(3, 100, 4));
        assertEquals(2, carpets.field_77994_a);
        // Shears take the carpet off again and drop it as one item that keeps metadata 5.
        hold(new ItemStack(Items.field_151097_aZ));
        click(0, 100, 0);
        assertTrue(world.func_147437_c(3, 100, 4));
        assertEquals(1, countItems(net.minecraft.item.Item.func_150898_a(Blocks.field_150404_cg), 5));

        // Seeds go on the first free ground inside the ring; they grow red on red crystal ground.
        ItemStack seeds = hold(new ItemStack(CrystalMod.Seeds, 2));
        // The inner cells start at x 1 and z 2, so the first free ground is (1, 100, 2); one of
        // the two seeds is used.
        click(0, 100, 0);
        assertSame(CrystalMod.RedPlant, world.func_147439_a(1, 100, 2));
        assertEquals(1, seeds.field_77994_a);

        // The empty bucket takes the water back.
        hold(new ItemStack(Items.field_151133_ar));
        // An empty bucket used on a farm with water turns the centre back to air and refills the
        // held bucket.
        click(0, 100, 0);
        assertTrue(world.func_147437_c(3, 99, 4));
        assertSame(Items.field_151131_as, player.field_71071_by.field_70462_a[0].func_77973_b());
    }

    @Test
    void oneOfSeveralEmptyBucketsTakesTheWaterAndTheOthersStay() {
        farm(60, 100, 0, 7, 7, 1);
        hold(new ItemStack(Items.field_151131_as));
        click(60, 100, 0);
        // Counts filled buckets already lying in the world, so the check below is relative to
        // earlier drops.
        int filled = countItems(Items.field_151131_as, 0);
        ItemStack buckets = hold(new ItemStack(Items.field_151133_ar, 3));
        // From a stack of 3 empty buckets one is used, leaving 2; the filled bucket appears as a
        // dropped item, not in the slot.
        click(60, 100, 0);
        assertTrue(world.func_147437_c(63, 99, 4));
        assertEquals(2, buckets.field_77994_a);
        assertEquals(filled + 1, countItems(Items.field_151131_as, 0));
    }

    @Test
    void farmsFacingTheOtherWaysFindTheirRingCentreAndTillTheirGround() {
        // Facing 3 the ring lies toward -x and -z, 4 toward +x and -z, 5 toward -x and +z.
        int[][] cases = { { 3, 200, 0, 196, -5, 198, -3, 199, -2 }, { 4, 220, 0, 221, -4, 223, -2, 222, -1 }, { 5, 240, 0, 235, 0, 237, 2, 238, 1 } };
        // Each row holds the facing, the farm's x and z, the ring corner, the expected middle and
        // the expected tilled plot. Worked for facing 3: the ring at x 196 to 200 and z −5 to −1
        // has its middle at (198, −3); the plot tilled is (199, −2), the inner corner cell nearest
        // the farm at (200, 0).
        for (int[] c : cases) {
            TileAutoFarm farm = farmFacing(c[0], c[1], 100, c[2], c[3], c[4]);
            assertTrue(farm.isSquare, "facing " + c[0]);
            assertEquals(c[5], farm.middleX, "facing " + c[0]);
            assertEquals(c[6], farm.middleZ, "facing " + c[0]);
            // Water goes under the ring middle whatever the facing.
            hold(new ItemStack(Items.field_151131_as));
            click(c[1], 100, c[2]);
            assertSame(Blocks.field_150355_j, world.func_147439_a(c[5], 99, c[6]), "facing " + c[0]);
            hold(new ItemStack(Items.field_151019_K));
            click(c[1], 100, c[2]);
            assertSame(Blocks.field_150458_ak, world.func_147439_a(c[7], 99, c[8]), "facing " + c[0]);
            // The next cell along x, toward +x for facing 4 and toward −x otherwise, stays dirt,
            // showing that one hoe use tills a single plot.
            assertSame(Blocks.field_150346_d, world.func_147439_a(c[7] + (c[0] == 4 ? 1 : -1), 99, c[8]), "facing " + c[0]);
        }
    }

    @Test
    void aPoweredFarmSavedWithAutoHarvestHarvestsRipePlantsIntoTheChestItFaces() {
        // A 5 by 5 ring at x 30 to 34 and z 1 to 5; its inner cells x 31 to 33 and z 2 to 4 hold
        // the two plants below.
        TileAutoFarm farm = farm(30, 100, 0, 5, 5, 2);
        // The test expects this plant, at metadata 3, to be harvested, and the plant at metadata 1
        // to stay.
        world.func_147465_d(31, 100, 2, CrystalMod.GreenPlant, 3, 3);
        world.func_147465_d(32, 100, 3, CrystalMod.GreenPlant, 1, 3);
        // The chest sits at z −1, on the side of the farm away from its ring; the harvested
        // crystal is expected to go there.
        world.func_147449_b(30, 100, -1, Blocks.field_150486_ae);
        // Auto-harvest is switched on by editing the saved tag and reading it back, which also
        // checks that the AutoHarvest key is read on load.
        NBTTagCompound tag = new NBTTagCompound();
        farm.func_145841_b(tag);
        tag.func_74757_a("AutoHarvest", true);
        farm.func_145839_a(tag);

        // Unpowered, nothing is harvested.
        for (int i = 0; i < 100; i++) Launcher.server.tick();
        // After 100 unpowered ticks the ripe plant is still there.
        assertSame(CrystalMod.GreenPlant, world.func_147439_a(31, 100, 2));

        world.func_147449_b(29, 100, 0, Blocks.field_150451_bX);
        // Worked: once the redstone block is placed, the ripe plant survives 79 ticks and is gone
        // after the 80th.
        for (int i = 0; i < 79; i++) Launcher.server.tick();
        assertSame(CrystalMod.GreenPlant, world.func_147439_a(31, 100, 2));
        Launcher.server.tick();
        assertTrue(world.func_147437_c(31, 100, 2));
        // The unripe plant stays, and the crystal went into the chest.
        assertSame(CrystalMod.GreenPlant, world.func_147439_a(32, 100, 3));
        IInventory chest = (IInventory) world.func_147438_o(30, 100, -1);
        int crystals = 0;
        for (int i = 0; i < chest.func_70302_i_(); i++) {
            ItemStack s = chest.func_70301_a(i);
            if (s != null && s.func_77973_b() == CrystalMod.crystals && s.func_77960_j() == 7) crystals += s.field_77994_a;
        }
        // Exactly one crystal of damage 7 is in the chest and none lies in the world, so the
        // harvest went into the chest and not onto the ground.
        assertEquals(1, crystals);
        assertEquals(0, countItems(CrystalMod.crystals, 7));
        // The redstone block is removed so this farm stops running after the test.
        world.func_147468_f(29, 100, 0);
    }

    @Test
    void theScreensSwitchesReachTheServerAndAPoweredFarmHarvestsAndUsesItsBoneMeal() throws Exception {
        TileAutoFarm farm = farm(170, 100, 0, 5, 5, 2);
        // In the ring at x 170 to 174 there is wheat at stage 0 and, below, a ripe green plant.
        world.func_147465_d(171, 100, 2, Blocks.field_150464_aj, 0, 3);
        world.func_147465_d(172, 100, 3, CrystalMod.GreenPlant, 3, 3);
        world.func_147449_b(170, 100, -1, Blocks.field_150486_ae);
        // Ten bone meal go into slot 1 of the farm, the stock the farm later draws from.
        farm.func_70299_a(1, new ItemStack(Items.field_151100_aR, 10, 15));
        // The screen opens on the client's copy of the farm; its two switches reach the server's farm.
        Minecraft mc = Minecraft.func_71410_x();
        // The handler builds the screen from the client world, which has no farm here until one is
        // placed.
        mc.field_71441_e.func_147465_d(170, 100, 0, CrystalMod.AutoFarm, 2, 3);
        GuiScreen screen = (GuiScreen) NetworkRegistry.INSTANCE.getGuiHandler(CrystalMod.instance).getClientGuiElement(GuiHandler.AutoFarm_GUI_ID,
                mc.field_71439_g, mc.field_71441_e, 170, 100, 0);
        screen.func_146280_a(mc, 320, 240);
        // The button list and the mouse-click handler are reached by reflection because they are
        // protected in GuiScreen.
        Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        Method press = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
        press.setAccessible(true);
        // Clicks one pixel inside each button's top-left corner, so the click lands on the button
        // whatever its size; iterating over a copy keeps the loop valid if a click changes the
        // list.
        for (Object b : new ArrayList<Object>((List<?>) buttons.get(screen))) {
            press.invoke(screen, ((GuiButton) b).field_146128_h + 1, ((GuiButton) b).field_146129_i + 1, 0);
        }
        // After one click on each switch, both flags are expected to be on in the server's farm.
        assertTrue(farm.autoHarvest);
        assertTrue(farm.autoBoneMeal);

        world.func_147449_b(169, 100, 0, Blocks.field_150451_bX);
        // 200 powered ticks are enough for the ripe plant to go and for some bone meal to be used
        // from the stock of 10.
        for (int i = 0; i < 200; i++) Launcher.server.tick();
        assertTrue(world.func_147437_c(172, 100, 3));
        assertTrue(farm.func_70301_a(1).field_77994_a < 10);
        world.func_147468_f(169, 100, 0);

        // A farm facing 3 grows a crop away from its first plot and takes one bone meal for each use.
        TileAutoFarm back = farmFacing(3, 260, 100, 0, 256, -5);
        // With facing 3 the ring spans x 256 to 260 and z −5 to −1, so the wheat stands at the
        // middle (258, −3), away from the first plot at (259, −2).
        world.func_147449_b(258, 100, -3, Blocks.field_150464_aj);
        back.func_70299_a(1, new ItemStack(Items.field_151100_aR, 10, 15));
        back.autoBoneMeal = true;
        // The redstone block goes at x 261, on the side of the farm away from the ring.
        world.func_147449_b(261, 100, 0, Blocks.field_150451_bX);
        int uses = 0;
        // Each tick in which the wheat's stage rises counts as one use, and the stock must fall by
        // exactly that count.
        for (int i = 0; i < 200; i++) {
            int stage = world.func_72805_g(258, 100, -3);
            Launcher.server.tick();
            if (world.func_72805_g(258, 100, -3) > stage) uses++;
        }
        // Within 200 ticks the wheat reaches stage 7.
        assertEquals(7, world.func_72805_g(258, 100, -3));
        assertEquals(10 - uses, back.func_70301_a(1).field_77994_a);
        world.func_147468_f(261, 100, 0);
    }

    @Test
    void aStickHarvestsByHandAndBoneMealGrowsACrop() {
        // Ring on ground colour 0 at x 60 to 64; a ripe blue plant stands at x 61 and stage 0
        // wheat at x 62.
        farm(60, 100, 0, 5, 5, 0);
        world.func_147465_d(61, 100, 2, CrystalMod.BluePlant, 3, 3);
        world.func_147465_d(62, 100, 2, Blocks.field_150464_aj, 0, 3);
        // A stick harvests the ripe plant by hand and drops it as one crystal of damage 5.
        hold(new ItemStack(Items.field_151055_y));
        click(60, 100, 0);
        assertTrue(world.func_147437_c(61, 100, 2));
        assertEquals(1, countItems(CrystalMod.crystals, 5));

        // One of the four bone meal is used and the wheat's stage rises above 0.
        ItemStack meal = hold(new ItemStack(Items.field_151100_aR, 4, 15));
        click(60, 100, 0);
        assertEquals(3, meal.field_77994_a);
        assertTrue(world.func_72805_g(62, 100, 2) > 0);
        // With nothing left to grow, bone meal is kept.
        world.func_72921_c(62, 100, 2, 7, 3);
        click(60, 100, 0);
        assertEquals(3, meal.field_77994_a);
    }

    @Test
    void aFarmThatIsNotAnOddSquareOrNotEditableRefusesEverything() {
        // A 7 by 5 ring is not square, so the click still reports true but the water stays in hand
        // and none reaches (93, 99, 3).
        TileAutoFarm oblong = farm(90, 100, 0, 7, 5, 0);
        assertFalse(oblong.isSquare);
        hold(new ItemStack(Items.field_151131_as));
        assertTrue(click(90, 100, 0));
        assertFalse(world.func_147439_a(93, 99, 3) == Blocks.field_150355_j);
        assertSame(Items.field_151131_as, player.field_71071_by.field_70462_a[0].func_77973_b());

        // A 6 by 6 ring is square but has an even width, so isOddX is false, and the farm refuses
        // the water as well.
        TileAutoFarm even = farm(110, 100, 0, 6, 6, 0);
        assertTrue(even.isSquare);
        assertFalse(even.isOddX);
        click(110, 100, 0);
        assertSame(Items.field_151131_as, player.field_71071_by.field_70462_a[0].func_77973_b());

        farm(130, 100, 0, 5, 5, 0);
        // With editing turned off the farm also refuses; reset turns editing back on before the
        // next test.
        player.field_71075_bZ.field_75099_e = false;
        click(130, 100, 0);
        assertSame(Items.field_151131_as, player.field_71071_by.field_70462_a[0].func_77973_b());
        assertFalse(world.func_147439_a(132, 99, 3) == Blocks.field_150355_j);
    }

    @Test
    void crystalPlantsGrowOnCrystalGroundAndDropCrystalsWhenRipe() {
        // Crystal ground of colour 3 on its own, with no farm; seeds used on its top face plant a
        // DarkPlant above it.
        world.func_147465_d(150, 99, 0, CrystalMod.NormalBlock, 3, 3);
        ItemStack seeds = hold(new ItemStack(CrystalMod.Seeds, 3));
        assertTrue(seeds.func_77973_b().func_77648_a(seeds, player, world, 150, 99, 0, 1, 0.5F, 1F, 0.5F));
        assertSame(CrystalMod.DarkPlant, world.func_147439_a(150, 100, 0));
        // Not on other ground, nor on a side.
        world.func_147449_b(152, 99, 0, Blocks.field_150346_d);
        assertFalse(seeds.func_77973_b().func_77648_a(seeds, player, world, 152, 99, 0, 1, 0.5F, 1F, 0.5F));
        // Side 2 is a side face and is refused; only the first use succeeded, so 3 seeds become 2.
        assertFalse(seeds.func_77973_b().func_77648_a(seeds, player, world, 150, 99, 0, 2, 0.5F, 0.5F, 0F));
        assertEquals(2, seeds.field_77994_a);

        // A fixed seed makes the 400 random updates give the same result each run; the test
        // expects growth to stop at metadata 3.
        Random random = new Random(1);
        for (int i = 0; i < 400; i++) CrystalMod.DarkPlant.func_149674_a(world, 150, 100, 0, random);
        assertEquals(3, world.func_72805_g(150, 100, 0));
        // Breaking the ripe plant with drops gives one crystal of damage 8.
        world.func_147480_a(150, 100, 0, true);
        assertEquals(1, countItems(CrystalMod.crystals, 8));

        // An unripe plant gives its seed back, and one whose ground goes pops off.
        world.func_147465_d(150, 100, 0, CrystalMod.DarkPlant, 1, 3);
        // Removing the ground under an unripe plant at metadata 1 leaves air where the plant was
        // and drops one seed.
        world.func_147468_f(150, 99, 0);
        assertTrue(world.func_147437_c(150, 100, 0));
        assertEquals(1, countItems(CrystalMod.Seeds, 0));
    }
}
