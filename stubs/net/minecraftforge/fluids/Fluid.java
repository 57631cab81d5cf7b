// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

/** A kind of fluid, known by its unique name; registered in FluidRegistry. */
public class Fluid {
    protected final String fluidName;
    protected String unlocalizedName;
    protected Block block;
    protected int luminosity = 0;
    protected int density = 1000;
    protected int viscosity = 1000;
    protected IIcon stillIcon;

    public Fluid(String fluidName) {
        this.fluidName = fluidName.toLowerCase(java.util.Locale.ENGLISH);
        this.unlocalizedName = fluidName;
    }

    public final String getName() {
        return fluidName;
    }

    /** The registry id, or -1 while not registered. */
    public final int getID() {
        return FluidRegistry.getFluidID(fluidName);
    }

    /**
     * Replaces any block already set; Forge's Fluid keeps the first block and only logs a warning.
     */
    public Fluid setBlock(Block block) {
        this.block = block;
        return this;
    }

    public Block getBlock() {
        return block;
    }

    public Fluid setUnlocalizedName(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
        return this;
    }

    public String getUnlocalizedName() {
        return "fluid." + unlocalizedName;
    }

    /**
     * A key with no translation gives the fluid's name in this stub; Forge gives the key itself.
     */
    public String getLocalizedName() {
        String key = getUnlocalizedName();
        String s = StatCollector.func_74838_a(key);
        return s == null || s.equals(key) ? fluidName : s;
    }

    public Fluid setLuminosity(int luminosity) {
        this.luminosity = luminosity;
        return this;
    }

    public Fluid setDensity(int density) {
        this.density = density;
        return this;
    }

    public Fluid setViscosity(int viscosity) {
        this.viscosity = viscosity;
        return this;
    }

    public int getColor() {
        return 0xFFFFFF;
    }

    public IIcon getStillIcon() {
        return stillIcon;
    }

    public IIcon getIcon() {
        return getStillIcon();
    }
}
