/*
 * Presents a drive ItemStack as a 36-slot IInventory whose contents live in the drive's own tag.
 * The constructor loads the slots, and each slot change through func_70299_a calls func_70296_d,
 * which saves unless a load is in progress. Saving writes the non-empty slots under
 * "HDDInv"/"HDDItems" plus "uniqueID", then copies the tag onto the matching item the player
 * holds. The reading flag keeps the load's own slot writes from saving a half-filled list.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.HDD;

import com.telronex.CrystalMod.common.tileentity.Storage.ItemFile;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryHDD implements IInventory
{

	/**
	 * Starts empty and is filled on the first load, either from the tag or with a new random UUID.
	 */
	protected String uniqueID;
	/**
	 * True only while readFromNBT fills slots, so func_70296_d skips saving.
	 */
	private boolean reading = false;
	private ItemStack HDD;
	private String name = "HDD Drive";
	public static final int INV_SIZE = 36;
	/**
	 * Sized by INV_SIZE; that constant also bounds the slot indices accepted on load and in
	 * ItemHDD's readers.
	 */
	ItemStack[] sinventory = new ItemStack[INV_SIZE];
	private EntityPlayer playerEntity;
	
	public InventoryHDD(EntityPlayer player, ItemStack is) {
		super();
		uniqueID = "";
		playerEntity = player;
		HDD = is;
		loadInventory();
	}

	@Override
	public int func_70302_i_() {
		return sinventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slots) {
			return sinventory[slots];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = func_70301_a(slot);
        if (stack != null)
        {
            if (stack.field_77994_a > amount)
            {
                stack = stack.func_77979_a(amount);
                if (stack.field_77994_a == 0)
                {
                        func_70299_a(slot, null);
                }
            }
            else
            {
                func_70299_a(slot, null);
            }
            func_70296_d();
        }
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = func_70301_a(slot);
		if (stack != null){
			func_70299_a(slot, null);
		}
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack) {
		// Stores the caller's stack itself and then lowers its field_77994_a to 64 if higher, so a
		// stack of 70 is kept as 64.
		sinventory[slot] = itemstack;
		if(itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return name;
	}

	@Override
	public boolean func_145818_k_() {
		return name.length() > 0;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
		if(!reading){
			saveInventory();
		}
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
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
		// Only ItemFile stacks are accepted into a slot.
		return itemstack.func_77973_b() instanceof ItemFile;
	}
	
	/**
	 * Copies the drive's tag onto the item the player currently holds, only when the held item
	 * is this drive.
	 */
	private void setNBT(){
		ItemStack held = playerEntity.func_71045_bC();
		// Matches the same object, or another stack of the same func_77973_b() whose tag holds
		// this uniqueID, so a separate copy in the player's hand is updated too.
		if(held != null && (held == HDD || (held.func_77973_b() == HDD.func_77973_b()
				&& held.func_77978_p() != null
				&& uniqueID.equals(held.func_77978_p().func_74779_i("uniqueID"))))){
			held.func_77982_d(HDD.func_77978_p());
		}
	}
	
	public void loadInventory(){
		readFromNBT(HDD.func_77978_p());
	}
	public void saveInventory(){
		// Writes into the drive's current tag first, so setNBT then copies the updated tag.
		writeToNBT(HDD.func_77978_p());
		setNBT();
	}
	
	void writeToNBT (NBTTagCompound outerTag) 
	{
		NBTTagList itemSList = new NBTTagList();
		for (int i=0;i<func_70302_i_();i++)
			if (func_70301_a(i) != null) {
				NBTTagCompound slotSEntry = new NBTTagCompound();
				// Indices run 0 to 35, so each fits in the byte without wrapping.
				slotSEntry.func_74774_a("HDDSlot", (byte)i);
				func_70301_a(i).func_77955_b(slotSEntry);
				itemSList.func_74742_a(slotSEntry);
			}

		NBTTagCompound inventory = new NBTTagCompound();
		inventory.func_74782_a("HDDItems",itemSList);
		// Goes to the tag passed in, while the slot list below always goes to the drive's tag.
		outerTag.func_74778_a("uniqueID", uniqueID);
		// Creates the tag if the drive has none, so attaching the list cannot fail on a null tag.
		if(HDD.field_77990_d == null){
            HDD.func_77982_d(new NBTTagCompound());
		}
		HDD.field_77990_d.func_74782_a("HDDInv", inventory);
	}
	
	private void readFromNBT (NBTTagCompound outerTag) 
	{
		reading = true;
		// An untagged drive gets a fresh tag and UUID here; setting uniqueID now also skips the
		// block below, which would otherwise read the null outerTag.
		if(HDD.field_77990_d == null){
            HDD.func_77982_d(new NBTTagCompound());
            uniqueID = UUID.randomUUID().toString();
		}
		// On a new or empty tag the lookups give an empty list, so no slots are filled.
		NBTTagList itemSList = HDD.field_77990_d.func_74775_l("HDDInv").func_150295_c("HDDItems", 10);
		if("".equals(uniqueID)){
			uniqueID = outerTag.func_74779_i("uniqueID");
			if("".equals(uniqueID)){
				uniqueID = UUID.randomUUID().toString();
			}
		}
		for(int i=0;i<itemSList.func_74745_c();i++) 
		{
			NBTTagCompound slotSEntry = itemSList.func_150305_b(i);
			// Masking with 255 turns the stored byte into 0 to 255; the range check then keeps
			// only indices below 36.
			int j = (slotSEntry.func_74771_c("HDDSlot") & 255);
			if (j >= 0 && j < func_70302_i_()) {
				func_70299_a(j, ItemStack.func_77949_a(slotSEntry));
			}
		}
		// Cleared only after all slots are set, so the next change saves the full inventory.
		reading = false;
	}
}
