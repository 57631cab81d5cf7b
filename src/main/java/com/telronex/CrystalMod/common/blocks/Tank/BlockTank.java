/*
 * Fluid tank block with two variants by metadata: 0 builds a TileEntityTank and 1 a
 * TileEntityTankCreative. A right-click with a container full of fluid pours it in only if the
 * tank takes the whole amount. With an empty container, the click fills it from the tank's fluid.
 * replaceHeld swaps one held container for its result. The dropped item keeps the metadata, and
 * the block is not opaque.
 */
package com.telronex.CrystalMod.common.blocks.Tank;

import java.util.List;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * Fluid tank block: metadata 0 is a normal tank, 1 the creative tank. Right-click with a filled
 * container pours it in; with an empty container it fills that from the tank.
 */
public class BlockTank extends BlockContainer
{
	public BlockTank()
	{
		super(Material.field_151592_s);
		this.func_149711_c(1.0F);
		this.func_149647_a(CrystalMod.CrystalBlocks);
		this.func_149658_d("glass");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		ItemStack held = player.func_70694_bm();
		if (!(tile instanceof TileEntityTank) || held == null)
		{
			return false;
		}
		TileEntityTank tank = (TileEntityTank) tile;
		FluidStack contained = FluidContainerRegistry.getFluidForFilledItem(held);
		if (contained != null)
		{
			// The fill is simulated first. If only part fits, for example a 1000 mB container
			// against 400 free, nothing is poured, yet the click still returns true.
			if (tank.fill(ForgeDirection.UNKNOWN, contained, false) == contained.amount)
			{
				tank.fill(ForgeDirection.UNKNOWN, contained, true);
				// Players in creative mode keep their full container.
				if (!player.field_71075_bZ.field_75098_d)
				{
					replaceHeld(player, held, FluidContainerRegistry.drainFluidContainer(held));
				}
			}
			return true;
		}
		if (FluidContainerRegistry.isEmptyContainer(held) && tank.tank.getFluid() != null)
		{
			ItemStack filled = FluidContainerRegistry.fillFluidContainer(tank.tank.getFluid(), held);
			FluidStack taken = FluidContainerRegistry.getFluidForFilledItem(filled);
			if (filled != null && taken != null)
			{
				tank.drain(ForgeDirection.UNKNOWN, taken.amount, true);
				replaceHeld(player, held, filled);
			}
			return true;
		}
		return false;
	}

	private static void replaceHeld(EntityPlayer player, ItemStack held, ItemStack result)
	{
		// When the last container is used, the hotbar slot is replaced by the result. Otherwise
		// the result goes into the inventory, or is dropped by the player if it does not fit.
		--held.field_77994_a;
		if (held.field_77994_a <= 0)
		{
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, result);
		}
		else if (result != null && !player.field_71071_by.func_70441_a(result))
		{
			player.func_71019_a(result, false);
		}
	}

	@Override
	public int func_149692_a(int meta)
	{
		return meta;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return meta == 1 ? new TileEntityTankCreative() : new TileEntityTank();
	}
}
