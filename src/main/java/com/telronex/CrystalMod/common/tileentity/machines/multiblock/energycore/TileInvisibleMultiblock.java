/*
 * Remembers the position of one core block and turns it back into a TileEnergyStorageCore on
 * demand. setCore records the coordinates and sets hasCore. getCore looks the tile up in
 * field_145850_b on every call, so it returns null if no core was set, if there is no world, or if
 * whatever stands at that position now is not a core. The flag and the three coordinates are saved
 * and restored under fixed NBT keys.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A formed part of an energy core; it remembers where its core is.
 */
public class TileInvisibleMultiblock extends TileMod {

	private int coreX, coreY, coreZ;
	private boolean hasCore;

	public void setCore(int x, int y, int z) {
		coreX = x;
		coreY = y;
		coreZ = z;
		hasCore = true;
		func_70296_d();
	}

	public TileEnergyStorageCore getCore() {
		if (!hasCore || field_145850_b == null) return null;
		TileEntity tile = field_145850_b.func_147438_o(coreX, coreY, coreZ);
		return tile instanceof TileEnergyStorageCore ? (TileEnergyStorageCore) tile : null;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74757_a("HasCore", hasCore);
		nbt.func_74768_a("CoreX", coreX);
		nbt.func_74768_a("CoreY", coreY);
		nbt.func_74768_a("CoreZ", coreZ);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		hasCore = nbt.func_74767_n("HasCore");
		coreX = nbt.func_74762_e("CoreX");
		coreY = nbt.func_74762_e("CoreY");
		coreZ = nbt.func_74762_e("CoreZ");
	}
}
