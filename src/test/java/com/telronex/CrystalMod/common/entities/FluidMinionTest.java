/*
 * Tests the pointer item and the fluid minion in the shared world that Host.start brings up. useOn
 * places the player above a block, pitched down, and calls the item's use method with the pointer
 * in the selected slot. Pointer damage 0 stores a tank under XT, YT and ZT when sneaking, and a
 * liquid under X, Y and Z when not. Damage 1 stores two area corners instead. The minion reads
 * those bindings when a sneaking player holding the pointer interacts with it, then moves the
 * liquid over its next updates.
 */
package com.telronex.CrystalMod.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.Minions.Fluid.EntityMinionFluid;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The fluid minion and its pointer: binding a tank and a liquid, carrying the liquid over; marking a work area. */
class FluidMinionTest {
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
        player.receivedMessages.clear();
    }

    /** Stands the player above (x, 100, z), looking straight down at it, and uses the pointer. */
    static void useOn(ItemStack pointer, int x, int z) {
        // Defaults to y 100, the height most targets in these tests are placed at.
        useOn(pointer, x, z, 100);
    }

    static void useOn(ItemStack pointer, int x, int z, int y) {
        // The player is set 1.5 above y, centered on the block column.
        player.func_70012_b(x + 0.5D, y + 1.5D, z + 0.5D, 0F, 90F);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = pointer;
        pointer.func_77973_b().func_77659_a(pointer, world, player);
    }

    @Test
    void sneakingBindsATankAndAPlainUseBindsALiquid() {
        ItemStack pointer = new ItemStack(CrystalMod.Pointer, 1, 0);
        world.func_147449_b(0, 100, 0, Blocks.field_150348_b);
        player.func_70095_a(true);
        useOn(pointer, 0, 0);
        // Index 0 works because reset cleared the message list, so this is the only message.
        assertEquals("This block isn't a FluidHandler!", player.receivedMessages.get(0).func_150260_c());
        // The tag is read without a null check, so even a failed bind leaves the pointer with a
        // tag.
        assertFalse(pointer.func_77978_p().func_74764_b("XT"));

        world.func_147449_b(4, 100, 0, CrystalMod.SuperTank);
        useOn(pointer, 4, 0);
        NBTTagCompound tag = pointer.func_77978_p();
        assertEquals(4, tag.func_74762_e("XT"));
        assertEquals(100, tag.func_74762_e("YT"));
        assertEquals(0, tag.func_74762_e("ZT"));
        // Binding a tank writes only the XT, YT and ZT keys and leaves the liquid keys unset.
        assertFalse(tag.func_74764_b("X"));

        // Not sneaking, a liquid is bound; the spot kept is the one above it.
        player.func_70095_a(false);
        world.func_147449_b(8, 100, 0, Blocks.field_150355_j);
        useOn(pointer, 8, 0);
        assertEquals(8, tag.func_74762_e("X"));
        assertEquals(101, tag.func_74762_e("Y"));
        assertEquals(4, tag.func_74762_e("XT"));
    }

    @Test
    void theAreaPointerMarksTwoCornersAndSneakingAtTheSkyClearsThem() {
        ItemStack pointer = new ItemStack(CrystalMod.Pointer, 1, 1);
        world.func_147449_b(20, 100, 0, Blocks.field_150348_b);
        world.func_147449_b(25, 100, 3, Blocks.field_150348_b);
        // The first corner is marked without sneaking and the second while sneaking; both flags
        // end up true.
        useOn(pointer, 20, 0);
        player.func_70095_a(true);
        useOn(pointer, 25, 3);
        NBTTagCompound tag = pointer.func_77978_p();
        assertTrue(tag.func_74767_n("Bound1"));
        assertTrue(tag.func_74767_n("Bound2"));
        assertEquals(20, tag.func_74762_e("X1"));
        assertEquals(25, tag.func_74762_e("X2"));
        assertEquals(3, tag.func_74762_e("Z2"));
        assertEquals(0, tag.func_74762_e("Dim"));

        // Looking up at nothing while sneaking forgets both corners.
        player.func_70012_b(30.5D, 101.5D, 0.5D, 0F, -90F);
        pointer.func_77973_b().func_77659_a(pointer, world, player);
        assertFalse(tag.func_74764_b("Bound1"));
        assertFalse(tag.func_74764_b("X2"));
        assertFalse(tag.func_74764_b("Dim"));
    }

    @Test
    void theFluidMinionCarriesTheBoundLiquidIntoTheBoundTank() {
        // Stone at x 38 to 42 gives the minion, the tank and the water ground at y 100.
        for (int x = 38; x <= 42; x++) {
            world.func_147449_b(x, 100, 0, Blocks.field_150348_b);
        }
        world.func_147449_b(41, 101, 0, Blocks.field_150355_j);
        world.func_147449_b(39, 101, 0, CrystalMod.SuperTank);
        ItemStack minionItem = new ItemStack(CrystalMod.MinionItems, 1, 9);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = minionItem;
        // Using meta 9 of the minion item on the top of the block at (40, 100, 0) spawns the
        // minion; the use must report success.
        assertTrue(minionItem.func_77973_b().func_77648_a(minionItem, player, world, 40, 100, 0, 1, 0.5F, 1F, 0.5F));
        EntityMinionFluid minion = null;
        // The last matching entity in the list is kept, so a minion left by an earlier test could
        // be chosen instead.
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityMinionFluid) {
                minion = (EntityMinionFluid) o;
            }
        }
        assertSame(Items.field_151133_ar, minion.func_70694_bm().func_77973_b());

        // Without both bindings on the pointer the minion is told so.
        ItemStack pointer = new ItemStack(CrystalMod.Pointer, 1, 0);
        // An empty tag means neither binding is set, which gives the warning message below.
        pointer.func_77982_d(new NBTTagCompound());
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = pointer;
        player.func_70095_a(true);
        assertTrue(minion.func_70085_c(player));
        assertEquals("You need to bind a Tank and a Liquid block to the pointer!", player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c());

        // A sneaking use binds the tank at y 101 and a plain use binds the water next to it.
        useOn(pointer, 39, 0, 101);
        player.func_70095_a(false);
        useOn(pointer, 41, 0, 101);
        player.func_70095_a(true);
        assertTrue(minion.func_70085_c(player));
        assertEquals("Tank  39 101 0", player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c());

        minion.func_70012_b(40.5D, 101D, 0.5D, 0F, 0F);
        // The first update picks up the water source, leaving the block empty and a water bucket
        // in hand. The second empties it into the tank, giving 1000 of water.
        minion.func_70030_z();
        assertTrue(world.func_147437_c(41, 101, 0));
        assertSame(Items.field_151131_as, minion.func_70694_bm().func_77973_b());
        minion.func_70030_z();
        assertSame(Items.field_151133_ar, minion.func_70694_bm().func_77973_b());
        FluidTankInfo tank = ((IFluidHandler) world.func_147438_o(39, 101, 0)).getTankInfo(ForgeDirection.UP)[0];
        assertEquals(FluidRegistry.WATER, tank.fluid.getFluid());
        assertEquals(1000, tank.fluid.amount);
    }

    @Test
    void theFluidMinionClosesTheChestItDumpsInto() {
        world.func_147449_b(60, 100, 0, Blocks.field_150348_b);
        // The chest is four blocks along x from where the minion stands.
        world.func_147449_b(64, 101, 0, Blocks.field_150486_ae);
        EntityMinionFluid minion = new EntityMinionFluid(world);
        minion.func_70012_b(60.5D, 101D, 0.5D, 0F, 0F);
        world.func_72838_d(minion);
        minion.inventory.func_70299_a(0, new ItemStack(Items.field_151045_i));
        // The dump logic is called directly rather than waited for over ticks, so one call must
        // move the diamond from minion slot 0 into chest slot 0.
        minion.runInventoryDumpLogic();
        TileEntityChest chest = (TileEntityChest) world.func_147438_o(64, 101, 0);
        assertSame(Items.field_151045_i, chest.func_70301_a(0).func_77973_b());
        // The chest's field_145987_o is 0 after the dump, matching the test name's claim that the
        // chest ends up closed.
        assertEquals(0, chest.field_145987_o);
    }
}
