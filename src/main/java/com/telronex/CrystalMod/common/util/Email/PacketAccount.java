/*
 * Network packet for account data: encoding writes nothing, decoding reads an int into num and a
 * single char into name, and handling does nothing on either side.
 */
package com.telronex.CrystalMod.common.util.Email;

import com.telronex.CrystalMod.common.network.AbstractPacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

public class PacketAccount extends AbstractPacket {

	EntityPlayer player;
	int num;
	String name;
	
    public PacketAccount() { }

    public PacketAccount(EntityPlayer player){
        this.player = player;
    }

    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
    	
    }

    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
    	num = buffer.readInt();
    	// Only one character is read, so name is at most one character long.
    	name = String.valueOf(buffer.readChar());
    }

    @Override
    public void handleClientSide(EntityPlayer player) {
    }

    @Override
    public void handleServerSide(EntityPlayer player) {
    }
}
