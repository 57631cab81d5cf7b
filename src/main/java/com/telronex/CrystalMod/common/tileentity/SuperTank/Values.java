package com.telronex.CrystalMod.common.tileentity.SuperTank;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraftforge.fluids.FluidTank;

/**
 * Shared state of the super tanks. Tanks are keyed "owner:code"; the owner "all" is public.
 */
public class Values {

	/** The item that makes a public tank personal to the player using it. */
	public static Item itemPersonal;

	/** The ender bucket, which shows the tank it is linked to. */
	public static Item itemEnderBucket;

	/** The tank of each key. */
	public static Map<String, FluidTank> tankStorage = new HashMap<String, FluidTank>();

	/** Capacity of each key in buckets, when raised above the default. */
	public static Map<String, Short> tankCapacity = new HashMap<String, Short>();
}
