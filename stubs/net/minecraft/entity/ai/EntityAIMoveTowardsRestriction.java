// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/**
 * Walks a creature back into its home area when it is outside. Nothing in this project gives a
 * creature a home area, so the task never starts.
 */
public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    private final EntityCreature theEntity;
    private final double movementSpeed;

    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) {
        this.theEntity = creature;
        this.movementSpeed = speed;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        return false;
    }
}
