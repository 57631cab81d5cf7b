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

}
