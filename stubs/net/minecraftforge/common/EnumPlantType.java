// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common;

/** Where a plant can grow. */
public enum EnumPlantType {
    Plains, Desert, Beach, Cave, Water, Nether, Crop
}
