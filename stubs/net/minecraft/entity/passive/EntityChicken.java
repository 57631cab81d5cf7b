// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
    public EntityChicken(World world) {
        super(world);
        func_70105_a(0.3F, 0.7F);
    }

    /** A chicken moves by its AI: its navigator walks it where it is sent. */
    protected boolean func_70650_aV() {
        return true;
    }

    public EntityChicken func_90011_a(EntityAgeable mate) {
        return new EntityChicken(field_70170_p);
    }
}
