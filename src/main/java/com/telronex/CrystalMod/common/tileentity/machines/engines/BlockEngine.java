/*
 * Defines the engine block: it keeps its multiplier, passes it to each tile entity it creates, and
 * picks the engine class from the metadata. All four metadata values appear in the creative list
 * and drop as themselves, so the item keeps its fuel type. A right-click on the server opens the
 * engine screen. Breaking the block spills the fuel slot before the tile entity is removed.
 */
package com.telronex.CrystalMod.common.tileentity.machines.engines;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Engine block. The metadata picks the fuel (0 furnace, 1 lava, 2 food, 3 crystal); the
 * multiplier (1, 8 or 64) is how many engines one block stands for.
 */
public class BlockEngine extends BlockContainer {

	/**
	 * Count of metadata values shown in the creative list, 0 to 3, matching the cases in
	 * func_149915_a.
	 */
	public static final int TYPES = 4;
	/**
	 * Passed unchanged into every engine tile this block creates; the tile raises anything below 1
	 * to 1.
	 */
	public final int multiplier;

	public BlockEngine(int multiplier) {
		super(Material.field_151573_f);
		this.multiplier = multiplier;
		func_149711_c(3.0F);
		func_149658_d("furnace_side");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Metadata 0, and any value above 3, falls through to the furnace engine.
		switch (meta) {
		case 1:
			return new TileEntityEngineLava(multiplier);
		case 2:
			return new TileEntityEngineFood(multiplier);
		case 3:
			return new TileEntityEngineCU(multiplier);
		default:
			return new TileEntityEngineFurnace(multiplier);
		}
	}

	@Override
	public int func_149692_a(int meta) {
		// Dropping the same metadata keeps the fuel type when the block is broken.
		return meta;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < TYPES; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Sneaking returns false so the held item can act on the block instead.
		if (player.func_70093_af()) return false;
		if (!world.field_72995_K && world.func_147438_o(x, y, z) instanceof TileEntityEngineBase) {
			player.openGui(CrystalMod.instance, GuiHandler.guiEngine, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof IInventory) {
			IInventory inv = (IInventory) tile;
			for (int i = 0; i < inv.func_70302_i_(); i++) {
				ItemStack stack = inv.func_70301_a(i);
				if (stack != null) {
					// Each non-empty slot drops at the block centre and is emptied before super
					// removes the tile entity.
					world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
					inv.func_70299_a(i, null);
				}
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
