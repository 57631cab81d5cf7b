// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

/** A side's end of a mod channel: a channel in this process running the mod's handlers. */
public class FMLEmbeddedChannel extends EmbeddedChannel {
    public final String name;
    public final Side side;

    public FMLEmbeddedChannel(String name, Side side, ChannelHandler... handlers) {
        super(handlers);
        this.name = name;
        this.side = side;
    }
}
