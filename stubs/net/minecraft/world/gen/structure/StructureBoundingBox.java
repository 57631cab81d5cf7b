// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.structure;

/** A box of blocks, both corners included. */
public class StructureBoundingBox {
    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    /** The top y. */
    public int field_78894_e;
    public int maxZ;

    public StructureBoundingBox() {
    }

    /**
     * Corners are sorted here; the game's constructor stores the six values as given.
     */
    public StructureBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.field_78894_e = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public StructureBoundingBox(StructureBoundingBox other) {
        this(other.minX, other.minY, other.minZ, other.maxX, other.field_78894_e, other.maxZ);
    }

    /** A box that holds nothing yet (grows with expandTo). */
    public static StructureBoundingBox getNewBoundingBox() {
        StructureBoundingBox box = new StructureBoundingBox();
        box.minX = box.minY = box.minZ = Integer.MAX_VALUE;
        box.maxX = box.field_78894_e = box.maxZ = Integer.MIN_VALUE;
        return box;
    }

    /**
     * The box of a piece of size sx, sy, sz placed at x, y, z and facing the given way
     * (0: toward +z, 1: toward -x, 2: toward -z, 3: toward +x); the offsets move it from that point
     * (ox sideways, oy up, oz forward).
     */
    public static StructureBoundingBox func_78889_a(int x, int y, int z, int ox, int oy, int oz, int sx, int sy, int sz, int facing) {
        int y1 = y + oy;
        int y2 = y + oy + sy - 1;
        switch (facing & 3) {
            case 1:
                return new StructureBoundingBox(x - oz - sz + 1, y1, z + ox, x - oz, y2, z + ox + sx - 1);
            case 2:
                return new StructureBoundingBox(x + ox, y1, z - oz - sz + 1, x + ox + sx - 1, y2, z - oz);
            case 3:
                return new StructureBoundingBox(x + oz, y1, z + ox, x + oz + sz - 1, y2, z + ox + sx - 1);
            default:
                return new StructureBoundingBox(x + ox, y1, z + oz, x + ox + sx - 1, y2, z + oz + sz - 1);
        }
    }

    /** Whether the point is inside the box. */
    public boolean func_78890_b(int x, int y, int z) {
        return x >= minX && x <= maxX && y >= minY && y <= field_78894_e && z >= minZ && z <= maxZ;
    }

    /** Moves the box. */
    public void func_78886_a(int dx, int dy, int dz) {
        minX += dx;
        minY += dy;
        minZ += dz;
        maxX += dx;
        field_78894_e += dy;
        maxZ += dz;
    }

    /** Whether the boxes share a block. */
    public boolean intersectsWith(StructureBoundingBox other) {
        return other.maxX >= minX && other.minX <= maxX && other.field_78894_e >= minY && other.minY <= field_78894_e
                && other.maxZ >= minZ && other.minZ <= maxZ;
    }

    /** Whether the box reaches into the x, z area (y ignored). */
    public boolean intersectsWith(int x1, int z1, int x2, int z2) {
        return maxX >= x1 && minX <= x2 && maxZ >= z1 && minZ <= z2;
    }

    /** Grows the box to hold another. */
    public void expandTo(StructureBoundingBox other) {
        minX = Math.min(minX, other.minX);
        minY = Math.min(minY, other.minY);
        minZ = Math.min(minZ, other.minZ);
        maxX = Math.max(maxX, other.maxX);
        field_78894_e = Math.max(field_78894_e, other.field_78894_e);
        maxZ = Math.max(maxZ, other.maxZ);
    }

    public int getXSize() {
        return maxX - minX + 1;
    }

    public int getYSize() {
        return field_78894_e - minY + 1;
    }

    public int[] toArray() {
        return new int[] {minX, minY, minZ, maxX, field_78894_e, maxZ};
    }

    public String toString() {
        return "(" + minX + ", " + minY + ", " + minZ + "; " + maxX + ", " + field_78894_e + ", " + maxZ + ")";
    }
}
