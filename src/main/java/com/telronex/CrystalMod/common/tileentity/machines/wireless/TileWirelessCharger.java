/*
 * Charger that runs only where field_72995_K is false. Each update first moves up to TRANSFER from
 * an ICMEnergyContainerItem in slot 0 into energyStorage. It then charges the items of each player
 * returned by getPlayersInRange, choosing which items by ChargeMode. Neighbours can also push
 * energy in through receiveCEnergy, capped at TRANSFER per call. Only the stored amount is saved
 * to NBT.
 */
package com.telronex.CrystalMod.common.tileentity.machines.wireless;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;
import com.telronex.CrystalMod.api.energy.ICMEnergyReceiver;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Charges the CU items of the players it serves from its own store, which takes CU on any side
 * and from an energy item in its slot. The mode says which of a player's items get charged.
 */
public class TileWirelessCharger extends TileWirelessBase implements ICMEnergyReceiver {

	/**
	 * Declaration order is the mode number (ALL 0, HELD 1, ARMOR 2, HOTBAR 3). getModeCount
	 * returns the number of constants, so a new constant adds a mode.
	 */
	public static enum ChargeMode {
		ALL, HELD, ARMOR, HOTBAR
	}

	public static final int TRANSFER = 1000;

	public CMEnergyStorage energyStorage = new CMEnergyStorage(100000, TRANSFER);

	public TileWirelessCharger() {
		super(1);
	}

	@Override
	protected int getModeCount() {
		return ChargeMode.values().length;
	}

	public ChargeMode getMode() {
		return ChargeMode.values()[mode];
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		ItemStack source = inventory[0];
		if (source != null && source.func_77973_b() instanceof ICMEnergyContainerItem) {
			// The simulated receive gives how much would fit, at most TRANSFER. Only the amount
			// the item really gives is stored. For example, with 400 free, room is 400; if the
			// item gives 250, then 250 is stored.
			int room = energyStorage.receiveEnergy(TRANSFER, true);
			energyStorage.receiveEnergy(((ICMEnergyContainerItem) source.func_77973_b()).extractCEnergy(source, room, false), false);
		}
		for (EntityPlayer player : getPlayersInRange()) {
			ItemStack[] main = player.field_71071_by.field_70462_a;
			ItemStack[] armor = player.field_71071_by.field_70460_b;
			switch (getMode()) {
			case HELD:
				charge(player.func_71045_bC());
				break;
			case ARMOR:
				for (ItemStack stack : armor) charge(stack);
				break;
			case HOTBAR:
				for (int i = 0; i < 9; i++) charge(main[i]);
				break;
			// ALL charges every main inventory slot, the first nine of which HOTBAR also uses, and
			// then the armour.
			default:
				for (ItemStack stack : main) charge(stack);
				for (ItemStack stack : armor) charge(stack);
			}
		}
	}

	private void charge(ItemStack stack) {
		// Skips empty stacks, items that hold no energy, and an empty store, so later stacks are
		// left alone once the energy runs out.
		if (stack == null || !(stack.func_77973_b() instanceof ICMEnergyContainerItem) || energyStorage.getEnergyStored() <= 0) return;
		// The item is offered up to TRANSFER, and only what it accepts is removed. For example,
		// with 600 stored, an item that takes 200 leaves 400 for the next stack.
		int offer = energyStorage.extractEnergy(TRANSFER, true);
		energyStorage.extractEnergy(((ICMEnergyContainerItem) stack.func_77973_b()).receiveCEnergy(stack, offer, false), false);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Energy", energyStorage.getEnergyStored());
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		energyStorage.setEnergyStored(nbt.func_74762_e("Energy"));
	}

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int receiveCEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// However much a neighbour offers, at most TRANSFER is taken per call. canConnectCEnergy
		// allows every side.
		return energyStorage.receiveEnergy(Math.min(maxReceive, TRANSFER), simulate);
	}

	@Override
	public int getCEnergyStored(ForgeDirection from) {
		return energyStorage.getEnergyStored();
	}

	@Override
	public int getMaxCEnergyStored(ForgeDirection from) {
		return energyStorage.getMaxEnergyStored();
	}

	@Override
	public String func_145825_b() {
		return "container.crystalmod.wirelessCharger";
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof ICMEnergyContainerItem;
	}
}
