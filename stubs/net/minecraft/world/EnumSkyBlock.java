// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

/** The two kinds of light. */
public enum EnumSkyBlock {
    Sky(15), Block(0);

    public final int field_77198_c;

    EnumSkyBlock(int defaultValue) {
        this.field_77198_c = defaultValue;
    }
}
