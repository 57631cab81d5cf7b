// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.fluids;

/** What a tank holds and how much it can hold, at the moment it was taken. */
public final class FluidTankInfo {
    public final FluidStack fluid;
    public final int capacity;

    public FluidTankInfo(FluidStack fluid, int capacity) {
        this.fluid = fluid;
        this.capacity = capacity;
    }

    public FluidTankInfo(FluidTank tank) {
        this(tank.getFluid() == null ? null : tank.getFluid().copy(), tank.getCapacity());
    }
}
