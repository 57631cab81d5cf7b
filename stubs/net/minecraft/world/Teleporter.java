// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/** Places an entity that changes dimension into the new world. */
public class Teleporter {
    protected final WorldServer worldServerInstance;

    public Teleporter(WorldServer world) {
        this.worldServerInstance = world;
    }

    /** Puts the entity where it arrives: in its column, up to the first two free blocks from its feet. */
    public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
        // x, y, z and yaw are ignored and no portal is sought, unlike Minecraft.
        int bx = MathHelper.func_76128_c(entity.field_70165_t), bz = MathHelper.func_76128_c(entity.field_70161_v);
        int feet = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b);
        World world = entity.field_70170_p;
        while (feet < world.func_72800_K() - 2 && !(world.func_147437_c(bx, feet, bz) && world.func_147437_c(bx, feet + 1, bz))) {
            feet++;
        }
        entity.func_70012_b(entity.field_70165_t, feet + entity.field_70129_M, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
    }

    /** Builds a portal for the entity; this default builds none. */
    public boolean func_77184_b(Entity entity) {
        return false;
    }

    /** Forgets portal positions not used since the given world time. */
    public void func_85189_a(long time) {
    }
}
