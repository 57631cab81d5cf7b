/*
 * Hands a received packet to whatever the player's field_71070_bA holds, but only when that object
 * implements ISyncedContainer; in any other case the packet is dropped without effect.
 */
package com.telronex.CLoader.core.net;

import com.telronex.CLoader.core.api.net.IPacket;
import com.telronex.CLoader.core.api.porting.SidedProxy;

import net.minecraft.entity.player.EntityPlayer;

public abstract class AbstractContainerSyncPacket implements IPacket {

	public AbstractContainerSyncPacket(){}

	@Override
	public void onReceived(EntityPlayer player){
		// A null player is replaced by the SidedProxy player before the field_71070_bA check, so
		// callers may pass null.
		if (player == null)
		{
		  player = SidedProxy.instance.getThePlayer();
		}
		if (player.field_71070_bA instanceof ISyncedContainer)
		{
			((ISyncedContainer)player.field_71070_bA).onReceivePacket(this);
		}
	}
}
