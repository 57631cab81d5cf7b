/*
 * Block that replaces each redstone block of a formed energy core, each with a
 * TileInvisibleMultiblock linked to the core's position. It renders nothing of its own and does
 * not hide neighbouring faces.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * What the redstone around a formed energy core becomes. Clicking it acts on the core; breaking
 * it gives its redstone block back and unforms the core, which turns the rest back into redstone.
 */
public class InvisibleMultiblock extends BlockContainer {

	public InvisibleMultiblock() {
		super(Material.field_151573_f);
		func_149663_c("CMInvisibleMultiblock");
		func_149711_c(10.0F);
		func_149658_d("redstone_block");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileInvisibleMultiblock();
	}

	@Override
	public int func_149645_b() {
		// Render type -1 draws nothing for this block.
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		// Not opaque, so faces of neighbouring blocks are still drawn.
		return false;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		// Drops the redstone block item.
		return Item.func_150898_a(Blocks.field_150451_bX);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Any other tile, or a part whose core can't be found, yields null and the click returns
		// false.
		TileEnergyStorageCore core = tile instanceof TileInvisibleMultiblock ? ((TileInvisibleMultiblock) tile).getCore() : null;
		if (core == null) return false;
		// The core's own block and coordinates are passed, so EnergyStorageCore finds its tile
		// there rather than this part.
		return core.func_145838_q().func_149727_a(world, core.field_145851_c, core.field_145848_d, core.field_145849_e, player, side, hitX, hitY, hitZ);
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// The core is looked up before super removes this part's tile, since the link lives in
		// that tile.
		TileEnergyStorageCore core = tile instanceof TileInvisibleMultiblock ? ((TileInvisibleMultiblock) tile).getCore() : null;
		super.func_149749_a(world, x, y, z, block, meta);
		// deformStructure clears formed before it replaces parts, so parts replaced during
		// unforming do not trigger it again.
		if (core != null && core.formed) {
			core.deformStructure();
		}
	}
}
