// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import java.util.List;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Targets the nearest entity of a class (that the selector accepts) within the follow range. */
public class EntityAINearestAttackableTarget extends EntityAITarget {
    private final Class targetClass;
    private final int targetChance;
    private final IEntitySelector selector;
    private EntityLivingBase targetEntity;

    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight) {
        this(owner, targetClass, chance, checkSight, false, null);
    }

    /**
     * onlyNearby is ignored in this stub; in Minecraft it goes to EntityAITarget, which then keeps
     * only targets the creature can reach by a short path.
     */
    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean onlyNearby, IEntitySelector selector) {
        super(owner, checkSight);
        this.targetClass = targetClass;
        this.targetChance = chance;
        this.selector = selector;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (targetChance > 0 && field_75299_d.func_70681_au().nextInt(targetChance) != 0) {
            return false;
        }
        double range = func_111175_f();
        List list = field_75299_d.field_70170_p.func_72872_a(targetClass, field_75299_d.field_70121_D.func_72314_b(range, 4.0D, range));
        targetEntity = null;
        double best = Double.MAX_VALUE;
        for (Object o : list) {
            if (!(o instanceof EntityLivingBase) || (selector != null && !selector.func_82704_a((Entity) o))) {
                continue;
            }
            EntityLivingBase e = (EntityLivingBase) o;
            double d = field_75299_d.func_70068_e(e);
            if (d < best && func_75296_a(e, false)) {
                best = d;
                targetEntity = e;
            }
        }
        return targetEntity != null;
    }

    public void func_75249_e() {
        field_75299_d.func_70624_b(targetEntity);
    }
}
