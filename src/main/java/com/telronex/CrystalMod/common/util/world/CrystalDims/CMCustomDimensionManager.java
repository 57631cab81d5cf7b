package com.telronex.CrystalMod.common.util.world.CrystalDims;

import com.telronex.CrystalMod.common.util.IO.SaveHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.DimensionManager;

/**
 * The custom dimensions of the running world: their ids and names, kept in
 * CrystalMod/CustomDimensions.dat of the world's save. Each is registered with Forge under the
 * custom dimension provider (DimConfig.providerId) while the server runs.
 */
public class CMCustomDimensionManager {

	public static final String FILE_NAME = "CustomDimensions.dat";

	/**
	 * One per running world; clearInstance must be called as the server stops, or the next world
	 * keeps the old list.
	 */
	private static CMCustomDimensionManager instance;

	private final Map<Integer, String> dimensions = new LinkedHashMap<Integer, String>();

	/**
	 * The running world's manager, read from its save on first use.
	 */
	public static CMCustomDimensionManager getDimensionManager() {
		if (instance == null) {
			instance = new CMCustomDimensionManager();
			instance.load();
		}
		return instance;
	}

	public static void clearInstance() {
		instance = null;
	}

	/**
	 * Takes the custom dimensions out of Forge's registry, as the server stops.
	 */
	public static void cleanupDimensionInformation() {
		// Nothing to take out when the manager was never loaded.
		if (instance == null) {
			return;
		}
		for (int id : instance.dimensions.keySet()) {
			if (DimensionManager.isDimensionRegistered(id)) {
				DimensionManager.unregisterDimension(id);
			}
		}
	}

	/**
	 * The name of a custom dimension, or null when the id is none of them.
	 */
	public static String getDimensionName(int id) {
		// Does not load the manager: null until getDimensionManager has been called.
		return instance == null ? null : instance.dimensions.get(id);
	}

	public Map<Integer, String> getDimensions() {
		// Read-only, so changes go through createDimension and removeDimension and reach Forge and
		// the file.
		return Collections.unmodifiableMap(dimensions);
	}

	/**
	 * Makes a new dimension with the next free id and returns that id.
	 */
	public int createDimension(String name) {
		// The file is written on each change, right after registering.
		int id = DimensionManager.getNextFreeDimId();
		dimensions.put(id, name);
		DimensionManager.registerDimension(id, DimConfig.providerId);
		save();
		return id;
	}

	/**
	 * Forgets a custom dimension (its saved chunks stay on disk). False when the id is none of
	 * them.
	 */
	public boolean removeDimension(int id) {
		// An unknown id leaves Forge and the file untouched.
		if (dimensions.remove(id) == null) {
			return false;
		}
		if (DimensionManager.isDimensionRegistered(id)) {
			DimensionManager.unregisterDimension(id);
		}
		save();
		return true;
	}

	/**
	 * Registers every saved dimension with Forge that is not registered yet.
	 */
	public void registerDimensions() {
		// Ids already registered are skipped, since Forge refuses to register an id twice.
		for (int id : dimensions.keySet()) {
			if (!DimensionManager.isDimensionRegistered(id)) {
				DimensionManager.registerDimension(id, DimConfig.providerId);
			}
		}
	}

	private File getFile() {
		return new File(SaveHelper.getCrystalFile(), FILE_NAME);
	}

	private void load() {
		NBTTagCompound nbt = SaveHelper.getNBTtag(getFile());
		// Type 10 asks for a list of compounds; a missing list reads as empty, so a new world
		// starts with no custom dimensions.
		NBTTagList list = nbt.func_150295_c("Dimensions", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound entry = list.func_150305_b(i);
			dimensions.put(entry.func_74762_e("Id"), entry.func_74779_i("Name"));
		}
	}

	private void save() {
		NBTTagList list = new NBTTagList();
		for (Map.Entry<Integer, String> entry : dimensions.entrySet()) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("Id", entry.getKey());
			tag.func_74778_a("Name", entry.getValue());
			list.func_74742_a(tag);
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("Dimensions", list);
		try {
			// The whole file is rewritten from the map each time; a failed write is only printed.
			FileOutputStream out = new FileOutputStream(getFile());
			CompressedStreamTools.func_74799_a(nbt, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
