/*
 * On each server tick, pushes fluid from this tank into neighbouring fluid handlers through sides
 * set to 2. It uses the adjacent cache, which updateAdjacentHandlers fills on the first tick and
 * again on each neighbour change. incrsAmt and incrSide change settings locally and, on a client
 * world, forward them to the server as a PacketTankMode. fill and drain apply the same side
 * settings to outside callers, while ForgeDirection.UNKNOWN bypasses them.
 */
package com.telronex.CrystalMod.common.tileentity.automation.fluid.manager;

import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * A tank (size by metadata, see capacities) with a setting per side: 0 closed, 1 input, 2
 * output. Each tick it sends up to outputAmt mB out of every output side, as oMode says: NONE
 * sends nothing, CHECK only sends when the neighbour takes the whole amount, ALLWAYS sends what
 * the neighbour takes.
 */
public class TileEntityFluidManager extends TileMod implements IFluidHandler {

	public static final int[] capacities = {1000, 16000, 32000, 48000, 64000};
	/**
	 * The index is the ForgeDirection ordinal, so side 0 starts as output and the other five as
	 * input.
	 */
	public static final byte[] DEFAULT_SIDES = {2, 1, 1, 1, 1, 1};

	public static enum OutputMode {
		NONE, CHECK, ALLWAYS
	}

	public FluidTank tank;
	/**
	 * Cloned so that changing one tile's sides never alters the shared defaults or another tile.
	 */
	public byte[] sideCache = DEFAULT_SIDES.clone();
	public OutputMode oMode = OutputMode.NONE;
	/**
	 * Millibuckets offered per output side per tick; incrsAmt keeps it between 0 and the tank
	 * capacity.
	 */
	public int outputAmt = 100;
	private int type;
	/**
	 * Neighbour handlers by direction ordinal, null where there is none; only
	 * updateAdjacentHandlers refreshes them.
	 */
	private final IFluidHandler[] adjacent = new IFluidHandler[6];
	private boolean adjacentChecked;

	public TileEntityFluidManager() {
		this(0);
	}

	public TileEntityFluidManager(int meta) {
		setType(meta);
	}

	private void setType(int meta) {
		// Out-of-range metadata falls back to type 0; for example, meta 7 gives a 1000 mB tank.
		type = meta >= 0 && meta < capacities.length ? meta : 0;
		// Fluid already held is moved into the new tank and cut to its capacity by fill. In the
		// constructor tank is still null, so nothing carries over.
		FluidStack old = tank == null ? null : tank.getFluid();
		tank = new FluidTank(capacities[type]);
		if (old != null) tank.fill(old, true);
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		// Filled lazily on the first server tick; after that, only neighbour changes refresh the
		// cache.
		if (!adjacentChecked) updateAdjacentHandlers();
		if (oMode == OutputMode.NONE || outputAmt <= 0) return;
		for (int side = 0; side < 6; side++) {
			// A side is skipped if it is not set to output, has no handler, or the tank is empty.
			// The tank is rechecked for each side because earlier sides drain it.
			if (sideCache[side] != 2 || adjacent[side] == null || tank.getFluidAmount() <= 0) continue;
			// The neighbour is told the fluid arrives from the face opposite this side; for
			// example, side 1 pushes into its neighbour's side 0.
			ForgeDirection from = ForgeDirection.getOrientation(side).getOpposite();
			// A simulated drain and a simulated fill find what the neighbour would take without
			// moving anything.
			FluidStack offer = tank.drain(outputAmt, false);
			int taken = adjacent[side].fill(from, offer, false);
			// CHECK skips the side unless the whole outputAmt is taken. With 100 mB set and 60
			// accepted, CHECK moves nothing while ALLWAYS moves the 60. A tank holding less than
			// outputAmt also fails CHECK.
			if (taken <= 0 || (oMode == OutputMode.CHECK && taken < outputAmt)) continue;
			// Only what the neighbour accepted is drained, and that is then handed over for real.
			FluidStack sent = tank.drain(taken, true);
			adjacent[side].fill(from, sent, true);
		}
	}

