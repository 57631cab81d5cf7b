// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** A player's 27-slot ender chest. */
public class InventoryEnderChest implements IInventory {
    private final ItemStack[] items = new ItemStack[27];

    public int func_70302_i_() {
        return items.length;
    }

    public ItemStack func_70301_a(int slot) {
        // A slot outside 0 to 26 throws an ArrayIndexOutOfBoundsException here, where the host's
        // ender chest inventory returns null.
        return items[slot];
    }

    public ItemStack func_70298_a(int slot, int n) {
        if (items[slot] == null) return null;
        if (items[slot].field_77994_a <= n) {
            ItemStack s = items[slot];
            items[slot] = null;
            return s;
        }
        ItemStack s = items[slot].func_77979_a(n);
        if (items[slot].field_77994_a == 0) items[slot] = null;
        return s;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack s = items[slot];
        items[slot] = null;
        return s;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        items[slot] = stack;
        if (stack != null && stack.field_77994_a > func_70297_j_()) stack.field_77994_a = func_70297_j_();
    }

    public String func_145825_b() {
        return "container.enderchest";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        // Always true in this stub, while the host refuses a player who can no longer use the
        // ender chest block the inventory was opened from.
        return true;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }

    public void func_70486_a(NBTTagList list) {
        for (int i = 0; i < items.length; i++) items[i] = null;
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound t = list.func_150305_b(i);
            int slot = t.func_74771_c("Slot") & 255;
            if (slot < items.length) items[slot] = ItemStack.func_77949_a(t);
        }
    }

    public NBTTagList func_70487_g() {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                NBTTagCompound t = new NBTTagCompound();
                t.func_74774_a("Slot", (byte) i);
                items[i].func_77955_b(t);
                list.func_74742_a(t);
            }
        }
        return list;
    }
}
