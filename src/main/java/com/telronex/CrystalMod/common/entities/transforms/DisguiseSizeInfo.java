package com.telronex.CrystalMod.common.entities.transforms;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The size a player has when not disguised: 0.6 wide, 1.8 tall, eyes at the player's default eye
 * height.
 */
public class DisguiseSizeInfo {

	public final float defaultWidth;
	public final float defaultHeight;
	public final float eyeHeight;

	public DisguiseSizeInfo(EntityPlayer player) {
		this.defaultWidth = 0.6F;
		this.defaultHeight = 1.8F;
		// The eye height is read once here; width and height are fixed values.
		this.eyeHeight = player.getDefaultEyeHeight();
	}
}
