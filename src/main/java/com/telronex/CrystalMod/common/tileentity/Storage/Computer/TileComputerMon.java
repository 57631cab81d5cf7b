package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The computer monitor. It is bound to the computer at X, Y, Z (the block below it when placed)
 * and faces rotation degrees about the vertical.
 */
public class TileComputerMon extends TileEntity {

	public int X;
	public int Y;
	public int Z;
	public boolean Bound;
	public float rotation;

	/**
	 * Binds the monitor to the block below when that is a computer.
	 */
	public void bindBelow() {
		// The coordinates are stored even when no computer is below. Bound is then false, so
		// callers should check it first.
		X = field_145851_c;
		Y = field_145848_d - 1;
		Z = field_145849_e;
		Bound = field_145850_b.func_147438_o(X, Y, Z) instanceof TileComputer;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// Position and rotation are saved whether or not the monitor is bound. The reader below
		// uses the same keys.
		nbt.func_74768_a("X", X);
		nbt.func_74768_a("Y", Y);
		nbt.func_74768_a("Z", Z);
		nbt.func_74757_a("Bound", Bound);
		nbt.func_74776_a("Rotation", rotation);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		X = nbt.func_74762_e("X");
		Y = nbt.func_74762_e("Y");
		Z = nbt.func_74762_e("Z");
		Bound = nbt.func_74767_n("Bound");
		rotation = nbt.func_74760_g("Rotation");
	}
}
