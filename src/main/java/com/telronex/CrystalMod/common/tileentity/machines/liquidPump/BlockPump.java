package com.telronex.CrystalMod.common.tileentity.machines.liquidPump;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.ChatHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;

/**
 * Pump block; right-clicking it tells what its tank holds.
 */
public class BlockPump extends BlockContainer {

	public BlockPump() {
		super(Material.field_151573_f);
		func_149663_c("CMPump");
		func_149711_c(3.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("iron_block");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TilePump();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (world.field_72995_K || !(tile instanceof TilePump)) return true;
		FluidStack fluid = ((TilePump) tile).tank.getFluid();
		ChatHandler.sendMessageToPlayer(fluid == null ? "Empty" : fluid.amount + " mB " + fluid.getLocalizedName(), player, ChatHandler.AQUA);
		return true;
	}
}
