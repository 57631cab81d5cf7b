package com.telronex.CrystalMod.common.items.Tools;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Base of the built tools. Their stats live in the stack's "ToolData" tag, which ToolBuilder
 * writes and ToolHelper reads; the item itself only gives the multipliers.
 */
public abstract class CMToolCore extends Item {

    /** Attack added on top of the head material's attack when the tool is built. */
    public final int baseDamage;

    public CMToolCore(int baseDamage) {
        super();
        this.baseDamage = baseDamage;
        this.func_77625_d(1);
        this.func_77656_e(100);
    }

    /**
     * This returns 1.0, which leaves damage unchanged unless a subclass overrides it.
     */
    public float getDamageModifier() {
        return 1.0F;
    }

    public boolean pierceArmor() {
        return false;
    }

    public float chargeAttack() {
        return 1.0F;
    }

    public void onEntityDamaged(World world, EntityLivingBase player, Entity entity) {
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
        // Every update call is handed to ToolHelper, which reads the stack's "ToolData".
        ToolHelper.onToolUpdate(stack, world, entity);
    }

    /**
     * The hit is handled entirely by ToolHelper, so the vanilla attack is skipped.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        ToolHelper.onLeftClickEntity(stack, player, entity, this);
        return true;
    }
}
