// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/** The registered fluids by name, each with a numeric id; water and lava are always there. */
public abstract class FluidRegistry {
    private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();
    private static final Map<String, Integer> ids = new HashMap<String, Integer>();
    private static int nextId = 0;

    public static final Fluid WATER = new Fluid("water").setBlock(Blocks.field_150355_j);
    public static final Fluid LAVA = new Fluid("lava").setBlock(Blocks.field_150353_l).setLuminosity(15).setDensity(3000).setViscosity(6000);

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    /** False when a fluid of that name is already registered. */
    public static boolean registerFluid(Fluid fluid) {
        if (fluids.containsKey(fluid.getName())) {
            return false;
        }
        fluids.put(fluid.getName(), fluid);
        // Ids here count from 0, so water is 0 and lava 1; Forge counts from 1, giving water 1 and
        // lava 2.
        ids.put(fluid.getName(), nextId++);
        return true;
    }

    public static boolean isFluidRegistered(Fluid fluid) {
        return fluid != null && fluids.containsKey(fluid.getName());
    }

    public static Fluid getFluid(String name) {
        return name == null ? null : fluids.get(name.toLowerCase(java.util.Locale.ENGLISH));
    }

    public static int getFluidID(String name) {
        Integer id = ids.get(name);
        return id == null ? -1 : id;
    }

    /** The fluid registered under an id, or null. */
    static Fluid fluidOfId(int id) {
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            if (e.getValue() == id) {
                return fluids.get(e.getKey());
            }
        }
        return null;
    }

    public static FluidStack getFluidStack(String name, int amount) {
        Fluid fluid = getFluid(name);
        return fluid == null ? null : new FluidStack(fluid, amount);
    }

    /** The fluid of a fluid block; the flowing vanilla water and lava count too. */
    public static Fluid lookupFluidForBlock(Block block) {
        if (block == Blocks.field_150358_i) {
            return WATER;
        }
        if (block == Blocks.field_150356_k) {
            return LAVA;
        }
        for (Fluid fluid : fluids.values()) {
            if (fluid.getBlock() == block && block != null) {
                return fluid;
            }
        }
        return null;
    }
}
