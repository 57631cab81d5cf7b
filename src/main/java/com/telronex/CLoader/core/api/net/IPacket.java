package com.telronex.CLoader.core.api.net;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A packet that acts on the side that receives it.
 */
public interface IPacket {

	/**
	 * Runs on the side that got the packet; the player argument is the only context it receives.
	 */
	public abstract void onReceived(EntityPlayer player);
}
