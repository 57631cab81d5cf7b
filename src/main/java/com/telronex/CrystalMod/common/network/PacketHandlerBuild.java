package com.telronex.CrystalMod.common.network;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

/**
 * The last stage of the "CMBuild-CORE" channel: it takes every message that arrives. No packet
 * types are defined for the channel yet, so each message is only released.
 */
@ChannelHandler.Sharable
public class PacketHandlerBuild extends ChannelInboundHandlerAdapter {

	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) {
		// No later stage takes the message, so it is released here. A reference-counted buffer
		// that is never released leaks.
		ReferenceCountUtil.release(msg);
	}
}
