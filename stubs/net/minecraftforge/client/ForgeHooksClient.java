// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.client;

public class ForgeHooksClient {
    static int renderPass = -1;

    /** Sets the world render pass being drawn. */
    public static void setRenderPass(int pass) {
        renderPass = pass;
    }
}
