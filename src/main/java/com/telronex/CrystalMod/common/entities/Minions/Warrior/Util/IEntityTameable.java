package com.telronex.CrystalMod.common.entities.Minions.Warrior.Util;

import net.minecraft.entity.EntityLivingBase;

/**
 * Implemented by entities that report a single owning living entity.
 */
public interface IEntityTameable
{
    /**
     * Gets the EntityLivingBase that owns this entity.
     *
     * @return the EntityLivingBase that owns this entity.
     */
    EntityLivingBase getOwner();
}
