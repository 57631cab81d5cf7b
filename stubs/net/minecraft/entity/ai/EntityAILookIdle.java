// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Now and then looks around in a random direction for a second or two. */
public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving idleEntity;
    private double lookX;
    private double lookZ;
    private int idleTime;

    public EntityAILookIdle(EntityLiving entity) {
        this.idleEntity = entity;
        func_75248_a(3);
    }

    public boolean func_75250_a() {
        return idleEntity.func_70681_au().nextFloat() < 0.02F;
    }

    public boolean func_75253_b() {
        return idleTime >= 0;
    }

    public void func_75249_e() {
        double angle = Math.PI * 2.0D * idleEntity.func_70681_au().nextDouble();
        lookX = Math.cos(angle);
        lookZ = Math.sin(angle);
        idleTime = 20 + idleEntity.func_70681_au().nextInt(20);
    }

    public void func_75246_d() {
        idleTime--;
        idleEntity.func_70671_ap().func_75650_a(idleEntity.field_70165_t + lookX, idleEntity.field_70163_u + idleEntity.func_70047_e(), idleEntity.field_70161_v + lookZ, 10.0F, idleEntity.func_70646_bf());
    }
}
