// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

/**
 * A message channel. Server and client run in this one process, so a message sent to the other
 * side is written with toBytes, read back into a new message with fromBytes and handed to the
 * handlers registered for the receiving side; a handler's reply goes back the same way.
 */
public class SimpleNetworkWrapper {
    private static class Registration {
        final IMessageHandler handler;
        final Class<? extends IMessage> type;
        final int discriminator;
        final Side side;

        Registration(IMessageHandler handler, Class<? extends IMessage> type, int discriminator, Side side) {
            this.handler = handler;
            this.type = type;
            this.discriminator = discriminator;
            this.side = side;
        }
    }

    private final String channelName;
    private final List<Registration> registrations = new ArrayList<Registration>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    /** Registers the handler (made with its no-argument constructor) for messages of this type arriving on the side. */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        registerMessage(make(messageHandler), requestMessageType, discriminator, side);
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        for (Registration r : registrations) {
            if (r.side == side && r.discriminator == discriminator && r.type != requestMessageType) {
                throw new IllegalArgumentException("Discriminator " + discriminator + " is already used on channel " + channelName + " by " + r.type.getName());
            }
        }
        registrations.add(new Registration(messageHandler, requestMessageType, discriminator, side));
    }

    public void sendToServer(IMessage message) {
        EntityPlayerMP sender = clientPlayer();
        // Forge credits a server-bound message to the connection that sent it; here the sender is
        // always the first player on the server's list, or null when no player is online.
        deliver(message, Side.SERVER, new NetHandlerPlayServer(sender), sender);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // The player only decides where a reply goes: every message reaches this process's one
        // client handler, whereas Forge sends it to that player's own client.
        deliver(message, Side.CLIENT, clientHandler(), player);
    }

    public void sendToAll(IMessage message) {
        for (EntityPlayerMP player : players()) {
            sendTo(message, player);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        for (EntityPlayerMP player : players()) {
            if (player.field_71093_bK == point.dimension) {
                double dx = point.x - player.field_70165_t;
                double dy = point.y - player.field_70163_u;
                double dz = point.z - player.field_70161_v;
                if (dx * dx + dy * dy + dz * dz < point.range * point.range) {
                    sendTo(message, player);
                }
            }
        }
    }

    public void sendToDimension(IMessage message, int dimensionId) {
        for (EntityPlayerMP player : players()) {
            if (player.field_71093_bK == dimensionId) {
                sendTo(message, player);
            }
        }
    }

    /** Hands a copy of the message to each handler registered for it on the receiving side, with that side in effect. */
    private void deliver(IMessage message, Side to, Object netHandler, EntityPlayerMP player) {
        for (Registration r : new ArrayList<Registration>(registrations)) {
            // A message type with no registration on the receiving side is dropped silently,
            // whereas Forge throws when encoding an unregistered type.
            if (r.side != to || r.type != message.getClass()) {
                continue;
            }
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage copy = make(r.type);
            copy.fromBytes(buf);
            FMLCommonHandler common = FMLCommonHandler.instance();
            Side before = common.effectiveSide;
            common.effectiveSide = to;
            IMessage reply;
            try {
                // The handler runs before the send method returns, not later on a network thread
                // as in Forge.
                reply = r.handler.onMessage(copy, new MessageContext((net.minecraft.network.INetHandler) netHandler, to));
            } finally {
                common.effectiveSide = before;
            }
            if (reply != null) {
                if (to == Side.SERVER) {
                    if (player != null) {
                        sendTo(reply, player);
                    }
                } else {
                    sendToServer(reply);
                }
            }
        }
    }

    private static List<EntityPlayerMP> players() {
        List<EntityPlayerMP> list = new ArrayList<EntityPlayerMP>();
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null) {
            for (Object o : server.func_71203_ab().field_72404_b) {
                list.add((EntityPlayerMP) o);
            }
        }
        return list;
    }

    /** The server's player of this process's client: the first player that joined. */
    private static EntityPlayerMP clientPlayer() {
        List<EntityPlayerMP> list = players();
        return list.isEmpty() ? null : list.get(0);
    }

    private static NetHandlerPlayClient clientHandler() {
        return Minecraft.func_71410_x().func_147114_u();
    }

    private static <T> T make(Class<T> c) {
        try {
            Constructor<T> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + c.getName() + " with a no-argument constructor", e);
        }
    }
}
