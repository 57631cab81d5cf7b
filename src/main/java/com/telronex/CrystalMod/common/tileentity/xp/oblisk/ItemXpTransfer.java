/*
 * Rod that acts on a TileExperienceOblisk before the normal block use. create builds it and
 * registers it under CMXpTransfer. onItemUseFirst sends a sneaking click to giveLevelToPlayer and
 * any other click to takeAllFromPlayer.
 */
package com.telronex.CrystalMod.common.tileentity.xp.oblisk;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * XP rod: used on an experience obelisk it puts all of the player's experience in, or, sneaking,
 * takes one level out.
 */
public class ItemXpTransfer extends Item {

	public static ItemXpTransfer create() {
		ItemXpTransfer item = new ItemXpTransfer();
		GameRegistry.registerItem(item, "CMXpTransfer");
		return item;
	}

	protected ItemXpTransfer() {
		func_77655_b("CMXpTransfer");
		func_77637_a(CrystalMod.CrystalItem);
		func_111206_d("crystalmod:xp/xpTransfer");
		func_77625_d(1);
		func_77664_n();
	}

	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Any other block returns false, leaving the click to the usual handling.
		if (!(tile instanceof TileExperienceOblisk)) return false;
		// Experience moves only where field_72995_K is false, and func_147471_g is then called for
		// this position. Both sides return true for an obelisk.
		if (!world.field_72995_K) {
			TileExperienceOblisk obelisk = (TileExperienceOblisk) tile;
			if (player.func_70093_af()) {
				obelisk.giveLevelToPlayer(player);
			} else {
				obelisk.takeAllFromPlayer(player);
			}
			world.func_147471_g(x, y, z);
		}
		return true;
	}
}
