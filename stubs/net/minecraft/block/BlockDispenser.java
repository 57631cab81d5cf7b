// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistryDefaulted;
import net.minecraft.world.World;

/** A dispenser; the behaviours for items are registered in field_149943_a. */
public class BlockDispenser extends BlockContainer {
    public static final RegistryDefaulted field_149943_a = new RegistryDefaulted(new BehaviorDefaultDispenseItem());

    protected BlockDispenser() {
        // Redstone does nothing here. Vanilla dispenses on a rising signal.
        super(Material.field_151576_e);
    }

    /** The facing of dispenser metadata (bits 0-2). */
    public static EnumFacing func_149937_b(int meta) {
        return EnumFacing.func_82600_a(meta & 7);
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityDispenser();
    }
}
