// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** A flying hostile mob. */
public class EntityGhast extends EntityLiving implements IMob {
    /**
     * The game's ghast extends EntityFlying, not EntityLiving.
     */
    public EntityGhast(World world) {
        super(world);
        func_70105_a(4.0F, 4.0F);
    }
}
