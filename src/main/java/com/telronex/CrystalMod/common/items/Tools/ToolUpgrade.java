/*
 * Gives an active modifier a set of hooks: an update call, a critical-hit vote, two damage stages,
 * knockback and an after-damage call. Each value hook takes the running value as its first
 * argument and, by default, returns it unchanged. An override therefore only adds its own change
 * to what earlier modifiers produced.
 */
package com.telronex.CrystalMod.common.items.Tools;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * An active modifier. ToolHelper calls every registered one at fixed points; each hook leaves the
 * running value unchanged unless a subclass overrides it.
 */
public abstract class ToolUpgrade {

    public void onUpdate(ItemStack stack, World world, Entity entity) {
    }

    public boolean doesCriticalHit(CMToolCore tool, NBTTagCompound tags, NBTTagCompound toolTags, ItemStack stack, EntityLivingBase player, Entity entity) {
        // The default is false, so a critical hit needs at least one subclass that returns true.
        return false;
    }

    /**
     * Returns the first argument, earlyModDamage, untouched; damage is only passed along beside
     * it. An override that adds 2 would turn a running 5 into 7.
     */
    public int baseAttackDamage(int earlyModDamage, int damage, CMToolCore tool, NBTTagCompound tags, NBTTagCompound toolTags, ItemStack stack, EntityLivingBase player, Entity entity) {
        return earlyModDamage;
    }

    public int attackDamage(int modDamage, int damage, CMToolCore tool, NBTTagCompound tags, NBTTagCompound toolTags, ItemStack stack, EntityLivingBase player, Entity entity) {
        return modDamage;
    }

    public float knockback(float modKnockback, float knockback, CMToolCore tool, NBTTagCompound tags, NBTTagCompound toolTags, ItemStack stack, EntityLivingBase player, Entity entity) {
        return modKnockback;
    }

    public void postDamage(Entity player, Entity target, NBTTagCompound toolTags, CMToolCore tool, ItemStack stack, boolean ignoreRange) {
    }
}
