package com.telronex.CrystalMod.common.util.Tool;

import com.telronex.CrystalMod.common.items.ItemCWrench;
import com.telronex.CrystalMod.common.util.integration.BCCompatibility;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Wrench handling for the mod's machines.
 */
public class ToolUtil {

	/**
	 * Whether the player holds the crystal wrench or, when BuildCraft is there, its wrench.
	 */
	public static boolean isToolEquipped(EntityPlayer player) {
		// A null player counts as holding nothing.
		ItemStack held = player == null ? null : player.field_71071_by.func_70448_g();
		if (held == null) {
			return false;
		}
		// BuildCraft's wrench is matched by item only, any damage or tag; while
		// BCCompatibility.wrench is null only the crystal wrench counts.
		return held.func_77973_b() instanceof ItemCWrench || (BCCompatibility.wrench != null && held.func_77973_b() == BCCompatibility.wrench.func_77973_b());
	}

	/**
	 * Takes the block out as items (what it drops, with its tile's data where the block keeps it)
	 * and leaves air. On the client nothing changes. Returns true: the click is used.
	 */
	public static boolean breakBlockWithTool(Block block, World world, int x, int y, int z, EntityPlayer player) {
		// Only the server removes the block, so the drops spawn once.
		if (world.field_72995_K) {
			return true;
		}
		int meta = world.func_72805_g(x, y, z);
		// Fortune 0. Drops are read before the block becomes air, as they come from the block
		// still in place.
		for (ItemStack drop : block.getDrops(world, x, y, z, meta, 0)) {
			EntityItem item = new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, drop);
			// No pickup delay, so the items can be picked up at once.
			item.field_145804_b = 0;
			world.func_72838_d(item);
		}
		world.func_147468_f(x, y, z);
		return true;
	}
}
