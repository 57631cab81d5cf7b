// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common;

import net.minecraft.item.ItemStack;

/** Says how long a stack burns as fuel (0: not a fuel). */
public interface IFuelHandler {
    int getBurnTime(ItemStack fuel);
}
