// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;

/** The hits a living entity has taken: each with its source, the health before it and the damage. */
public class CombatTracker {
    private final EntityLivingBase fighter;
    private final List<Object[]> combatEntries = new ArrayList<Object[]>();

    public CombatTracker(EntityLivingBase fighter) {
        this.fighter = fighter;
    }

    /** Records a hit. */
    public void func_94547_a(DamageSource source, float healthBefore, float damage) {
        combatEntries.add(new Object[] {source, Float.valueOf(healthBefore), Float.valueOf(damage), Integer.valueOf(fighter.field_70173_aa)});
    }
}
