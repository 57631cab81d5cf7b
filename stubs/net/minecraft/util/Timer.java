// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** The client's frame timer. */
public class Timer {
    /** How far the current frame is between two ticks (0 to 1). */
    public float field_74281_c;

    /**
     * The rate is not kept, and nothing here advances the partial tick.
     */
    public Timer(float ticksPerSecond) {
    }
}
