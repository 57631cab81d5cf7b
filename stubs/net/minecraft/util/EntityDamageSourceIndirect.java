// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage dealt by one entity (a projectile) on behalf of another. */
public class EntityDamageSourceIndirect extends EntityDamageSource {
    private Entity indirect;

    public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) {
        super(type, direct);
        this.indirect = indirect;
    }

    public Entity func_76364_f() {
        return field_76386_o;
    }

    /**
     * Death messages name the projectile here; Minecraft names the thrower.
     */
    public Entity func_76346_g() {
        return indirect;
    }
}
