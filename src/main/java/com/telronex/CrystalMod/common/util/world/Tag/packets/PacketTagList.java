/*
 * Transfers a list of PlayerData records under a type label and installs the list into the
 * TagManager singleton. toBytes writes the label, the list size, and then each record's name,
 * score, timesIT and timeIt; fromBytes reads that layout back in the same order. onMessage
 * compares the label without regard to case. "players" replaces TagManager's players list,
 * "taggers" replaces currentTagger, and any other label changes nothing.
 */
package com.telronex.CrystalMod.common.util.world.Tag.packets;

import com.telronex.CrystalMod.common.util.world.Tag.TagManager;
import com.telronex.CrystalMod.common.util.world.Tag.TagManager.PlayerData;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class PacketTagList implements IMessage, IMessageHandler<PacketTagList, IMessage>
{
    private String type;
    private List<PlayerData> data;

    public PacketTagList()
    {
    }

    public PacketTagList(String type, List<PlayerData> data)
    {
        this.type = type;
        this.data = data;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.type = ByteBufUtils.readUTF8String(buf);
        int numPlayers = buf.readInt();
        // A count of zero or less returns before the list is created, so data stays null rather
        // than empty, and onMessage then stores null into the matching TagManager field.
        if(numPlayers <= 0)return;
        this.data =  new ArrayList<PlayerData>();
        for(int i = 0; i < numPlayers; i++) {
            PlayerData pdata = new PlayerData();
            pdata.playerName = ByteBufUtils.readUTF8String(buf);
            pdata.score = buf.readInt();
            pdata.timesIT = buf.readInt();
            pdata.timeIt = buf.readLong();
            this.data.add(pdata);
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, this.type);
        // data must be non-null here; the size written is the count that fromBytes loops over.
        buf.writeInt(this.data.size());
        for(int i = 0; i < this.data.size(); i++) {
            PlayerData data = this.data.get(i);
            ByteBufUtils.writeUTF8String(buf, data.playerName);
            buf.writeInt(data.score);
            buf.writeInt(data.timesIT);
            buf.writeLong(data.timeIt);
        }
    }
    
    @Override
    public IMessage onMessage(PacketTagList message, MessageContext ctx) 
    {
        if(message != null)
        {
        	List<PlayerData> data = message.data;
        	String type = message.type;
            // Both checks run, but one label cannot equal both words, so at most one TagManager
            // list is replaced per message.
            if(type.equalsIgnoreCase("players")) {
            	TagManager.getInstance().players = data;
            }
            if(type.equalsIgnoreCase("taggers")) {
            	TagManager.getInstance().currentTagger = data;
            }
        }
        return null;
    }
}
