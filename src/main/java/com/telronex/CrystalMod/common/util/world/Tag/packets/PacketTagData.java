/*
 * Carries one player's tag record from client to server and stores it only when the sender owns
 * it. toBytes writes the name, score, timesIT and timeIt in a fixed order, and fromBytes reads
 * them back in that same order into a new PlayerData, so the two methods must change together.
 * onMessage acts only on the server side. It also requires the sending player's func_70005_c_ name
 * to equal the record's playerName, and then it replaces that player's entry in the TagManager
 * singleton.
 */
package com.telronex.CrystalMod.common.util.world.Tag.packets;

import com.telronex.CrystalMod.common.util.world.Tag.TagManager;
import com.telronex.CrystalMod.common.util.world.Tag.TagManager.PlayerData;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

public class PacketTagData implements IMessage, IMessageHandler<PacketTagData, IMessage>
{
    private PlayerData data;

    /**
     * The no-arg constructor leaves data null; fromBytes fills it in when the message is decoded.
     */
    public PacketTagData()
    {
    }

    public PacketTagData(PlayerData data)
    {
        this.data = data;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        PlayerData pdata = new PlayerData();
        pdata.playerName = ByteBufUtils.readUTF8String(buf);
        pdata.score = buf.readInt();
        pdata.timesIT = buf.readInt();
        pdata.timeIt = buf.readLong();
        this.data = pdata;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // This order is the wire format: a UTF-8 name, an int score, an int timesIT, then a long
        // timeIt.
        ByteBufUtils.writeUTF8String(buf, data.playerName);
        buf.writeInt(data.score);
        buf.writeInt(data.timesIT);
        buf.writeLong(data.timeIt);
    }
    
    @Override
    public IMessage onMessage(PacketTagData message, MessageContext ctx) 
    {
        if(message != null && ctx.side == Side.SERVER && ctx.getServerHandler().playerEntity.func_70005_c_().equals(message.data.playerName))
        {
            PlayerData data = message.data;
            TagManager.getInstance().setData(data.playerName, data);
        }
        // Returning null means no reply message is sent.
        return null;
    }
}
