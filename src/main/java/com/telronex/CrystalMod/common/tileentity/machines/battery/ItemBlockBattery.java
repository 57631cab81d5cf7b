package com.telronex.CrystalMod.common.tileentity.machines.battery;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Item of the battery block: the damage value is the battery type, and the stored energy rides
 * along in the stack's "Energy" tag. As a CU container item it can be charged and drained there,
 * and crafting it into the next tier (an energy recipe) carries the energy along.
 */
public class ItemBlockBattery extends ItemBlock implements ICMEnergyContainerItem {

	public ItemBlockBattery(Block block) {
		super(block);
		func_77627_a(true);
		func_77656_e(0);
	}

	public static ItemStack createBattery(int type) {
		return new ItemStack(CrystalMod.Battery, 1, type);
	}

	/**
	 * The damage value becomes the placed block's metadata, which picks the battery type.
	 */
	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "." + stack.func_77960_j();
	}

	/**
	 * Out-of-range damage reads as the nearest type: 9 reads as 5 and -1 as 0.
	 */
	private static int type(ItemStack stack) {
		return Math.max(0, Math.min(TileEntityBattery.CREATIVETYPE, stack.func_77960_j()));
	}

	/**
	 * Takes the smallest of free room, the type's transfer rate and the offer, never below 0. Type
	 * 0 with 99,900 stored and 500 offered takes 100. The tag is created on the first real write.
	 */
	@Override
	public int receiveCEnergy(ItemStack container, int maxReceive, boolean simulate) {
		int energy = getCEnergyStored(container);
		int received = Math.max(0, Math.min(getMaxCEnergyStored(container) - energy, Math.min(TileEntityBattery.TRANSFER[type(container)], maxReceive)));
		if (!simulate && received > 0) {
			if (container.field_77990_d == null) container.func_77982_d(new NBTTagCompound());
			container.field_77990_d.func_74768_a("Energy", energy + received);
		}
		return received;
	}

	@Override
	public int extractCEnergy(ItemStack container, int maxExtract, boolean simulate) {
		int energy = getCEnergyStored(container);
		int extracted = Math.max(0, Math.min(energy, Math.min(TileEntityBattery.TRANSFER[type(container)], maxExtract)));
		// Energy above 0 can only come from an existing tag, so the tag is present here.
		if (!simulate && extracted > 0) {
			container.field_77990_d.func_74768_a("Energy", energy - extracted);
		}
		return extracted;
	}

	@Override
	public int getCEnergyStored(ItemStack container) {
		return container.field_77990_d == null ? 0 : container.field_77990_d.func_74762_e("Energy");
	}

	@Override
	public int getMaxCEnergyStored(ItemStack container) {
		return TileEntityBattery.CAPACITY[type(container)];
	}
}
