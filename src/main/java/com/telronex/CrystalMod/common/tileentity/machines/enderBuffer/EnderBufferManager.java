/*
 * Keeps one Buffer per owner and code in a static map, created on first request by getBuffer.
 * Handlers tied to the server's overworld replace the whole map from EnderBuffers.dat on load and
 * write every buffer back on each save, each under its map key. A Buffer carries CU, RF, a fluid
 * tank and nine item slots, and serialises itself through write and read.
 */
package com.telronex.CrystalMod.common.tileentity.machines.enderBuffer;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.common.util.IO.SaveHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidTank;

/**
 * The shared buffers: every ender buffer with the same owner and code uses the same one. They are
 * saved with the overworld, in EnderBuffers.dat. Only the server's tiles use them.
 */
public class EnderBufferManager {

	public static final int SLOTS = 9;

	public static class Buffer {
		public final CMEnergyStorage cu = new CMEnergyStorage(1000000, 10000);
		public int rf;
		/**
		 * The RF cap is not enforced here; rf is a plain field that the tile's receiveEnergy keeps
		 * within maxRF.
		 */
		public final int maxRF = 4000000;
		/**
		 * 16 buckets, that is 16000 mB.
		 */
		public final FluidTank tank = new FluidTank(16 * FluidContainerRegistry.BUCKET_VOLUME);
		public final ItemStack[] inventory = new ItemStack[SLOTS];

		NBTTagCompound write() {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74768_a("CU", cu.getEnergyStored());
			nbt.func_74768_a("RF", rf);
			nbt.func_74782_a("Tank", tank.writeToNBT(new NBTTagCompound()));
			for (int i = 0; i < inventory.length; i++) {
				// Empty slots are omitted, and read turns any missing SlotN key into an empty
				// slot.
				if (inventory[i] != null) nbt.func_74782_a("Slot" + i, inventory[i].func_77955_b(new NBTTagCompound()));
			}
			return nbt;
		}

		void read(NBTTagCompound nbt) {
			cu.setEnergyStored(nbt.func_74762_e("CU"));
			rf = nbt.func_74762_e("RF");
			tank.readFromNBT(nbt.func_74775_l("Tank"));
			for (int i = 0; i < inventory.length; i++) {
				inventory[i] = nbt.func_74764_b("Slot" + i) ? ItemStack.func_77949_a(nbt.func_74775_l("Slot" + i)) : null;
			}
		}
	}

	private static final Map<String, Buffer> buffers = new HashMap<String, Buffer>();

	public static Buffer getBuffer(String owner, int code) {
		// For example, owner "all" with code 3 uses key "all:3".
		String key = owner + ":" + code;
		Buffer buffer = buffers.get(key);
		if (buffer == null) {
			buffer = new Buffer();
			buffers.put(key, buffer);
		}
		return buffer;
	}

	private static File getFile() {
		return new File(SaveHelper.getCrystalFile(), "EnderBuffers.dat");
	}

	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		// Only the server's overworld (dimension 0) loads or saves the buffers; client worlds and
		// other dimensions are ignored.
		if (event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0) return;
		// The map is emptied first, so buffers from a world loaded earlier do not carry over.
		buffers.clear();
		NBTTagCompound tag = SaveHelper.getNBTtag(getFile());
		for (Object key : tag.func_150296_c()) {
			Buffer buffer = new Buffer();
			buffer.read(tag.func_74775_l((String) key));
			buffers.put((String) key, buffer);
		}
	}

	@SubscribeEvent
	public void onWorldSave(WorldEvent.Save event) {
		if (event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0) return;
		NBTTagCompound tag = new NBTTagCompound();
		for (Map.Entry<String, Buffer> entry : buffers.entrySet()) {
			tag.func_74782_a(entry.getKey(), entry.getValue().write());
		}
		try {
			FileOutputStream out = new FileOutputStream(getFile());
			CompressedStreamTools.func_74799_a(tag, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
