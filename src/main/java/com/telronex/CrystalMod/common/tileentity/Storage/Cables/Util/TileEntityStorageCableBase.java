package com.telronex.CrystalMod.common.tileentity.Storage.Cables.Util;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.StorageTileBase;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.StorageUtil;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A storage cable: it faces rot, keeps which of its six sides (UP, DOWN, NORTH, EAST, SOUTH, WEST)
 * touch another storage device, and does its work in FUNC once it belongs to a network.
 */
public abstract class TileEntityStorageCableBase extends StorageTileBase {

	/**
	 * This order fixes the connections array: index i is SIDES[i] or null.
	 */
	private static final ForgeDirection[] SIDES = { ForgeDirection.UP, ForgeDirection.DOWN, ForgeDirection.NORTH, ForgeDirection.EAST, ForgeDirection.SOUTH, ForgeDirection.WEST };

	public ForgeDirection rot = ForgeDirection.NORTH;
	public ForgeDirection[] connections = new ForgeDirection[6];

	/**
	 * The cable's own work, run every update while it has a network.
	 */
	public void FUNC() {
	}

	public void updateConnections() {
		for (int i = 0; i < SIDES.length; i++) {
			connections[i] = StorageUtil.getDevice(field_145850_b, this, SIDES[i]) != null ? SIDES[i] : null;
		}
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// Connections are refreshed every tick on both sides; FUNC runs only on the server with a
		// network.
		updateConnections();
		if (!field_145850_b.field_72995_K && getNetwork() != null) {
			FUNC();
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// rot is saved by ordinal.
		nbt.func_74768_a("DIR", rot.ordinal());
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// A tag without "DIR" keeps NORTH.
		if (nbt.func_74764_b("DIR")) {
			rot = ForgeDirection.getOrientation(nbt.func_74762_e("DIR"));
		}
	}
}
