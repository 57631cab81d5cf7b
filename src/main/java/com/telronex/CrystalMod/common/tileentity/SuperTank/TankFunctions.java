/*
 * Keeps the shared fluid tanks in the static maps of Values, keyed by getKey, and stores them on
 * disk. getTank creates a missing tank and resizes it to getCapacity on every call, so callers
 * always get the live map entry, and updateTank writes through it. onWorldLoad clears both maps
 * and refills them from the file, and onWorldSave writes them back as two compounds, Tanks and
 * Capacity. The two event handlers run only if an instance is registered on the event bus.
 */
package com.telronex.CrystalMod.common.tileentity.SuperTank;

import com.telronex.CrystalMod.common.util.IO.SaveHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

/**
 * The shared tanks: every holder of the same owner and code sees the same tank. They are saved
 * with the overworld, in SuperTanks.dat.
 */
public class TankFunctions {

	public static final short DEFAULT_BUCKETS = 32;

	/**
	 * Owner "all" with code "000" gives "all:000".
	 */
	public static String getKey(String owner, String code) {
		return owner + ":" + code;
	}

	/**
	 * A missing entry means the default: no entry gives 32 * 1000 = 32000, and an entry of 64
	 * gives 64000. The product is an int, so even the largest short fits.
	 */
	public static int getCapacity(String owner, String code) {
		Short buckets = Values.tankCapacity.get(getKey(owner, code));
		return (buckets == null ? DEFAULT_BUCKETS : buckets) * 1000;
	}

	/**
	 * The tank itself (not a copy), made empty on first use and kept at the current capacity.
	 */
	public static FluidTank getTank(String owner, String code) {
		String key = getKey(owner, code);
		FluidTank tank = Values.tankStorage.get(key);
		if (tank == null) {
			tank = new FluidTank(getCapacity(owner, code));
			Values.tankStorage.put(key, tank);
		}
		// Capacity is set again on every call, so a new value in tankCapacity applies the next
		// time the tank is fetched. This includes tanks the loader builds with capacity 0.
		tank.setCapacity(getCapacity(owner, code));
		return tank;
	}

	/**
	 * Replaces the contents as given. A null fluid empties the tank.
	 */
	public static void updateTank(String owner, String code, FluidStack fluid) {
		getTank(owner, code).setFluid(fluid);
	}

	private static File getFile() {
		return new File(SaveHelper.getCrystalFile(), "SuperTanks.dat");
	}

	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		// Only the one world this guard admits reloads the file. Otherwise each other world that
		// loads would clear the maps and read them again.
		if (event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0) return;
		// Clearing first drops keys from an earlier save, so nothing absent from the file carries
		// over.
		Values.tankStorage.clear();
		Values.tankCapacity.clear();
		NBTTagCompound tag = SaveHelper.getNBTtag(getFile());
		NBTTagCompound tanks = tag.func_74775_l("Tanks");
		for (Object key : tanks.func_150296_c()) {
			// Built with capacity 0 and filled from its saved tag. getTank raises the capacity on
			// first use.
			FluidTank tank = new FluidTank(0);
			tank.readFromNBT(tanks.func_74775_l((String) key));
			Values.tankStorage.put((String) key, tank);
		}
		NBTTagCompound capacities = tag.func_74775_l("Capacity");
		for (Object key : capacities.func_150296_c()) {
			Values.tankCapacity.put((String) key, capacities.func_74765_d((String) key));
		}
	}

	@SubscribeEvent
	public void onWorldSave(WorldEvent.Save event) {
		if (event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0) return;
		NBTTagCompound tanks = new NBTTagCompound();
		for (Map.Entry<String, FluidTank> entry : Values.tankStorage.entrySet()) {
			// Null values are skipped, so those keys come back absent after a load.
			if (entry.getValue() != null) {
				tanks.func_74782_a(entry.getKey(), entry.getValue().writeToNBT(new NBTTagCompound()));
			}
		}
		NBTTagCompound capacities = new NBTTagCompound();
		for (Map.Entry<String, Short> entry : Values.tankCapacity.entrySet()) {
			capacities.func_74777_a(entry.getKey(), entry.getValue());
		}
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("Tanks", tanks);
		tag.func_74782_a("Capacity", capacities);
		// Any write failure is only printed, and the in-memory maps stay as they were.
		try {
			FileOutputStream out = new FileOutputStream(getFile());
			CompressedStreamTools.func_74799_a(tag, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
