// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.projectile;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A thrown thing: it starts at its thrower's eyes moving along the thrower's look at
 * func_70182_d blocks a tick, falls by func_70185_h each tick, and hands the first entity or solid
 * block in its way to func_70184_a.
 */
public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world);
        this.thrower = thrower;
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
        double yaw = field_70177_z / 180.0F * Math.PI, pitch = field_70125_A / 180.0F * Math.PI;
        double speed = func_70182_d();
        // No random spread and no 0.16 sideways, 0.1 downward start offset here, unlike Minecraft,
        // so every throw along one look follows the same path.
        this.field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * speed;
        this.field_70179_y = Math.cos(yaw) * Math.cos(pitch) * speed;
        this.field_70181_x = -Math.sin(pitch) * speed;
    }

    protected void func_70088_a() {
    }

    /** Called with what the throwable hit. */
    protected abstract void func_70184_a(MovingObjectPosition mop);

    /** Fall per tick. */
    protected float func_70185_h() {
        return 0.03F;
    }

    /** Starting speed in blocks a tick. */
    protected float func_70182_d() {
        return 1.5F;
    }

    public EntityLivingBase func_85052_h() {
        return thrower;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        MovingObjectPosition hit = null;
        double best = Double.MAX_VALUE;
        List list = field_70170_p.func_72872_a(Entity.class, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
        for (Object o : list) {
            Entity e = (Entity) o;
            if (e == this || !e.func_70067_L() || (e == thrower && field_70173_aa < 5)) continue;
            MovingObjectPosition m = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
            double d = e.func_70092_e(field_70165_t, field_70163_u, field_70161_v);
            if (m != null && d < best) {
                best = d;
                hit = new MovingObjectPosition(e);
            }
        }
        // Entities are checked before blocks, so one behind a solid block is still hit; Minecraft
        // limits its entity search to the path before the first block.
        if (hit == null) {
            double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            int steps = Math.max(1, (int) Math.ceil(length * 4.0D));
            for (int i = 1; i <= steps && hit == null; i++) {
                double f = (double) i / steps;
                double x = field_70165_t + field_70159_w * f, y = field_70163_u + field_70181_x * f, z = field_70161_v + field_70179_y * f;
                int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
                Block block = field_70170_p.func_147439_a(bx, by, bz);
                if (block != null && block.func_149688_o().func_76230_c()) {
                    hit = new MovingObjectPosition(bx, by, bz, 1, Vec3.func_72443_a(x, y, z));
                }
            }
        }
        if (hit != null) {
            func_70184_a(hit);
            if (field_70128_L) return;
        }
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        this.field_70159_w *= 0.99D;
        this.field_70181_x *= 0.99D;
        this.field_70179_y *= 0.99D;
        this.field_70181_x -= func_70185_h();
    }

    public void func_70014_b(NBTTagCompound tag) {
    }

    public void func_70037_a(NBTTagCompound tag) {
    }
}
