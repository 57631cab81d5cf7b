/*
 * Presents the tag of an item stack as a 36-slot inventory, loading it in the constructor and
 * saving it back on every change. Items are stored under Inv.Items as compounds with a Slot byte,
 * next to a uniqueID string that identifies the stack. saveInventory writes that tag and then
 * copies it onto the player's func_71045_bC stack, but only if that is the same object or matches
 * by item and uniqueID. The reading flag blocks the saves that func_70299_a would otherwise
 * trigger during loading.
 */
package com.telronex.CrystalMod.common.items.warp.pedistal;

import com.telronex.CrystalMod.common.items.warp.WarpPageItem;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryWarpStation implements IInventory {

	/**
	 * Empty until readFromNBT assigns either the stored id or a fresh random UUID string.
	 */
	protected String             uniqueID;

	/**
	 * True only while readFromNBT runs, so func_70296_d does not save a half-loaded inventory.
	 */
	private boolean              reading = false;

	private ItemStack            theBackpack;

	private String               name    = "Crystal GPS";

	public final static int      INV_SIZE       = 36;

	ItemStack[] inventory = new ItemStack[INV_SIZE];

	private EntityPlayer         playerEntity;

	public InventoryWarpStation(EntityPlayer player, ItemStack is) {
		uniqueID = "";
		playerEntity = player;
		theBackpack = is;
		loadInventory();
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return inventory[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		// A stack larger than amount is split with func_77979_a; otherwise the slot is emptied and
		// the whole stack returned. Either way, the change is saved through func_70296_d.
		ItemStack stack = func_70301_a(slot);
		if (stack != null) {
			if (stack.field_77994_a > amount) {
				stack = stack.func_77979_a(amount);
				if (stack.field_77994_a == 0) {
					func_70299_a(slot, (ItemStack) null);
				}
			}
			else {
				func_70299_a(slot, (ItemStack) null);
			}
			func_70296_d();
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = func_70301_a(slot);
		if (stack != null) {
			func_70299_a(slot, (ItemStack) null);
		}
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack) {
		// Every set clamps the stack to 64 and saves the whole inventory, unless loading is in
		// progress.
		inventory[slot] = itemstack;
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
			itemstack.field_77994_a = func_70297_j_();
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return this.name;
	}

	@Override
	public boolean func_145818_k_() {
		return (this.name.length() > 0);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
		if (!this.reading)
			saveInventory();
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityplayer) {
		return true;
	}

	@Override
	public void func_70295_k_() {
		loadInventory();
	}

	@Override
	public void func_70305_f() {
		saveInventory();
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemstack) {
		// Any item except a WarpPageItem is accepted, with no check on the slot.
		return (!(itemstack.func_77973_b() instanceof WarpPageItem));
	}

	// *******************************
	// * These functions are for
	// * restoring this backpack to
	// * its inventory after closing
	// *******************************
	private void setNBT() {
		// If there is no held stack, or it differs in item or uniqueID, the held stack is left
		// unchanged.
		ItemStack held = playerEntity.func_71045_bC();
		if (held != null && (held == theBackpack || (held.func_77973_b() == theBackpack.func_77973_b()
				&& held.func_77978_p() != null && uniqueID.equals(held.func_77978_p().func_74779_i("uniqueID"))))) {
			// The whole tag is copied onto the held stack only when it is this stack (same item and uniqueID).
			held.func_77982_d(theBackpack.func_77978_p());
		}
	}

	public void loadInventory() {
		readFromNBT(theBackpack.func_77978_p());
	}

	public void saveInventory() {
		// The tag is written first and then mirrored, so the held stack receives the updated
		// contents.
		writeToNBT(theBackpack.func_77978_p());
		setNBT();
	}

	void writeToNBT(NBTTagCompound outerTag) {
		NBTTagList itemList = new NBTTagList();
		for (int i = 0; i < func_70302_i_(); i++) {
			// save the items in this Inventory to nbt
			if (func_70301_a(i) != null) {
				NBTTagCompound slotEntry = new NBTTagCompound();
				slotEntry.func_74774_a("Slot", (byte) i);
				func_70301_a(i).func_77955_b(slotEntry);
				itemList.func_74742_a(slotEntry);
			}
		}

		NBTTagCompound inventory = new NBTTagCompound();
		inventory.func_74782_a("Items", itemList);

		// uniqueID goes into outerTag, while the item list goes into theBackpack's own tag; from
		// saveInventory these are the same compound.
		outerTag.func_74778_a("uniqueID", uniqueID);

		if (theBackpack.field_77990_d == null)
			theBackpack.func_77982_d(new NBTTagCompound());
		theBackpack.field_77990_d.func_74782_a("Inv", inventory);
	}

	private void readFromNBT(NBTTagCompound outerTag) {
		this.reading = true;
		// A stack with no tag gets an empty one and a fresh UUID, so the stored-id lookup below is
		// skipped and the list reads as empty.
		if (theBackpack.field_77990_d == null) {
			// backpack  has no nbt
			theBackpack.func_77982_d(new NBTTagCompound());

			uniqueID = UUID.randomUUID().toString();
		}
		NBTTagList itemList = theBackpack.field_77990_d.func_74775_l("Inv").func_150295_c("Items", 10);

		// The stored id is read only when none was set yet. A blank stored id is replaced with a
		// new random one, which is saved on the next write.
		if ("".equals(uniqueID)) {
			// item has no UUID, and loading

			// try to load it
			uniqueID = outerTag.func_74779_i("uniqueID");
			if ("".equals(uniqueID)) {
				// Create a UUID for this item
				uniqueID = UUID.randomUUID().toString();
			}
		}
		for (int i = 0; i < itemList.func_74745_c(); i++) {
			NBTTagCompound slotEntry = itemList.func_150305_b(i);
			// The & 255 turns the signed byte into 0 to 255, and indexes of 36 or more are then
			// dropped.
			int slotIndex = slotEntry.func_74771_c("Slot") & 255;
			if (slotIndex >= 0 && slotIndex < func_70302_i_())
				func_70299_a(slotIndex, ItemStack.func_77949_a(slotEntry));
		}
		this.reading = false;
	}

}
