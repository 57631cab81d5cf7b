/*
 * Abstract base tile for CU-powered machines: it holds a capacitor reference and a stored CU
 * count, always reports that its power should be displayed, and counts any positive stored amount
 * as having power.
 */
package com.telronex.CrystalMod.common.tileentity.machines.powermanager;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.CU.ICUCapacitor;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.CU.ICUInternalPoweredTile;

import net.minecraft.tileentity.TileEntity;

public abstract class AbstractPoweredMachineEntity  extends TileEntity implements ICUInternalPoweredTile  {

    private ICUCapacitor capacitor;

    private int storedEnergyCU;

	protected float lastSyncPowerStored = -1;
	
	protected AbstractPoweredMachineEntity(){
		
	}
			
	@Override
	public void func_145845_h() {

		super.func_145845_h();
		if ((field_145850_b != null) && !field_145850_b.field_72995_K) {
			return;
		}
	}
	
	@Override
	public boolean displayPower() {
		return true;
	}
	
	/**
	 * Zero or a negative count reads as no power.
	 */
	public boolean hasPower(){
		return storedEnergyCU > 0;
	}
	
}
