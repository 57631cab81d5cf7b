// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Items that hold a fixed amount of a fluid (a full one) and the item they become when empty.
 * Water and lava buckets and the water bottle are always registered.
 */
public abstract class FluidContainerRegistry {
    public static final int BUCKET_VOLUME = 1000;
    public static final ItemStack EMPTY_BUCKET = new ItemStack(Items.field_151133_ar);
    public static final ItemStack EMPTY_BOTTLE = new ItemStack(Items.field_151069_bo);

    private static class ContainerData {
        final FluidStack fluid;
        final ItemStack filled;
        final ItemStack empty;

        ContainerData(FluidStack fluid, ItemStack filled, ItemStack empty) {
            this.fluid = fluid;
            this.filled = filled;
            this.empty = empty;
        }
    }

    private static final List<ContainerData> containers = new ArrayList<ContainerData>();

    static {
        registerFluidContainer(FluidRegistry.WATER, new ItemStack(Items.field_151131_as), EMPTY_BUCKET);
        registerFluidContainer(FluidRegistry.LAVA, new ItemStack(Items.field_151129_at), EMPTY_BUCKET);
        registerFluidContainer(new FluidStack(FluidRegistry.WATER, BUCKET_VOLUME / 4), new ItemStack(Items.field_151068_bn), EMPTY_BOTTLE);
    }

    /** A full container holding one bucket of the fluid. */
    public static boolean registerFluidContainer(Fluid fluid, ItemStack filled, ItemStack empty) {
        return registerFluidContainer(new FluidStack(fluid, BUCKET_VOLUME), filled, empty);
    }

    /**
     * Private here; Forge makes this overload public, so amounts other than a bucket can be
     * registered.
     */
    private static boolean registerFluidContainer(FluidStack fluid, ItemStack filled, ItemStack empty) {
        if (fluid == null || filled == null || getFluidForFilledItem(filled) != null) {
            return false;
        }
        containers.add(new ContainerData(fluid.copy(), filled.func_77946_l(), empty == null ? null : empty.func_77946_l()));
        return true;
    }

    private static boolean sameItem(ItemStack a, ItemStack b) {
        return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
    }

    /** The fluid a full container holds (a copy), or null. */
    public static FluidStack getFluidForFilledItem(ItemStack container) {
        for (ContainerData data : containers) {
            if (sameItem(data.filled, container)) {
                return data.fluid.copy();
            }
        }
        return null;
    }

    /** The full container made from this empty one when the fluid is enough to fill it, else null. */
    public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack container) {
        if (fluid == null || container == null) {
            return null;
        }
        for (ContainerData data : containers) {
            if (sameItem(data.empty, container) && data.fluid.isFluidEqual(fluid) && fluid.amount >= data.fluid.amount) {
                return data.filled.func_77946_l();
            }
        }
        return null;
    }

    /** The empty container a full one leaves, or null. */
    public static ItemStack drainFluidContainer(ItemStack container) {
        for (ContainerData data : containers) {
            if (sameItem(data.filled, container)) {
                return data.empty == null ? null : data.empty.func_77946_l();
            }
        }
        return null;
    }

    public static boolean containsFluid(ItemStack container, FluidStack fluid) {
        FluidStack held = getFluidForFilledItem(container);
        return held != null && held.containsFluid(fluid);
    }

    public static boolean isFilledContainer(ItemStack container) {
        return getFluidForFilledItem(container) != null;
    }

    public static boolean isEmptyContainer(ItemStack container) {
        for (ContainerData data : containers) {
            if (sameItem(data.empty, container)) {
                return true;
            }
        }
        return false;
    }
}
