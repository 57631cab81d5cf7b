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

	/**
	 * A stick holds up to InventoryUSB.INV_SIZE files, read from the "USBInv" tag by getUsbFiles.
	 */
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
			// A missing tag or an empty list both give null. Only the first entry is read, so a
			// file holding several stacks reports just the first.
			if (itemSList.func_74745_c() > 0) {
				NBTTagCompound slotSEntry = itemSList.func_150305_b(0);
				return ItemStack.func_77949_a(slotSEntry);
			}
		}
		return null;
	}

	/**
	 * The stick's files indexed by slot (null where a slot holds no file with an "Inv" tag), or
	 * null when the stack is not a USB stick with a "USBInv" tag.
	 */
	public static ItemStack[] getUsbFiles(ItemStack stack) {
		if (stack == null || !(stack.func_77973_b() instanceof ItemUSB) || !stack.func_77942_o() || !stack.field_77990_d.func_74764_b("USBInv")) {
			return null;
		}
		ItemStack[] files = new ItemStack[InventoryUSB.INV_SIZE];
		NBTTagList itemSList = stack.field_77990_d.func_74775_l("USBInv").func_150295_c("USBItems", 10);
		for (int i = 0; i < itemSList.func_74745_c(); i++) {
			NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
			// The slot byte is read unsigned (0-255). Values at or above INV_SIZE are skipped by
			// the check below instead of overflowing the array.
			int j = slotSEntry.func_74771_c("USBSlot") & 255;
			ItemStack file = ItemStack.func_77949_a(slotSEntry);
			// Entries without an "Inv" tag are not files and leave their slot null. A later entry
			// with the same slot replaces an earlier one.
			if (j < files.length && file != null && file.func_77942_o() && file.func_77978_p().func_74764_b("Inv")) {
				files[j] = file;
			}
		}
		return files;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Only a sneaking use opens the screen. A plain use does nothing and hands the stack back
		// unchanged.
		if (player.func_70093_af()) {
			player.openGui(CrystalMod.instance, GuiHandler.USBGUI, world, 0, 0, 0);
		}
		return stack;
	}
}
