package com.telronex.CrystalMod.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Base tile: everything a subclass keeps goes through writeCustomNBT/readCustomNBT, which are used
 * both for saving and for the description packet sent to clients.
 */
public class TileMod extends TileEntity {

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		// Subclass keys share this compound with what super writes, so they must not reuse its
		// keys.
		super.func_145841_b(nbt);
		writeCustomNBT(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		readCustomNBT(nbt);
	}

	public void writeCustomNBT(NBTTagCompound nbt) {
	}

	public void readCustomNBT(NBTTagCompound nbt) {
	}

	@Override
	public Packet func_145844_m() {
		// Only writeCustomNBT goes into the packet. onDataPacket reads it back with readCustomNBT,
		// so whatever a subclass saves also reaches clients.
		NBTTagCompound nbt = new NBTTagCompound();
		writeCustomNBT(nbt);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, -999, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		super.onDataPacket(net, packet);
		readCustomNBT(packet.func_148857_g());
	}
}
