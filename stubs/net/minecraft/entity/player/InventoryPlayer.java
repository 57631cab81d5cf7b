// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** A player's 36 main slots (0-8 the hotbar) and 4 armour slots (36-39 as inventory slots), and the cursor stack. */
public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack;
    public boolean field_70459_e;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    /** The stack in the selected hotbar slot. */
    public ItemStack func_70448_g() {
        return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null;
    }

    private int slotOf(Item item) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) return i;
        }
        return -1;
    }

    /** The first empty main slot, or -1. */
    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) return i;
        }
        return -1;
    }

    /** Removes one of the item; returns whether there was one. */
    public boolean func_146026_a(Item item) {
        int i = slotOf(item);
        if (i < 0) return false;
        if (--field_70462_a[i].field_77994_a <= 0) field_70462_a[i] = null;
        return true;
    }

    public boolean func_146028_b(Item item) {
        return slotOf(item) >= 0;
    }

    /** Adds a stack: first onto equal stacks, then into empty slots; the stack's size drops by what fit. Returns whether all fit. */
    public boolean func_70441_a(ItemStack stack) {
        // Minecraft's version also lets a creative player's leftover vanish, setting the stack's
        // size to 0 and returning true when none of it fit; here a creative player is treated like
        // any other.
        if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) return false;
        if (stack.func_77985_e()) {
            for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
                ItemStack s = field_70462_a[i];
                if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77985_e() && s.field_77994_a < s.func_77976_d()
                        && s.field_77994_a < func_70297_j_() && (!s.func_77981_g() || s.func_77960_j() == stack.func_77960_j())
                        && ItemStack.func_77970_a(s, stack)) {
                    int n = Math.min(stack.field_77994_a, Math.min(s.func_77976_d(), func_70297_j_()) - s.field_77994_a);
                    s.field_77994_a += n;
                    stack.field_77994_a -= n;
                    s.field_77992_b = 5;
                }
            }
        }
        while (stack.field_77994_a > 0) {
            int i = func_70447_i();
            if (i < 0) return false;
            int n = Math.min(stack.field_77994_a, stack.func_77976_d());
            field_70462_a[i] = stack.func_77946_l();
            field_70462_a[i].field_77994_a = n;
            field_70462_a[i].field_77992_b = 5;
            stack.field_77994_a -= n;
        }
        return true;
    }

    public ItemStack func_70298_a(int slot, int n) {
        ItemStack[] arr = field_70462_a;
        if (slot >= arr.length) {
            arr = field_70460_b;
            slot -= field_70462_a.length;
        }
        if (arr[slot] == null) return null;
        if (arr[slot].field_77994_a <= n) {
            ItemStack s = arr[slot];
            arr[slot] = null;
            return s;
        }
        ItemStack s = arr[slot].func_77979_a(n);
        if (arr[slot].field_77994_a == 0) arr[slot] = null;
        return s;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack[] arr = field_70462_a;
        if (slot >= arr.length) {
            arr = field_70460_b;
            slot -= field_70462_a.length;
        }
        ItemStack s = arr[slot];
        arr[slot] = null;
        return s;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot >= field_70462_a.length) field_70460_b[slot - field_70462_a.length] = stack;
        else field_70462_a[slot] = stack;
    }

    public int func_70302_i_() {
        return field_70462_a.length + 4;
    }

    public ItemStack func_70301_a(int slot) {
        if (slot >= field_70462_a.length) return field_70460_b[slot - field_70462_a.length];
        return field_70462_a[slot];
    }

    public String func_145825_b() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    /** The armour in a slot (0 boots .. 3 helmet). */
    public ItemStack func_70440_f(int slot) {
        return field_70460_b[slot];
    }

    public void func_70296_d() {
        this.field_70459_e = true;
    }

    public void func_70437_b(ItemStack stack) {
        this.itemStack = stack;
    }

    public ItemStack func_70445_o() {
        return itemStack;
    }

    public boolean func_70300_a(EntityPlayer player) {
        return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }

    /** Drops every stack into the world. */
    public void func_70436_m() {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s != null) {
                field_70458_d.func_71019_a(s, true);
                func_70299_a(i, null);
            }
        }
    }

    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack s = func_70301_a(i);
            if (s != null) {
                NBTTagCompound t = new NBTTagCompound();
                t.func_74774_a("Slot", (byte) (i < 36 ? i : i - 36 + 100));
                s.func_77955_b(t);
                list.func_74742_a(t);
            }
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        field_70462_a = new ItemStack[36];
        field_70460_b = new ItemStack[4];
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound t = list.func_150305_b(i);
            int slot = t.func_74771_c("Slot") & 255;
            ItemStack s = ItemStack.func_77949_a(t);
            if (s == null) continue;
            if (slot < 36) field_70462_a[slot] = s;
            else if (slot >= 100 && slot < 104) field_70460_b[slot - 100] = s;
        }
    }
}
