// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

/** The overworld's provider. */
public class WorldProviderSurface extends WorldProvider {
    public String func_80007_l() {
        return "Overworld";
    }
}
