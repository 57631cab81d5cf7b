// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import java.util.Random;

public class MathHelper {
    /**
     * Exact here; Minecraft reads sine and cosine from a lookup table, so its values differ
     * slightly.
     */
    public static float func_76126_a(float v) {
        return (float) Math.sin(v);
    }

    public static float func_76134_b(float v) {
        return (float) Math.cos(v);
    }

    public static float func_76133_a(double v) {
        return (float) Math.sqrt(v);
    }

    /** Floor of a float. */
    public static int func_76141_d(float v) {
        return (int) Math.floor(v);
    }

    /** Floor of a double. */
    public static int func_76128_c(double v) {
        return (int) Math.floor(v);
    }

    public static float func_76135_e(float v) {
        return Math.abs(v);
    }

    /** Ceiling of a float. */
    public static int func_76123_f(float v) {
        return (int) Math.ceil(v);
    }

    /** Ceiling of a double. */
    public static int func_76143_f(double v) {
        return (int) Math.ceil(v);
    }

    public static int func_76125_a(int v, int min, int max) {
        return v < min ? min : v > max ? max : v;
    }

    public static float func_76131_a(float v, float min, float max) {
        return v < min ? min : v > max ? max : v;
    }

    public static double func_151237_a(double v, double min, double max) {
        return v < min ? min : v > max ? max : v;
    }

    /** A random int from min to max, both included. */
    public static int func_76136_a(Random rand, int min, int max) {
        return min >= max ? min : rand.nextInt(max - min + 1) + min;
    }

    /** An angle in degrees brought into -180..180. */
    public static float func_76142_g(float a) {
        a %= 360.0F;
        if (a >= 180.0F) a -= 360.0F;
        if (a < -180.0F) a += 360.0F;
        return a;
    }

    /** Parses an int, or gives the default. */
    public static int func_82715_a(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Parses an int no smaller than min, or gives the default. */
    public static int func_82714_a(String s, int def, int min) {
        int v = func_82715_a(s, def);
        return v < min ? min : v;
    }

    /** Whether the string is empty or null. */
    public static boolean func_76139_a(String s) {
        return s == null || s.length() == 0;
    }

}
