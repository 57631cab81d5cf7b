package com.telronex.CrystalMod.common.items.Tools;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

/**
 * Melee damage from a tool that ignores armour.
 */
public class PiercingEntityDamage extends EntityDamageSource {

    public PiercingEntityDamage(String type, Entity entity) {
        super(type, entity);
        // This is set in the constructor, so every instance bypasses armour.
        this.func_76348_h();
    }
}
