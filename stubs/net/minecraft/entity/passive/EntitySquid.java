// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** A water animal. */
public class EntitySquid extends EntityLiving {
    public EntitySquid(World world) {
        super(world);
        func_70105_a(0.95F, 0.95F);
    }
}
