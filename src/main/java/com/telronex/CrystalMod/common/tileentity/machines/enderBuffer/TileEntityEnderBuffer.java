/*
 * Lets neighbours push into and pull from a shared buffer chosen by owner and code, and pushes out
 * to them itself each tick. Each of the four kinds has a Mode and a redstone mode: canTake gates
 * incoming transfers and canGive outgoing ones, and both also need active to allow the redstone
 * setting. getBuffer is looked up on every call, so the same methods act on the manager's buffer
 * on the server and on a private copy on the client. The owner, the code and all eight modes are
 * saved as NBT, with the modes stored by ordinal.
 */
package com.telronex.CrystalMod.common.tileentity.machines.enderBuffer;

import com.telronex.CrystalMod.api.energy.ICMEnergyHandler;
import com.telronex.CrystalMod.api.energy.ICMEnergyProvider;
import com.telronex.CrystalMod.api.energy.ICMEnergyReceiver;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.RedstoneControlMode;
import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.tileentity.hoppers.TileSidewaysHopper;

import cofh.api.energy.IEnergyHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * An opening onto the shared buffer of its owner and code (EnderBufferManager): CU, RF, fluid
 * and items. For each of the four the mode says whether this block takes in (SEND), gives out to
 * its neighbours (RECEIVE), both or neither; the redstone mode says when it works at all.
 */
public class TileEntityEnderBuffer extends TileMod implements ICMEnergyReceiver, ICMEnergyProvider, IEnergyHandler, IFluidHandler, IInventory {

	/**
	 * sends() is what lets neighbours put things in (canTake, canFill, the slot check), and
	 * receives() what lets this block hand things out (canGive, canDrain and the tick push).
	 */
	public static enum Mode {
		NONE, SEND, RECEIVE, BOTH;

		public boolean sends() {
			return this == SEND || this == BOTH;
		}

		public boolean receives() {
			return this == RECEIVE || this == BOTH;
		}
	}

	/**
	 * Per neighbour per tick: up to 1000 CU, 4 × 1000 = 4000 RF and 1000 mB of fluid.
	 */
	public static final int RATE = 1000;

	/**
	 * Together with code this picks the shared buffer; an unchanged tile uses key "all:0".
	 */
	public String owner = "all";
	public int code;
	public Mode cuMode = Mode.NONE, rfMode = Mode.NONE, fluidMode = Mode.NONE, invMode = Mode.NONE;
	public RedstoneControlMode cuRSMode = RedstoneControlMode.IGNORE, rfRSMode = RedstoneControlMode.IGNORE,
			fluidRSMode = RedstoneControlMode.IGNORE, invRSMode = RedstoneControlMode.IGNORE;

	/** A client's tile keeps its own copy, filled by its screen, and never touches the server's buffers. */
	private final EnderBufferManager.Buffer clientBuffer = new EnderBufferManager.Buffer();

	public EnderBufferManager.Buffer getBuffer() {
		// A tile with no world yet also uses the manager's buffer, and since nothing is cached, a
		// new owner or code takes effect on the next call.
		return field_145850_b != null && field_145850_b.field_72995_K ? clientBuffer : EnderBufferManager.getBuffer(owner, code);
	}

