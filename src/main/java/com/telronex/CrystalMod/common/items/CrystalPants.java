/*
 * Returns the same texture path for any material; only the name passed in picks the file.
 */
package com.telronex.CrystalMod.common.items;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * A crystal leggings. The name given picks its armour texture.
 */
public class CrystalPants extends ItemArmor {

	private final String textureName;

	public CrystalPants(ArmorMaterial material, String textureName) {
		// The last argument is the armour slot type, 2 for the legs.
		super(material, 0, 2);
		this.textureName = textureName;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return "crystalmod:textures/armor/" + textureName + ".png";
	}
}
