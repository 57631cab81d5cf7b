// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;

/** The client's end of the connection. */
public class NetHandlerPlayClient implements INetHandler {
    private final Minecraft mc;
    private final NetworkManager netManager;
    /** The players shown in the player list. */
    public List field_147303_b = new ArrayList();
    /** The server's player limit. */
    public int field_147304_c = 20;
    /** The packets this client sent, in order. */
    public final List<Packet> sent = new ArrayList<Packet>();

    public NetHandlerPlayClient(Minecraft mc, GuiScreen screen, NetworkManager manager) {
        this.mc = mc;
        this.netManager = manager;
    }

    /** Sends a packet to the server. */
    public void func_147297_a(Packet packet) {
        // Only recorded; the real handler sends it over the connection.
        sent.add(packet);
    }
}
