// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

/** What using an item over time looks like. */
public enum EnumAction {
    none, eat, drink, block, bow
}
