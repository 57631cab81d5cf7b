// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Runs at the attack target (of a class, when one is given) and hits it when within reach, at most
 * once every 20 ticks. With longMemory it goes after a target it cannot see as well.
 */
public class EntityAIAttackOnCollide extends EntityAIBase {
    private final EntityCreature attacker;
    private final Class classTarget;
    private final double speed;
    private final boolean longMemory;
    private int attackTick;
    private int delayCounter;

    public EntityAIAttackOnCollide(EntityCreature attacker, Class targetClass, double speed, boolean longMemory) {
        this.attacker = attacker;
        this.classTarget = targetClass;
        this.speed = speed;
        this.longMemory = longMemory;
        func_75248_a(3);
    }

    public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory) {
        this(attacker, null, speed, longMemory);
    }

    private boolean matches(EntityLivingBase target) {
        return target != null && target.func_70089_S() && (classTarget == null || classTarget.isAssignableFrom(target.getClass()));
    }

    public boolean func_75250_a() {
        // Starts for any living target of the class, unlike Minecraft, which also needs the
        // navigator to find a path to it.
        return matches(attacker.func_70638_az());
    }

    public boolean func_75253_b() {
        EntityLivingBase target = attacker.func_70638_az();
        if (!matches(target)) {
            return false;
        }
        // With longMemory the task goes on with no further check here, unlike Minecraft, which
        // then requires the target to be within the home area.
        return longMemory || !attacker.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        attacker.func_70661_as().func_75497_a(attacker.func_70638_az(), speed);
        delayCounter = 0;
    }

    public void func_75251_c() {
        attacker.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        EntityLivingBase target = attacker.func_70638_az();
        if (target == null) {
            return;
        }
        attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        if ((longMemory || attacker.func_70685_l(target)) && --delayCounter <= 0) {
            delayCounter = 4 + attacker.func_70681_au().nextInt(7);
            attacker.func_70661_as().func_75497_a(target, speed);
        }
        attackTick = Math.max(attackTick - 1, 0);
        double reach = attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + target.field_70130_N;
        double dist = attacker.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v);
        if (dist <= reach && attackTick <= 0) {
            attackTick = 20;
            if (attacker.func_70694_bm() != null) {
                attacker.func_71038_i();
            }
            attacker.func_70652_k(target);
        }
    }
}
