/*
 * Item that stores energy as an int under the NBT key Energy, bounded by a capacity and per-call
 * receive and extract rates. receiveCEnergy and extractCEnergy clamp each request and write the
 * new amount only when simulate is false. getDisplayDamage and getMaxDamage map the stored amount
 * onto the damage bar.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemCMEnergyContainer extends Item implements ICMEnergyContainerItem {

	private int capacity;
	private int maxReceive;
	private int maxExtract;


	/**
	 * Leaves capacity and both rates at 0, so nothing can be stored and extraction returns 0.
	 */
	public ItemCMEnergyContainer()
	{

	}

	public ItemCMEnergyContainer(int capacity, int maxReceive, int maxExtract) {

		this.capacity = capacity;
		this.maxReceive = maxReceive;
		this.maxExtract = maxExtract;
		// Capacity + 1 matches getDisplayDamage, which gives 1 when full and capacity + 1 when
		// empty.
		this.func_77656_e(1 + this.capacity);
	}

	public static ItemStack setDefaultTag(ItemStack container, int energy) {

		// Replaces any existing tag with a new one holding only Energy.
		container.func_77982_d(new NBTTagCompound());
		container.field_77990_d.func_74768_a("Energy", energy);

		return container;
	}

	public ItemCMEnergyContainer setCapacity(int capacity) {

		this.capacity = capacity;
		return this;
	}

	// ICMEnergyContainerItem

	@Override
	public int receiveCEnergy(ItemStack container, int maxReceive, boolean simulate) {

		// A missing tag is created even on a simulated call.
		if (container.field_77990_d == null) {
			container.field_77990_d = new NBTTagCompound();
		}
		int energy = container.field_77990_d.func_74762_e("Energy");
		// Example: capacity 1000, 900 stored, receive rate 200 and a request of 500 give min(100,
		// min(200, 500)) = 100.
		int energyReceived = Math.min(this.getMaxCEnergyStored(container) - energy, Math.min(this.getMaxCReceiveRate(container), maxReceive));

		if (!simulate) {
			energy += energyReceived;
			container.field_77990_d.func_74768_a("Energy", energy);
		}
		return energyReceived;
	}

	@Override
	public int extractCEnergy(ItemStack container, int maxExtract, boolean simulate) {

		// No tag, no Energy key or an extract rate of 0 each give 0 without touching the stack.
		if ((container.field_77990_d == null) || (container.field_77990_d.func_74764_b("Energy") == false) || (this.getMaxCExtractRate(container) == 0)) {
			return 0;
		}
		int energy = container.field_77990_d.func_74762_e("Energy");
		// Example: 300 stored, rate 100 and a request of 500 give 100.
		int energyExtracted = Math.min(energy, Math.min(this.getMaxCExtractRate(container), maxExtract));

		if (!simulate) {
			energy -= energyExtracted;
			container.field_77990_d.func_74768_a("Energy", energy);
		}
		return energyExtracted;
	}

	@Override
	public int getCEnergyStored(ItemStack container) {

		if ((container.field_77990_d == null) || (container.field_77990_d.func_74764_b("Energy") == false)) {
			return 0;
		}
		return container.field_77990_d.func_74762_e("Energy");
	}
	
	public void setCEnergyStored(ItemStack container, int energy) {
		if (container.field_77990_d == null)
        {
            container.field_77990_d = new NBTTagCompound();
        }
		container.field_77990_d.func_74768_a("Energy", energy);
	}
	
	@Override
	public boolean isDamaged(ItemStack stack) {  return true; }

	@Override
	public int getMaxCEnergyStored(ItemStack stack) {

		return capacity;
	}

	public int getMaxCReceiveRate(ItemStack stack) {

		return maxReceive;
	}
	
	public int getMaxCExtractRate(ItemStack stack) {

		return maxExtract;
	}
	
	public int getDisplayDamage(ItemStack stack)
    {
        // Example: capacity 1000 with 250 stored gives 751 out of 1001; a stack without a tag
        // shows as empty.
        return stack.field_77990_d == null ? 1 + getMaxCEnergyStored(stack) : 1 + getMaxCEnergyStored(stack) -getCEnergyStored(stack);
    }

    /**
     * Returns the maximum damage an item can handle.
     */
    public int getMaxDamage(ItemStack stack)
    {
        return 1 + getMaxCEnergyStored(stack);
    }
	
}
