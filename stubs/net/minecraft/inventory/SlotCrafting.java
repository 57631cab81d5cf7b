// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The result slot of a crafting grid: nothing goes in; taking the result uses one item of each grid slot. */
public class SlotCrafting extends Slot {
    private final IInventory craftMatrix;
    private final EntityPlayer thePlayer;

    public SlotCrafting(EntityPlayer player, IInventory matrix, IInventory result, int index, int x, int y) {
        super(result, index, x, y);
        this.thePlayer = player;
        this.craftMatrix = matrix;
    }

    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    /**
     * Takes the result: tells the crafted stack it was made (its item's onCreated), then uses up the
     * grid, one of each stack, leaving container items (buckets) behind.
     */
    public void func_82870_a(EntityPlayer player, ItemStack stack) {
        // No ItemCraftedEvent is fired here, unlike the game, which fires it through FML before
        // onCreated.
        EntityPlayer crafter = player != null ? player : thePlayer;
        if (stack != null && crafter != null) {
            stack.func_77980_a(crafter.field_70170_p, crafter, stack.field_77994_a);
        }
        for (int i = 0; i < craftMatrix.func_70302_i_(); ++i) {
            ItemStack in = craftMatrix.func_70301_a(i);
            if (in == null) continue;
            craftMatrix.func_70298_a(i, 1);
            if (in.func_77973_b().hasContainerItem(in)) {
                ItemStack left = in.func_77973_b().getContainerItem(in);
                if (left == null) continue;
                if (craftMatrix.func_70301_a(i) == null) {
                    craftMatrix.func_70299_a(i, left);
                } else if (!crafter.field_71071_by.func_70441_a(left)) {
                    crafter.func_71019_a(left, false);
                }
            }
        }
        super.func_82870_a(player, stack);
    }
}
