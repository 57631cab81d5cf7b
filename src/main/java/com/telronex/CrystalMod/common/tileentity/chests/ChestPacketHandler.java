package com.telronex.CrystalMod.common.tileentity.chests;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

/**
 * Builds the packet that tells clients a crystal chest's type and facing. The contents are not
 * sent; a player sees them through the container.
 */
public enum ChestPacketHandler {
	INSTANCE;

	public Packet getPacket(TileEntityBlueCrystalChest chest) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("type", chest.getType().ordinal());
		nbt.func_74774_a("facing", chest.facing);
		// The type ordinal is sent both inside the tag and as the packet's number.
		return new S35PacketUpdateTileEntity(chest.field_145851_c, chest.field_145848_d, chest.field_145849_e, chest.getType().ordinal(), nbt);
	}
}
