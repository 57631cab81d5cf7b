// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathEntity;
import net.minecraft.world.World;

/** A living entity that walks about: it can have an entity it goes after. */
public abstract class EntityCreature extends EntityLiving {
    /** The entity this creature goes after, or null. */
    protected Entity field_70789_a;
    private PathEntity pathToEntity;

    public EntityCreature(World world) {
        super(world);
    }

    public Entity func_70777_m() {
        return field_70789_a;
    }

    public void func_70784_b(Entity target) {
        this.field_70789_a = target;
    }

    /** Sets the path the creature follows; null stops it walking. */
    public void func_70778_a(PathEntity path) {
        this.pathToEntity = path;
        if (path == null) {
            func_70661_as().func_75499_g();
        }
    }

    /** Whether it is following a path. */
    public boolean func_70781_l() {
        // Asks the navigator; the game checks its own path field.
        return !func_70661_as().func_75500_f();
    }
}
