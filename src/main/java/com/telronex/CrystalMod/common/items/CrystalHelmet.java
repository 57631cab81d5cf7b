/*
 * Returns the same texture path for any material; only the name passed in picks the file.
 */
package com.telronex.CrystalMod.common.items;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * A crystal helmet. The name given picks its armour texture.
 */
public class CrystalHelmet extends ItemArmor {

	private final String textureName;

	public CrystalHelmet(ArmorMaterial material, String textureName) {
		// The last argument is the armour slot type, 0 for the head.
		super(material, 0, 0);
		this.textureName = textureName;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return "crystalmod:textures/armor/" + textureName + ".png";
	}
}
