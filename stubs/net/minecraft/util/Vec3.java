// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** A point or direction in space. */
public class Vec3 {
    public double field_72450_a;
    public double field_72448_b;
    public double field_72449_c;

    protected Vec3(double x, double y, double z) {
        set(x, y, z);
    }

    private void set(double x, double y, double z) {
        this.field_72450_a = x == -0.0D ? 0.0D : x;
        this.field_72448_b = y == -0.0D ? 0.0D : y;
        this.field_72449_c = z == -0.0D ? 0.0D : z;
    }

    /** A new vector. */
    public static Vec3 func_72443_a(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    /** This vector scaled to length 1 (zero stays zero). */
    public Vec3 func_72432_b() {
        double len = func_72433_c();
        return len < 1.0E-4D ? func_72443_a(0, 0, 0) : func_72443_a(field_72450_a / len, field_72448_b / len, field_72449_c / len);
    }

    /** Cross product. */
    public Vec3 func_72431_c(Vec3 o) {
        return func_72443_a(field_72448_b * o.field_72449_c - field_72449_c * o.field_72448_b,
                field_72449_c * o.field_72450_a - field_72450_a * o.field_72449_c,
                field_72450_a * o.field_72448_b - field_72448_b * o.field_72450_a);
    }

    /** This vector plus the offsets. */
    public Vec3 func_72441_c(double x, double y, double z) {
        return func_72443_a(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    /** Distance to another point. */
    public double func_72438_d(Vec3 o) {
        return Math.sqrt(func_72436_e(o));
    }

    /** Squared distance to another point. */
    public double func_72436_e(Vec3 o) {
        double dx = o.field_72450_a - field_72450_a, dy = o.field_72448_b - field_72448_b, dz = o.field_72449_c - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Length. */
    public double func_72433_c() {
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
