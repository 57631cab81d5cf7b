// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/** The client's own player in a world joined through a connection. */
public class EntityClientPlayerMP extends EntityPlayerSP {
    /** The connection packets to the server go through. */
    public final NetHandlerPlayClient field_71174_a;
    /** The chat lines this player sent, in order. */
    public final List<String> sentChat = new ArrayList<String>();

    public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile, NetHandlerPlayClient handler) {
        super(mc, world, profile);
        this.field_71174_a = handler;
    }

    /**
     * Sends a chat line to the server. A line starting with "/" runs as a command of this
     * player's server-side self, when a server in this process knows that player.
     */
    public void func_71165_d(String message) {
        // Unlike the host, no packet is sent; plain chat only lands in this list.
        sentChat.add(message);
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (message.startsWith("/") && server != null && server.func_71203_ab() != null) {
            EntityPlayerMP self = server.func_71203_ab().func_152612_a(func_70005_c_());
            if (self != null) {
                server.func_71187_D().func_71556_a(self, message);
            }
        }
    }
}
