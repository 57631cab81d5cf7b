// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** A living entity: health (an attribute), potion effects, equipment, damage and death. */
public abstract class EntityLivingBase extends Entity {
    private BaseAttributeMap attributeMap;
    private final HashMap<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();
    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public int field_70720_be;
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70759_as;
    public float field_70758_at;
    public float field_70702_br;
    public float field_70701_bs;
    protected boolean field_70703_bu;
    protected int field_70718_bc;
    protected EntityPlayer field_70717_bb;
    private EntityLivingBase entityLivingToAttack;
    private int revengeTimer;
    private EntityLivingBase lastAttacker;
    private int lastAttackerTime;
    protected float field_110153_bc;
    public int field_70771_an = 20;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private boolean isSwingInProgress;
    private int swingProgressInt;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
        this.field_70156_m = true;
        this.field_70138_W = 0.5F;
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(7, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(8, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(9, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
    }

    /** Registers the entity's attributes (max health...). */
    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {
        if (attributeMap == null) attributeMap = new BaseAttributeMap();
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return func_110140_aT().func_111151_a(attribute);
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    // ----- health -----

    public final float func_110143_aJ() {
        return field_70180_af.func_111145_d(6);
    }

    public void func_70606_j(float health) {
        field_70180_af.func_75692_b(6, Float.valueOf(MathHelper.func_76131_a(health, 0.0F, func_110138_aP())));
    }

    public final float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount) {
        float h = func_110143_aJ();
        if (h > 0.0F) func_70606_j(h + amount);
    }

    public boolean func_70089_S() {
        return !field_70128_L && func_110143_aJ() > 0.0F;
    }

    public float func_110139_bj() {
        return field_110153_bc;
    }

    public void func_110149_m(float amount) {
        this.field_110153_bc = amount < 0.0F ? 0.0F : amount;
    }

    public int func_70658_aO() {
        // Always 0 in this stub, unlike Minecraft, which sums the armor worn; nothing in the
        // damage path here reads it anyway.
        return 0;
    }

    /** Takes damage: lowers health (unless invulnerable or recently hurt); returns whether it was taken. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_85032_ar() || field_70170_p.field_72995_K) return false;
        if (func_110143_aJ() <= 0.0F) return false;
        if (source == DamageSource.field_76370_b && func_70644_a(Potion.field_76426_n)) return false;
        // A bigger hit during the hurt cooldown is dealt in full here, and the stored last damage
        // is not updated; Minecraft instead deals only the excess over the last damage and stores
        // the new amount.
        if (field_70172_ad > field_70771_an / 2.0F && amount <= field_110153_bc) return false;
        field_70172_ad = field_70771_an;
        func_70665_d(source, amount);
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) func_70604_c((EntityLivingBase) attacker);
        if (attacker instanceof EntityPlayer) {
            field_70718_bc = 100;
            field_70717_bb = (EntityPlayer) attacker;
        }
        field_70737_aN = field_70738_aO = 10;
        func_70018_K();
        if (func_110143_aJ() <= 0.0F) func_70645_a(source);
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount) {
        if (func_85032_ar()) return;
        amount = net.minecraftforge.common.ForgeHooks.onLivingHurt(this, source, amount);
        if (amount <= 0.0F) return;
        // No armor reduction runs before the resistance step in this stub, unlike Minecraft, which
        // applies armor first.
        amount = func_70672_c(source, amount);
        float absorbed = Math.min(amount, func_110139_bj());
        func_110149_m(func_110139_bj() - absorbed);
        amount -= absorbed;
        if (amount != 0.0F) {
            float before = func_110143_aJ();
            func_70606_j(before - amount);
            combatTracker.func_94547_a(source, before, amount);
        }
    }

    /** Lowers damage by the resistance effect: 20% per level (not for out-of-world damage). */
    protected float func_70672_c(DamageSource source, float amount) {
        if (func_70644_a(Potion.field_76429_m) && source != DamageSource.field_76380_i) {
            int level = func_70660_b(Potion.field_76429_m).func_76458_c() + 1;
            amount = amount * Math.max(0, 25 - level * 5) / 25.0F;
        }
        return amount;
    }

    public CombatTracker func_110142_aN() {
        return combatTracker;
    }

    /** Starts swinging the held item (an arm swing lasts 6 ticks). */
    public void func_71038_i() {
        if (!isSwingInProgress || swingProgressInt >= 3 || swingProgressInt < 0) {
            swingProgressInt = -1;
            isSwingInProgress = true;
        }
    }

    /**
     * Dies: tells the killer, then drops its items (unless a player kills nothing) once a
     * LivingDropsEvent has passed uncancelled (its handlers may change the list).
     */
    public void func_70645_a(DamageSource source) {
        // No LivingDeathEvent is posted here, unlike Forge, which posts one first and stops the
        // death if a handler cancels it.
        Entity killer = source.func_76346_g();
        if (killer != null) killer.func_70074_a(this);
        if (!field_70170_p.field_72995_K) {
            captureDrops = true;
            capturedDrops.clear();
            // Looting is always 0 here, unlike Minecraft, which takes the killer's looting level;
            // equipment and rare drops are not added either.
            func_70628_a(field_70718_bc > 0, 0);
            captureDrops = false;
            if (!net.minecraftforge.common.ForgeHooks.onLivingDrops(this, source, capturedDrops, 0, field_70718_bc > 0)) {
                for (net.minecraft.entity.item.EntityItem item : capturedDrops) {
                    field_70170_p.func_72838_d(item);
                }
            }
        }
        field_70170_p.func_72960_a(this, (byte) 3);
    }

    protected void func_70628_a(boolean byPlayer, int looting) {
    }

    protected void func_70069_a(float distance) {
        super.func_70069_a(distance);
        int damage = MathHelper.func_76123_f(distance - 3.0F);
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, (float) damage);
    }

    /** Sets the entity that hurt it last (the one to pay back), posting LivingSetAttackTargetEvent. */
    public void func_70604_c(EntityLivingBase attacker) {
        this.entityLivingToAttack = attacker;
        this.revengeTimer = field_70173_aa;
        net.minecraftforge.common.ForgeHooks.onLivingSetAttackTarget(this, attacker);
    }

    public EntityLivingBase func_70643_av() {
        return entityLivingToAttack;
    }

    public EntityLivingBase func_110144_aD() {
        return lastAttacker;
    }

    public void func_130011_c(Entity target) {
        this.lastAttacker = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
        this.lastAttackerTime = field_70173_aa;
    }

    /** Only records the target as the last one attacked: a living thing deals no melee damage of its own. */
    public boolean func_70652_k(Entity target) {
        func_130011_c(target);
        return false;
    }

    public boolean func_70631_g_() {
        return false;
    }

    public boolean func_70617_f_() {
        // Always false in this stub, unlike Minecraft, which checks for a ladder or vine at the
        // entity's block.
        return false;
    }

    public boolean func_70685_l(Entity other) {
        // Always true here, unlike Minecraft, which traces for blocks in between, so line-of-sight
        // checks in the AI tasks never fail.
        return true;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected String func_70621_aR() {
        return "game.neutral.hurt";
    }

    protected String func_70673_aS() {
        return "game.neutral.die";
    }

    public float func_70079_am() {
        return field_70759_as;
    }

    public void func_70034_d(float yaw) {
        this.field_70759_as = yaw;
    }

    /** The block or entity the entity looks at within a distance. */
    public MovingObjectPosition func_70614_a(double distance, float partial) {
        Vec3 eye = func_70666_h(partial);
        Vec3 look = func_70676_i(partial);
        Vec3 end = eye.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
        return field_70170_p.func_147447_a(eye, end, false, false, true);
    }

    // ----- equipment -----

    public abstract ItemStack func_70694_bm();

    public abstract ItemStack func_71124_b(int slot);

    public abstract void func_70062_b(int slot, ItemStack stack);

    public abstract ItemStack[] func_70035_c();

    // ----- potions -----

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion.field_76415_H);
    }

    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = activePotionsMap.get(effect.func_76456_a());
        if (old != null) {
            old.func_76452_a(effect);
        } else {
            activePotionsMap.put(effect.func_76456_a(), effect);
        }
    }

    public void func_82170_o(int id) {
        activePotionsMap.remove(id);
    }

    public void func_70674_bp() {
        activePotionsMap.clear();
    }

    protected void func_70679_bo() {
        Iterator<Integer> it = activePotionsMap.keySet().iterator();
        while (it.hasNext()) {
            PotionEffect e = activePotionsMap.get(it.next());
            if (!e.func_76455_a(this)) it.remove();
        }
    }

    // ----- ticking -----

    /** One tick, unless a handler cancels its LivingUpdateEvent. */
    public void func_70071_h_() {
        if (net.minecraftforge.common.ForgeHooks.onLivingUpdate(this)) return;
        super.func_70071_h_();
        func_70636_d();
        field_70760_ar = field_70761_aq;
        field_70758_at = field_70759_as;
    }

    public void func_70030_z() {
        super.func_70030_z();
        if (func_110143_aJ() <= 0.0F) func_70609_aI();
        if (field_70737_aN > 0) --field_70737_aN;
        if (field_70172_ad > 0) --field_70172_ad;
        if (field_70718_bc > 0) --field_70718_bc;
        else field_70717_bb = null;
        if (entityLivingToAttack != null && (!entityLivingToAttack.func_70089_S() || field_70173_aa - revengeTimer > 100)) {
            func_70604_c(null);
        }
        func_70679_bo();
        if (isSwingInProgress && ++swingProgressInt >= 6) {
            swingProgressInt = 0;
            isSwingInProgress = false;
        }
    }

    protected void func_70609_aI() {
        ++field_70725_aQ;
        if (field_70725_aQ == 20) func_70106_y();
    }

    /** Movement for one tick: AI (server side), then motion with gravity and friction. */
    public void func_70636_d() {
        if (Math.abs(field_70159_w) < 0.005D) field_70159_w = 0.0D;
        if (Math.abs(field_70181_x) < 0.005D) field_70181_x = 0.0D;
        if (Math.abs(field_70179_y) < 0.005D) field_70179_y = 0.0D;
        if (!field_70170_p.field_72995_K) func_70626_be();
        func_70612_e(field_70702_br, field_70701_bs);
    }

    protected void func_70626_be() {
    }

    public void func_70612_e(float strafe, float forward) {
        // The strafe and forward arguments are ignored here, unlike Minecraft, which turns them
        // into motion; only the current motion moves the entity.
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        if (!field_70122_E) field_70181_x -= 0.08D;
        field_70181_x *= 0.98D;
        field_70159_w *= field_70122_E ? 0.546D : 0.91D;
        field_70179_y *= field_70122_E ? 0.546D : 0.91D;
    }

    public boolean func_70067_L() {
        return !field_70128_L;
    }

    public boolean func_70104_M() {
        return !field_70128_L;
    }

    // ----- saving -----

    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("HealF", func_110143_aJ());
        tag.func_74777_a("HurtTime", (short) field_70737_aN);
        tag.func_74777_a("DeathTime", (short) field_70725_aQ);
        tag.func_74776_a("AbsorptionAmount", func_110139_bj());
        if (!activePotionsMap.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (PotionEffect e : activePotionsMap.values()) {
                list.func_74742_a(e.func_82719_a(new NBTTagCompound()));
            }
            tag.func_74782_a("ActiveEffects", list);
        }
    }

    public void func_70037_a(NBTTagCompound tag) {
        func_110149_m(tag.func_74760_g("AbsorptionAmount"));
        if (tag.func_150297_b("ActiveEffects", 9)) {
            NBTTagList list = tag.func_150295_c("ActiveEffects", 10);
            for (int i = 0; i < list.func_74745_c(); i++) {
                PotionEffect e = PotionEffect.func_82722_b(list.func_150305_b(i));
                activePotionsMap.put(e.func_76456_a(), e);
            }
        }
        if (tag.func_150297_b("HealF", 99)) func_70606_j(tag.func_74760_g("HealF"));
        field_70737_aN = tag.func_74765_d("HurtTime");
        field_70725_aQ = tag.func_74765_d("DeathTime");
    }
}
