package com.telronex.CrystalMod.common.tileentity.Storage.USB;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/**
 * A USB stick holding up to four files; sneak-right-click opens it.
 */
public class ItemUSB extends Item {

	public ItemUSB() {
		this.field_77777_bU = 1;
	}

	/**
	 * Returns the stack in the first "Inv"/"Items" entry of a file, or null when there is no tag
	 * or no entry.
	 */
	public static ItemStack readFromDrive(ItemStack drive) {
		if (drive != null && drive.func_77942_o()) {
			NBTTagList itemSList = drive.field_77990_d.func_74775_l("Inv").func_150295_c("Items", 10);
			if (itemSList.func_74745_c() > 0) {
				NBTTagCompound slotSEntry = itemSList.func_150305_b(0);
				return ItemStack.func_77949_a(slotSEntry);
			}
		}
		return null;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (player.func_70093_af()) {
			player.openGui(CrystalMod.instance, GuiHandler.USBGUI, world, 0, 0, 0);
		}
		return stack;
	}
}
