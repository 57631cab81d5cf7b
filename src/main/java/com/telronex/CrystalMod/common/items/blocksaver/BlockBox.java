/*
 * Block whose TileEntityBox holds one compound under "Saved", which func_149727_a moves between
 * the tile and the tag of a held block saver. getDrops writes that compound into the dropped box
 * stack, and func_149689_a copies it back into the new tile when such a stack is placed, so the
 * saved block survives breaking and placing. removedByPlayer and func_149636_a split removal so
 * that the tile still exists while the drops are built.
 */
package com.telronex.CrystalMod.common.items.blocksaver;

import java.util.ArrayList;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Stores one saved block. Right-clicking with a filled block saver moves its block into the box;
 * with an empty one, moves it back out. A broken box drops with its saved block, which it keeps
 * when placed again.
 */
public class BlockBox extends BlockContainer {

	public BlockBox() {
		super(Material.field_151575_d);
		this.func_149711_c(1.5F);
		this.func_149647_a(CrystalMod.CrystalBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityBox();
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		// drops.get(0) needs super to return at least one stack, the box item, whose tag then
		// carries the compound to wherever the stack goes.
		ArrayList<ItemStack> drops = super.getDrops(world, x, y, z, metadata, fortune);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityBox && ((TileEntityBox) tile).saved != null) {
			ItemNBTHelper.getCompound(drops.get(0)).func_74782_a("Saved", ((TileEntityBox) tile).saved);
		}
		return drops;
	}

	@Override
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
		// Returning true without calling super leaves the block and its tile in place, so the
		// saved compound is still readable while func_149636_a builds the drops.
		if (willHarvest) return true;
		return super.removedByPlayer(world, player, x, y, z, willHarvest);
	}

	@Override
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		super.func_149636_a(world, player, x, y, z, meta);
		// Clears the spot only after super has run; without it the block would stay, because
		// removedByPlayer skipped removal when harvesting.
		world.func_147468_f(x, y, z);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Only a stack carrying a "Saved" entry fills the tile; any other stack leaves the new box
		// empty.
		if (tile instanceof TileEntityBox && ItemNBTHelper.verifyExistance(stack, "Saved")) {
			((TileEntityBox) tile).saved = (NBTTagCompound) stack.func_77978_p().func_74775_l("Saved").func_74737_b();
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		ItemStack held = player.func_71045_bC();
		TileEntity tile = world.func_147438_o(x, y, z);
		// Any failed guard returns false and changes nothing, so the box ignores every held item
		// but the block saver.
		if (world.field_72995_K || held == null || held.func_77973_b() != CrystalMod.itemBlockSaver || !(tile instanceof TileEntityBox)) {
			return false;
		}
		TileEntityBox box = (TileEntityBox) tile;
		NBTTagCompound tag = ItemNBTHelper.getCompound(held);
		// Each click moves the compound one way only: a filled saver into an empty box, or a full
		// box into an empty saver. When both are full or both are empty, nothing moves, yet true
		// is still returned. Each change is followed by func_70296_d on the tile.
		if (tag.func_74764_b("Saved") && box.saved == null) {
			box.saved = tag.func_74775_l("Saved");
			tag.func_82580_o("Saved");
			box.func_70296_d();
		} else if (!tag.func_74764_b("Saved") && box.saved != null) {
			tag.func_74782_a("Saved", box.saved);
			box.saved = null;
			box.func_70296_d();
		}
		return true;
	}
}
