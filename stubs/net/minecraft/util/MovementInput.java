// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** The movement a player is asked to make: strafe and forward amounts, jump and sneak. */
public class MovementInput {
    /** Strafe: positive left. */
    public float field_78902_a;
    /** Forward: positive forward. */
    public float field_78900_b;
    /** Jump held. */
    public boolean field_78901_c;
    /** Sneak held. */
    public boolean field_78899_d;

    /** Reads the input; here the values are set directly, so nothing changes. */
    public void func_78898_a() {
    }
}
