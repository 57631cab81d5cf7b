// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** The six sides with their offsets. */
public enum EnumFacing {
    /**
     * Minecraft names index 4 EAST and 5 WEST, with these offsets.
     */
    DOWN(0, 0, -1, 0), UP(1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(3, 0, 0, 1), WEST(4, -1, 0, 0), EAST(5, 1, 0, 0);

    private final int index;
    private final int x, y, z;

    EnumFacing(int index, int x, int y, int z) {
        this.index = index;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_82601_c() {
        return x;
    }

    public int func_96559_d() {
        return y;
    }

    public int func_82599_e() {
        return z;
    }

    /** The side with that index (taken modulo 6). */
    public static EnumFacing func_82600_a(int index) {
        return values()[Math.abs(index % 6)];
    }
}
