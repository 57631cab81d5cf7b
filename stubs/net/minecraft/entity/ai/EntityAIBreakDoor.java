// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;

/**
 * On hard difficulty, a walking entity that stands at a wooden door (in its block or the one
 * ahead) works on it for 240 ticks and then breaks it.
 */
public class EntityAIBreakDoor extends EntityAIBase {
    private static final int BREAK_TIME = 240;
    private final EntityLiving theEntity;
    private int doorX, doorY, doorZ;
    private int breakingTime;

    public EntityAIBreakDoor(EntityLiving entity) {
        this.theEntity = entity;
    }

    /** Finds a wooden door in the entity's block or the block ahead of it. */
    private boolean findDoor() {
        int x = MathHelper.func_76128_c(theEntity.field_70165_t);
        int y = MathHelper.func_76128_c(theEntity.field_70163_u);
        int z = MathHelper.func_76128_c(theEntity.field_70161_v);
        double yaw = theEntity.field_70177_z * Math.PI / 180.0D;
        int ax = MathHelper.func_76128_c(theEntity.field_70165_t - Math.sin(yaw));
        int az = MathHelper.func_76128_c(theEntity.field_70161_v + Math.cos(yaw));
        int[][] spots = {{x, y, z}, {ax, y, az}};
        for (int[] p : spots) {
            if (theEntity.field_70170_p.func_147439_a(p[0], p[1], p[2]) == Blocks.field_150466_ao) {
                doorX = p[0];
                doorY = p[1];
                doorZ = p[2];
                return true;
            }
        }
        return false;
    }

    public boolean func_75250_a() {
        // Minecraft needs a closed door met while blocked, and mobGriefing on; hard difficulty
        // gates only the break.
        return theEntity.field_70170_p.field_73013_u == EnumDifficulty.HARD && !theEntity.func_70661_as().func_75500_f() && findDoor();
    }

    public void func_75249_e() {
        breakingTime = 0;
    }

    public boolean func_75253_b() {
        return breakingTime <= BREAK_TIME && theEntity.field_70170_p.func_147439_a(doorX, doorY, doorZ) == Blocks.field_150466_ao
                && theEntity.func_70092_e(doorX + 0.5D, doorY, doorZ + 0.5D) < 4.0D;
    }

    public void func_75246_d() {
        if (++breakingTime == BREAK_TIME && theEntity.field_70170_p.field_73013_u == EnumDifficulty.HARD) {
            theEntity.field_70170_p.func_147468_f(doorX, doorY, doorZ);
        }
    }
}
