// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.tileentity;

import java.util.Random;
import net.minecraft.item.ItemStack;

/** A dispenser: 9 slots. */
public class TileEntityDispenser extends TileEntityInventoryBase {
    private final Random field_146021_j = new Random();

    public TileEntityDispenser() {
        super(9, "container.dispenser");
    }

    /** A random non-empty slot, or -1. */
    public int func_146017_i() {
        int found = -1, n = 1;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && field_146021_j.nextInt(n++) == 0) found = i;
        }
        return found;
    }

    /** Puts a stack into the first empty slot; returns the slot or -1. */
    public int func_146019_a(ItemStack stack) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                func_70299_a(i, stack);
                return i;
            }
        }
        return -1;
    }
}
