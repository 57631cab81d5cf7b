/*
 * Static helpers for custom tools whose state lives in a "ToolData" compound tag on the item
 * stack. At start-up, init registers five tool materials and then the tool recipe and modifiers. A
 * melee hit flows through onLeftClickEntity: calcDamage and calcKnockback total the numbers, the
 * entity is struck, and on success damageTool, the kill drain, knockback, wolf alerts and
 * processFiery follow. Most steps give every entry in CMToolRegistry.activeModifiers a turn to
 * change the outcome, so registration order affects results. The Random and modLapis fields are
 * static and shared by all callers.
 */
package com.telronex.CrystalMod.common.items.Tools;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.Tools.modifyers.tools.ModAttack;
import com.telronex.CrystalMod.common.items.Tools.modifyers.tools.ModCake;
import com.telronex.CrystalMod.common.items.Tools.modifyers.tools.ModEnder;
import com.telronex.CrystalMod.common.items.Tools.modifyers.tools.ModFlame;
import com.telronex.CrystalMod.common.items.Tools.modifyers.tools.ModInteger;
import com.telronex.CrystalMod.common.items.Tools.modifyers.tools.ModLapis;
import com.telronex.CrystalMod.common.items.Tools.modifyers.tools.ModPiston;
import com.telronex.CrystalMod.common.items.Tools.modifyers.tools.ModPoison;
import com.telronex.CrystalMod.common.items.Tools.modifyers.tools.ModRedstone;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.Lang;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.stats.AchievementList;
import net.minecraft.stats.StatList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ToolHelper {

    /**
     * Materials are registered before addRecipesForToolBuilder runs, so the registry has entries 0
     * to 4 before any modifier or recipe is added.
     */
    public static void init() {

        registerMaterials();
        addRecipesForToolBuilder();

    }

    /**
     * Runs for every stack it is given, but does work only for a stack that is non-null, carries a
     * tag and holds a CMToolCore item. Each of these, in registry order, then receives onUpdate
     * with the same stack, world and entity.
     */
    public static void onToolUpdate(ItemStack stack, World world, Entity entity)
    {
        if ((stack == null) || (!stack.func_77942_o()) || (!(stack.func_77973_b() instanceof CMToolCore)))
        {
          return;
        }
        NBTTagCompound tags = stack.func_77978_p();
        NBTTagCompound toolTags = stack.func_77978_p().func_74775_l("ToolData");
        CMToolCore tool = (CMToolCore)stack.func_77973_b();

        for (ToolUpgrade upgrade : CMToolRegistry.activeModifiers) {
          upgrade.onUpdate(stack, world, entity);
        }
      }
    
    /**
     * Maps 1 to 10 onto Roman numerals, so 4 gives "IV". Zero, negatives and anything above 10
     * fall to the default branch and return an empty string.
     */
    public static String getRomanString(int reinforced)
    {
      String ret = "";
      switch (reinforced)
      {
      default: 
        ret = ret + ""; break;
      case 1: 
        ret = ret + "I"; break;
      case 2: 
        ret = ret + "II"; break;
      case 3: 
        ret = ret + "III"; break;
      case 4: 
        ret = ret + "IV"; break;
      case 5: 
        ret = ret + "V"; break;
      case 6: 
        ret = ret + "VI"; break;
      case 7: 
        ret = ret + "VII"; break;
      case 8: 
        ret = ret + "VIII"; break;
      case 9: 
        ret = ret + "IX"; break;
      case 10: 
        ret = ret + "X";
      }
      return ret;
    }

    /**
     * A single generator shared by every static call here; it supplies the critical bonus and the
     * kill drain roll.
     */
    public static Random random = new Random();
    /**
     * Set once in addRecipesForToolBuilder when the lapis modifier is registered, and null before
     * that.
     */
    public static ModLapis modLapis;

    /**
     * These ids match the first argument of each addToolMaterial call and of each
     * addDefaultToolPartMaterial call in registerMaterials.
     */
    public static final class MaterialID
    {
      public static final int Wood = 0;
      public static final int Stone = 1;
      public static final int Iron = 2;
      public static final int Diamond = 3;
      public static final int Gold = 4;
    }

    /**
     * Reads the stack's root tag and passes it to the five-argument overload. The ToolData values
     * are stored on that root tag.
     */
    public static void damageTool(ItemStack stack, int dam, EntityLivingBase entity, boolean ignoreCharge)
    {
      NBTTagCompound tags = stack.func_77978_p();
      damageTool(stack, dam, tags, entity, ignoreCharge);
    }

    /**
     * Adds dam to the stored "Damage" and compares the sum with "TotalDurability". For example,
     * with Damage 98, dam 3 and TotalDurability 100, the sum 101 breaks the tool and Damage stays
     * at 98. With dam 2, the sum is exactly 100 and is stored.
     */
    public static void damageTool(ItemStack stack, int dam, NBTTagCompound tags, EntityLivingBase entity, boolean ignoreCharge)
    {
      // When the attacker is a player whose capability flag is set, the tool takes no damage.
      if (((entity instanceof EntityPlayer)) && (((EntityPlayer)entity).field_71075_bZ.field_75098_d)) { return;
      }
      // A stack without a tag cannot be damaged, so the method returns early and never reaches the
      // ToolData reads.
      if (tags == null) { return;
      }
      {
        boolean damagedTool = false;
        if (damagedTool) { return;
        }
        int damage = tags.func_74775_l("ToolData").func_74762_e("Damage");

        int damageTrue = damage + dam;

        int maxDamage = tags.func_74775_l("ToolData").func_74762_e("TotalDurability");

        if (damageTrue <= 0)
        {
          tags.func_74775_l("ToolData").func_74768_a("Damage", 0);
          tags.func_74775_l("ToolData").func_74757_a("Broken", true);
        }
        else if (damageTrue > maxDamage)
        {
          // Breaking only marks the tool; it does not write the new Damage, so the stored value
          // stays below the limit.
          breakTool(stack, tags, entity);
        }
        else
        {
          tags.func_74775_l("ToolData").func_74768_a("Damage", damage + dam);
          int toolDamage = damage * 100 / maxDamage + 1;

          stack.func_77960_j();
        }
      }
    }

    /**
     * Sets "Broken" even when entity is null. The "random.break" sound is played at the entity's
     * position only when an entity is given.
     */
    public static void breakTool(ItemStack stack, NBTTagCompound tags, Entity entity)
    {
      tags.func_74775_l("ToolData").func_74757_a("Broken", true);
      if (entity == null) return;
      entity.field_70170_p.func_72980_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "random.break", 1.0F, 1.0F, 
        true);
    }

    /**
     * Resets both Broken and Damage. Any later damageTool call then starts counting from zero.
     */
    public static void repairTool(ItemStack stack, NBTTagCompound tags)
    {
      tags.func_74775_l("ToolData").func_74757_a("Broken", false);
      tags.func_74775_l("ToolData").func_74768_a("Damage", 0);
    }
    
    /**
     * Uses no extra base damage and keeps range checks on. The result is true only when the entity
     * was actually hurt.
     */
    public static boolean onLeftClickEntity(ItemStack stack, EntityLivingBase player, Entity entity, CMToolCore tool)
    {
      return onLeftClickEntity(stack, player, entity, tool, 0, false);
    }

    /**
     * Performs one melee hit. It exits with false unless the entity passes its first check, the
     * stack has a tag and the entity is not the attacker under the second check. It computes
     * damage and knockback, strikes, then applies follow-up effects only if the strike landed.
     */
    public static boolean onLeftClickEntity(ItemStack stack, EntityLivingBase player, Entity entity, CMToolCore tool, int baseDamage, boolean ignoreRange)
    {
      if ((entity.func_70075_an()) && (stack.func_77942_o()))
      {
        if (!entity.func_85031_j(player))
        {
          boolean causedDamage = false;
          NBTTagCompound tags = stack.func_77978_p();
          NBTTagCompound toolTags = stack.func_77978_p().func_74775_l("ToolData");

          boolean broken = toolTags.func_74767_n("Broken");
          int durability = tags.func_74775_l("ToolData").func_74762_e("Damage");
          float stonebound = tags.func_74775_l("ToolData").func_74760_g("Shoddy");
          float stoneboundDamage = (float)Math.log(durability / 72.0F + 1.0F) * -2.0F * stonebound;

          // Damage and knockback are computed before any hit is dealt, so modifiers see the
          // target's state from before the blow.
          int damage = calcDamage(player, entity, stack, tool, toolTags, baseDamage);

          float knockback = calcKnockback(player, entity, stack, tool, toolTags, baseDamage);
          float enchantDamage = 0.0F;

          if ((entity instanceof EntityLivingBase)) {
            enchantDamage = EnchantmentHelper.func_77512_a(player, (EntityLivingBase)entity);
          }
          // A hit is attempted when either the tool damage or the enchantment bonus is positive.
          // For example, tool damage 0 with enchantment 2.5 still strikes.
          if ((damage > 0) || (enchantDamage > 0.0F))
          {
            Boolean isPlayer = Boolean.valueOf(player instanceof EntityPlayer);
            
            boolean critical = (player.field_70143_R > 0.0F) && (!player.field_70122_E) && (!player.func_70617_f_()) && (!player.func_70090_H()) && (!player.func_70644_a(Potion.field_76440_q)) && (player.field_70154_o == null) && ((entity instanceof EntityLivingBase));
            // A modifier can force a critical hit but cannot cancel one that the attacker-state
            // test already granted.
            for (ToolUpgrade mod : CMToolRegistry.activeModifiers) {
              if (mod.doesCriticalHit(tool, tags, toolTags, stack, player, entity)) {
                critical = true;
              }
            }
            if (critical)
            {
              // The critical bonus is a random whole number below damage/2 + 2. With damage 6 the
              // bound is 5, so 0 to 4 is added.
              int randCrit = damage / 2 + 2;
              damage += random.nextInt(randCrit);
            }
            // The enchantment bonus is added after the critical roll, so it is never part of the
            // random bound, and the sum is truncated. For example, 7 + 2.5 gives 9.
            damage = (int)(damage + enchantDamage);

            if (tool.getDamageModifier() != 1.0F) {
              damage = (int)(damage * tool.getDamageModifier());
            }

            // A broken tool ignores every bonus above and hits for baseDamage, or for 1 when no
            // base damage was passed.
            if (broken)
            {
              if (baseDamage > 0) {
                damage = baseDamage;
              } else {
                damage = 1;
              }
            }
            // Captured before the strike so the drain check below can tell that this hit is what
            // took the target to zero.
            boolean isAlive = entity.func_70089_S();

            // Broken tools never use the piercing damage source. Piercing sources are labelled
            // "player" or "mob" according to the attacker type.
            if ((tool.pierceArmor()) && (!broken))
            {
              if ((player instanceof EntityPlayer))
              {
                causedDamage = entity.func_70097_a(causePlayerPiercingDamage((EntityPlayer)player), damage);
              }
              else {
                causedDamage = entity.func_70097_a(causePiercingDamage(player), damage);
              }
            }
            else
            {
              if (isPlayer.booleanValue())
                causedDamage = entity.func_70097_a(DamageSource.func_76365_a((EntityPlayer)player), damage);
              else {
                causedDamage = entity.func_70097_a(DamageSource.func_76358_a(player), damage);
              }
            }

            if (causedDamage) {
              // Each successful hit costs one point of durability, and it is charged before any
              // other follow-up effect.
              damageTool(stack, 1, tags, player, false);
              tool.onEntityDamaged(player.field_70170_p, player, entity);
              if (((entity instanceof IMob)) && ((entity instanceof EntityLivingBase)) && (((EntityLivingBase)entity).func_110143_aJ() <= 0.0F) && (isAlive))
              {
                // The drain bound is twice the "Skull" tag. With Skull 2 the bound is 4, so a
                // random 0 to 4 is passed to the attacker, and nothing happens when the tag is
                // absent.
                int drain = toolTags.func_74762_e("Skull") * 2;
                if (drain > 0) {
                  player.func_70691_i(random.nextInt(drain + 1));
                }
              }

              if (knockback > 0.0F)
              {
                // The angle is converted from degrees to radians. Half the knockback is split
                // across the two horizontal axes by that angle, with a fixed 0.1 vertical push.
                // The attacker's own two motion fields are then cut to 60 percent.
                float angle = player.field_70177_z;
                entity.func_70024_g(
                  -MathHelper.func_76126_a(angle * 3.1415927F / 180.0F) * knockback * 0.5F, 
                  0.1D, 
                  MathHelper.func_76134_b(angle * 3.1415927F / 180.0F) * knockback * 0.5F);
                player.field_70159_w *= 0.6D;
                player.field_70179_y *= 0.6D;
                player.func_70031_b(false);
              }

              if ((player instanceof EntityPlayer)) {
                if (critical) {
                  ((EntityPlayer)player).func_71009_b(entity);
                }
                if (enchantDamage > 0.0F) {
                  ((EntityPlayer)player).func_71047_c(entity);
                }
                // A final damage of 18 or more, counted after modifiers and the broken override,
                // grants the AchievementList entry to a player attacker.
                if (damage >= 18) {
                  ((EntityPlayer)player).func_71029_a(AchievementList.field_75999_E);
                }
              }

              player.func_130011_c(entity);

              if ((entity instanceof EntityLivingBase)) {
                DamageSource.func_92087_a(entity);
              }
            }
            // This block runs for any living target even when the strike did not land. Only the
            // fire and post-damage step waits on causedDamage.
            if ((entity instanceof EntityLivingBase))
            {
              if ((player instanceof EntityPlayer)) {
                stack.func_77961_a((EntityLivingBase)entity, (EntityPlayer)player);
                if (entity.func_70089_S()) {
                  // Tamed wolves are called only while the target is still alive after the hit.
                  alertPlayerWolves((EntityPlayer)player, (EntityLivingBase)entity, true);
                }
                ((EntityPlayer)player).func_71064_a(StatList.field_75951_w, damage);
              }
              else {
                stack.func_77973_b().func_77644_a(stack, (EntityLivingBase)entity, player);
              }

              if (causedDamage)
              {
                processFiery(player, entity, toolTags, tool, stack, ignoreRange);
              }
            }
            if ((player instanceof EntityPlayer)) {
              ((EntityPlayer)player).func_71020_j(0.3F);
            }

            if (causedDamage) {
              return true;
            }
          }
        }
      }
      return false;
    }

    /**
     * Starts from the "Attack" tag plus baseDamage. Early modifiers are added, then the two potion
     * adjustments, then a floor of 1, then the lunge multiplier, then late modifiers. Nothing
     * re-applies the floor after the late modifiers.
     */
    public static int calcDamage(Entity user, Entity entity, ItemStack stack, CMToolCore tool, NBTTagCompound toolTags, int baseDamage)
    {
      EntityLivingBase living = (user instanceof EntityLivingBase) ? (EntityLivingBase)user : null;
      int damage = toolTags.func_74762_e("Attack") + baseDamage;

      int earlyModDamage = 0;
      // Each modifier receives the running early total and returns a new one, so later modifiers
      // build on earlier results rather than on zero.
      for (ToolUpgrade mod : CMToolRegistry.activeModifiers) {
        earlyModDamage = mod.baseAttackDamage(earlyModDamage, damage, tool, stack.func_77978_p(), toolTags, stack, living, entity);
      }

      damage += earlyModDamage;

      if (living != null) {
        if (living.func_70644_a(Potion.field_76420_g)) {
          // Adds 3 shifted left by the effect's returned level: 3 at level 0 and 6 at level 1. The
          // second effect subtracts 2 shifted the same way.
          damage += 3 << living.func_70660_b(Potion.field_76420_g).func_76458_c();
        }
        if (living.func_70644_a(Potion.field_76437_t)) {
          damage -= 2 << living.func_70660_b(Potion.field_76437_t).func_76458_c();
        }
      }
      // Stops the potion penalty from taking damage to zero or below before the lunge multiplier,
      // which could otherwise turn it negative.
      if (damage < 1) {
        damage = 1;
      }

      if ((living != null) && (living.func_70051_ag()))
      {
        // Only a chargeAttack value above 1 scales the damage, and the result is truncated. For
        // example, 5 * 1.5 = 7.5 becomes 7.
        float lunge = tool.chargeAttack();
        if (lunge > 1.0F) {
          damage = (int)(damage * lunge);
        }
      }

      int modDamage = 0;
      for (ToolUpgrade mod : CMToolRegistry.activeModifiers) {
        modDamage = mod.attackDamage(modDamage, damage, tool, stack.func_77978_p(), toolTags, stack, living, entity);
      }

      damage += modDamage;

      return damage;
    }

    /**
     * Sums enchantment knockback, a flat 1 plus any lunge excess when the attacker check holds,
     * and then the modifier total. For example, a lunge of 1.5 with no enchantment gives 1 + 0.5 =
     * 1.5 before modifiers.
     */
    public static float calcKnockback(Entity user, Entity entity, ItemStack stack, CMToolCore tool, NBTTagCompound toolTags, int baseDamage)
    {
      float knockback = 0.0F;
      // The enchantment term needs both entities to be living; otherwise it contributes nothing.
      if (((entity instanceof EntityLivingBase)) && ((user instanceof EntityLivingBase))) {
        knockback += EnchantmentHelper.func_77507_b((EntityLivingBase)user, (EntityLivingBase)entity);
      }

      if (user.func_70051_ag())
      {
        knockback += 1.0F;

        float lunge = tool.chargeAttack();
        if (lunge > 1.0F) {
          knockback += lunge - 1.0F;
        }
      }

      float modKnockback = 0.0F;
      for (ToolUpgrade mod : CMToolRegistry.activeModifiers) {
        // A non-living user is passed to modifiers as null, so modifiers must accept a null
        // attacker.
        modKnockback = mod.knockback(modKnockback, knockback, tool, stack.func_77978_p(), toolTags, stack, (user instanceof EntityLivingBase) ? (EntityLivingBase)user : null, entity);
      }

      knockback += modKnockback;

      return knockback;
    }

    /**
     * Calls nearby tamed wolves against the player's target. It returns first for creepers,
     * ghasts, wolves already tied to this player and players that fail the player check.
     */
    static void alertPlayerWolves(EntityPlayer player, EntityLivingBase living, boolean checkSitting)
    {
      if (((living instanceof EntityCreeper)) || ((living instanceof EntityGhast))) {
        return;
      }
      if (((living instanceof EntityWolf)) && 
        (((EntityWolf)living).func_70909_n()) && (((EntityWolf)living).func_152114_e(player))) {
        return;
      }
      if (((living instanceof EntityPlayer)) && (!player.func_96122_a((EntityPlayer)living))) {
        return;
      }
      // The search box is the player's one-block cell grown 16 on x and z and 4 on y, a 33 by 9 by
      // 33 region.
      List wolves = player.field_70170_p.func_72872_a(EntityWolf.class, AxisAlignedBB.func_72330_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70165_t + 1.0D, player.field_70163_u + 1.0D, player.field_70161_v + 1.0D).func_72314_b(16.0D, 4.0D, 16.0D));
      for (Iterator it = wolves.iterator(); it.hasNext(); ) {
        EntityWolf tamed = (EntityWolf)it.next();
        // A wolf joins only if it passes every check, including having no current target, so
        // wolves already fighting are not redirected. With checkSitting set, sitting wolves also
        // stay put.
        if ((tamed.func_70909_n()) && (tamed.func_70777_m() == null) && (tamed.func_152114_e(player)) && ((!checkSitting) || (!tamed.func_70906_o())))
        {
          tamed.func_70904_g(false);
          tamed.func_70784_b(living);
        }
      }
    }

    /**
     * Picks a point within 16 blocks either way on x and z and from 32 below to 31 above on y.
     * teleportTo then decides whether the entity can land there.
     */
    protected static boolean teleportRandomly(Entity ent) {
      double x = ent.field_70165_t + (ent.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 32.0D;
      double y = ent.field_70163_u + (ent.field_70170_p.field_73012_v.nextInt(64) - 32);
      double z = ent.field_70161_v + (ent.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 32.0D;
      return teleportTo(ent, x, y, z);
    }

    /**
     * Moves the entity, then lowers y one block at a time until the block underneath has solid
     * material. The move is kept only if the two bounding-box checks at the final spot pass. On
     * failure the old position is restored and false is returned.
     */
    protected static boolean teleportTo(Entity ent, double x, double y, double z)
    {
      double oldX = ent.field_70165_t;
      double oldY = ent.field_70163_u;
      double oldZ = ent.field_70161_v;

      ent.field_70165_t = x;
      ent.field_70163_u = y;
      ent.field_70161_v = z;

      boolean flag = false;
      int i = MathHelper.func_76128_c(ent.field_70165_t);
      int j = MathHelper.func_76128_c(ent.field_70163_u);
      int k = MathHelper.func_76128_c(ent.field_70161_v);

      if (ent.field_70170_p.func_72899_e(i, j, k))
      {
        boolean flag1 = false;

        // The loop stops at y 0, so a column with no solid block below leaves flag1 false and the
        // teleport is undone.
        while ((!flag1) && (j > 0)) {
          Block block = ent.field_70170_p.func_147439_a(i, j - 1, k);
          if (block.func_149688_o().func_76230_c())
            flag1 = true;
          else {
            ent.field_70163_u -= 1.0D;
            j--;
          }

        }

        if (flag1) {
          ent.func_70107_b(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v);

          if ((ent.field_70170_p.func_72945_a(ent, ent.field_70121_D).isEmpty()) && (!ent.field_70170_p.func_72953_d(ent.field_70121_D))) {
            flag = true;
          }

        }

      }

      if (!flag) {
        ent.func_70107_b(oldX, oldY, oldZ);
        return false;
      }

      // Particles are spread evenly along the path from the old spot to the new one. Dividing by
      // 127 gives 0 for the first and 1 for the last, so both ends are covered.
      short particleCount = 128;

      for (int l = 0; l < particleCount; l++)
      {
        double progress = l / (particleCount - 1.0D);
        float motionX = (ent.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.2F;
        float motionY = (ent.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.2F;
        float motionZ = (ent.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.2F;

        double px = oldX + (ent.field_70165_t - oldX) * progress + (ent.field_70170_p.field_73012_v.nextDouble() - 0.5D) * ent.field_70130_N * 2.0D;
        double py = oldY + (ent.field_70163_u - oldY) * progress + ent.field_70170_p.field_73012_v.nextDouble() * ent.field_70131_O;
        double pz = oldZ + (ent.field_70161_v - oldZ) * progress + (ent.field_70170_p.field_73012_v.nextDouble() - 0.5D) * ent.field_70130_N * 2.0D;

        ent.field_70170_p.func_72869_a("portal", px, py, pz, motionX, motionY, motionZ);
      }

      // The portal sound plays twice, once at the old position through the world and once from the
      // entity at its new one.
      ent.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
      ent.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);

      return true;
    }

    /**
     * Every modifier's postDamage runs first, even for non-living targets. Only the fire step
     * needs a living target.
     */
    public static void processFiery(Entity player, Entity target, NBTTagCompound toolTags, CMToolCore tool, ItemStack stack, boolean ignoreRange)
    {
      for (ToolUpgrade mod : CMToolRegistry.activeModifiers) {
        mod.postDamage(player, target, toolTags, tool, stack, ignoreRange);
      }

      if (!(target instanceof EntityLivingBase)) { return;
      }
      int fireAspect = 0;
      if ((player instanceof EntityLivingBase)) fireAspect = EnchantmentHelper.func_90036_a((EntityLivingBase)player);
      if ((fireAspect > 0) || (toolTags.func_74764_b("Fiery")) || (toolTags.func_74764_b("Lava")))
      {
        // The enchantment level counts four times, "Fiery" adds its value / 5 + 1 and "Lava" adds
        // 3. For example, level 1 with Fiery 12 gives 4 + 3 = 7.
        fireAspect *= 4;
        if (toolTags.func_74764_b("Fiery")) {
          fireAspect += toolTags.func_74762_e("Fiery") / 5 + 1;
        }
        if (toolTags.func_74767_n("Lava")) fireAspect += 3;
        target.func_70015_d(fireAspect);
      }
    }

    public static DamageSource causePiercingDamage(EntityLivingBase mob)
    {
      return new PiercingEntityDamage("mob", mob);
    }

    public static DamageSource causePlayerPiercingDamage(EntityPlayer player)
    {
      return new PiercingEntityDamage("player", player);
    }

    /**
     * Registers the single tool recipe and nine modifiers with ids 1 to 9. Each item array is
     * paired index by index with an int array of the same length, such as redstone 1 and its block
     * 9. The handler is added to the active list last.
     */
    public static void addRecipesForToolBuilder()
    {
      ToolBuilder tb = ToolBuilder.instance;

      ToolBuilder.addNormalToolRecipe((CMToolCore)CrystalMod.itemBat, CrystalMod.itemBatHead, Items.field_151055_y);

      ItemStack piston = new ItemStack(Blocks.field_150331_J);
      ModifyBuilder.registerModifier(new ModPiston(1, new ItemStack[] { piston }, new int[] { 1 }));

      ItemStack redstoneItem = new ItemStack(Items.field_151137_ax);
      ItemStack redstoneBlock = new ItemStack(Blocks.field_150451_bX);
      ModifyBuilder.registerModifier(new ModRedstone(2, new ItemStack[] { redstoneItem, redstoneBlock }, new int[] { 1, 9 }));

      ItemStack blazePowder = new ItemStack(Items.field_151065_br);
      ModifyBuilder.registerModifier(new ModFlame(3, new ItemStack[] { blazePowder }, new int[] { 1 }));

      ModifyBuilder.registerModifier(new ModAttack("Quartz", 4, new ItemStack[] { new ItemStack(Items.field_151128_bU), new ItemStack(Blocks.field_150371_ca, 1, 32767) }, new int[] { 1, 4 }));

      ItemStack lapisItem = new ItemStack(Items.field_151100_aR, 1, 4);
      ItemStack lapisBlock = new ItemStack(Blocks.field_150368_y);
      // Keeps a reference to the lapis modifier in the static field so other code can reach it
      // after start-up.
      ModifyBuilder.registerModifier(modLapis = new ModLapis(5, new ItemStack[] { lapisItem, lapisBlock }, new int[] { 1, 9 }));

      ModifyBuilder.registerModifier(new ModInteger(new ItemStack[] { 
        new ItemStack(Items.field_151144_bL) }, 6, "Life Steal", 1, "\u00a78", Lang.localize("modifier.tool.lifesteal")));

      ModifyBuilder.registerModifier(new ModPoison(7, new ItemStack[] { new ItemStack(Items.field_151070_bp), new ItemStack(Items.field_151071_bq) }, new int[] { 1, 4 }));
      ModifyBuilder.registerModifier(new ModEnder(8, new ItemStack[] { new ItemStack(Items.field_151061_bv) }, new int[] { 1 }));
      ModifyBuilder.registerModifier(new ModCake(9, new ItemStack[] { new ItemStack(Items.field_151105_aU) }, new int[] { 1 }));

      // Adding this handler puts it in CMToolRegistry.activeModifiers, the list that every hook in
      // this class iterates.
      CMToolRegistry.registerActiveToolMod(new ToolModHandler());

    }
    
    /**
     * Each material row takes an id, a name, values read from the matching vanilla material, a
     * flag, a float, a colour prefix and a colour. The id here must match MaterialID.
     */
    public static void registerMaterials()
    {
      // The float is cast to int before the multiplication by 100, so 2.0F gives 200 and a
      // fraction such as 1.5F would give 100.
      CMToolRegistry.addToolMaterial(0, "Wood", Item.ToolMaterial.WOOD.func_77996_d(), Item.ToolMaterial.WOOD.func_77997_a(), (int)Item.ToolMaterial.WOOD.func_77998_b() * 100, (int)Item.ToolMaterial.WOOD.func_78000_c(), 0, 0.0F, ChatHandler.YELLOW + "", 7690273);

      CMToolRegistry.addToolMaterial(1, "Stone", Item.ToolMaterial.STONE.func_77996_d(), Item.ToolMaterial.STONE.func_77997_a(), (int)Item.ToolMaterial.STONE.func_77998_b() * 100, (int)Item.ToolMaterial.STONE.func_78000_c(), 0, 1.0F, ChatHandler.GRAY + "", 8355711);

      CMToolRegistry.addToolMaterial(2, "Iron", Item.ToolMaterial.IRON.func_77996_d(), Item.ToolMaterial.IRON.func_77997_a(), (int)Item.ToolMaterial.IRON.func_77998_b() * 100, (int)Item.ToolMaterial.IRON.func_78000_c(), 1, 0.0F, ChatHandler.WHITE + "", 14342874);
      CMToolRegistry.addToolMaterial(3, "Diamond", Item.ToolMaterial.EMERALD.func_77996_d(), Item.ToolMaterial.EMERALD.func_77997_a(), (int)Item.ToolMaterial.EMERALD.func_77998_b() * 100, (int)Item.ToolMaterial.EMERALD.func_78000_c(), 1, 0.0F, ChatHandler.AQUA + "", 14342874);

      CMToolRegistry.addToolMaterial(4, "Gold", Item.ToolMaterial.GOLD.func_77996_d(), Item.ToolMaterial.GOLD.func_77997_a(), (int)Item.ToolMaterial.GOLD.func_77998_b() * 100, (int)Item.ToolMaterial.GOLD.func_78000_c(), 1, 0.0F, ChatHandler.YELLOW + "", 14342874);

      // Ids 0 to 4 are also registered as default part materials, one call for each material added
      // above.
      CMToolRegistry.addDefaultToolPartMaterial(0);
      CMToolRegistry.addDefaultToolPartMaterial(1);
        CMToolRegistry.addDefaultToolPartMaterial(2);
        CMToolRegistry.addDefaultToolPartMaterial(3);
        CMToolRegistry.addDefaultToolPartMaterial(4);
    }
  
}
