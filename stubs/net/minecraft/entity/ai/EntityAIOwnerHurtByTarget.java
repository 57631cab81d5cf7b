// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed creature targets whatever hurt its owner. */
public class EntityAIOwnerHurtByTarget extends EntityAITarget {
    private final EntityTameable theDefendingTameable;
    private EntityLivingBase handled;

    public EntityAIOwnerHurtByTarget(EntityTameable tameable) {
        super(tameable, false);
        this.theDefendingTameable = tameable;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (!theDefendingTameable.func_70909_n()) {
            return false;
        }
        EntityLivingBase owner = theDefendingTameable.func_70902_q();
        if (owner == null) {
            return false;
        }
        EntityLivingBase attacker = owner.func_70643_av();
        // Minecraft compares the owner's revenge timer and lets the pet veto.
        return attacker != handled && func_75296_a(attacker, false);
    }

    public void func_75249_e() {
        EntityLivingBase attacker = theDefendingTameable.func_70902_q().func_70643_av();
        handled = attacker;
        field_75299_d.func_70624_b(attacker);
    }
}
