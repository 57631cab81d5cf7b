/*
 * Asks the other side to refresh an armor stand's skin. The packet identifies the stand by entity
 * id, and each handler resolves that id in its own world. If it finds an EntityArmorStand, the
 * handler calls setSkinState with the packet's skin field and sets resync. Otherwise it sends the
 * player an error chat message.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.common.entities.ArmorStand.EntityArmorStand;
import com.telronex.CrystalMod.common.util.ChatHandler;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.server.FMLServerHandler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class PacketArmorStand extends AbstractPacket {

	public int stand;
	public String skin;
	public PacketArmorStand() {

	}

	public PacketArmorStand(EntityArmorStand stand, String skin) {
		// The id is stored instead of the entity so the receiving side can look the stand up in
		// its own world.
		this.stand = stand.func_145782_y();
		this.skin = skin;
	}
	
	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		buffer.writeInt(this.stand);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		this.stand = buffer.readInt();
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
		Entity ent = FMLClientHandler.instance().getWorldClient().func_73045_a(this.stand);
		if (ent != null && ent instanceof EntityArmorStand) {
			EntityArmorStand stand = ((EntityArmorStand) ent);
			stand.setSkinState(skin);
			stand.resync = true;
			RenderManager renderManager = RenderManager.field_78727_a;
			// The renderer refresh through field_71438_f runs only when the stand's renderer from
			// RenderManager returns true for func_147905_a.
			if(renderManager.func_78713_a(stand).func_147905_a())
				Minecraft.func_71410_x().field_71438_f.func_147584_b();
		} else {
			ChatHandler.sendMessageToPlayer("Error with ArmorStand Packet", player);
		}
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
		// The lookup uses the world for player.field_71093_bK, so a stand in any other world is
		// not found and the error message is sent.
		Entity ent = FMLServerHandler.instance().getServer().func_71218_a(player.field_71093_bK).func_73045_a(this.stand);
		if (ent != null && ent instanceof EntityArmorStand) {
			EntityArmorStand stand = ((EntityArmorStand) ent);
			stand.setSkinState(skin);
			stand.resync = true;
		} else {
			ChatHandler.sendMessageToPlayer("Error with ArmorStand Packet", player);
		}
	}

}
