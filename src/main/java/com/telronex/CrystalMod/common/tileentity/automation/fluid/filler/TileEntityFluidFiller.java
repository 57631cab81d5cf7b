/*
 * Tile entity that pours its tank into empty fluid containers, one container per server tick.
 * Outside handlers can only add fluid, through fill, and can never drain it. The INPUT and OUTPUT
 * slots are shared by the container and by sided automation. Each tick consumes the container it
 * just filled through func_70298_a on INPUT. The tank and both slots are saved and restored
 * through the custom NBT hooks.
 */
package com.telronex.CrystalMod.common.tileentity.automation.fluid.filler;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Fills empty fluid containers from its tank: empty ones go into slot 0, filled ones come out of
 * slot 1. The tank is filled through any side.
 */
public class TileEntityFluidFiller extends TileMod implements IFluidHandler, ISidedInventory {

	public static final int INPUT = 0, OUTPUT = 1;

	/**
	 * Holds sixteen buckets, which is 16 * 1000 = 16000 mB with the registry's bucket volume.
	 */
	public FluidTank tank = new FluidTank(16 * FluidContainerRegistry.BUCKET_VOLUME);
	/**
	 * Indexed by INPUT and OUTPUT; a null entry is an empty slot.
	 */
	private ItemStack[] inventory = new ItemStack[2];

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		ItemStack empty = inventory[INPUT];
		// Nothing happens without an item in INPUT, fluid in the tank, and an item that the
		// registry counts as an empty container.
		if (empty == null || tank.getFluid() == null || !FluidContainerRegistry.isEmptyContainer(empty)) return;
		// Works on a single item, so exactly one container is filled whatever the INPUT stack
		// size.
		ItemStack one = empty.func_77946_l();
		one.field_77994_a = 1;
		// fillFluidContainer gives null when this container can't take the tank's fluid, and that
		// ends the tick.
		ItemStack filled = FluidContainerRegistry.fillFluidContainer(tank.getFluid(), one);
		if (filled == null) return;
		// The amount is read back from the filled item rather than assumed, and the tank must hold
		// at least that much. For example, a 1000 mB container with 600 mB in the tank gets
		// nothing.
		FluidStack used = FluidContainerRegistry.getFluidForFilledItem(filled);
		if (used == null || tank.getFluidAmount() < used.amount) return;
		// The filled item goes into an empty OUTPUT, or adds one to an OUTPUT stack that both
		// comparisons match and that is below func_77976_d. Otherwise the tick ends with the tank
		// and INPUT untouched.
		ItemStack out = inventory[OUTPUT];
		if (out == null) {
			inventory[OUTPUT] = filled;
		} else if (out.func_77969_a(filled) && ItemStack.func_77970_a(out, filled) && out.field_77994_a < out.func_77976_d()) {
			out.field_77994_a++;
		} else {
			return;
		}
		// The drain and the INPUT decrement come only after OUTPUT has changed, so no early return
		// above loses fluid or items.
		tank.drain(used.amount, true);
		// Going through func_70298_a also nulls INPUT when its last item is used and calls
		// func_70296_d.
		func_70298_a(INPUT, 1);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74782_a("Tank", tank.writeToNBT(new NBTTagCompound()));
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) nbt.func_74782_a("Slot" + i, inventory[i].func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		// Cleared first so that a tank saved empty loads as empty instead of keeping what it held.
		tank.setFluid(null);
		tank.readFromNBT(nbt.func_74775_l("Tank"));
		// Every slot is reset, so a slot key missing from the tag becomes null rather than keeping
		// its old stack.
		for (int i = 0; i < inventory.length; i++) {
			inventory[i] = nbt.func_74764_b("Slot" + i) ? ItemStack.func_77949_a(nbt.func_74775_l("Slot" + i)) : null;
		}
	}

	// Fluid

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		// The side is ignored, so any direction fills the tank. func_70296_d runs only for a real
		// fill that moved fluid.
		int filled = tank.fill(resource, doFill);
		if (doFill && filled > 0) func_70296_d();
		return filled;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Both drain methods refuse every side, matching canDrain; fluid leaves only through the
		// tick into containers.
		return null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return null;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return true;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return false;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { tank.getInfo() };
	}

	// Inventory

	@Override
	public int[] func_94128_d(int side) {
		// Every side sees both slots; the two checks below decide which way items may move.
		return new int[] { INPUT, OUTPUT };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		// Insertion is limited to INPUT and to what func_94041_b accepts. The next check limits
		// extraction to OUTPUT.
		return slot == INPUT && func_94041_b(slot, stack);
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return slot == OUTPUT;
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
		if (inventory[slot] == null) return null;
		ItemStack stack;
		// The whole stack is handed back and the slot cleared when amount covers it, for example 3
		// items with amount 5. Otherwise func_77979_a is given the amount.
		if (inventory[slot].field_77994_a <= amount) {
			stack = inventory[slot];
			inventory[slot] = null;
		} else {
			stack = inventory[slot].func_77979_a(amount);
		}
		func_70296_d();
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Empties the slot without calling func_70296_d, unlike func_70298_a and func_70299_a.
		ItemStack stack = inventory[slot];
		inventory[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		inventory[slot] = stack;
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "container.crystalmod.fluidFiller";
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
		// Usable only while the world still holds this tile at its position and func_70092_e to
		// the block centre is at most 64.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Only INPUT accepts items, and only non-null stacks that the registry counts as empty
		// containers. The container's shift-move and sided insertion both depend on this check.
		return slot == INPUT && stack != null && FluidContainerRegistry.isEmptyContainer(stack);
	}
}
