package com.telronex.CrystalMod.common.network;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;

/**
 * The codec stage of the "CMBuild-CORE" channel. The channel carries no packet types of its own
 * yet, so messages pass through it unchanged to PacketHandlerBuild.
 */
@ChannelHandler.Sharable
public class BuildCraftChannelHandler extends ChannelDuplexHandler {
}
