/*
 * A sneak-click stores the picked block's id and metadata in the stack's NBT. A plain click then
 * replaces each block that matches the clicked one within a square in the clicked block's own
 * layer. Each placed block is paid for through ItemBuilder.takeBlock, and the removed block goes
 * back to the player. Only the server changes the world.
 */
package com.telronex.CrystalMod.common.items.Exchangers;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.Builders.BuilderList;
import com.telronex.CrystalMod.common.items.Builders.ItemBuilder;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Sneak-right-clicking a block picks it as the replacement. Right-clicking a block then swaps it,
 * and the blocks like it in the square around it on the clicked face, for the picked block; the
 * old blocks go to the player. The damage value is the type, whose range is its ordinal: blue
 * swaps one block, dark a 7x7 square.
 */
public class ItemExchanger extends Item {

	/**
	 * The ordinal is the range: blue 0, red 1, green 2, dark 3, which gives squares of 1, 3, 5 and
	 * 7.
	 */
	public static enum Types {
		BLUE, RED, GREEN, DARK;
	}

	public ItemExchanger() {
		super();
		this.func_77625_d(1);
		this.func_77627_a(true);
		this.func_77655_b("CMExchanger");
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Damage is wrapped with abs and modulo, so damage 5 names red and -2 names green.
		return super.func_77658_a() + "." + Types.values()[Math.abs(stack.func_77960_j()) % Types.values().length].name().toLowerCase();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (Types type : Types.values()) {
			list.add(new ItemStack(item, 1, type.ordinal()));
		}
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) {
			return true;
		}
		Block target = world.func_147439_a(x, y, z);
		int targetMeta = world.func_72805_g(x, y, z);
		// Picking and exchanging both need the clicked block to be solid, not blacklisted and
		// without a tile entity.
		if (BuilderList.isBlackListed(target) || world.func_147437_c(x, y, z) || world.func_147438_o(x, y, z) != null) {
			return false;
		}
		if (player.func_70093_af()) {
			ItemNBTHelper.setInteger(stack, "Block", Block.func_149682_b(target));
			ItemNBTHelper.setInteger(stack, "Meta", targetMeta);
			return true;
		}
		if (!ItemNBTHelper.verifyExistance(stack, "Block")) {
			return false;
		}
		Block block = Block.func_149729_e(ItemNBTHelper.getInteger(stack, "Block", 0));
		int meta = ItemNBTHelper.getInteger(stack, "Meta", 0);
		// Swapping a block for the same block and metadata is refused.
		if (block == target && meta == targetMeta) {
			return false;
		}
		int range = Math.abs(stack.func_77960_j()) % Types.values().length;
		ForgeDirection dir = ForgeDirection.getOrientation(side);
		for (int a = -range; a <= range; a++) {
			for (int b = -range; b <= range; b++) {
				// The face normal's axis gets no offset. For a top click with range 1, x and z
				// each run from -1 to 1 at the clicked height.
				int px = x + (dir.offsetX != 0 ? 0 : a);
				int py = y + (dir.offsetY != 0 ? 0 : (dir.offsetX != 0 ? a : b));
				int pz = z + (dir.offsetZ != 0 ? 0 : b);
				// Only exact id and metadata matches are swapped. When takeBlock fails, the loop
				// goes on and those blocks stay as they were.
				if (world.func_147439_a(px, py, pz) == target && world.func_72805_g(px, py, pz) == targetMeta
						&& ItemBuilder.takeBlock(player, block, meta)) {
					world.func_147465_d(px, py, pz, block, meta, 3);
					// Creative players get nothing back, and a full inventory drops the old block
					// at the player.
					if (!player.field_71075_bZ.field_75098_d && !player.field_71071_by.func_70441_a(new ItemStack(target, 1, targetMeta))) {
						player.func_71019_a(new ItemStack(target, 1, targetMeta), false);
					}
				}
			}
		}
		return true;
	}
}
