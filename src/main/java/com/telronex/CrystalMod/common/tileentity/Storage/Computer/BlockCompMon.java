/*
 * The computer monitor block. When placed it makes its TileComputerMon call bindBelow and turns to
 * face the placer's yaw. Right-clicking without sneaking opens the CompMonGUI for the monitor's
 * position.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The computer monitor block: placed on a computer it binds to it and faces the player;
 * right-clicking it opens the browser.
 */
public class BlockCompMon extends BlockContainer {

	public BlockCompMon() {
		super(Material.field_151573_f);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileComputerMon) {
			TileComputerMon mon = (TileComputerMon) tile;
			mon.bindBelow();
			// Yaw is rounded to a quarter turn, masked into 0 to 3, and turned into degrees. For
			// example, yaw 100 gives floor(1.61) = 1, which is -90. Yaw -90 gives floor(-0.5) =
			// -1, and &3 makes it 3, which is -270.
			mon.rotation = (MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3) * -90.0F;
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xOffset, float yOffset, float zOffset) {
		// A sneaking click returns false, so the held item can be used on the block instead.
		if (!player.func_70093_af()) {
			player.openGui(CrystalMod.instance, GuiHandler.CompMonGUI, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Every placement gets a new TileComputerMon, whatever the meta.
		return new TileComputerMon();
	}
}
