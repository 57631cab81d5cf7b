// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed creature targets whatever its owner last attacked. */
public class EntityAIOwnerHurtTarget extends EntityAITarget {
    private final EntityTameable theEntityTameable;
    private EntityLivingBase handled;

    public EntityAIOwnerHurtTarget(EntityTameable tameable) {
        super(tameable, false);
        this.theEntityTameable = tameable;
        func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (!theEntityTameable.func_70909_n()) {
            return false;
        }
        EntityLivingBase owner = theEntityTameable.func_70902_q();
        if (owner == null) {
            return false;
        }
        EntityLivingBase target = owner.func_110144_aD();
        // Minecraft compares the owner's last-attack time and lets the pet veto.
        return target != handled && target != theEntityTameable && func_75296_a(target, false);
    }

    public void func_75249_e() {
        EntityLivingBase target = theEntityTameable.func_70902_q().func_110144_aD();
        handled = target;
        field_75299_d.func_70624_b(target);
    }
}
