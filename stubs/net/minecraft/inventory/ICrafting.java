// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.inventory;

/** One who watches an open container (a player): told when one of its progress bars changes. */
public interface ICrafting {
    /**
     * Only the progress bar call, unlike vanilla.
     */
    void func_71112_a(Container container, int id, int value);
}
