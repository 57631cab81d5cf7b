// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.MathHelper;

/**
 * Shoots at the attack target from up to the given range: it walks closer until it has seen the
 * target for a while within range, and fires every minInterval to maxInterval ticks (the farther
 * the target, the longer the wait; the nearer, the weaker the shot).
 */
public class EntityAIArrowAttack extends EntityAIBase {
    private final EntityLiving entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private EntityLivingBase attackTarget;
    private int rangedAttackTime = -1;
    private final double entityMoveSpeed;
    private int seeTime;
    private final int minRangedAttackTime;
    private final int maxRangedAttackTime;
    private final float attackRadius;
    private final float maxAttackDistance;

    public EntityAIArrowAttack(IRangedAttackMob host, double speed, int minInterval, int maxInterval, float range) {
        // Minecraft only requires an EntityLivingBase and then casts, so a non-EntityLiving fails
        // with a ClassCastException there.
        if (!(host instanceof EntityLiving)) {
            throw new IllegalArgumentException("a ranged attacker must be an EntityLiving");
        }
        this.rangedAttackEntityHost = host;
        this.entityHost = (EntityLiving) host;
        this.entityMoveSpeed = speed;
        this.minRangedAttackTime = minInterval;
        this.maxRangedAttackTime = maxInterval;
        this.attackRadius = range;
        this.maxAttackDistance = range * range;
        func_75248_a(3);
    }

    public boolean func_75250_a() {
        EntityLivingBase target = entityHost.func_70638_az();
        // Minecraft checks only for null here, not for a live target.
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        this.attackTarget = target;
        return true;
    }

    public boolean func_75253_b() {
        return func_75250_a() || !entityHost.func_70661_as().func_75500_f();
    }

    public void func_75251_c() {
        this.attackTarget = null;
        this.seeTime = 0;
        this.rangedAttackTime = -1;
    }

    public void func_75246_d() {
        if (attackTarget == null) {
            return;
        }
        double dist = entityHost.func_70092_e(attackTarget.field_70165_t, attackTarget.field_70121_D.field_72338_b, attackTarget.field_70161_v);
        boolean sees = entityHost.func_70685_l(attackTarget);
        seeTime = sees ? seeTime + 1 : 0;
        if (dist <= maxAttackDistance && seeTime >= 20) {
            entityHost.func_70661_as().func_75499_g();
        } else {
            entityHost.func_70661_as().func_75497_a(attackTarget, entityMoveSpeed);
        }
        entityHost.func_70671_ap().func_75651_a(attackTarget, 30.0F, 30.0F);
        float ratio = MathHelper.func_76133_a(dist) / attackRadius;
        if (--rangedAttackTime == 0) {
            if (dist > maxAttackDistance || !sees) {
                return;
            }
            rangedAttackEntityHost.func_82196_d(attackTarget, MathHelper.func_76131_a(ratio, 0.1F, 1.0F));
            rangedAttackTime = MathHelper.func_76141_d(ratio * (maxRangedAttackTime - minRangedAttackTime) + minRangedAttackTime);
        } else if (rangedAttackTime < 0) {
            rangedAttackTime = MathHelper.func_76141_d(ratio * (maxRangedAttackTime - minRangedAttackTime) + minRangedAttackTime);
        }
    }
}
