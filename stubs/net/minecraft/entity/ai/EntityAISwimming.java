// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Keeps the entity afloat in water. */
public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving theEntity;

    public EntityAISwimming(EntityLiving entity) {
        this.theEntity = entity;
        func_75248_a(4);
    }

    public boolean func_75250_a() {
        // Minecraft also counts lava.
        return theEntity.func_70090_H();
    }

    public void func_75246_d() {
        if (theEntity.func_70681_au().nextFloat() < 0.8F) {
            theEntity.field_70181_x += 0.04D;
        }
    }
}
