// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.monster;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;

/** A hostile mob. */
public interface IMob {
    /** Selects hostile mobs. */
    IEntitySelector field_82192_a = new IEntitySelector() {
        public boolean func_82704_a(Entity entity) {
            return entity instanceof IMob;
        }
    };
}
