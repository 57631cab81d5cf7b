package com.telronex.CrystalMod.common.items.warp.nonplayer;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The entity warp pad. Right-clicking it opens its chip slots; mobs standing on it are sent to the waypoint of its chip. Breaking it drops what its slots hold.
 */
public class BlockEntityWarp extends BlockContainer {

	public BlockEntityWarp() {
		super(Material.field_151573_f);
		this.func_149711_c(3.0F);
		// A low pad, so that whatever stands on it is inside the block's own cell.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
	}

	/**
	 * Not an opaque cube, so the faces of neighbouring blocks are still drawn.
	 */
	@Override
	public boolean func_149662_c() {
		return false;
	}

	/**
	 * Not drawn as a plain full block.
	 */
	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityEWarpPad();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Sneaking clicks fall through, so blocks can be placed against the pad.
		if (player.func_70093_af()) {
			return false;
		}
		// The screen is opened from the server; both sides return true so the click is used.
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.EWarpPadInv, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Each slot is taken out and dropped at the block's centre.
		if (!world.field_72995_K && tile instanceof IInventory) {
			IInventory inv = (IInventory) tile;
			for (int i = 0; i < inv.func_70302_i_(); i++) {
				ItemStack stack = inv.func_70304_b(i);
				if (stack != null) {
					world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
				}
			}
		}
		// Called after the drops, while the tile is still there to read.
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
