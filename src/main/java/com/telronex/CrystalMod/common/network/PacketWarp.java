/*
 * Carries the same warp request as the station version, but takes the page and hub link from the
 * item in the sender's hand. The message sends a player name and a page slot. The handler acts on
 * the player from the server connection and reads the page from the held item's "Inv" list. It
 * then checks the linked hub's energy against ConfigHandler.warpCost and teleports the player to
 * the page's stored position, dimension and rotation.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.warp.hub.TileEntityGPSHub;
import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.Utils;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;
import com.telronex.CrystalMod.common.util.world.CDem.TeleporterCVoid2;
import com.telronex.CrystalMod.common.util.world.CrystalDims.network.NetworkTools;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class PacketWarp implements IMessage, IMessageHandler<PacketWarp, IMessage> {

	public int pageSlot;
	public String playerName;

	public PacketWarp() {

	}

	public PacketWarp(EntityPlayer player, int pageSlot) {
		playerName = player.func_70005_c_();
		this.pageSlot = pageSlot;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		// The string is written before the int, and fromBytes reads them back in that order.
		NetworkTools.writeString(buffer, playerName);
		buffer.writeInt(pageSlot);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		playerName = NetworkTools.readString(buffer);
		pageSlot = buffer.readInt();
	}

	@Override
	public IMessage onMessage(PacketWarp message, MessageContext ctx) {
		if(ctx.side == Side.CLIENT){
			ModLogger.warning("[CrystalMod] Ignoreing PacketWarp on Client Side");
			return null;
		}

		// The player comes from the connection, not from playerName.
		EntityPlayer player = ctx.getServerHandler().field_147369_b;

		// The stack is whatever the player holds when the packet is handled on the server.
		ItemStack held = player.field_71071_by.func_70448_g();
		if(held != null && held.func_77942_o()){
			NBTTagCompound invNBT = ItemNBTHelper.getCompound(held).func_74775_l("Inv");
			NBTTagList stack = invNBT.func_150295_c("Items", 10);
			// A missing page or page tag ends the handler with no message to the player.
			ItemStack pageStack = ItemStack.func_77949_a(stack.func_150305_b(message.pageSlot));
			if(pageStack == null || pageStack.func_77978_p() == null)return null;
			NBTTagCompound pageNBT = pageStack.func_77978_p();
			int x = ItemNBTHelper.getCompound(held).func_74762_e("hubX");
			int y = ItemNBTHelper.getCompound(held).func_74762_e("hubY");
			int z = ItemNBTHelper.getCompound(held).func_74762_e("hubZ");
			// Missing hub keys read as 0; a hub world the server does not have ends the handler.
			int dim = ItemNBTHelper.getCompound(held).func_74762_e("hubDim");
			World hubWorld = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(dim);
			if(hubWorld == null)return null;
			TileEntity tile = hubWorld.func_147438_o(x, y, z);
			if(Utils.notNullAndInstanceOf(tile, TileEntityGPSHub.class)){
				TileEntityGPSHub hub = (TileEntityGPSHub)tile;

				// If no GPS hub is found at the linked spot, the player gets no feedback at all.
				// The chat message appears only when a hub exists but holds less than warpCost.
				if(hub.getCEnergyStored(null) >= ConfigHandler.warpCost){
					hub.energyStorage.extractEnergy(ConfigHandler.warpCost, false);
					int warpX = pageNBT.func_74762_e("posX");
					int warpY = pageNBT.func_74762_e("posY");
					int warpZ = pageNBT.func_74762_e("posZ");
					int warpDim = pageNBT.func_74762_e("dim");

					// Created before the move so it records both the starting point and the
					// target.
					PacketParticle packet = new PacketParticle(warpX, warpY, warpZ, warpDim, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_71093_bK);
					CrystalMod.packetPipeline.sendToAll(packet);
					// Switches dimension first, then sets the position and rotation in the new
					// world.
					if(player.field_71093_bK != warpDim){
						EntityPlayerMP thePlayer = (EntityPlayerMP) player;
			            thePlayer.field_71133_b.func_71203_ab().transferPlayerToDimension(thePlayer, warpDim, new TeleporterCVoid2(thePlayer.field_71133_b.func_71218_a(warpDim)));
					}
					player.func_70634_a(warpX, warpY, warpZ);
					setRotation(player, (float)pageNBT.func_74769_h("rotY"), (float)pageNBT.func_74769_h("rotP"));
					player.field_70143_R = 0;
				}else{
					player.func_146105_b(new ChatComponentText("Your GPS is out of power!"));
				}
			}
		}

		return null;
	}

	public void setRotation(Entity entity, float yaw, float pitch) {
        // The remainder keeps the sign, so a pitch of -370 becomes -10.
        entity.field_70177_z = yaw % 360.0F;
        entity.field_70125_A = pitch % 360.0F;
    }
}
