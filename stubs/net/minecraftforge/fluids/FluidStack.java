// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

/** An amount (in millibuckets) of one fluid, with an optional tag. */
public class FluidStack {
    public int fluidID;
    public int amount;
    public NBTTagCompound tag;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.fluidID = fluid.getID();
        this.amount = amount;
    }

    /** A stack of the fluid registered under that id. */
    public FluidStack(int fluidID, int amount) {
        this(FluidRegistry.fluidOfId(fluidID), amount);
    }

    public FluidStack(FluidStack stack, int amount) {
        this(stack.getFluid(), amount);
        if (stack.tag != null) {
            this.tag = (NBTTagCompound) stack.tag.func_74737_b();
        }
    }

    public Fluid getFluid() {
        return fluid;
    }

    public String getLocalizedName() {
        return fluid.getLocalizedName();
    }

    public String getUnlocalizedName() {
        return fluid.getUnlocalizedName();
    }

    public FluidStack copy() {
        return new FluidStack(this, amount);
    }

    /** Same fluid and same tag; amounts are not compared. */
    public boolean isFluidEqual(FluidStack other) {
        if (other == null || other.getFluid() != fluid) {
            return false;
        }
        return tag == null ? other.tag == null : tag.equals(other.tag);
    }

    /** Same fluid and tag, and at least as much as other. */
    public boolean containsFluid(FluidStack other) {
        return isFluidEqual(other) && amount >= other.amount;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        if (tag != null) {
            nbt.func_74782_a("Tag", tag);
        }
        return nbt;
    }

    /** Null when the tag names no registered fluid. */
    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        if (nbt == null) {
            return null;
        }
        Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        if (fluid == null) {
            return null;
        }
        FluidStack stack = new FluidStack(fluid, nbt.func_74762_e("Amount"));
        if (nbt.func_74764_b("Tag")) {
            stack.tag = nbt.func_74775_l("Tag");
        }
        return stack;
    }
}
