// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

/** Holds up to capacity millibuckets of one fluid. */
public class FluidTank {
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    public FluidTank(FluidStack fluid, int capacity) {
        this.fluid = fluid;
        this.capacity = capacity;
    }

    public FluidStack getFluid() {
        return fluid;
    }

    public void setFluid(FluidStack fluid) {
        this.fluid = fluid;
    }

    public int getFluidAmount() {
        return fluid == null ? 0 : fluid.amount;
    }

    public int getCapacity() {
        return capacity;
    }

    public FluidTank setCapacity(int capacity) {
        this.capacity = capacity;
        return this;
    }

    public FluidTankInfo getInfo() {
        return new FluidTankInfo(this);
    }

    /** Returns how much of the resource goes (or would go, without doFill) in. */
    public int fill(FluidStack resource, boolean doFill) {
        // A zero or negative amount gives 0 here; Forge's tank does not check the amount.
        if (resource == null || resource.amount <= 0) {
            return 0;
        }
        if (fluid == null) {
            int filled = Math.min(capacity, resource.amount);
            if (doFill && filled > 0) {
                fluid = new FluidStack(resource, filled);
            }
            return filled;
        }
        if (!fluid.isFluidEqual(resource)) {
            return 0;
        }
        int filled = Math.max(0, Math.min(capacity - fluid.amount, resource.amount));
        if (doFill) {
            fluid.amount += filled;
        }
        return filled;
    }

    /** Takes out (or, without doDrain, reports) up to maxDrain; null when nothing comes out. */
    public FluidStack drain(int maxDrain, boolean doDrain) {
        // A maxDrain of zero or less gives null in this stub, where Forge returns a stack of that
        // amount.
        if (fluid == null || maxDrain <= 0) {
            return null;
        }
        int drained = Math.min(maxDrain, fluid.amount);
        FluidStack stack = new FluidStack(fluid, drained);
        if (doDrain) {
            fluid.amount -= drained;
            if (fluid.amount <= 0) {
                fluid = null;
            }
        }
        return stack;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        if (!nbt.func_74764_b("Empty")) {
            setFluid(FluidStack.loadFluidStackFromNBT(nbt));
        } else {
            setFluid(null);
        }
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null) {
            fluid.writeToNBT(nbt);
        } else {
            nbt.func_74778_a("Empty", "");
        }
        return nbt;
    }
}
