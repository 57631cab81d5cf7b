/*
 * Sends one of an ender buffer's four Mode settings from a client to the server. A type string
 * ("CU", "RF", "Fluid" or "Inv") picks the field that the constructor reads and the field that
 * onMessage writes, so both sides must use the same four keys. On the wire, the mode travels as
 * its ordinal in a short, ahead of the type string.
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

public class PacketBufferMode implements IMessage, IMessageHandler<PacketBufferMode, IMessage> {

	private int x, y, z;
	private TileEntityEnderBuffer.Mode mode;
	private String type;

	public PacketBufferMode() {
	}

	public PacketBufferMode(TileEntityEnderBuffer cont, String type) {
		this.x = cont.field_145851_c;
		this.y = cont.field_145848_d;
		this.z = cont.field_145849_e;
		this.type = type;
		// Matching ignores case, so "rf" selects rfMode just as "RF" does.
		if(type.equalsIgnoreCase("CU")){
			mode = cont.cuMode;
		}
		if(type.equalsIgnoreCase("RF")){
			mode = cont.rfMode;
		}
		if(type.equalsIgnoreCase("Fluid")){
			mode = cont.fluidMode;
		}
		if(type.equalsIgnoreCase("Inv")){
			mode = cont.invMode;
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		PacketBuffer buffer = new PacketBuffer(buf);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
		// The ordinal fits in a short because fromBytes reads it back with readShort before the
		// string.
		buffer.writeShort(mode.ordinal());
	    try
	    {
	      buffer.func_150785_a(type);
	    }
	    catch (IOException e)
	    {
	      e.printStackTrace();
	    }
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		PacketBuffer buffer = new PacketBuffer(buf);
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		// Rebuilds the enum by indexing values() with the sent ordinal. For example, a mode with
		// ordinal 2 is written as short 2 and comes back as values()[2], so client and server need
		// the same constant order.
		this.mode = TileEntityEnderBuffer.Mode.values()[buffer.readShort()];
	    try
	    {
	    	this.type = buffer.func_150789_c(100);
	    }
	    catch (IOException e)
	    {
	      e.printStackTrace();
	    }
	}

	@Override
	public IMessage onMessage(PacketBufferMode message, MessageContext ctx) {
		
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		TileEntity te = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		// This is the same gate as the other buffer packets: the position must still hold an ender
		// buffer, and func_70092_e at the block centre must be at most 64.0.
		if(te instanceof TileEntityEnderBuffer && player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D){
			TileEntityEnderBuffer me = (TileEntityEnderBuffer)te;
			String type = message.type;
			if(type.equalsIgnoreCase("CU")){
				me.cuMode = message.mode;
			}
			if(type.equalsIgnoreCase("RF")){
				me.rfMode = message.mode;
			}
			if(type.equalsIgnoreCase("Fluid")){
				me.fluidMode = message.mode;
			}
			if(type.equalsIgnoreCase("Inv")){
				me.invMode = message.mode;
			}
		}
		return null;
	}


}
