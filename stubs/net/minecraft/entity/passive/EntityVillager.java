// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/** A villager. */
public class EntityVillager extends EntityAgeable {
    public EntityVillager(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);
    }

    private int profession;

    /** A villager of a profession. */
    public EntityVillager(World world, int profession) {
        this(world);
        setProfession(profession);
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public int getProfession() {
        return profession;
    }

    public EntityVillager func_90011_a(EntityAgeable mate) {
        // Child stays profession 0; Minecraft picks one randomly.
        return new EntityVillager(field_70170_p);
    }
}
