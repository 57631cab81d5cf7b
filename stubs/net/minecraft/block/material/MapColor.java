// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block.material;

/** The colour a block shows on maps (0xRRGGBB). */
public class MapColor {
    public final int field_76291_p;

    public MapColor(int colour) {
        this.field_76291_p = colour;
    }
}
