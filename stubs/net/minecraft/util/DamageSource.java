// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/** The kind and cause of some damage. */
public class DamageSource {
    /**
     * None of these bypasses armour here, unlike Minecraft, where all six do.
     */
    public static DamageSource field_76370_b = new DamageSource("onFire");
    public static DamageSource field_76379_h = new DamageSource("fall");
    public static DamageSource field_76380_i = new DamageSource("outOfWorld");
    public static DamageSource field_76377_j = new DamageSource("generic");
    public static DamageSource field_76376_m = new DamageSource("magic");
    public static DamageSource field_82727_n = new DamageSource("wither");

    /** The damage type name. */
    public String field_76373_n;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    /** Damage by a thrown entity on behalf of its thrower. */
    public static DamageSource func_76356_a(Entity thrown, Entity thrower) {
        return new EntityDamageSourceIndirect("thrown", thrown, thrower).func_76349_b();
    }

    /** Damage of an explosion (by its exploder when it has one). */
    public static DamageSource func_94539_a(net.minecraft.world.Explosion explosion) {
        return explosion != null && explosion.field_77283_e != null ? new EntityDamageSource("explosion.player", explosion.field_77283_e) : new DamageSource("explosion");
    }

    public static DamageSource func_92087_a(Entity entity) {
        return new EntityDamageSource("thorns", entity);
    }

    private boolean bypassesArmor;
    private boolean projectile;

    /** Makes the damage ignore armour. */
    protected DamageSource func_76348_h() {
        this.bypassesArmor = true;
        return this;
    }

    public boolean func_76363_c() {
        return bypassesArmor;
    }

    /** Marks the damage as from a projectile. */
    public DamageSource func_76349_b() {
        this.projectile = true;
        return this;
    }

    /** The entity responsible, or null. */
    public Entity func_76346_g() {
        return null;
    }

    /** The entity that dealt the damage directly, or null. */
    public Entity func_76364_f() {
        return func_76346_g();
    }

    /** The death message for the victim. */
    public IChatComponent func_151519_b(EntityLivingBase victim) {
        // Minecraft uses the ".player" key when the victim has a last attacker.
        return new ChatComponentTranslation("death.attack." + field_76373_n, victim.func_145748_c_());
    }
}
