/*
 * Callback contract used by AbstractContainerSyncPacket.onReceived to forward a packet to the
 * receiving object.
 */
package com.telronex.CLoader.core.net;

import com.telronex.CLoader.core.api.net.IPacket;

public abstract interface ISyncedContainer {

	public abstract void onReceivePacket(IPacket paramIPacket);
}
