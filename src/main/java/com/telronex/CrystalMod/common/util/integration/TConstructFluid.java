/*
 * Caches Tinkers' Construct fluids by registry name and defines fluid amounts per material shape.
 * The fields stay null until init runs, and they also stay null for any name that has no
 * registered fluid.
 */
package com.telronex.CrystalMod.common.util.integration;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * This class holds fluids added by Tinker's Construct.
 */

public class TConstructFluid {
	public static Fluid moltenEmeraldFluid = null;
	public static Fluid moltenEnderFluid = null;
	public static Fluid moltenIronFluid = null;
	public static Fluid glueFluid = null;
	public static Fluid bloodFluid = null;
	
	
	
	/**
	 * Base unit for the amounts below.
	 */
	public static final int ingotLiquidValue = 144;
	/**
	 * 144 × 2 = 288.
	 */
	public static final int oreLiquidValue = ingotLiquidValue * 2;
	/**
	 * 144 × 9 = 1296.
	 */
	public static final int blockLiquidValue = ingotLiquidValue * 9;
	public static final int chunkLiquidValue = ingotLiquidValue / 2;
	/**
	 * Integer division: 144 / 9 = 16 and 144 / 8 = 18, so stone gets more than a nugget; chunk is
	 * 72.
	 */
	public static final int nuggetLiquidValue = ingotLiquidValue / 9;
	public static final int stoneLiquidValue = ingotLiquidValue / 8;
	
	public static void init() {
		moltenEmeraldFluid = FluidRegistry.getFluid("emerald.liquid");
		moltenEnderFluid = FluidRegistry.getFluid("ender");
		moltenIronFluid = FluidRegistry.getFluid("iron.molten");
		glueFluid = FluidRegistry.getFluid("glue");
		bloodFluid = FluidRegistry.getFluid("blood");
	}
}
