// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/**
 * Walks a creature through the doors of a nearby village (at night only when isNocturnal). The
 * worlds here keep no villages, so the task never starts.
 */
public class EntityAIMoveThroughVillage extends EntityAIBase {
    private final EntityCreature theEntity;
    private final double movementSpeed;
    private final boolean isNocturnal;

    public EntityAIMoveThroughVillage(EntityCreature creature, double speed, boolean nocturnal) {
        this.theEntity = creature;
        this.movementSpeed = speed;
        this.isNocturnal = nocturnal;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        return false;
    }
}
