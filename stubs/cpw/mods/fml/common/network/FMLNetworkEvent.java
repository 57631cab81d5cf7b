// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.network.NetworkManager;

public class FMLNetworkEvent extends Event {
    public final NetworkManager manager;

    public FMLNetworkEvent(NetworkManager manager) {
        this.manager = manager;
    }

    /** Posted on the client bus when the client has connected to a server. */
    public static class ClientConnectedToServerEvent extends FMLNetworkEvent {
        public final boolean isLocal;

        public ClientConnectedToServerEvent(NetworkManager manager, boolean isLocal) {
            super(manager);
            this.isLocal = isLocal;
        }
    }
}
