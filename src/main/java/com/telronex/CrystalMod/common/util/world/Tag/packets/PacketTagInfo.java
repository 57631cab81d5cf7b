/*
 * Sends a snapshot of the TagManager game state to the client. toBytes reads the singleton
 * directly rather than this message's public fields. It writes the elapsed time and a flag saying
 * whether a round exists. Only when the flag is set does it write the round's limit, remaining
 * time and score limit, and it ends with the best score. fromBytes reads the same layout into the
 * public fields and zeroes the round values when the flag is false. The client-side handler then
 * stores the whole message as TagManager's info.
 */
package com.telronex.CrystalMod.common.util.world.Tag.packets;

import com.telronex.CrystalMod.common.util.world.Tag.TagManager;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

public class PacketTagInfo implements IMessage, IMessageHandler<PacketTagInfo, IMessage>
{
    public int time;
    public int timeLimit;
    public int timeLeft;
    public int scoreLimit;
    public int bestScore;
    
    @Override
    public void toBytes(ByteBuf buf) 
    {
    	buf.writeLong(TagManager.getInstance().time);
    	buf.writeBoolean(TagManager.getInstance().round != null);
    	if(TagManager.getInstance().round != null) {
    		buf.writeInt(TagManager.getInstance().round.timeLimit);
    		// Remaining time is the round limit minus the manager's time cast to int; for example,
    		// a limit of 600 with time 150 sends 450.
    		int timeLeft = TagManager.getInstance().round.timeLimit - (int)TagManager.getInstance().time;
    		buf.writeInt(timeLeft);
    		buf.writeInt(TagManager.getInstance().round.scoreLimit);
    	}
    	buf.writeInt(TagManager.getInstance().getBestScore());
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
    	// time travels as a long but is narrowed to int by this cast.
    	this.time = (int) buf.readLong();
    	boolean hasRound = buf.readBoolean();
    	// The boolean written by toBytes decides whether three ints follow; reading them
    	// unconditionally would shift where bestScore is read from.
    	if(hasRound) {
	        this.timeLimit = buf.readInt();
	        this.timeLeft = buf.readInt();
	        this.scoreLimit = buf.readInt();
    	} else {
    		this.timeLimit = 0;
    		this.timeLeft = 0;
    		this.scoreLimit = 0;
    	}
    	this.bestScore = buf.readInt();
    }
    
    @Override
    public IMessage onMessage(PacketTagInfo message, MessageContext ctx) 
    {
    	if(ctx.side == Side.CLIENT) {
    		TagManager.getInstance().info = message;
    	}
        return null;
    }
}
