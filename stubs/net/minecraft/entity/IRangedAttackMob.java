// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

/** A mob that attacks from afar. */
public interface IRangedAttackMob {
    /** Attacks the target with the given strength (0..1). */
    void func_82196_d(EntityLivingBase target, float power);
}
