// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    public EntityWolf(World world) {
        super(world);
        func_70105_a(0.6F, 0.8F);
    }

    public EntityWolf func_90011_a(EntityAgeable mate) {
        EntityWolf child = new EntityWolf(field_70170_p);
        if (func_70909_n()) {
            child.func_152115_b(func_152113_b());
            child.func_70903_f(true);
        }
        return child;
    }
}
