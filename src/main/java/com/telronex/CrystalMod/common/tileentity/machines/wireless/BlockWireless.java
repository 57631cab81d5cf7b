/*
 * Block whose tile entity is a new instance of the TileWirelessBase subclass given to the
 * constructor, created by reflection. A right-click without sneaking opens the
 * GuiHandler.GUI_ID_PLAYERFEEDER screen. Breaking the block empties the tile's slots into item
 * entities before the block's own removal runs.
 */
package com.telronex.CrystalMod.common.tileentity.machines.wireless;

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
 * A wireless block; which one is given by its tile class. Right-clicking opens its screen.
 */
public class BlockWireless extends BlockContainer {

	private final Class<? extends TileWirelessBase> tileClass;

	public BlockWireless(Class<? extends TileWirelessBase> tileClass) {
		super(Material.field_151573_f);
		this.tileClass = tileClass;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// newInstance needs a public no-argument constructor, as both TilePlayerFeeder and
		// TileWirelessCharger have. If it throws, null comes back and the block gets no tile.
		try {
			return tileClass.newInstance();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (player.func_70093_af()) return false;
		// The screen opens only where field_72995_K is false. Both sides return true, so the click
		// counts as handled either way.
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.GUI_ID_PLAYERFEEDER, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// Contents are taken out before super runs, while the tile can still be found at this
		// position. Each non-null stack spawns at the block centre.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof IInventory) {
			IInventory inv = (IInventory) tile;
			for (int i = 0; i < inv.func_70302_i_(); i++) {
				ItemStack stack = inv.func_70304_b(i);
				if (stack != null) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
