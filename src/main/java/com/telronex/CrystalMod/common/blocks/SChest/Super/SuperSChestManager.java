package com.telronex.CrystalMod.common.blocks.SChest.Super;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import com.telronex.CrystalMod.common.util.IO.SaveHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.world.WorldEvent;

/**
 * Holds every super-chest inventory by "owner:code". The overworld's load reads them from the
 * mod's save folder and its save writes them back; CrystalMod clears the map when the server
 * stops.
 */
public class SuperSChestManager
{
	/**
	 * A chest anywhere with the same "owner:code" key reads and writes the same inventory.
	 */
	public static Map<String, SChestInventory> chestStorage = new HashMap<String, SChestInventory>();

	/** The inventory for the key, made empty on first use. */
	public static SChestInventory getInv(String key)
	{
		SChestInventory inv = chestStorage.get(key);
		if (inv == null)
		{
			inv = new SChestInventory(key);
			chestStorage.put(key, inv);
		}
		return inv;
	}

	private static File getFile()
	{
		return new File(SaveHelper.getCrystalFile(), "SuperChests.dat");
	}

	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event)
	{
		// Only the server's overworld, dimension 0, loads and saves, so the file is handled once
		// per world rather than per dimension.
		if (event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0)
		{
			return;
		}
		// Cleared first so inventories from an earlier world do not carry over.
		chestStorage.clear();
		NBTTagCompound tag = SaveHelper.getNBTtag(getFile());
		for (Object key : tag.func_150296_c())
		{
			// Each top-level key of the file is an "owner:code" key.
			getInv((String) key).readFromNBT(tag.func_74775_l((String) key));
		}
	}

	@SubscribeEvent
	public void onWorldSave(WorldEvent.Save event)
	{
		if (event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0)
		{
			return;
		}
		// Every inventory in the map is written, including empty ones.
		NBTTagCompound tag = new NBTTagCompound();
		for (Map.Entry<String, SChestInventory> entry : chestStorage.entrySet())
		{
			tag.func_74782_a(entry.getKey(), entry.getValue().writeToNBT(new NBTTagCompound()));
		}
		try
		{
			FileOutputStream out = new FileOutputStream(getFile());
			CompressedStreamTools.func_74799_a(tag, out);
			out.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
