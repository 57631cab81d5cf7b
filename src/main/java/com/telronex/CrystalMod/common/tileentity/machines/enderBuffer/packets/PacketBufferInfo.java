/*
 * Carries one string setting from a client to an ender buffer tile. The constructor takes the
 * tile's position, a type code and the value, and toBytes/fromBytes move them over the wire.
 * onMessage then applies the value on the server: type 0 changes the owner, type 1 changes the
 * numeric code.
 */
package com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.packets;

import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.TileEntityEnderBuffer;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;

public class PacketBufferInfo implements IMessage, IMessageHandler<PacketBufferInfo, IMessage> {

	private int x, y, z;
	private int type;
	private String value;

	public PacketBufferInfo() {
	}
	
	//Type 0- Owner
	//Type 1 - Code
	public PacketBufferInfo(TileEntityEnderBuffer cont, int type, String owner) {
		this.x = cont.field_145851_c;
		this.y = cont.field_145848_d;
		this.z = cont.field_145849_e;
		this.type = type;
		this.value = owner;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		PacketBuffer buffer = new PacketBuffer(buf);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
		buffer.writeInt(type);
	    try
	    {
	      buffer.func_150785_a(value);
	    }
	    catch (IOException e)
	    {
	      e.printStackTrace();
	    }
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads in exactly the order toBytes wrote: three position ints, the type int, then the
		// string through func_150789_c(100). A change to one method must be mirrored in the other.
		PacketBuffer buffer = new PacketBuffer(buf);
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.type = buffer.readInt();
	    try
	    {
	    	this.value = buffer.func_150789_c(100);
	    }
	    catch (IOException e)
	    {
	      e.printStackTrace();
	    }
	}

	@Override
	public IMessage onMessage(PacketBufferInfo message, MessageContext ctx) {
		
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		TileEntity te = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		// The message is dropped unless the tile at the sent position is an ender buffer and
		// func_70092_e, taken at the block centre (each coordinate plus 0.5), is at most 64.0.
		if(te instanceof TileEntityEnderBuffer && player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D){
			TileEntityEnderBuffer me = (TileEntityEnderBuffer)te;
			// An owner change is accepted only for the value "all" or the string returned by the
			// sender's own func_70005_c_(). For example, type 0 with "all" sets owner to "all".
			if(message.type == 0 && ("all".equals(message.value) || player.func_70005_c_().equals(message.value))){
				me.owner = message.value;
			}
			if(message.type == 1){
				// The value is parsed as a decimal int, so "42" sets code to 42.
				me.code = Integer.parseInt(message.value);
			}
		}
		return null;
	}


}
