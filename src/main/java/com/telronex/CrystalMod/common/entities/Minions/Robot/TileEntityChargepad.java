package com.telronex.CrystalMod.common.entities.Minions.Robot;

import com.telronex.CrystalMod.common.blocks.Generator.IPipeConnector;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The charge pad's store of power, filled by pipes up to MAX_ELECTRICITY. Test pipes only pass
 * power to the pipe connectors beside them, so the pad is one.
 */
public class TileEntityChargepad extends TileEntity implements IPipeConnector {

	public final float MAX_ELECTRICITY = 1000.0F;
	public float power;

	/**
	 * The charge is saved under "Power" and read back from the same key.
	 */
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

	/**
	 * A charge that would pass MAX_ELECTRICITY is refused whole, with no partial fill: at 990,
	 * adding 20 returns false and power stays 990.
	 */
	@Override
	public boolean addPower(int pow) {
		if (this.power + pow > MAX_ELECTRICITY) {
			return false;
		}
		this.power += pow;
		return true;
	}

	@Override
	public boolean canConnect(int side) {
		return true;
	}

	@Override
	public int X() {
		return this.field_145851_c;
	}

	@Override
	public int Y() {
		return this.field_145848_d;
	}

	@Override
	public int Z() {
		return this.field_145849_e;
	}
}
