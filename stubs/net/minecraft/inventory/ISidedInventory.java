// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** An inventory whose slots depend on the side it is reached from. */
public interface ISidedInventory extends IInventory {
    int[] func_94128_d(int side);

    boolean func_102007_a(int slot, ItemStack stack, int side);

    boolean func_102008_b(int slot, ItemStack stack, int side);
}
