// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** A block position. */
public class ChunkCoordinates implements Comparable {
    public int field_71574_a;
    public int field_71572_b;
    public int field_71573_c;

    public ChunkCoordinates() {
    }

    public ChunkCoordinates(int x, int y, int z) {
        func_71571_b(x, y, z);
    }

    public ChunkCoordinates(ChunkCoordinates other) {
        this(other.field_71574_a, other.field_71572_b, other.field_71573_c);
    }

    /** Sets the position. */
    public void func_71571_b(int x, int y, int z) {
        this.field_71574_a = x;
        this.field_71572_b = y;
        this.field_71573_c = z;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ChunkCoordinates)) return false;
        ChunkCoordinates c = (ChunkCoordinates) o;
        return field_71574_a == c.field_71574_a && field_71572_b == c.field_71572_b && field_71573_c == c.field_71573_c;
    }

    public int hashCode() {
        // The game's class groups this hash differently: it shifts x plus z left by 8 plus y, and
        // then by 16. Its hash values therefore differ from these.
        return field_71574_a + (field_71573_c << 8) + (field_71572_b << 16);
    }

    public int compareTo(ChunkCoordinates c) {
        if (field_71572_b != c.field_71572_b) return field_71572_b - c.field_71572_b;
        if (field_71573_c != c.field_71573_c) return field_71573_c - c.field_71573_c;
        return field_71574_a - c.field_71574_a;
    }

    public int compareTo(Object o) {
        return compareTo((ChunkCoordinates) o);
    }

    public String toString() {
        return "Pos{x=" + field_71574_a + ", y=" + field_71572_b + ", z=" + field_71573_c + '}';
    }
}
