// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** A crafting grid; every change tells its container (which must not be null). */
public class InventoryCrafting implements IInventory {
    private final ItemStack[] stackList;
    private final int inventoryWidth;
    private final Container eventHandler;

    public InventoryCrafting(Container container, int width, int height) {
        this.stackList = new ItemStack[width * height];
        this.eventHandler = container;
        this.inventoryWidth = width;
    }

    public int func_70302_i_() {
        return stackList.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot >= func_70302_i_() ? null : stackList[slot];
    }

    /** The stack at a column and row, or null outside the grid. */
    public ItemStack func_70463_b(int column, int row) {
        if (column >= 0 && column < inventoryWidth) {
            int i = column + row * inventoryWidth;
            return func_70301_a(i);
        }
        return null;
    }

    public int getWidth() {
        return inventoryWidth;
    }

    public int getHeight() {
        return stackList.length / inventoryWidth;
    }

    public String func_145825_b() {
        return "container.crafting";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack s = stackList[slot];
        stackList[slot] = null;
        return s;
    }

    public ItemStack func_70298_a(int slot, int n) {
        if (stackList[slot] == null) return null;
        ItemStack s;
        if (stackList[slot].field_77994_a <= n) {
            s = stackList[slot];
            stackList[slot] = null;
        } else {
            s = stackList[slot].func_77979_a(n);
            if (stackList[slot].field_77994_a == 0) stackList[slot] = null;
        }
        eventHandler.func_75130_a(this);
        return s;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        stackList[slot] = stack;
        eventHandler.func_75130_a(this);
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
