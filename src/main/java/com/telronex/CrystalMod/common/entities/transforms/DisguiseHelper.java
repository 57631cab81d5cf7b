package com.telronex.CrystalMod.common.entities.transforms;

import net.minecraft.entity.Entity;

/**
 * Changes an entity's size from outside it.
 */
public class DisguiseHelper {

	/**
	 * Only the two size fields change; nothing else is recomputed here.
	 */
	public static void setEntitySize(Entity entity, float width, float height) {
		entity.field_70130_N = width;
		entity.field_70131_O = height;
	}
}
