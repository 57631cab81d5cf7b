/*
 * Reports a direction as a render byte and a ForgeDirection, with two deprecated setters taking an
 * int or hit coordinates plus placer.
 */
package com.telronex.CrystalMod.common.util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.util.ForgeDirection;

public interface IFacingLogic
{
    byte getRenderDirection();

    ForgeDirection getForgeDirection();

    @Deprecated
    void setDirection(int direction);

    @Deprecated
    void setDirection(float hitX, float hitY, EntityLivingBase placer);
}
