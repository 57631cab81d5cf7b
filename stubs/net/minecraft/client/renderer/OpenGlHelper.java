// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer;

/** GL helpers; nothing is drawn here. */
public class OpenGlHelper {
    /** The default texture unit and the light map's unit. */
    public static int field_77478_a = 33984;
    public static int field_77476_b = 33985;

    /** Selects a texture unit. */
    public static void func_77473_a(int unit) {
    }

    /** Sets the blend functions of colour and alpha. */
    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
    }
}
