/*
 * Keeps a two-slot inventory for a warp station and, on each tick with no cooldown left, opens the
 * station selection GUI for every player inside a small box at the block's corner, provided slot 0
 * holds a WarpBookTest item. Slot contents persist through the Slots NBT list, each entry tagged
 * with its slot index in the byte Item. Automation sees slot 0 only, and both insertion and
 * extraction go through the same slot-validity check.
 */
package com.telronex.CrystalMod.common.items.warp.pedistal;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.items.warp.test.WarpBookTest;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityWarpStation extends TileMod implements ISidedInventory
{
	private ItemStack[] slots = new ItemStack[2];

	protected List<EntityPlayer> getPlayersOnGrid()
	{
		// Box spans x and z from the block's corner to half a block in, and one block up, so only
		// players overlapping that corner quarter are found.
		AxisAlignedBB bb = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 0.5D, field_145848_d + 1, field_145849_e + 0.5D);
		return this.field_145850_b.func_72872_a(EntityPlayer.class, bb);
	}
	
	public int cooldown;
	
	@Override
	public void func_145845_h()
	{	
		// Cooldown is checked once before the loop, so every player found in the same tick gets
		// the GUI. Worked: opening sets 100 and the same tick decrements to 99; it reaches 0 at
		// the end of the 99th later tick, so the next opening comes 100 ticks after the first.
		if(cooldown == 0){
			List<EntityPlayer> players = getPlayersOnGrid();
			for(EntityPlayer player : players){
				if (this.func_70301_a(0) != null && this.func_70301_a(0).func_77973_b() instanceof WarpBookTest) {
					player.openGui(CrystalMod.instance, GuiHandler.WarpStationSelection, this.field_145850_b, field_145851_c, field_145848_d, field_145849_e);
					cooldown = 100;
				}
			}
		}
		if(cooldown > 0){
			cooldown--;
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		super.readCustomNBT(nbt);
		NBTTagList list = nbt.func_150295_c("Slots", 10);
		// The array is rebuilt at the current size, 2, clearing old contents; entries whose byte
		// index is negative or 2 and above are skipped.
		this.slots = new ItemStack[func_70302_i_()];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound item = list.func_150305_b(i);
			byte b = item.func_74771_c("Item");
			if (b >= 0 && b < this.slots.length)
			{
				this.slots[b] = ItemStack.func_77949_a(item);
			}
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		super.writeCustomNBT(nbt);
		NBTTagList list = new NBTTagList();

		for (int i = 0; i < this.slots.length; ++i)
		{
			if (this.slots[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				// Empty slots are not written; the byte index lets reading put each stack back in
				// its own slot.
				item.func_74774_a("Item", (byte) i);
				slots[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		}

		// func_145818_k_ always returns false here, so CustomName is never written.
		if (func_145818_k_())
		{
			nbt.func_74778_a("CustomName", func_145825_b());
		}

		nbt.func_74782_a("Slots", list);
	}

	@Override
	public int func_70302_i_() {
		return this.slots.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}
	
	public NBTTagCompound getStackNBT(){
		// Expects slot 0 to hold a stack; returns that stack's tag compound.
		return this.slots[0].func_77978_p();
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (this.slots[slot] != null) {
			// Example: a stack of 10 with amount 4 splits off 4 and leaves 6; amount 10 or more
			// removes and returns the whole stack.
			if (this.slots[slot].field_77994_a <= amount) {
				ItemStack itemstack = this.slots[slot];
				this.slots[slot] = null;
				return itemstack;
			} else {
				ItemStack itemstack = this.slots[slot].func_77979_a(amount);
				if (this.slots[slot].field_77994_a == 0) {
					this.slots[slot] = null;
				}
				return itemstack;
			}
		} else {
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		if (this.slots[slot] != null) {
			ItemStack itemstack = this.slots[slot];
			this.slots[slot] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		this.slots[slot] = stack;
		// Stacks above 64 are clamped in place, so the stack object the caller passed in is
		// changed as well.
		if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
			stack.field_77994_a = this.func_70297_j_();
		}
	}

	@Override
	public String func_145825_b() {
		return null;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Only slot 0 accepts items, and only an itemGPSChip with damage value 1; any other slot
		// is refused.
		return slot == 0 ? stack.func_77973_b() == CrystalMod.itemGPSChip && stack.func_77960_j() == 1 : false;
	}

	@Override
	public int[] func_94128_d(int side)
	{
		// Every side exposes slot 0 only.
		return new int[] { 0 };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
		return this.func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
		// Extraction uses the insertion check, so only a damage-1 itemGPSChip can be pulled out of
		// slot 0.
		return this.func_94041_b(slot, stack);
	}
}
