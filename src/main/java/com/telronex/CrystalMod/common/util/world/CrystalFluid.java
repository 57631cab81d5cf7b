/*
 * Defines a Forge fluid named "CrystalFluid" with density 10 and viscosity 1000 that registers
 * itself with FluidRegistry when constructed.
 */
package com.telronex.CrystalMod.common.util.world;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class CrystalFluid extends Fluid
{

	public CrystalFluid() 
	{
		super("CrystalFluid");

		
		this.setDensity(10);
		this.setViscosity(1000);
		
		 
		FluidRegistry.registerFluid(this);
	}

}