	public void incrsAmt(int change) {
		// Clamped to 0 through capacity; for example, 990 + 50 in a 1000 mB tank stays at 1000.
		outputAmt = Math.max(0, Math.min(tank.getCapacity(), outputAmt + change));
		func_70296_d();
		// On the client the new amount also goes to the server under OAmt, the key that
		// readCustomNBT reads.
		if (field_145850_b != null && field_145850_b.field_72995_K) {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74768_a("OAmt", outputAmt);
			PacketPipeline.INSTANCE.sendToServer(new PacketTankMode(this, nbt));
		}
	}

	public void incrSide(int side) {
		// The modulo wraps 2 back to 0.
		sideCache[side] = (byte) ((sideCache[side] + 1) % 3);
		if (field_145850_b != null) {
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
		func_70296_d();
		// The whole array goes to the server under SideCache, which readCustomNBT accepts only at
		// length 6.
		if (field_145850_b != null && field_145850_b.field_72995_K) {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74773_a("SideCache", sideCache);
			PacketPipeline.INSTANCE.sendToServer(new PacketTankMode(this, nbt));
		}
	}

	public void updateAdjacentHandlers() {
		if (field_145850_b == null) return;
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			// Anything that is not an IFluidHandler, including an empty position, is cached as
			// null.
			adjacent[dir.ordinal()] = tile instanceof IFluidHandler ? (IFluidHandler) tile : null;
		}
		adjacentChecked = true;
	}

	/**
	 * Both neighbour callbacks rebuild all six entries; the changed position is not used.
	 */
	public void onNeighborBlockChange() {
		updateAdjacentHandlers();
	}

	public void onNeighborTileChange(int tileX, int tileY, int tileZ) {
		updateAdjacentHandlers();
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("Type", type);
		nbt.func_74782_a("Tank", tank.writeToNBT(new NBTTagCompound()));
		nbt.func_74773_a("SideCache", sideCache);
		nbt.func_74774_a("OMode", (byte) oMode.ordinal());
		nbt.func_74768_a("OAmt", outputAmt);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		// The type is set first because setType rebuilds the tank at the saved capacity before its
		// fluid is loaded.
		setType(nbt.func_74762_e("Type"));
		// Cleared so that a tank saved empty stays empty instead of keeping fluid that setType
		// carried over.
		tank.setFluid(null);
		tank.readFromNBT(nbt.func_74775_l("Tank"));
		byte[] sides = nbt.func_74770_j("SideCache");
		// A missing or wrongly sized SideCache keeps the current sides.
		if (sides.length == 6) sideCache = sides;
		int mode = nbt.func_74771_c("OMode");
		// An out-of-range mode byte falls back to NONE.
		oMode = OutputMode.values()[mode >= 0 && mode < OutputMode.values().length ? mode : 0];
		outputAmt = nbt.func_74762_e("OAmt");
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		// Only input sides (1) accept fluid; UNKNOWN skips the side check.
		if (from != ForgeDirection.UNKNOWN && sideCache[from.ordinal()] != 1) return 0;
		int filled = tank.fill(resource, doFill);
		if (doFill && filled > 0) func_70296_d();
		return filled;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Refuses a null request or a different fluid, then reuses the amount-based drain, which
		// applies the side check.
		if (resource == null || !resource.isFluidEqual(tank.getFluid())) return null;
		return drain(from, resource.amount, doDrain);
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		// Only output sides (2) give fluid; UNKNOWN skips the side check.
		if (from != ForgeDirection.UNKNOWN && sideCache[from.ordinal()] != 2) return null;
		return tank.drain(maxDrain, doDrain);
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return from == ForgeDirection.UNKNOWN || sideCache[from.ordinal()] == 1;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return from == ForgeDirection.UNKNOWN || sideCache[from.ordinal()] == 2;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { tank.getInfo() };
	}
}
