// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.model;

/** Where a named part's texture starts. */
public class TextureOffset {
    public final int field_78783_a;
    public final int field_78782_b;

    public TextureOffset(int x, int y) {
        this.field_78783_a = x;
        this.field_78782_b = y;
    }
}
