// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.dispenser;

/** A point. */
public interface IPosition {
    double func_82615_a();

    double func_82617_b();

    double func_82616_c();
}
