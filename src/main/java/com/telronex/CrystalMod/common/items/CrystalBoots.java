package com.telronex.CrystalMod.common.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Crystal boots. Worn, they step up single blocks, add a little speed while sprinting and stop
 * fall damage. The name given picks the armour texture.
 */
public class CrystalBoots extends ItemArmor {

	private final String textureName;

	public CrystalBoots(ArmorMaterial material, String textureName) {
		// Render index 0 and armour type 3, the boots slot.
		super(material, 0, 3);
		this.textureName = textureName;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return "crystalmod:textures/armor/" + textureName + ".png";
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		// Set on every worn tick: a step height of one block, and a fall distance cleared so no
		// fall damage builds up.
		player.field_70138_W = 1.0F;
		player.field_70143_R = 0.0F;
		// The boost applies only on the ground. It adds 10% to the current horizontal motion each
		// tick.
		if (player.func_70051_ag() && player.field_70122_E) {
			player.field_70159_w *= 1.1D;
			player.field_70179_y *= 1.1D;
		}
	}
}
