// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.player;

/** What a player may do: invulnerable, flying, may fly, creative. */
public class PlayerCapabilities {
    /**
     * These fields mirror the library's capability flags; this stub adds no behaviour of its own.
     */
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75101_c;
    public boolean field_75098_d;
    public boolean field_75099_e = true;
    private float flySpeed = 0.05F;

    /** Sets the flying speed. */
    public void func_75092_a(float speed) {
        this.flySpeed = speed;
    }
}
