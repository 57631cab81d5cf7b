package com.telronex.CrystalMod.common.items.Builders;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Sneak-right-clicking a block picks it as the building block. Right-clicking a face then fills
 * the 3x3 square of air in front of it with that block, taken from the player's inventory unless
 * in creative mode.
 */
public class ItemBuilder extends Item {

	public ItemBuilder() {
		super();
		this.func_77625_d(1);
		this.func_77655_b("CMBuilderTool");
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Only the server picks or places. The client reports success, so the click counts as
		// used.
		if (world.field_72995_K) {
			return true;
		}
		if (player.func_70093_af()) {
			Block picked = world.func_147439_a(x, y, z);
			// Air and listed blocks cannot be picked, and the previous pick stays.
			if (BuilderList.isBlackListed(picked) || world.func_147437_c(x, y, z)) {
				return false;
			}
			ItemNBTHelper.setInteger(stack, "Block", Block.func_149682_b(picked));
			ItemNBTHelper.setInteger(stack, "Meta", world.func_72805_g(x, y, z));
			return true;
		}
		// Without a pick there is nothing to place.
		if (!ItemNBTHelper.verifyExistance(stack, "Block")) {
			return false;
		}
		Block block = Block.func_149729_e(ItemNBTHelper.getInteger(stack, "Block", 0));
		int meta = ItemNBTHelper.getInteger(stack, "Meta", 0);
		ForgeDirection dir = ForgeDirection.getOrientation(side);
		for (int a = -1; a <= 1; a++) {
			for (int b = -1; b <= 1; b++) {
				// The square lies one block out from the face and spreads along the two axes the
				// face does not use. For example, the top face of (0,64,0) fills x -1..1 and z
				// -1..1 at y 65.
				int px = x + dir.offsetX + (dir.offsetX != 0 ? 0 : a);
				int py = y + dir.offsetY + (dir.offsetY != 0 ? 0 : (dir.offsetX != 0 ? a : b));
				int pz = z + dir.offsetZ + (dir.offsetZ != 0 ? 0 : b);
				// Only air is filled, and each spot takes one block, so later spots stay empty
				// once the player runs out.
				if (world.func_147437_c(px, py, pz) && takeBlock(player, block, meta)) {
					world.func_147465_d(px, py, pz, block, meta, 3);
				}
			}
		}
		return true;
	}

	/**
	 * Takes one of the block from the player's main inventory; always succeeds in creative mode.
	 */
	public static boolean takeBlock(EntityPlayer player, Block block, int meta) {
		// Only the main inventory array is searched. The first stack whose damage equals meta
		// gives one item.
		if (player.field_71075_bZ.field_75098_d) {
			return true;
		}
		Item item = Item.func_150898_a(block);
		ItemStack[] inv = player.field_71071_by.field_70462_a;
		for (int i = 0; i < inv.length; i++) {
			if (inv[i] != null && inv[i].func_77973_b() == item && item != null && inv[i].func_77960_j() == meta) {
				player.field_71071_by.func_70298_a(i, 1);
				return true;
			}
		}
		return false;
	}
}
