// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

/** A task that picks the entity's attack target; it keeps it while the target is alive and in range. */
public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;

    public EntityAITarget(EntityCreature owner, boolean checkSight) {
        this.field_75299_d = owner;
        this.field_75297_f = checkSight;
    }

    public boolean func_75253_b() {
        EntityLivingBase target = field_75299_d.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        double range = func_111175_f();
        if (field_75299_d.func_70068_e(target) > range * range) {
            return false;
        }
        // Minecraft keeps an unseen target for 60 ticks before dropping it.
        return !field_75297_f || field_75299_d.func_70685_l(target);
    }

    /** How far the entity looks for and follows targets. */
    protected double func_111175_f() {
        IAttributeInstance range = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
        return range == null ? 16.0D : range.func_111126_e();
    }

    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
    }

    /** Whether the entity may attack this one. */
    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
        if (target == null || target == field_75299_d || !target.func_70089_S()) {
            return false;
        }
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75102_a) {
            return false;
        }
        return !field_75297_f || field_75299_d.func_70685_l(target);
    }
}
