/*
 * A block type tied to one TileEntityBackpackBase subclass. Each instance registers itself with
 * GameRegistry under a numbered name, and registers its tile class once per distinct class. Its
 * tile is made by reflection from that class. A click where field_72995_K is false opens
 * GuiHandler.guiBlockBackPack at its position. Removal spawns the tile's backpack stack, and
 * func_149745_a returns 0, so nothing else drops.
 */
package com.telronex.CrystalMod.common.items.BackPacks.tile;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * A placed backpack. Right-clicking opens it; breaking it drops the backpack with its contents.
 * Each one registers itself (it has no item: a backpack item places it) and its tile class.
 */
public class BlockBackpack extends BlockContainer {

	/**
	 * Shared across all instances so that each registry name is distinct: the first block gets
	 * crystalmod.backpackBlock.0 and the next .1.
	 */
	private static int count;
	private static final Set<Class<?>> tileClasses = new HashSet<Class<?>>();

	private final Class<? extends TileEntityBackpackBase> tileClass;

	public BlockBackpack(Class<? extends TileEntityBackpackBase> tileClass) {
		super(Material.field_151580_n);
		this.tileClass = tileClass;
		this.func_149711_c(0.5F);
		this.func_149663_c("CMBackpackBlock");
		GameRegistry.registerBlock(this, (Class<? extends ItemBlock>) null, "crystalmod.backpackBlock." + count++);
		// Set.add returns false for a class already seen, so blocks sharing a tile class register
		// it only once.
		if (tileClasses.add(tileClass)) {
			GameRegistry.registerTileEntity(tileClass, "crystalmod." + tileClass.getSimpleName());
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		try {
			// newInstance needs an accessible no-argument constructor; any exception yields null
			// and the block gets no tile.
			return tileClass.newInstance();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.guiBlockBackPack, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Only a non-null stored stack is spawned, so an empty tile drops nothing at all.
		if (!world.field_72995_K && tile instanceof TileEntityBackpackBase && ((TileEntityBackpackBase) tile).getBackpack() != null) {
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, ((TileEntityBackpackBase) tile).getBackpack()));
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	/**
	 * The backpack stack dropped in func_149749_a is the only drop.
	 */
	@Override
	public int func_149745_a(Random random) {
		return 0;
	}
}
