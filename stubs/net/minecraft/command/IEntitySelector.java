// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.IInventory;

/** Picks entities. */
public interface IEntitySelector {
    /** Living entities. */
    IEntitySelector field_94557_a = new IEntitySelector() {
        public boolean func_82704_a(Entity e) {
            return e.func_70089_S();
        }
    };
    /** Living entities that are inventories. */
    IEntitySelector field_96566_b = new IEntitySelector() {
        public boolean func_82704_a(Entity e) {
            return e instanceof IInventory && e.func_70089_S();
        }
    };

    boolean func_82704_a(Entity entity);
}
