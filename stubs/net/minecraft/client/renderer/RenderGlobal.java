// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer;

/** Draws the world; nothing is drawn here. */
public class RenderGlobal {
    /** Rebuilds the world's render lists. */
    public void func_147584_b() {
    }
}
