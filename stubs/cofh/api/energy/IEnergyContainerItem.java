// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cofh.api.energy;

import net.minecraft.item.ItemStack;

/** An item that holds energy. */
public interface IEnergyContainerItem {
    int getEnergyStored(ItemStack container);
}
