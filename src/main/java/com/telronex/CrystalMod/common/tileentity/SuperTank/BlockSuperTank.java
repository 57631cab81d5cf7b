/*
 * Super tank block whose tile keeps a three-digit code. The code is taken from the item's damage
 * on placement and turned back into damage for drops and pick-block, so it survives breaking.
 * Right-clicking claims a public tank with the personal item, fills the tank from a filled
 * container, fills an empty container from the tank, or else sends the player the tank's fluid,
 * owner and code. Tank contents and owner change only on the server.
 */
package com.telronex.CrystalMod.common.tileentity.SuperTank;

import com.telronex.CrystalMod.CrystalMod;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * The super tank block. Its item damage is its code; the tank is public until a player uses
 * Values.itemPersonal on it. Containers fill from and empty into it; anything else shows the
 * tank's contents.
 */
public class BlockSuperTank extends BlockContainer {

	public BlockSuperTank() {
		super(Material.field_151576_e);
		func_149663_c("CMSuperTank");
		func_149711_c(10.0F);
		func_149752_b(2000.0F);
		func_149647_a(CrystalMod.CrystalBarrel);
		func_149658_d("crystalmod:superTank");
	}

	/**
	 * Pads to three digits: damage 7 gives "007", 42 gives "042", and 1234 stays "1234".
	 */
	public static String codeOf(int damage) {
		return String.format("%03d", damage);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntitySuperTank();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntitySuperTank) {
			((TileEntitySuperTank) tile).code = codeOf(stack.func_77960_j());
			world.func_147471_g(x, y, z);
		}
	}

	/**
	 * Reverses codeOf, so "007" parses to 7. A code that is not a number, or a tile that is not a
	 * tank, gives damage 0.
	 */
	private static ItemStack stackOf(TileEntity tile) {
		int damage = 0;
		if (tile instanceof TileEntitySuperTank) {
			try {
				damage = Integer.parseInt(((TileEntitySuperTank) tile).code);
			} catch (NumberFormatException e) {
				damage = 0;
			}
		}
		return new ItemStack(CrystalMod.SuperTank, 1, damage);
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) {
		return stackOf(world.func_147438_o(x, y, z));
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		drops.add(stackOf(world.func_147438_o(x, y, z)));
		return drops;
	}

	@Override
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
		// Keeping the block when it will be harvested leaves the tile in place for harvestBlock,
		// whose drops read the code. harvestBlock then removes the block.
		if (willHarvest) return true;
		return super.removedByPlayer(world, player, x, y, z, willHarvest);
	}

	@Override
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		super.func_149636_a(world, player, x, y, z, meta);
		world.func_147468_f(x, y, z);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (!(te instanceof TileEntitySuperTank)) return false;
		TileEntitySuperTank tank = (TileEntitySuperTank) te;
		ItemStack held = player.field_71071_by.func_70448_g();
		// Only a tank whose owner is "all" can be claimed. The item is used up unless the player
		// is in creative mode.
		if (held != null && held.func_77973_b() == Values.itemPersonal && tank.owner.equals("all")) {
			if (!world.field_72995_K) {
				tank.owner = player.func_70005_c_();
				if (!player.field_71075_bZ.field_75098_d) held.field_77994_a--;
				world.func_147471_g(x, y, z);
			}
			return true;
		}
		if (held != null) {
			FluidStack liquid = FluidContainerRegistry.getFluidForFilledItem(held);
			if (liquid != null) {
				// The fill is simulated first, and the container is emptied only if the whole
				// amount fits. A 1000 mB bucket against 600 mB of space does nothing, but the
				// click still counts as handled.
				if (tank.fill(ForgeDirection.UNKNOWN, liquid, false) == liquid.amount) {
					if (!world.field_72995_K) tank.fill(ForgeDirection.UNKNOWN, liquid, true);
					if (!player.field_71075_bZ.field_75098_d) {
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, emptyOne(held, FluidContainerRegistry.drainFluidContainer(held), player));
					}
				}
				return true;
			}
			FluidStack stored = tank.getTankInfo().fluid;
			// With an empty tank nothing is offered. Otherwise the registry gives back the filled
			// container, and the fluid it holds is the amount drained.
			ItemStack filled = stored == null ? null : FluidContainerRegistry.fillFluidContainer(stored, held);
			if (filled != null) {
				FluidStack taken = FluidContainerRegistry.getFluidForFilledItem(filled);
				if (!world.field_72995_K) tank.drain(ForgeDirection.UNKNOWN, taken.amount, true);
				if (!player.field_71075_bZ.field_75098_d) {
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, emptyOne(held, filled, player));
				}
				return true;
			}
		}
		// Reached with an empty hand, or with an item that matches neither container case.
		if (!world.field_72995_K) {
			EntityTankMinecart.sendTankInfo(player, tank.getTankInfo().fluid, tank.owner, tank.code, false);
		}
		return true;
	}

	/**
	 * Takes one item from the held stack and hands back the result: alone it replaces the stack,
	 * otherwise it goes into the inventory (or drops).
	 */
	private static ItemStack emptyOne(ItemStack held, ItemStack result, EntityPlayer player) {
		// With 1 held, the result replaces the stack. With 3 held, 2 stay in hand and the result
		// goes to the inventory, or is dropped at the player when the inventory is full.
		if (held.field_77994_a <= 1) return result;
		held.field_77994_a--;
		if (result != null && !player.field_71071_by.func_70441_a(result)) {
			player.func_71019_a(result, false);
		}
		return held;
	}
}
