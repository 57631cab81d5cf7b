/*
 * On each update, reads the stored and maximum energy of the tile directly below through its UP
 * side, trying ICMEnergyHandler first and then ICMEnergyProvider. BlockPowerGauge shows these
 * fields, so they are only as fresh as the last tick.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.Connector;

import com.telronex.CrystalMod.api.energy.ICMEnergyHandler;
import com.telronex.CrystalMod.api.energy.ICMEnergyProvider;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Power gauge: every tick reads the energy stored in the tile below it (a receiver or a provider).
 */
public class TileGauge extends TileEntity
{
	public int stored;
	public int capacity;

	@Override
	public void func_145845_h()
	{
		TileEntity below = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e);
		if (below instanceof ICMEnergyHandler)
		{
			this.stored = ((ICMEnergyHandler) below).getCEnergyStored(ForgeDirection.UP);
			this.capacity = ((ICMEnergyHandler) below).getMaxCEnergyStored(ForgeDirection.UP);
		}
		else if (below instanceof ICMEnergyProvider)
		{
			this.stored = ((ICMEnergyProvider) below).getCEnergyStored(ForgeDirection.UP);
			this.capacity = ((ICMEnergyProvider) below).getMaxCEnergyStored(ForgeDirection.UP);
		}
		else
		{
			// Zeroing here keeps an old reading from showing after the tile below is removed or
			// replaced by one with no energy interface.
			this.stored = 0;
			this.capacity = 0;
		}
	}
}
