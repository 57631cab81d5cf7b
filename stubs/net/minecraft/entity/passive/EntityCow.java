// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/** A cow. */
public class EntityCow extends EntityAnimal {
    public EntityCow(World world) {
        super(world);
        func_70105_a(0.9F, 1.3F);
    }

    public EntityCow func_90011_a(EntityAgeable mate) {
        return new EntityCow(field_70170_p);
    }
}
