package com.telronex.CrystalMod.common.util.IO;

import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;
import java.io.FileInputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

/**
 * Files the mod keeps inside the running world's save folder, under "CrystalMod".
 */
public class SaveHelper {

	public static enum SaveFileType {
		PLAYERDATA("playerdata");

		public final String folder;

		private SaveFileType(String folder) {
			this.folder = folder;
		}
	}

	/**
	 * The mod's folder in the save of the running server's world, made if missing.
	 */
	public static File getCrystalFile() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		// The folder of dimension 0's save, shared by all dimensions. Needs a running server.
		File worldDir = server.func_71218_a(0).func_72860_G().func_75765_b();
		File dir = new File(worldDir, "CrystalMod");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * A file in the type's folder of the mod's save folder. The folder is made if missing; the
	 * file itself is not.
	 */
	public static File getSaveFile(SaveFileType type, String name) {
		File dir = new File(getCrystalFile(), type.folder);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new File(dir, name);
	}

	/**
	 * Reads a compressed NBT file. A missing, empty or unreadable file gives an empty compound.
	 */
	public static NBTTagCompound getNBTtag(File file) {
		NBTTagCompound nbtData = new NBTTagCompound();
		// A missing, empty or non-plain file gives an empty compound without reading.
		if (file == null || !file.isFile() || file.length() == 0) {
			return nbtData;
		}
		try {
			FileInputStream fileinputstream = new FileInputStream(file);
			nbtData = CompressedStreamTools.func_74796_a(fileinputstream);
			fileinputstream.close();
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return nbtData == null ? new NBTTagCompound() : nbtData;
	}
}
