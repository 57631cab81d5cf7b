// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/** A kind of potion effect, registered by id in field_76425_a. */
public class Potion {
    /**
     * Only the potions declared below fill this array here, so ids such as 1 stay null; the game
     * registers one at each id from 1 to 23.
     */
    public static Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown");
    public static final Potion field_76420_g = new Potion(5, false, 9643043).func_76390_b("potion.damageBoost");
    public static final Potion field_76432_h = new Potion(6, false, 16262179).func_76390_b("potion.heal");
    public static final Potion field_76433_i = new Potion(7, true, 4393481).func_76390_b("potion.harm");
    public static final Potion field_76430_j = new Potion(8, false, 7889559).func_76390_b("potion.jump");
    public static final Potion field_76428_l = new Potion(10, false, 13458603).func_76390_b("potion.regeneration");
    public static final Potion field_76429_m = new Potion(11, false, 10044730).func_76390_b("potion.resistance");
    public static final Potion field_76426_n = new Potion(12, false, 14981690).func_76390_b("potion.fireResistance");
    public static final Potion field_76427_o = new Potion(13, false, 3035801).func_76390_b("potion.waterBreathing");
    public static final Potion field_76440_q = new Potion(15, true, 2039587).func_76390_b("potion.blindness");
    public static final Potion field_76437_t = new Potion(18, true, 4738376).func_76390_b("potion.weakness");
    public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");
    public static final Potion field_82731_v = new Potion(20, true, 3484199).func_76390_b("potion.wither");

    public final int field_76415_H;
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";
    private int statusIconIndex = -1;

    protected Potion(int id, boolean bad, int color) {
        this.field_76415_H = id;
        field_76425_a[id] = this;
        this.isBadEffect = bad;
        this.liquidColor = color;
    }

    public Potion func_76399_b(int x, int y) {
        this.statusIconIndex = x + y * 8;
        return this;
    }

    /** Applies the effect once (healing, poison, regeneration, wither, hunger...). */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        // Hunger has no case here, and healing and harming ignore whether the entity is undead,
        // unlike the game, which heals undead with harming and hurts them with healing.
        if (field_76415_H == field_76428_l.field_76415_H) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        } else if (field_76415_H == field_76436_u.field_76415_H) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (field_76415_H == field_82731_v.field_76415_H) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        } else if (field_76415_H == field_76432_h.field_76415_H) {
            entity.func_70691_i((float) Math.max(4 << amplifier, 0));
        } else if (field_76415_H == field_76433_i.field_76415_H) {
            entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
        }
    }

    /** Whether the effect acts on this tick of its duration. */
    public boolean func_76397_a(int duration, int amplifier) {
        if (field_76415_H == field_76428_l.field_76415_H) {
            int k = 50 >> amplifier;
            return k <= 0 || duration % k == 0;
        }
        if (field_76415_H == field_76436_u.field_76415_H) {
            int k = 25 >> amplifier;
            return k <= 0 || duration % k == 0;
        }
        if (field_76415_H == field_82731_v.field_76415_H) {
            int k = 40 >> amplifier;
            return k <= 0 || duration % k == 0;
        }
        return false;
    }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    public String func_76393_a() {
        return name;
    }

    public int func_76392_e() {
        return statusIconIndex;
    }

    public boolean func_76398_f() {
        return isBadEffect;
    }

}
