// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

/** The server side of an open GUI: the slots it shows and item moves between them. */
public abstract class Container {
    public List field_75153_a = new ArrayList();
    public List field_75151_b = new ArrayList();
    public int field_75152_c;
    /** Those watching this container (ICrafting), told of its progress bars. */
    protected List field_75149_d = new ArrayList();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(null);
        return slot;
    }

    /** The stacks of all slots. */
    public List func_75138_a() {
        List list = new ArrayList();
        for (Object s : field_75151_b) {
            list.add(((Slot) s).func_75211_c());
        }
        return list;
    }

    /** Records the slots' current stacks (what would be sent to clients). */
    public void func_75142_b() {
        // Unlike vanilla, changes are only recorded here and never sent to the watchers.
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = ((Slot) field_75151_b.get(i)).func_75211_c();
            if (!ItemStack.func_77989_b((ItemStack) field_75153_a.get(i), now)) {
                field_75153_a.set(i, now == null ? null : now.func_77946_l());
            }
        }
    }

    /** Adds one who watches this container. */
    public void func_75132_a(ICrafting crafter) {
        // Unlike vanilla, which throws on a watcher already present and sends a new one all slots,
        // this skips a duplicate and sends nothing.
        if (!field_75149_d.contains(crafter)) field_75149_d.add(crafter);
    }

    /** On the client: a progress bar's value sent by the server (default: none). */
    public void func_75137_b(int id, int value) {
    }

    public Slot func_75139_a(int index) {
        return (Slot) field_75151_b.get(index);
    }

    /** Shift-click: returns what was moved or null (default: nothing moves). */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = func_75139_a(index);
        return slot != null ? slot.func_75211_c() : null;
    }

    /** A click on a slot (mode 0: pick up / put down, 1: shift-click); returns the clicked stack. */
    public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        if (slotId < 0 || slotId >= field_75151_b.size()) return null;
        Slot slot = func_75139_a(slotId);
        if (mode == 1) {
            ItemStack moved = func_82846_b(player, slotId);
            return moved == null ? null : moved.func_77946_l();
        }
        ItemStack inSlot = slot.func_75211_c();
        ItemStack held = inv.func_70445_o();
        ItemStack result = inSlot == null ? null : inSlot.func_77946_l();
        if (inSlot == null) {
            if (held != null && slot.func_75214_a(held)) {
                int n = button == 0 ? held.field_77994_a : 1;
                n = Math.min(n, slot.func_75219_a());
                slot.func_75215_d(held.func_77979_a(n));
                if (held.field_77994_a == 0) inv.func_70437_b(null);
            }
        } else if (slot.func_82869_a(player)) {
            if (held == null) {
                int n = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
                inv.func_70437_b(slot.func_75209_a(n));
                if (inSlot.field_77994_a == 0) slot.func_75215_d(null);
                slot.func_82870_a(player, inv.func_70445_o());
            } else if (slot.func_75214_a(held)) {
                if (inSlot.func_77973_b() == held.func_77973_b() && inSlot.func_77960_j() == held.func_77960_j() && ItemStack.func_77970_a(inSlot, held)) {
                    int n = button == 0 ? held.field_77994_a : 1;
                    n = Math.min(n, Math.min(slot.func_75219_a(), inSlot.func_77976_d()) - inSlot.field_77994_a);
                    if (n > 0) {
                        held.func_77979_a(n);
                        inSlot.field_77994_a += n;
                        if (held.field_77994_a == 0) inv.func_70437_b(null);
                        slot.func_75218_e();
                    }
                } else if (held.field_77994_a <= slot.func_75219_a()) {
                    slot.func_75215_d(held);
                    inv.func_70437_b(inSlot);
                }
            }
        }
        // the server sends the changes after a click; a client's own click sends nothing
        if (!player.field_70170_p.field_72995_K) func_75142_b();
        return result;
    }

    /** Called when the GUI closes: drops the held stack. */
    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        if (inv.func_70445_o() != null) {
            player.func_71019_a(inv.func_70445_o(), false);
            inv.func_70437_b(null);
        }
    }

    public void func_75130_a(IInventory inventory) {
        func_75142_b();
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Moves a stack into the slots from start to end (backwards when reverse): first onto equal stacks, then into empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int i = reverse ? end - 1 : start;
        if (stack.func_77985_e()) {
            while (stack.field_77994_a > 0 && (reverse ? i >= start : i < end)) {
                Slot slot = func_75139_a(i);
                ItemStack there = slot.func_75211_c();
                if (there != null && there.func_77973_b() == stack.func_77973_b()
                        && (!stack.func_77981_g() || stack.func_77960_j() == there.func_77960_j()) && ItemStack.func_77970_a(stack, there)) {
                    int total = there.field_77994_a + stack.field_77994_a;
                    int max = stack.func_77976_d();
                    if (total <= max) {
                        stack.field_77994_a = 0;
                        there.field_77994_a = total;
                        slot.func_75218_e();
                        moved = true;
                    } else if (there.field_77994_a < max) {
                        stack.field_77994_a -= max - there.field_77994_a;
                        there.field_77994_a = max;
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (stack.field_77994_a > 0) {
            i = reverse ? end - 1 : start;
            while (reverse ? i >= start : i < end) {
                Slot slot = func_75139_a(i);
                if (slot.func_75211_c() == null && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77946_l());
                    slot.func_75218_e();
                    stack.field_77994_a = 0;
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }

    /** The comparator signal (0-15) for how full an inventory is. */
    public static int func_94526_b(IInventory inv) {
        if (inv == null) return 0;
        int filled = 0;
        float fraction = 0.0F;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (s != null) {
                fraction += (float) s.field_77994_a / (float) Math.min(inv.func_70297_j_(), s.func_77976_d());
                ++filled;
            }
        }
        fraction /= inv.func_70302_i_();
        return MathHelper.func_76141_d(fraction * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
