// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** A texture region; nothing is drawn here. */
public interface IIcon {
    int func_94211_a();

    int func_94216_b();

    float func_94209_e();

    float func_94212_f();

    float func_94206_g();

    float func_94210_h();

    /** The u coordinate at a point given in sixteenths across the icon. */
    default float func_94214_a(double u) {
        return func_94209_e() + (func_94212_f() - func_94209_e()) * (float) u / 16.0F;
    }

    /** The v coordinate at a point given in sixteenths down the icon. */
    default float func_94207_b(double v) {
        return func_94206_g() + (func_94210_h() - func_94206_g()) * (float) v / 16.0F;
    }
}
