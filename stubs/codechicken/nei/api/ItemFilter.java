// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package codechicken.nei.api;

import net.minecraft.item.ItemStack;

/** Picks the item stacks of a subset. */
public interface ItemFilter {
    boolean matches(ItemStack item);
}
