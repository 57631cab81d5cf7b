// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelHandler;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** Channels and the GUI handlers of the mods. */
public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
    private final Map<String, FMLEventChannel> eventChannels = new HashMap<String, FMLEventChannel>();
    private final Map<String, EnumMap<Side, FMLEmbeddedChannel>> channels = new HashMap<String, EnumMap<Side, FMLEmbeddedChannel>>();

    /** A place and range that messages are sent around. */
    public static class TargetPoint {
        public final double x;
        public final double y;
        public final double z;
        public final double range;
        public final int dimension;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
            this.dimension = dimension;
        }
    }

    /** Registers the GUI handler of a mod (its @Mod instance). */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    /** The GUI handler registered for the mod, or null. */
    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }

    public FMLEventChannel newEventDrivenChannel(String name) {
        if (eventChannels.containsKey(name) || channels.containsKey(name)) {
            throw new RuntimeException("Channel " + name + " already registered");
        }
        FMLEventChannel channel = new FMLEventChannel(name);
        eventChannels.put(name, channel);
        return channel;
    }

    /** One channel per side, each running the given handlers. */
    public EnumMap<Side, FMLEmbeddedChannel> newChannel(String name, ChannelHandler... handlers) {
        if (eventChannels.containsKey(name) || channels.containsKey(name)) {
            throw new RuntimeException("Channel " + name + " already registered");
        }
        EnumMap<Side, FMLEmbeddedChannel> result = new EnumMap<Side, FMLEmbeddedChannel>(Side.class);
        for (Side side : Side.values()) {
            result.put(side, new FMLEmbeddedChannel(name, side, handlers));
        }
        channels.put(name, result);
        return result;
    }
}
