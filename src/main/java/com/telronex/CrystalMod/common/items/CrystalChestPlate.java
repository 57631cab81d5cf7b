/*
 * Returns the same texture path for any material; only the name passed in decides which file is
 * used.
 */
package com.telronex.CrystalMod.common.items;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * A crystal chestplate. The name given picks its armour texture.
 */
public class CrystalChestPlate extends ItemArmor {

	private final String textureName;

	public CrystalChestPlate(ArmorMaterial material, String textureName) {
		// The last argument is the armour slot type, 1 for the chest.
		super(material, 0, 1);
		this.textureName = textureName;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return "crystalmod:textures/armor/" + textureName + ".png";
	}
}
