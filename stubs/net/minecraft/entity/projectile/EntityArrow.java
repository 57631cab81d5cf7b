// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.projectile;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * An arrow: it flies by its motion and falls; the first entity in its way takes its damage times
 * its speed (rounded up), and a solid block stops it for good.
 */
public class EntityArrow extends Entity {
    /** Whether a player may pick it up (0 no, 1 yes, 2 creative only). */
    public int field_70251_a;
    /** Who shot it. */
    public Entity field_70250_c;
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean isCritical;
    private boolean inGround;

    public EntityArrow(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    /** An arrow shot from a bow along the shooter's look. */
    public EntityArrow(World world, EntityLivingBase shooter, float velocity) {
        this(world);
        this.field_70250_c = shooter;
        if (shooter instanceof net.minecraft.entity.player.EntityPlayer) {
            field_70251_a = 1;
        }
        // The arrow starts right at the shooter's eyes here, while Minecraft also moves a bow's
        // arrow 0.16 sideways and 0.1 down before aiming it.
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        double yaw = field_70177_z / 180.0F * Math.PI;
        double pitch = field_70125_A / 180.0F * Math.PI;
        func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), velocity * 1.5F, 1.0F);
    }

    /** An arrow shot by a mob at a target. */
    public EntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float velocity, float inaccuracy) {
        this(world);
        this.field_70250_c = shooter;
        if (shooter instanceof net.minecraft.entity.player.EntityPlayer) {
            field_70251_a = 1;
        }
        func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
        double dx = target.field_70165_t - field_70165_t;
        // Aims at the target's eye height here; Minecraft aims a third of the way up the target's
        // body.
        double dy = target.field_70163_u + target.func_70047_e() - field_70163_u;
        double dz = target.field_70161_v - field_70161_v;
        double h = Math.sqrt(dx * dx + dz * dz);
        func_70186_c(dx, dy + h * 0.2D, dz, velocity, inaccuracy);
    }

    protected void func_70088_a() {
    }

    /** Sends the arrow along a direction at a speed, spread by the inaccuracy. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        // A zero direction leaves the motion as it was here; Minecraft divides by the zero length.
        if (length == 0.0D) {
            return;
        }
        x = x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        this.field_70159_w = x * velocity;
        this.field_70181_x = y * velocity;
        this.field_70179_y = z * velocity;
        double h = Math.sqrt(x * x + z * z);
        this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70125_A = (float) (Math.atan2(y, h) * 180.0D / Math.PI);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // An arrow in the ground stays there for good here; Minecraft's despawns after 1200 ticks
        // in the ground and falls again once its block is gone.
        if (inGround) {
            return;
        }
        double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        Entity hit = null;
        double best = Double.MAX_VALUE;
        List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
        for (Object o : list) {
            Entity e = (Entity) o;
            if (!e.func_70067_L() || (e == field_70250_c && field_70173_aa < 5)) {
                continue;
            }
            double d = e.func_70092_e(field_70165_t, field_70163_u, field_70161_v);
            if (d < best) {
                best = d;
                hit = e;
            }
        }
        if (hit != null) {
            int amount = MathHelper.func_76143_f(speed * damage);
            if (isCritical) {
                amount += field_70146_Z.nextInt(amount / 2 + 2);
            }
            DamageSource source = DamageSource.func_76356_a(this, field_70250_c == null ? this : field_70250_c);
            if (func_70027_ad()) {
                hit.func_70015_d(5);
            }
            if (hit.func_70097_a(source, (float) amount)) {
                if (knockbackStrength > 0 && speed > 0.0D) {
                    double h = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
                    if (h > 0.0D) {
                        hit.func_70024_g(field_70159_w * knockbackStrength * 0.6D / h, 0.1D, field_70179_y * knockbackStrength * 0.6D / h);
                    }
                }
                func_70106_y();
                return;
            }
        }
        // A hit that deals no damage does not stop the arrow here; Minecraft turns it back and
        // slows it to a tenth.
        int steps = Math.max(1, (int) Math.ceil(speed * 4.0D));
        for (int i = 1; i <= steps; i++) {
            double f = (double) i / steps;
            int bx = MathHelper.func_76128_c(field_70165_t + field_70159_w * f);
            int by = MathHelper.func_76128_c(field_70163_u + field_70181_x * f);
            int bz = MathHelper.func_76128_c(field_70161_v + field_70179_y * f);
            Block block = field_70170_p.func_147439_a(bx, by, bz);
            if (block != null && block.func_149688_o().func_76230_c()) {
                func_70107_b(field_70165_t + field_70159_w * f, field_70163_u + field_70181_x * f, field_70161_v + field_70179_y * f);
                block.func_149670_a(field_70170_p, bx, by, bz, this);
                inGround = true;
                isCritical = false;
                field_70159_w = field_70181_x = field_70179_y = 0.0D;
                return;
            }
        }
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70159_w *= 0.99D;
        field_70181_x *= 0.99D;
        field_70179_y *= 0.99D;
        field_70181_x -= 0.05D;
    }

    public void func_70239_b(double damage) {
        this.damage = damage;
    }

    public double func_70242_d() {
        return damage;
    }

    public void func_70240_a(int strength) {
        this.knockbackStrength = strength;
    }

    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74757_a("inGround", inGround);
        tag.func_74774_a("pickup", (byte) field_70251_a);
        tag.func_74780_a("damage", damage);
    }

    public void func_70037_a(NBTTagCompound tag) {
        inGround = tag.func_74767_n("inGround");
        field_70251_a = tag.func_74771_c("pickup");
        if (tag.func_150297_b("damage", 99)) {
            damage = tag.func_74769_h("damage");
        }
    }
}
