/*
 * Each throw uses up one grenade outside creative mode, plays the bow sound and adds the grenade
 * entity.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.common.entities.EntityCrystalGrenade;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Thrown on right-click; it explodes where it lands.
 */
public class CrystalGrenade extends Item {

	public CrystalGrenade() {
		super();
		this.func_77625_d(16);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (!player.field_71075_bZ.field_75098_d) {
			--stack.field_77994_a;
		}
		world.func_72956_a(player, "random.bow", 0.5F, 0.4F);
		// Only the server adds the entity, so a throw makes a single grenade rather than an extra
		// client copy.
		if (!world.field_72995_K) {
			world.func_72838_d(new EntityCrystalGrenade(world, player));
		}
		return stack;
	}
}
