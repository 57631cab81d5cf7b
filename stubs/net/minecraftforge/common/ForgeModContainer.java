// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common;

/** Forge's own settings. */
public class ForgeModContainer {
    /** Whether entities that throw while ticking are removed instead of crashing the game. */
    public static boolean removeErroringEntities = false;
}
