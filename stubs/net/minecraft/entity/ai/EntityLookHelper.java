// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

/** Turns a living entity's head toward a point. */
public class EntityLookHelper {
    private final EntityLiving entity;

    public EntityLookHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void func_75651_a(Entity target, float yawSpeed, float pitchSpeed) {
        double eyeY = target instanceof EntityLivingBase ? target.field_70163_u + target.func_70047_e() : (target.field_70121_D.field_72338_b + target.field_70121_D.field_72337_e) / 2.0D;
        func_75650_a(target.field_70165_t, eyeY, target.field_70161_v, yawSpeed, pitchSpeed);
    }

    /**
     * Turns the head at once, ignoring both speeds; Minecraft stores the point and turns by at
     * most them per tick.
     */
    public void func_75650_a(double x, double y, double z, float yawSpeed, float pitchSpeed) {
        double dx = x - entity.field_70165_t, dy = y - (entity.field_70163_u + entity.func_70047_e()), dz = z - entity.field_70161_v;
        double h = Math.sqrt(dx * dx + dz * dz);
        entity.field_70759_as = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        entity.field_70125_A = (float) -(Math.atan2(dy, h) * 180.0D / Math.PI);
    }
}
