// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer;

/** Sets up the camera and draws the frame; nothing is drawn here. */
public class EntityRenderer {
    /** Sets up drawing of the 2D overlay. */
    public void func_78478_c() {
    }
}
