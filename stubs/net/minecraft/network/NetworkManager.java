// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.network;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/** A connection; here every connection is the local one inside this process. */
public class NetworkManager {
    private final boolean isClientSide;

    public NetworkManager(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    /** The remote address of the connection. */
    public SocketAddress func_74430_c() {
        // Fixed loopback address here; Minecraft gives the channel's real remote address.
        return new InetSocketAddress("127.0.0.1", 25565);
    }
}
