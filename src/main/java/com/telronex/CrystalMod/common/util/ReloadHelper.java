package com.telronex.CrystalMod.common.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Keeps a gun's reload state in its stack tag. RELOADED and READY both count as reloaded.
 */
public class ReloadHelper {

	public static final int STATE_NONE = 0;
	public static final int STATE_RELOADED = 1;
	public static final int STATE_READY = 2;

	public static int getReloadState(ItemStack itemstack)
	{
		if (itemstack.func_77978_p() == null)
		{
			return STATE_NONE;
		}
		// A tag without "reload" reads as 0, STATE_NONE.
		return itemstack.func_77978_p().func_74762_e("reload");
	}

	public static void setReloadState(ItemStack itemstack, int state)
	{
		if (itemstack.func_77978_p() == null)
		{
			// A stack without a tag gets one first, so the state can be written.
			itemstack.func_77982_d(new NBTTagCompound());
		}
		itemstack.func_77978_p().func_74768_a("reload", state);
	}
}