	/**
	 * ON needs a redstone signal at this block, OFF needs none, NEVER always blocks, and any other
	 * setting always allows.
	 */
	private boolean active(RedstoneControlMode mode) {
		switch (mode) {
		case ON:
			return field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e);
		case OFF:
			return !field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e);
		case NEVER:
			return false;
		default:
			return true;
		}
	}

	private boolean canTake(Mode mode, RedstoneControlMode rs) {
		return mode.sends() && active(rs);
	}

	private boolean canGive(Mode mode, RedstoneControlMode rs) {
		return mode.receives() && active(rs);
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		EnderBufferManager.Buffer buffer = getBuffer();
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			// Other ender buffers are never pushed into.
			if (tile == null || tile instanceof TileEntityEnderBuffer) continue;
			// The neighbour is told the side that faces this block: one above is given energy from
			// DOWN.
			ForgeDirection from = dir.getOpposite();
			if (canGive(cuMode, cuRSMode) && tile instanceof ICMEnergyHandler && ((ICMEnergyHandler) tile).canConnectCEnergy(from)) {
				// A simulated extract sizes the offer, then only what the neighbour accepted is
				// really taken: with 600 CU held and 250 accepted, 350 remain.
				int offer = buffer.cu.extractEnergy(RATE, true);
				buffer.cu.extractEnergy(((ICMEnergyHandler) tile).receiveCEnergy(from, offer, false), false);
			}
			if (canGive(rfMode, rfRSMode) && tile instanceof IEnergyHandler && ((IEnergyHandler) tile).canConnectEnergy(from)) {
				// Offers the lesser of the stored RF and 4000, then subtracts what the neighbour
				// takes: 2500 stored means 2500 offered.
				buffer.rf -= ((IEnergyHandler) tile).receiveEnergy(from, Math.min(buffer.rf, RATE * 4), false);
			}
			if (canGive(fluidMode, fluidRSMode) && tile instanceof IFluidHandler && buffer.tank.getFluidAmount() > 0) {
				// The drain is simulated and the fill is real, then exactly the filled amount is
				// drained from the tank.
				int filled = ((IFluidHandler) tile).fill(from, buffer.tank.drain(RATE, false), true);
				if (filled > 0) buffer.tank.drain(filled, true);
			}
			if (canGive(invMode, invRSMode) && tile instanceof IInventory) {
				// Only the first non-empty slot is tried per neighbour per tick, and whatever
				// insert returns replaces that slot.
				for (int i = 0; i < buffer.inventory.length; i++) {
					if (buffer.inventory[i] == null) continue;
					ItemStack left = TileSidewaysHopper.insert((IInventory) tile, buffer.inventory[i], from.ordinal());
					buffer.inventory[i] = left;
					((IInventory) tile).func_70296_d();
					break;
				}
			}
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74778_a("Owner", owner);
		nbt.func_74768_a("Code", code);
		// Enum ordinals are saved, so reordering either enum changes what stored tiles load as.
		nbt.func_74774_a("CUMode", (byte) cuMode.ordinal());
		nbt.func_74774_a("RFMode", (byte) rfMode.ordinal());
		nbt.func_74774_a("FluidMode", (byte) fluidMode.ordinal());
		nbt.func_74774_a("InvMode", (byte) invMode.ordinal());
		nbt.func_74774_a("CURSMode", (byte) cuRSMode.ordinal());
		nbt.func_74774_a("RFRSMode", (byte) rfRSMode.ordinal());
		nbt.func_74774_a("FluidRSMode", (byte) fluidRSMode.ordinal());
		nbt.func_74774_a("InvRSMode", (byte) invRSMode.ordinal());
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		// Without an Owner tag the current owner is kept.
		if (nbt.func_74764_b("Owner")) owner = nbt.func_74779_i("Owner");
		code = nbt.func_74762_e("Code");
		cuMode = mode(nbt, "CUMode");
		rfMode = mode(nbt, "RFMode");
		fluidMode = mode(nbt, "FluidMode");
		invMode = mode(nbt, "InvMode");
		cuRSMode = rsMode(nbt, "CURSMode");
		rfRSMode = rsMode(nbt, "RFRSMode");
		fluidRSMode = rsMode(nbt, "FluidRSMode");
		invRSMode = rsMode(nbt, "InvRSMode");
	}

	private static Mode mode(NBTTagCompound nbt, String key) {
		int i = nbt.func_74771_c(key);
		// A byte outside the enum falls back to its first constant; for Mode, 7 or -1 give NONE.
		return Mode.values()[i >= 0 && i < Mode.values().length ? i : 0];
	}

	private static RedstoneControlMode rsMode(NBTTagCompound nbt, String key) {
		int i = nbt.func_74771_c(key);
		return RedstoneControlMode.values()[i >= 0 && i < RedstoneControlMode.values().length ? i : 0];
	}

	// CU

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		// Any mode but NONE connects, even while the redstone mode blocks transfers; receive and
		// extract then return 0.
		return cuMode != Mode.NONE;
	}

	@Override
	public int receiveCEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		return canTake(cuMode, cuRSMode) ? getBuffer().cu.receiveEnergy(maxReceive, simulate) : 0;
	}

	@Override
	public int extractCEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		return canGive(cuMode, cuRSMode) ? getBuffer().cu.extractEnergy(maxExtract, simulate) : 0;
	}

	@Override
	public int getCEnergyStored(ForgeDirection from) {
		return getBuffer().cu.getEnergyStored();
	}

	@Override
	public int getMaxCEnergyStored(ForgeDirection from) {
		return getBuffer().cu.getMaxEnergyStored();
	}

	// RF

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		if (!canTake(rfMode, rfRSMode)) return 0;
		EnderBufferManager.Buffer buffer = getBuffer();
		// Clamped to the free space and never negative: at 3,999,000 RF an offer of 5000 takes
		// 1000.
		int received = Math.max(0, Math.min(maxReceive, buffer.maxRF - buffer.rf));
		if (!simulate) buffer.rf += received;
		return received;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		if (!canGive(rfMode, rfRSMode)) return 0;
		EnderBufferManager.Buffer buffer = getBuffer();
		int extracted = Math.min(maxExtract, buffer.rf);
		if (!simulate) buffer.rf -= extracted;
		return extracted;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		return getBuffer().rf;
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return getBuffer().maxRF;
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return rfMode != Mode.NONE;
	}

	// Fluid

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return canTake(fluidMode, fluidRSMode) ? getBuffer().tank.fill(resource, doFill) : 0;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Only a request for the fluid already in the tank is served, through the amount-based
		// drain that applies the mode check.
		if (resource == null || !resource.isFluidEqual(getBuffer().tank.getFluid())) return null;
		return drain(from, resource.amount, doDrain);
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return canGive(fluidMode, fluidRSMode) ? getBuffer().tank.drain(maxDrain, doDrain) : null;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		// These checks ignore redstone; fill and drain still apply it.
		return fluidMode.sends();
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return fluidMode.receives();
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { getBuffer().tank.getInfo() };
	}

	// Items

	@Override
	public int func_70302_i_() {
		return EnderBufferManager.SLOTS;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return getBuffer().inventory[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		// Works on the shared slots directly; the item mode is not consulted here.
		ItemStack[] inventory = getBuffer().inventory;
		if (inventory[slot] == null) return null;
		ItemStack stack;
		if (inventory[slot].field_77994_a <= amount) {
			stack = inventory[slot];
			inventory[slot] = null;
		} else {
			stack = inventory[slot].func_77979_a(amount);
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Returns null and leaves the slot as it is.
		return null;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		getBuffer().inventory[slot] = stack;
	}

	@Override
	public String func_145825_b() {
		return "container.crystalmod.enderBuffer";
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
		// Usable while this tile is still at its position and the player is within 8 blocks (64 is
		// 8 squared, compared with the squared distance).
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
		// Items come in only as the item mode and its redstone mode allow, like CU, RF and fluid.
		return canTake(invMode, invRSMode);
	}
}
