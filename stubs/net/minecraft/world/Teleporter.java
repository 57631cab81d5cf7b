// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** Places an entity that changes dimension into the new world. */
public class Teleporter {
    protected final WorldServer worldServerInstance;

    public Teleporter(WorldServer world) {
        this.worldServerInstance = world;
    }

    /** Puts the entity where it arrives; this default keeps its position. */
    public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
    }

    /** Builds a portal for the entity; this default builds none. */
    public boolean func_77184_b(Entity entity) {
        return false;
    }

    /** Forgets portal positions not used since the given world time. */
    public void func_85189_a(long time) {
    }
}
