package com.telronex.CrystalMod.common.entities.Minions.Robot;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The charge pad's store of power, filled by pipes up to MAX_ELECTRICITY.
 */
public class TileEntityChargepad extends TileEntity {

	public final float MAX_ELECTRICITY = 1000.0F;
	public float power;

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74776_a("Power", this.power);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.power = tag.func_74760_g("Power");
	}
}
