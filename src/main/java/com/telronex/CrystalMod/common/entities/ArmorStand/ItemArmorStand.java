package com.telronex.CrystalMod.common.entities.ArmorStand;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Places an armor stand on the clicked block, facing the player, with the skin and child
 * settings stored on the item.
 */
public class ItemArmorStand extends Item {

	public ItemArmorStand() {
		super();
		this.field_77777_bU = 16;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Only clicks on side 1 place a stand; other sides return false and use nothing.
		if (side != 1) {
			return false;
		}
		if (!world.field_72995_K) {
			EntityArmorStand stand = new EntityArmorStand(world);
			// Centred on the block, one above the clicked y. The yaw is the player's plus 180, so
			// the stand faces back toward him.
			stand.func_70012_b(x + 0.5D, y + 1, z + 0.5D, player.field_70177_z + 180.0F, 0.0F);
			if (stack.func_77942_o()) {
				stand.setSkinState(stack.func_77978_p().func_74779_i("SKIN"));
				stand.setChild(stack.func_77978_p().func_74767_n("Child"));
			}
			world.func_72838_d(stand);
		}
		// The count drops on both sides, not only where the stand is spawned.
		--stack.field_77994_a;
		return true;
	}
}
