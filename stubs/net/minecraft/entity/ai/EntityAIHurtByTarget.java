// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import java.util.List;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Targets the entity that last hurt this one; with callHelp, nearby entities of its class join in. */
public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private EntityLivingBase handled;

    public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp) {
        super(owner, false);
        this.entityCallsForHelp = callHelp;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        EntityLivingBase attacker = field_75299_d.func_70643_av();
        // Minecraft compares the revenge timer, so the same attacker's next hit retriggers this.
        return attacker != handled && func_75296_a(attacker, false);
    }

    public void func_75249_e() {
        EntityLivingBase attacker = field_75299_d.func_70643_av();
        handled = attacker;
        field_75299_d.func_70624_b(attacker);
        if (entityCallsForHelp) {
            double range = func_111175_f();
            List list = field_75299_d.field_70170_p.func_72872_a(field_75299_d.getClass(), field_75299_d.field_70121_D.func_72314_b(range, 10.0D, range));
            for (Object o : list) {
                EntityCreature other = (EntityCreature) o;
                if (other != field_75299_d && other.func_70638_az() == null) {
                    other.func_70624_b(attacker);
                }
            }
        }
    }
}
