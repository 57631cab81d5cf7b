/*
 * Saves the placed skull's type as the integer "SkullType" and reads it back on load. A tag
 * without that key reads as 0, the same fallback that SkullBlock.getDrops uses.
 */
package com.telronex.CrystalMod.common.items.skulls;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A placed skull: its type (the item's damage value).
 */
public class SkullTileEntity extends TileEntity {

	public int skullType;

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		skullType = nbt.func_74762_e("SkullType");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("SkullType", skullType);
	}
}
