package com.telronex.CrystalMod.common.items.Tools;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * The active modifier that gives the item modifiers their effect: "Piston" adds knockback,
 * "Poison" poisons the target, "Ender" sends it to a random nearby spot and "Cake" feeds the
 * attacker.
 */
public class ToolModHandler extends ToolUpgrade {

    @Override
    public float knockback(float modKnockback, float knockback, CMToolCore tool, NBTTagCompound tags, NBTTagCompound toolTags, ItemStack stack, EntityLivingBase player, Entity entity) {
        // Each piston adds a third of a knockback level.
        return modKnockback + toolTags.func_74762_e("Piston") / 3.0F;
    }

    @Override
    public void postDamage(Entity player, Entity target, NBTTagCompound toolTags, CMToolCore tool, ItemStack stack, boolean ignoreRange) {
        if (target instanceof EntityLivingBase && toolTags.func_74762_e("Poison") > 0) {
            // One second of poison per spider eye counted.
            ((EntityLivingBase) target).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, toolTags.func_74762_e("Poison") * 20, 0));
        }
        // A dead target is not moved.
        if (toolTags.func_74762_e("Ender") > 0 && target.func_70089_S()) {
            ToolHelper.teleportRandomly(target);
        }
        if (player instanceof EntityPlayer && toolTags.func_74762_e("Cake") > 0) {
            ((EntityPlayer) player).func_71024_bL().func_75122_a(toolTags.func_74762_e("Cake"), 0.1F);
        }
    }
}
