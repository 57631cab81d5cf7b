// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** A box given by its two corners. */
public class AxisAlignedBB {
    public double field_72340_a;
    public double field_72338_b;
    public double field_72339_c;
    public double field_72336_d;
    public double field_72337_e;
    public double field_72334_f;

    protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        func_72324_b(x1, y1, z1, x2, y2, z2);
    }

    /** A new box. */
    public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    /** Sets the corners; returns this. */
    public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_72340_a = x1;
        this.field_72338_b = y1;
        this.field_72339_c = z1;
        this.field_72336_d = x2;
        this.field_72337_e = y2;
        this.field_72334_f = z2;
        return this;
    }

    /** A new box stretched by the amounts toward their signs. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double x1 = field_72340_a, y1 = field_72338_b, z1 = field_72339_c, x2 = field_72336_d, y2 = field_72337_e, z2 = field_72334_f;
        if (x < 0) x1 += x; else x2 += x;
        if (y < 0) y1 += y; else y2 += y;
        if (z < 0) z1 += z; else z2 += z;
        return func_72330_a(x1, y1, z1, x2, y2, z2);
    }

    /** A new box grown by the amounts on every side. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return func_72330_a(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** A new box shrunk by the amounts on every side. */
    public AxisAlignedBB func_72331_e(double x, double y, double z) {
        return func_72314_b(-x, -y, -z);
    }

    /** Moves this box; returns this. */
    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return func_72324_b(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** A moved copy. */
    public AxisAlignedBB func_72325_c(double x, double y, double z) {
        return func_72332_a().func_72317_d(x, y, z);
    }

    /** A copy. */
    public AxisAlignedBB func_72329_c() {
        return func_72330_a(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }

    public AxisAlignedBB func_72332_a() {
        return func_72329_c();
    }

    /** Whether the boxes overlap. */
    public boolean func_72326_a(AxisAlignedBB o) {
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b
                && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    /** Whether the point lies inside. */
    public boolean func_72318_a(Vec3 v) {
        return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b
                && v.field_72448_b < field_72337_e && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
    }

    /** Where the segment from a to b first enters the box, or null. */
    public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b) {
        double tMin = 0.0D, tMax = 1.0D;
        int side = -1;
        double[] from = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] d = {b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c};
        double[] lo = {field_72340_a, field_72338_b, field_72339_c};
        double[] hi = {field_72336_d, field_72337_e, field_72334_f};
        int[][] sides = {{4, 5}, {0, 1}, {2, 3}};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9D) {
                if (from[i] < lo[i] || from[i] > hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - from[i]) / d[i], t2 = (hi[i] - from[i]) / d[i];
            int s1 = sides[i][0], s2 = sides[i][1];
            if (t1 > t2) {
                double t = t1; t1 = t2; t2 = t;
                int s = s1; s1 = s2; s2 = s;
            }
            if (t1 > tMin) {
                tMin = t1;
                side = s1;
            }
            if (t2 < tMax) tMax = t2;
            if (tMin > tMax) return null;
        }
        // A segment that starts inside the box gives null here; the game instead reports where it
        // leaves the box.
        if (side < 0) return null;
        return new MovingObjectPosition(0, 0, 0, side, Vec3.func_72443_a(from[0] + d[0] * tMin, from[1] + d[1] * tMin, from[2] + d[2] * tMin));
    }

    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
