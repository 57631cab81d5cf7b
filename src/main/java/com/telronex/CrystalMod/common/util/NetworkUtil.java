/*
 * Writes an NBT compound into a Netty buffer and reads it back, both through FML's ByteBufUtils.
 */
package com.telronex.CrystalMod.common.util;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

public class NetworkUtil {

	public static void writeNBTTagCompound(NBTTagCompound nbt, ByteBuf buf) {
		ByteBufUtils.writeTag(buf, nbt);
	}

	public static NBTTagCompound readNBTTagCompound(ByteBuf buf) {
		return ByteBufUtils.readTag(buf);
	}
}
