// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common;

import java.util.ArrayList;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public class ForgeHooks {
    /**
     * Whether the player can harvest the block: always when its material needs no tool, else when
     * the held tool is of the block's harvest tool class at a high enough level (without one the
     * player's own ability decides).
     */
    public static boolean canHarvestBlock(Block block, EntityPlayer player, int meta) {
        if (block.func_149688_o().func_76229_l()) {
            return true;
        }
        ItemStack held = player.field_71071_by.func_70448_g();
        String tool = block.getHarvestTool(meta);
        if (held == null || tool == null) {
            return player.func_146099_a(block);
        }
        int level = held.func_77973_b().getHarvestLevel(held, tool);
        return level < 0 ? player.func_146099_a(block) : level >= block.getHarvestLevel(meta);
    }

    /** Posts a LivingHurtEvent; gives the damage left (0 when a handler cancelled it). */
    public static float onLivingHurt(EntityLivingBase entity, DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(entity, source, amount);
        return MinecraftForge.EVENT_BUS.post(event) ? 0.0F : event.ammount;
    }

    /** Posts a LivingUpdateEvent; true when a handler cancelled it (the entity then skips its update). */
    public static boolean onLivingUpdate(EntityLivingBase entity) {
        return MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(entity));
    }

    /** Posts a LivingSetAttackTargetEvent for a newly picked target (null: none). */
    public static void onLivingSetAttackTarget(EntityLivingBase entity, EntityLivingBase target) {
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(entity, target));
    }

    /** Posts a LivingDropsEvent; true when a handler cancelled it (nothing then drops). */
    public static boolean onLivingDrops(EntityLivingBase entity, DamageSource source, ArrayList<EntityItem> drops, int lootingLevel, boolean recentlyHit) {
        return MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, source, drops, lootingLevel, recentlyHit));
    }
}
