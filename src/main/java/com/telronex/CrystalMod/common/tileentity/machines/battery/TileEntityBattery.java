/*
 * Runs an energy cell of one of six types. Each server tick it refills itself if creative, charges
 * the item in slot 0, drains the item in slot 1 and pushes energy out of every side set to output.
 * It then notifies neighbours when the 0-15 comparator level changes. Side settings in sideCache
 * decide which sides the energy methods accept from or give to. Type, energy and items go to NBT,
 * and the energy also goes onto the dropped stack.
 */
package com.telronex.CrystalMod.common.tileentity.machines.battery;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;
import com.telronex.CrystalMod.api.energy.ICMEnergyHandler;
import com.telronex.CrystalMod.api.energy.ICMEnergyProvider;
import com.telronex.CrystalMod.api.energy.ICMEnergyReceiver;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Energy cell. The type (the block's metadata) picks capacity and transfer rate; the creative type
 * is always full. Side settings: 0 closed, 1 input, 2 output. Slot 0 charges an energy item, slot
 * 1 drains one.
 */
public class TileEntityBattery extends TileEntityConfigSide implements IInventory, ICMEnergyProvider, ICMEnergyReceiver {

	/**
	 * Type indexes CAPACITY and TRANSFER; 5, the creative type, is the last index.
	 */
	public static final int CREATIVETYPE = 5;
	/**
	 * By ForgeDirection order, only side 1 (up) outputs at first; all other sides take input.
	 */
	public static final byte[] DEFAULT_SIDES = {1, 2, 1, 1, 1, 1};
	/**
	 * Each tier holds four times the one before: 100,000, then 400,000 and so on.
	 */
	public static final int[] CAPACITY = {100000, 400000, 1600000, 6400000, 25600000, 100000000};
	public static final int[] TRANSFER = {200, 800, 3200, 12800, 51200, 1000000};

	public int type;
	/**
	 * The last comparator level announced, so neighbours are notified only on a change.
	 */
	public int compareTracker;
	public CMEnergyStorage energyStorage;
	private ItemStack[] inventory = new ItemStack[2];

	public TileEntityBattery() {
		this(0);
	}

	public TileEntityBattery(int type) {
		// An out-of-range type falls back to 0 rather than overrunning the tables.
		this.type = type < 0 || type > CREATIVETYPE ? 0 : type;
		this.energyStorage = new CMEnergyStorage(CAPACITY[this.type], TRANSFER[this.type]);
		// Cloned so that batteries do not share and change the one static array.
		this.sideCache = DEFAULT_SIDES.clone();
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		if (type == CREATIVETYPE) {
			// Refilled every tick, so what creative gives away is restored before it could run
			// out.
			energyStorage.setEnergyStored(energyStorage.getMaxEnergyStored());
		}
		chargeItem();
		drainItem();
		for (int side = 0; side < 6; side++) {
			if (sideCache[side] == 2) {
				pushEnergy(ForgeDirection.getOrientation(side));
			}
		}
		// For example, 50,000 of 100,000 scaled to 15 gives 7.
		int level = getScaledEnergyStored(15);
		if (level != compareTracker) {
			compareTracker = level;
			field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
		}
	}

	private void chargeItem() {
		ItemStack stack = inventory[0];
		if (stack != null && stack.func_77973_b() instanceof ICMEnergyContainerItem) {
			ICMEnergyContainerItem item = (ICMEnergyContainerItem) stack.func_77973_b();
			// A simulated extract caps the offer at the transfer rate and what is stored; only
			// what the item really took is then removed, and never from a creative battery.
			int offer = energyStorage.extractEnergy(TRANSFER[type], true);
			int taken = item.receiveCEnergy(stack, offer, false);
			if (type != CREATIVETYPE) energyStorage.extractEnergy(taken, false);
		}
	}

	private void drainItem() {
		ItemStack stack = inventory[1];
		if (stack != null && stack.func_77973_b() instanceof ICMEnergyContainerItem) {
			ICMEnergyContainerItem item = (ICMEnergyContainerItem) stack.func_77973_b();
			// Room is what the storage could take this tick; the item gives up to that, and the
			// amount given is stored.
			int room = energyStorage.receiveEnergy(TRANSFER[type], true);
			energyStorage.receiveEnergy(item.extractCEnergy(stack, room, false), false);
		}
	}

	private void pushEnergy(ForgeDirection dir) {
		TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
		// A neighbouring battery is fed only through a side it has set to input.
		if (tile instanceof ICMEnergyHandler && !(tile instanceof TileEntityBattery && ((TileEntityBattery) tile).sideCache[dir.getOpposite().ordinal()] != 1)) {
			ICMEnergyHandler handler = (ICMEnergyHandler) tile;
			if (handler.canConnectCEnergy(dir.getOpposite())) {
				int offer = energyStorage.extractEnergy(TRANSFER[type], true);
				int taken = handler.receiveCEnergy(dir.getOpposite(), offer, false);
				if (type != CREATIVETYPE) energyStorage.extractEnergy(taken, false);
			}
		}
	}

	public int getScaledEnergyStored(int scale) {
		// Multiplies in long so that energy times a large scale, such as 100,000,000 times 100,
		// cannot overflow int.
		return (int) ((long) energyStorage.getEnergyStored() * scale / energyStorage.getMaxEnergyStored());
	}

	/**
	 * Neighbour changes only matter for the comparator output, which is refreshed every tick.
	 */
	public void onNeighborBlockChange() {
		// Marks the tile changed; the comparator level itself is checked in the tick.
		func_70296_d();
	}

	public void onNeighborTileChange(int tileX, int tileY, int tileZ) {
		// Nothing to do: marking this tile dirty here would tell the neighbour again, and two
		// batteries side by side would call each other without end.
	}

	public void openGUI(EntityPlayer player) {
		GuiHandler.openBatteryGUI(this, player);
	}

	@Override
	public ItemStack getStackDropped() {
		// A fresh stack of the same type; writeToStack adds the energy and side data to it.
		return ItemBlockBattery.createBattery(type);
	}

	@Override
	public void writeToStack(ItemStack stack) {
		super.writeToStack(stack);
		// Relies on super.writeToStack having created the tag.
		stack.field_77990_d.func_74768_a("Energy", energyStorage.getEnergyStored());
	}

	@Override
	public void readFromStack(ItemStack stack) {
		if (stack.field_77990_d != null) {
			energyStorage.setEnergyStored(stack.field_77990_d.func_74762_e("Energy"));
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Type", type);
		energyStorage.writeToNBT(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				inventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		type = nbt.func_74762_e("Type");
		if (type < 0 || type > CREATIVETYPE) type = 0;
		// The storage is rebuilt for the type just read before the energy loads, so its capacity
		// matches that type.
		energyStorage = new CMEnergyStorage(CAPACITY[type], TRANSFER[type]);
		energyStorage.readFromNBT(nbt);
		// Cleared first, because empty slots are not written and must load as empty.
		inventory = new ItemStack[2];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot");
			if (slot >= 0 && slot < inventory.length) {
				inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
	}

	// Energy

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		// UNKNOWN, meaning no side, always connects; a closed side (0) refuses.
		return from == ForgeDirection.UNKNOWN || sideCache[from.ordinal()] != 0;
	}

	@Override
	public int receiveCEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// Only input sides accept. Creative reports all of it taken but stores nothing.
		if (from != ForgeDirection.UNKNOWN && sideCache[from.ordinal()] != 1) return 0;
		if (type == CREATIVETYPE) return maxReceive;
		return energyStorage.receiveEnergy(maxReceive, simulate);
	}

	@Override
	public int extractCEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		if (from != ForgeDirection.UNKNOWN && sideCache[from.ordinal()] != 2) return 0;
		// Creative gives up to its transfer rate without being drained.
		if (type == CREATIVETYPE) return Math.min(maxExtract, TRANSFER[type]);
		return energyStorage.extractEnergy(maxExtract, simulate);
	}

	@Override
	public int getCEnergyStored(ForgeDirection from) {
		return energyStorage.getEnergyStored();
	}

	@Override
	public int getMaxCEnergyStored(ForgeDirection from) {
		return energyStorage.getMaxEnergyStored();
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
		// Asking for at least the whole stack hands over the stack itself and empties the slot.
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
		return "container.crystalmod.battery";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		// One item per slot.
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// 64 is 8 blocks squared, so the player must be within 8 blocks of the centre.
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
		// Both slots take only energy container items; ContainerBattery asks about slot 0 for its
		// shift-clicks.
		return stack != null && stack.func_77973_b() instanceof ICMEnergyContainerItem;
	}
}
