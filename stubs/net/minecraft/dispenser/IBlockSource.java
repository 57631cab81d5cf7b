// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.dispenser;

import net.minecraft.world.World;

/** A block that dispenses: its world, position (the block's centre as a point) and metadata. */
public interface IBlockSource extends IPosition {
    int func_82623_d();

    int func_82622_e();

    int func_82621_f();

    int func_82620_h();

    World func_82618_k();
}
