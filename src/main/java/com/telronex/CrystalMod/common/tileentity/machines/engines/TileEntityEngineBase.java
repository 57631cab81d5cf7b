/*
 * Shared engine logic. On each server tick it takes fuel when the burn timer is spent and there is
 * room, adds CU while burning, then offers stored CU to neighbouring energy handlers. Subclasses
 * only define isFuel and consumeFuel, usually through useFuelItem. The multiplier scales the store
 * and the CU per tick, and makes fuel burn that many times faster, so a unit of fuel gives about
 * the same CU, only sooner.
 */
package com.telronex.CrystalMod.common.tileentity.machines.engines;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.api.energy.ICMEnergyProvider;
import com.telronex.CrystalMod.api.energy.ICMEnergyHandler;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * An engine burns fuel from its one slot into CU and pushes the CU to its neighbours. The
 * multiplier (1, 8 or 64, from the block) makes one engine work as that many: it makes and burns
 * that many times as much per tick.
 */
public abstract class TileEntityEngineBase extends TileMod implements IInventory, ICMEnergyProvider {

	/**
	 * CU per burning tick for one engine; a multiplier of 8 makes it 80.
	 */
	public static final int CU_PER_TICK = 10;

	public int multiplier = 1;
	public int burnTime;
	/**
	 * Replaced by setMultiplier in every constructor and on load, so these sizes are only the
	 * single-engine values.
	 */
	public CMEnergyStorage storage = new CMEnergyStorage(10000, 100);
	protected ItemStack[] inventory = new ItemStack[1];

	public TileEntityEngineBase() {
		this(1);
	}

	public TileEntityEngineBase(int multiplier) {
		setMultiplier(multiplier);
	}

	private void setMultiplier(int multiplier) {
		// A multiplier of 0 or less becomes 1. The store is rebuilt at 10000 and 100 times the
		// multiplier, e.g. 80000 and 800 for 8, and the old store's energy is not carried over.
		this.multiplier = Math.max(1, multiplier);
		this.storage = new CMEnergyStorage(10000 * this.multiplier, 100 * this.multiplier);
	}

	/**
	 * Takes one unit of fuel if there is any, and returns how many ticks it burns (0 for none).
	 */
	protected abstract int consumeFuel();

	public abstract boolean isFuel(ItemStack stack);

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		int made = CU_PER_TICK * multiplier;
		// Fuel is taken only when the timer is spent and a full tick of output fits, e.g. 80 free
		// CU at multiplier 8.
		if (burnTime <= 0 && storage.getMaxEnergyStored() - storage.getEnergyStored() >= made) {
			burnTime = consumeFuel();
			if (burnTime > 0) func_70296_d();
		}
		if (burnTime > 0) {
			// The timer drops by the multiplier, so 1600 ticks of fuel last 200 ticks at
			// multiplier 8. A remainder smaller than the multiplier still earns one tick of
			// output, which is capped at the free space.
			burnTime = Math.max(0, burnTime - multiplier);
			storage.modifyEnergyStored(Math.min(made, storage.getMaxEnergyStored() - storage.getEnergyStored()));
		}
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			// Stops once the store is empty. Each side is offered at most the store's extract
			// limit, and only the amount the neighbour reports accepted is removed.
			if (storage.getEnergyStored() <= 0) break;
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			if (tile instanceof ICMEnergyHandler && ((ICMEnergyHandler) tile).canConnectCEnergy(dir.getOpposite())) {
				int offer = Math.min(storage.getMaxExtract(), storage.getEnergyStored());
				storage.modifyEnergyStored(-((ICMEnergyHandler) tile).receiveCEnergy(dir.getOpposite(), offer, false));
			}
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Multiplier", multiplier);
		nbt.func_74768_a("BurnTime", burnTime);
		storage.writeToNBT(nbt);
		if (inventory[0] != null) {
			nbt.func_74782_a("Fuel", inventory[0].func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		// setMultiplier replaces the store, so it must run before storage.readFromNBT or the
		// loaded energy would be lost. A missing key reads as 0 and becomes 1.
		setMultiplier(nbt.func_74762_e("Multiplier"));
		burnTime = nbt.func_74762_e("BurnTime");
		storage.readFromNBT(nbt);
		inventory[0] = nbt.func_74764_b("Fuel") ? ItemStack.func_77949_a(nbt.func_74775_l("Fuel")) : null;
	}

	// Energy

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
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

	// Inventory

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
		// A request covering the whole stack hands over the stack itself and empties the slot;
		// otherwise the amount is split off.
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
		return "container.crystalmod.engine";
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
		return isFuel(stack);
	}

	/**
	 * Takes one item from the fuel slot, leaving its container item behind when it has one.
	 */
	protected void useFuelItem() {
		// Callers check isFuel first, because a null slot would fail here. A container item comes
		// back only when the last item goes; a stack of 3 just drops to 2.
		ItemStack stack = inventory[0];
		if (stack.func_77973_b().hasContainerItem(stack) && stack.field_77994_a == 1) {
			inventory[0] = stack.func_77973_b().getContainerItem(stack);
		} else if (--stack.field_77994_a <= 0) {
			inventory[0] = null;
		}
		func_70296_d();
	}
}
