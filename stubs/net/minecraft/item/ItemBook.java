// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

/** A book. */
public class ItemBook extends Item {
    public int func_77619_b() {
        return 1;
    }
}
