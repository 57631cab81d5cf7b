// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** Moves a living entity toward a target point in a straight line (no path search here). */
public class PathNavigate {
    private final EntityLiving theEntity;
    private final World worldObj;
    private boolean hasTarget;
    private double targetX, targetY, targetZ;
    private double speed;
    private boolean avoidsWater;
    private boolean canBreakDoors;

    public PathNavigate(EntityLiving entity, World world) {
        this.theEntity = entity;
        this.worldObj = world;
    }

    public void func_75491_a(boolean avoid) {
        this.avoidsWater = avoid;
    }

    public void func_75498_b(boolean breakDoors) {
        this.canBreakDoors = breakDoors;
    }

    /** Starts moving to a point; returns true. */
    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.hasTarget = true;
        // Always true here; Minecraft returns false when no path is found.
        return true;
    }

    public boolean func_75497_a(Entity target, double speed) {
        return func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
    }

    /** Follows a path (toward its last point); null stops. */
    public boolean func_75484_a(PathEntity path, double speed) {
        if (path == null) {
            func_75499_g();
            return false;
        }
        // A non-null path is ignored and nothing starts moving, unlike Minecraft, which follows
        // it.
        return true;
    }

    public void func_75499_g() {
        this.hasTarget = false;
    }

    public boolean func_75500_f() {
        return !hasTarget;
    }

    /**
     * One tick: steps toward the target over the ground. A solid block at the feet is stepped up
     * on when the two blocks above it are free; otherwise the way is blocked and the move ends.
     * Falling is left to the entity's own motion. Arriving (within half a block) ends the move.
     */
    public void func_75501_e() {
        if (!hasTarget) return;
        double dx = targetX - theEntity.field_70165_t, dz = targetZ - theEntity.field_70161_v;
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist < 0.5D) {
            hasTarget = false;
            return;
        }
        double step = speed * theEntity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        if (step > dist) step = dist;
        double nx = theEntity.field_70165_t + dx / dist * step, nz = theEntity.field_70161_v + dz / dist * step;
        double ny = theEntity.field_70163_u;
        int bx = MathHelper.func_76128_c(nx), by = MathHelper.func_76128_c(ny), bz = MathHelper.func_76128_c(nz);
        if (solid(bx, by, bz)) {
            if (solid(bx, by + 1, bz) || solid(bx, by + 2, bz)) {
                hasTarget = false;
                return;
            }
            ny = by + 1;
        }
        theEntity.func_70107_b(nx, ny, nz);
        theEntity.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
    }

    private boolean solid(int x, int y, int z) {
        return worldObj.func_147439_a(x, y, z).func_149688_o().func_76230_c();
    }
}
