// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A hopper: 5 slots. */
public class TileEntityHopper extends TileEntityInventoryBase {
    public TileEntityHopper() {
        super(5, "container.hopper");
    }

    /** The inventory tile entity at a position, or null. */
    public static IInventory func_145893_b(World world, double x, double y, double z) {
        // Only a tile entity at the block is looked at here. The game's lookup also finds
        // inventory entities there, such as chest minecarts, and joins a double chest into one
        // inventory.
        TileEntity tile = world.func_147438_o((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        return tile instanceof IInventory ? (IInventory) tile : null;
    }

    private static boolean canInsert(IInventory inv, ItemStack stack, int slot, int side) {
        if (!inv.func_94041_b(slot, stack)) return false;
        return !(inv instanceof ISidedInventory) || ((ISidedInventory) inv).func_102007_a(slot, stack, side);
    }

    /** Puts a stack into an inventory from a side (-1: any slot); returns what did not fit, or null. */
    public static ItemStack func_145889_a(IInventory inv, ItemStack stack, int side) {
        int[] slots;
        if (inv instanceof ISidedInventory && side > -1) {
            slots = ((ISidedInventory) inv).func_94128_d(side);
        } else {
            slots = new int[inv.func_70302_i_()];
            for (int i = 0; i < slots.length; i++) slots[i] = i;
        }
        for (int slot : slots) {
            if (stack == null || stack.field_77994_a <= 0) break;
            if (!canInsert(inv, stack, slot, side)) continue;
            ItemStack there = inv.func_70301_a(slot);
            if (there == null) {
                int n = Math.min(stack.field_77994_a, Math.min(inv.func_70297_j_(), stack.func_77976_d()));
                inv.func_70299_a(slot, stack.func_77979_a(n));
            } else if (there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack)) {
                int n = Math.min(stack.field_77994_a, Math.min(inv.func_70297_j_(), there.func_77976_d()) - there.field_77994_a);
                if (n > 0) {
                    there.field_77994_a += n;
                    stack.field_77994_a -= n;
                    inv.func_70296_d();
                }
            }
        }
        return stack != null && stack.field_77994_a <= 0 ? null : stack;
    }
}
