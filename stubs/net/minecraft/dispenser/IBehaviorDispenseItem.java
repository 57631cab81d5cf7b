// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

/** What a dispenser does with an item; gives the stack left. */
public interface IBehaviorDispenseItem {
    /** The behaviour that does nothing and keeps the stack. */
    IBehaviorDispenseItem field_82483_a = new IBehaviorDispenseItem() {
        public ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
            return stack;
        }
    };

    ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
