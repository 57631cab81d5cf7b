package com.telronex.CrystalMod.common.items.blocksaver;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A box holding one saved block: its id, metadata and the saved tile data, if any.
 */
public class TileEntityBox extends TileEntity {

	public NBTTagCompound saved;

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// A missing Saved key means an empty box, and it clears any earlier value.
		saved = nbt.func_74764_b("Saved") ? nbt.func_74775_l("Saved") : null;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// An empty box writes no Saved key, which reads back as null.
		if (saved != null) {
			nbt.func_74782_a("Saved", saved);
		}
	}
}
