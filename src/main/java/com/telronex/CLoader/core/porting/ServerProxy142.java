package com.telronex.CLoader.core.porting;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Dedicated-server proxy: only the player lookup is overridden here.
 */
public class ServerProxy142 extends CommonProxy142 {

	@Override
	public EntityPlayer getThePlayer() {
		// A dedicated server has no player of its own.
		return null;
	}
}
