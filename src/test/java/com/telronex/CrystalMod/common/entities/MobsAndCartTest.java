/*
 * Checks the small crystal golem's drops and daylight burning, the tank cart recipe and fluid
 * transfer, and the armour stand item, in the world that Host.start boots once. Nothing here ticks
 * the server: tests call entity, item and recipe methods directly and read the results at once.
 * drops() gathers live item entities near a point; golem() spawns a golem; craft() runs a 3 by 3
 * grid through CraftingManager. There is no cleanup between tests, so each test works at its own x
 * (0, 20, -20 to -21 and 40), and drops() looks only within two blocks of a point.
 */
package com.telronex.CrystalMod.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.ArmorStand.EntityArmorStand;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerNull;
import com.telronex.CrystalMod.common.tileentity.SuperTank.EntityTankMinecart;
import com.telronex.CrystalMod.common.tileentity.SuperTank.TankFunctions;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.filler.TileEntityFluidFiller;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.launch.Launcher;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The small crystal golem's drops and daylight burning, the tank cart recipe and its fluid, the armour stand item. */
class MobsAndCartTest {
    /**
     * Set only in start(); read by every test and helper.
     */
    static World world;
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        world = Launcher.overworld;
        player = Launcher.player;
    }

    /**
     * Collects the stacks of item entities whose field_70128_L flag is not set and whose x and z
     * are each within 2 of the point; y is ignored.
     */
    static List<ItemStack> drops(double x, double z) {
        List<ItemStack> list = new ArrayList<ItemStack>();
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityItem && !((Entity) o).field_70128_L && Math.abs(((Entity) o).field_70165_t - x) < 2 && Math.abs(((Entity) o).field_70161_v - z) < 2) {
                list.add(((EntityItem) o).func_92059_d());
            }
        }
        return list;
    }

    /**
     * func_70012_b places the golem with both rotations at 0 before it is added to the world.
     */
    static EntitySmallCGolum golem(double x, double y, double z) {
        EntitySmallCGolum golem = new EntitySmallCGolum(world);
        golem.func_70012_b(x, y, z, 0F, 0F);
        world.func_72838_d(golem);
        return golem;
    }

    /**
     * Fills slots in order from 0, so a null argument leaves that slot empty. For example, (tank,
     * null, null, minecart) puts the tank in slot 0 and the minecart in slot 3. Returns whatever
     * CraftingManager finds for the grid, which the tests expect to be null when no recipe
     * matches.
     */
    static ItemStack craft(ItemStack... grid) {
        InventoryCrafting inv = new InventoryCrafting(new ContainerNull(), 3, 3);
        for (int i = 0; i < grid.length; i++) {
            inv.func_70299_a(i, grid[i]);
        }
        return CraftingManager.func_77594_a().func_82787_a(inv, world);
    }

    @Test
    void aKilledSmallCrystalGolemDropsOneCrystalUnlessItBurnsByDay() {
        // Under a roof, at night.
        world.func_72877_b(18000L);
        // The block at y 110, above the golem at y 100, is the roof.
        world.func_147449_b(0, 110, 0, Blocks.field_150348_b);
        EntitySmallCGolum golem = golem(0.5D, 100D, 0.5D);
        // 1000 damage from the player is meant to kill in one hit.
        assertTrue(golem.func_70097_a(DamageSource.func_76365_a(player), 1000F));
        // Passes whether the golem is already flagged by field_70128_L or only has health at or
        // below 0.
        assertTrue(golem.field_70128_L || golem.func_110143_aJ() <= 0F);
        List<ItemStack> drops = drops(0.5D, 0.5D);
        int crystals = 0;
        for (ItemStack drop : drops) {
            if (drop.func_77973_b() == CrystalMod.crystals) {
                crystals += drop.field_77994_a;
                // Damage values from 5 to 8 are the crystal kinds this drop may be.
                assertTrue(drop.func_77960_j() >= 5 && drop.func_77960_j() <= 8, "crystal kind " + drop.func_77960_j());
            }
        }
        assertEquals(1, crystals);

        // By day under the open sky it catches fire, and a burning golem killed by day drops none.
        world.func_72877_b(6000L);
        // No block is placed above x 20.5, so this golem is under open sky.
        EntitySmallCGolum sunlit = golem(20.5D, 100D, 0.5D);
        // func_70636_d is called once by hand instead of ticking the server.
        sunlit.func_70636_d();
        assertTrue(sunlit.func_70027_ad());
        sunlit.func_70097_a(DamageSource.func_76365_a(player), 1000F);
        // Only drops within two blocks of the sunlit golem are checked, so the first golem's drop
        // at x 0.5 is not counted.
        assertTrue(drops(20.5D, 0.5D).isEmpty());
    }

    @Test
    void aMinecartAndASuperTankMakeATankCartOfTheTanksKind() {
        // The tank's damage value 3 must carry over to the cart.
        ItemStack cart = craft(new ItemStack(Items.field_151143_au), new ItemStack(CrystalMod.SuperTank, 1, 3));
        assertNotNull(cart);
        assertSame(CrystalMod.TankCart, cart.func_77973_b());
        assertEquals(3, cart.func_77960_j());
        // The tank in slot 0 and the minecart in slot 3 also match, giving damage 0.
        ItemStack plain = craft(new ItemStack(CrystalMod.SuperTank, 1, 0), null, null, new ItemStack(Items.field_151143_au));
        assertSame(CrystalMod.TankCart, plain.func_77973_b());
        assertEquals(0, plain.func_77960_j());

        // Two minecarts, a stray item, or either part alone make nothing.
        assertNull(craft(new ItemStack(Items.field_151143_au), new ItemStack(Items.field_151143_au), new ItemStack(CrystalMod.SuperTank)));
        assertNull(craft(new ItemStack(Items.field_151143_au), new ItemStack(Blocks.field_150346_d), new ItemStack(CrystalMod.SuperTank)));
        assertNull(craft(new ItemStack(Items.field_151143_au)));
        assertNull(craft(new ItemStack(CrystalMod.SuperTank)));
    }

    @Test
    void aStrayItemAfterBothTankCartPartsMakesNothing() {
        assertNull(craft(new ItemStack(Items.field_151143_au), new ItemStack(CrystalMod.SuperTank), new ItemStack(Blocks.field_150346_d)));
    }

    @Test
    void aTankCartGivesTheTankAboveItOnlyWhatItHolds() {
        // The filler sits at (-21, 101, 0). The cart at (-20.5, 100.5, 0.5) floors to block (-21,
        // 100, 0), so the filler is the block directly above it.
        world.func_147449_b(-21, 101, 0, CrystalMod.blockFluidFiller);
        EntityTankMinecart cart = new EntityTankMinecart(world, -20.5D, 100.5D, 0.5D, "CartTest", "1");
        // The cart's fluid is the TankFunctions tank under the keys "CartTest" and "1", the same
        // keys given to the cart.
        TankFunctions.updateTank("CartTest", "1", new FluidStack(FluidRegistry.WATER, 300));
        // Drains upward: all 300 must reach the filler and leave the cart's tank at 0.
        cart.drainTo(ForgeDirection.UP);
        assertEquals(300, ((TileEntityFluidFiller) world.func_147438_o(-21, 101, 0)).tank.getFluidAmount());
        assertEquals(0, TankFunctions.getTank("CartTest", "1").getFluidAmount());
    }

    @Test
    void theArmourStandItemPlacesAStandOnTopOfTheClickedBlock() {
        world.func_147449_b(40, 100, 0, Blocks.field_150348_b);
        ItemStack stack = new ItemStack(CrystalMod.ArmorStand, 2);
        // Clicking side 2 must fail and leave the stack at 2.
        assertFalse(stack.func_77973_b().func_77648_a(stack, player, world, 40, 100, 0, 2, 0.5F, 0.5F, 0F));
        assertEquals(2, stack.field_77994_a);
        // Clicking the top face (side 1, hit y 1) places the stand and uses one item.
        assertTrue(stack.func_77973_b().func_77648_a(stack, player, world, 40, 100, 0, 1, 0.5F, 1F, 0.5F));
        assertEquals(1, stack.field_77994_a);
        EntityArmorStand stand = null;
        // Takes the last armour stand in the world list, since earlier runs in this world may have
        // left others.
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityArmorStand) {
                stand = (EntityArmorStand) o;
            }
        }
        assertNotNull(stand);
        // Block x 40 plus half gives 40.5; y 101 is on top of the clicked block at y 100.
        assertEquals(40.5D, stand.field_70165_t, 1e-6);
        assertEquals(101D, stand.field_70163_u, 1e-6);
    }
}
