// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** The slots shared by the vanilla inventory tile entities here (saved as "Items"). */
abstract class TileEntityInventoryBase extends TileEntity implements IInventory {
    protected ItemStack[] slots;
    private final String name;

    TileEntityInventoryBase(int size, String name) {
        this.slots = new ItemStack[size];
        this.name = name;
    }

    public int func_70302_i_() {
        return slots.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slots[slot];
    }

    public ItemStack func_70298_a(int slot, int n) {
        if (slots[slot] == null) return null;
        ItemStack s;
        if (slots[slot].field_77994_a <= n) {
            s = slots[slot];
            slots[slot] = null;
        } else {
            s = slots[slot].func_77979_a(n);
            if (slots[slot].field_77994_a == 0) slots[slot] = null;
        }
        func_70296_d();
        return s;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack s = slots[slot];
        slots[slot] = null;
        return s;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        slots[slot] = stack;
        if (stack != null && stack.field_77994_a > func_70297_j_()) stack.field_77994_a = func_70297_j_();
        func_70296_d();
    }

    /**
     * This always gives the fixed name. The game's hopper, chest and dispenser give a custom name
     * once one is set, and report it through the next method, which here is always false.
     */
    public String func_145825_b() {
        return name;
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player) {
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
                && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }

    /**
     * The game's hopper also loads its CustomName and TransferCooldown here. This stub reads only
     * the slots.
     */
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        NBTTagList list = tag.func_150295_c("Items", 10);
        slots = new ItemStack[slots.length];
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound t = list.func_150305_b(i);
            int slot = t.func_74771_c("Slot") & 255;
            if (slot < slots.length) slots[slot] = ItemStack.func_77949_a(t);
        }
    }

    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                NBTTagCompound t = new NBTTagCompound();
                t.func_74774_a("Slot", (byte) i);
                slots[i].func_77955_b(t);
                list.func_74742_a(t);
            }
        }
        tag.func_74782_a("Items", list);
    }
}
