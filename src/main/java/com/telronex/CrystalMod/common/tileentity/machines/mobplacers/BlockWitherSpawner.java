/*
 * Defines the mob placer block and routes player actions to its TileMobSpawner. Metadata picks the
 * tile: 0 or anything above 2 gives withers, 1 iron golems, 2 snow golems. The creative list shows
 * the three types, and drops keep the metadata. Placement sets the facing from the placer's yaw. A
 * right-click either spawns the mob or puts the held stack into the first slot that accepts it.
 * Breaking drops every slot.
 */
package com.telronex.CrystalMod.common.tileentity.machines.mobplacers;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileIronGolumSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileSnowGolumSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types.TileWitherSpawner;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The mob placers; metadata 0 builds withers, 1 iron golems, 2 snow golems. Right-clicking with
 * an item the placer takes puts it in; with an empty hand it builds the mob (a creative player
 * needs no items).
 */
public class BlockWitherSpawner extends BlockContainer {

	public BlockWitherSpawner() {
		super(Material.field_151576_e);
		func_149663_c("CMMobPlacer");
		func_149711_c(3.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("crystalmod:mobPlacer");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		switch (meta) {
		case 1:
			return new TileIronGolumSpawner();
		case 2:
			return new TileSnowGolumSpawner();
		default:
			return new TileWitherSpawner();
		}
	}

	@Override
	public int func_149692_a(int meta) {
		return meta;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// Three entries, matching the cases in func_149915_a.
		for (int i = 0; i < 3; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileMobSpawner) {
			// Yaw is rounded to the nearest quarter. Yaw 90 gives floor(1.5) = 1; yaw -90 gives
			// floor(-0.5) = -1, and -1 & 3 = 3, so quarter always lies in 0 to 3.
			int quarter = MathHelper.func_76128_c(living.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
			// Quarters 0 to 3 set rotations 3, 4, 2 and 5, e.g. yaw 90 sets 4.
			int[] facing = {3, 4, 2, 5};
			((TileMobSpawner) tile).setRot(facing[quarter]);
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// On the client, or for tiles that are not placers, the click is simply reported as
		// handled.
		if (world.field_72995_K || !(tile instanceof TileMobSpawner)) return true;
		TileMobSpawner spawner = (TileMobSpawner) tile;
		ItemStack held = player.func_71045_bC();
		if (held == null) {
			// An empty hand spawns the mob, passing whether the player is in creative mode.
			spawner.spawn(player.field_71075_bZ.field_75098_d);
			return true;
		}
		for (int slot = 0; slot < spawner.func_70302_i_(); slot++) {
			// Slots that reject the item are skipped. The first slot that is empty or holds the
			// same item and tag ends the loop, even when it is full and nothing moves.
			if (!spawner.func_94041_b(slot, held)) continue;
			ItemStack current = spawner.func_70301_a(slot);
			if (current == null) {
				// An empty slot takes the whole held stack, leaving the held stack at size 0.
				spawner.func_70299_a(slot, held.func_77979_a(held.field_77994_a));
			} else if (current.func_77969_a(held) && ItemStack.func_77970_a(current, held)) {
				// Moves only what fits under the max stack size; 10 held into 60 of 64 moves 4.
				int moved = Math.min(held.field_77994_a, current.func_77976_d() - current.field_77994_a);
				current.field_77994_a += moved;
				held.field_77994_a -= moved;
			} else {
				continue;
			}
			if (held.field_77994_a <= 0) {
				// An emptied held stack is cleared from the selected hotbar slot.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
			}
			// Marks the block for an update so clients receive the new contents.
			world.func_147471_g(x, y, z);
			break;
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileMobSpawner) {
			TileMobSpawner spawner = (TileMobSpawner) tile;
			for (int i = 0; i < spawner.func_70302_i_(); i++) {
				// Each slot is emptied and its stack dropped at the block centre before super
				// removes the tile.
				ItemStack stack = spawner.func_70304_b(i);
				if (stack != null) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
