/*
 * Turns furnace fuel into CU in a CMEnergyStorage and pushes it to adjacent handlers, on the
 * server side only. Each call lights a new fuel item only when the last has burnt out and the
 * store has room for one more call's output. It then adds CU_PER_TICK while burning and offers
 * energy to each of the six neighbours in turn. The burn length comes from the vanilla fuel value
 * scaled by getEfficiencyLevel. Energy, both burn timers and both slots are saved through
 * writeCustomNBT, and neighbours may also pull energy through extractCEnergy.
 */
package com.telronex.CrystalMod.common.tileentity;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.api.energy.ICMEnergyHandler;
import com.telronex.CrystalMod.api.energy.ICMEnergyProvider;
import com.telronex.CrystalMod.common.tileentity.machines.ItemMachineUpgrades;
import com.telronex.CrystalMod.common.tileentity.machines.MachineUpgrade;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Crystal generator: burns furnace fuel from slot 0 into CU (CU_PER_TICK while burning) and hands
 * it to its neighbours. A generator efficiency upgrade in slot 1 makes each fuel burn a quarter
 * longer per level.
 */
public class TileEntityGenerator extends TileMod implements IInventory, ICMEnergyProvider {

	public static final int FUEL = 0, UPGRADE = 1;
	public static final int CU_PER_TICK = 20;

	/**
	 * Holds the CU. Its extract limit sets how much each neighbour is offered per call.
	 */
	public CMEnergyStorage storage = new CMEnergyStorage(50000, 200);
	/**
	 * burnTime counts down the current fuel item. maxBurnTime keeps its full length and is only
	 * saved and read here.
	 */
	public int burnTime, maxBurnTime;
	private ItemStack[] inventory = new ItemStack[2];

	public int getEfficiencyLevel() {
		// An empty slot or any other upgrade in slot 1 counts as level 0.
		return ItemMachineUpgrades.getUpgrade(inventory[UPGRADE]) == MachineUpgrade.GENERATOR_EFFICIENCY ? ItemMachineUpgrades.getLevel(inventory[UPGRADE]) : 0;
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		// New fuel waits until at least CU_PER_TICK of space is free. With only 10 CU free,
		// nothing is lit.
		boolean room = storage.getMaxEnergyStored() - storage.getEnergyStored() >= CU_PER_TICK;
		if (burnTime <= 0 && room && inventory[FUEL] != null && TileEntityFurnace.func_145952_a(inventory[FUEL]) > 0) {
			// Scales the vanilla burn time by (4 + level) / 4, multiplying first so little is lost
			// to integer division. Coal's 1600 stays 1600 at level 0, becomes 2000 at level 1 and
			// 2400 at level 2.
			burnTime = maxBurnTime = TileEntityFurnace.func_145952_a(inventory[FUEL]) * (4 + getEfficiencyLevel()) / 4;
			ItemStack fuel = inventory[FUEL];
			// A single item with a container item leaves that container in the slot. A larger
			// stack just shrinks by one.
			if (fuel.field_77994_a == 1 && fuel.func_77973_b().hasContainerItem(fuel)) {
				inventory[FUEL] = fuel.func_77973_b().getContainerItem(fuel);
			} else if (--fuel.field_77994_a <= 0) {
				inventory[FUEL] = null;
			}
			func_70296_d();
		}
		// Burning goes on after the store fills, because the room check only controls lighting new
		// fuel.
		if (burnTime > 0) {
			burnTime--;
			storage.modifyEnergyStored(CU_PER_TICK);
		}
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			// Pushing stops once the store is empty, so earlier faces in the direction order get
			// the first share.
			if (storage.getEnergyStored() <= 0) break;
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			// The neighbour is asked about its own face toward this block, hence getOpposite.
			if (tile instanceof ICMEnergyHandler && ((ICMEnergyHandler) tile).canConnectCEnergy(dir.getOpposite())) {
				// A simulated extract sizes the offer. Only the amount the neighbour reports
				// taking is then removed, so partial acceptance leaves the rest stored.
				int offer = storage.extractEnergy(storage.getMaxExtract(), true);
				storage.extractEnergy(((ICMEnergyHandler) tile).receiveCEnergy(dir.getOpposite(), offer, false), false);
			}
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Energy", storage.getEnergyStored());
		nbt.func_74768_a("BurnTime", burnTime);
		nbt.func_74768_a("MaxBurnTime", maxBurnTime);
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) nbt.func_74782_a("Slot" + i, inventory[i].func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		storage.setEnergyStored(nbt.func_74762_e("Energy"));
		burnTime = nbt.func_74762_e("BurnTime");
		maxBurnTime = nbt.func_74762_e("MaxBurnTime");
		for (int i = 0; i < inventory.length; i++) {
			inventory[i] = nbt.func_74764_b("Slot" + i) ? ItemStack.func_77949_a(nbt.func_74775_l("Slot" + i)) : null;
		}
	}

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		// Every face connects.
		return true;
	}

	@Override
	public int extractCEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		return storage.extractEnergy(maxExtract, simulate);
	}

	@Override
	public int getCEnergyStored(ForgeDirection from) {
		return storage.getEnergyStored();
	}

	@Override
	public int getMaxCEnergyStored(ForgeDirection from) {
		return storage.getMaxEnergyStored();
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
		return "container.crystalmod.generator";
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
		// Slot 0 takes anything with a vanilla burn time, and slot 1 only efficiency upgrades.
		return slot == FUEL ? TileEntityFurnace.func_145952_a(stack) > 0 : ItemMachineUpgrades.getUpgrade(stack) == MachineUpgrade.GENERATOR_EFFICIENCY;
	}
}
