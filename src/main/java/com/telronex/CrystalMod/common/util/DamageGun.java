/*
 * Indirect entity damage source whose death message is a translation keyed by the damage type,
 * naming the victim and, when present, the entity passed as the third constructor argument.
 */
package com.telronex.CrystalMod.common.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.IChatComponent;

public class DamageGun extends EntityDamageSourceIndirect
{
    private Entity indirectEntity;

    public DamageGun(String par1Str, Entity par2Entity, Entity par3Entity)
    {
        super(par1Str, par2Entity, par3Entity);
        this.indirectEntity = par3Entity;
    }

    public IChatComponent func_151519_b(EntityLivingBase living)
    {
        EntityPlayer player = (EntityPlayer) living;
        // Falls back to the name of field_76386_o when no indirect entity was given.
        IChatComponent sourceName = this.indirectEntity == null ? this.field_76386_o.func_145748_c_() : this.indirectEntity.func_145748_c_();
        // If field_76373_n is "gun", the key is "death.attack.gun".
        String deathKey = "death.attack." + this.field_76373_n;
        String message = "Was Shot by";
        // The translation key is built from the damage type, with the victim's and the
        // source's display names as arguments.
        return new ChatComponentTranslation(deathKey, new Object[] {living.func_145748_c_(), sourceName});
    }
}
