// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

/** A tamed creature follows its owner when further than minDist, until within maxDist; past 12 blocks it jumps to the owner. */
public class EntityAIFollowOwner extends EntityAIBase {
    private final EntityTameable thePet;
    private EntityLivingBase theOwner;
    private final double speed;
    private final float minDist;
    private final float maxDist;
    private int updateTimer;

    public EntityAIFollowOwner(EntityTameable pet, double speed, float minDist, float maxDist) {
        this.thePet = pet;
        this.speed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        func_75248_a(3);
    }

    public boolean func_75250_a() {
        EntityLivingBase owner = thePet.func_70902_q();
        if (owner == null || thePet.func_70906_o() || thePet.func_70068_e(owner) < minDist * minDist) {
            return false;
        }
        theOwner = owner;
        return true;
    }

    public boolean func_75253_b() {
        return !thePet.func_70661_as().func_75500_f() && thePet.func_70068_e(theOwner) > maxDist * maxDist && !thePet.func_70906_o();
    }

    public void func_75249_e() {
        updateTimer = 0;
    }

    public void func_75251_c() {
        theOwner = null;
        thePet.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        thePet.func_70671_ap().func_75651_a(theOwner, 10.0F, thePet.func_70646_bf());
        if (thePet.func_70906_o() || --updateTimer > 0) {
            return;
        }
        updateTimer = 10;
        // Teleports straight onto the owner here, without first trying to walk, without checking
        // for a leash and without looking for open ground around the owner, unlike Minecraft.
        if (thePet.func_70068_e(theOwner) >= 144.0D) {
            thePet.func_70012_b(theOwner.field_70165_t, theOwner.field_70163_u, theOwner.field_70161_v, thePet.field_70177_z, thePet.field_70125_A);
            thePet.func_70661_as().func_75499_g();
        } else {
            thePet.func_70661_as().func_75497_a(theOwner, speed);
        }
    }
}
