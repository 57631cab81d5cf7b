// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Now and then walks to a random place up to 10 blocks away. */
public class EntityAIWander extends EntityAIBase {
    private final EntityCreature entity;
    private final double speed;
    private double xPosition;
    private double yPosition;
    private double zPosition;

    public EntityAIWander(EntityCreature creature, double speed) {
        this.entity = creature;
        this.speed = speed;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        // No age check here; the game skips mobs idle 100+ ticks.
        if (entity.func_70681_au().nextInt(120) != 0) {
            return false;
        }
        xPosition = entity.field_70165_t + entity.func_70681_au().nextInt(21) - 10;
        yPosition = entity.field_70163_u + entity.func_70681_au().nextInt(7) - 3;
        zPosition = entity.field_70161_v + entity.func_70681_au().nextInt(21) - 10;
        return true;
    }

    public boolean func_75253_b() {
        return !entity.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        entity.func_70661_as().func_75492_a(xPosition, yPosition, zPosition, speed);
    }
}
