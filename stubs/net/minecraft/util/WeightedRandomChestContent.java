// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import java.util.Random;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** A weighted chest loot entry: an item stack with a count range. */
public class WeightedRandomChestContent extends WeightedRandom.Item {
    public ItemStack field_76297_b;
    public int field_76295_d;
    public int field_76296_e;

    public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
        super(weight);
        this.field_76297_b = stack;
        this.field_76295_d = min;
        this.field_76296_e = max;
    }

    /** Puts count random picks of the entries into random slots of the inventory. */
    public static void func_76293_a(Random rand, WeightedRandomChestContent[] entries, IInventory inv, int count) {
        if (entries == null || entries.length == 0 || inv.func_70302_i_() == 0) return;
        for (int i = 0; i < count; i++) {
            WeightedRandomChestContent e = (WeightedRandomChestContent) WeightedRandom.func_76271_a(rand, java.util.Arrays.asList(entries));
            int n = e.field_76295_d + rand.nextInt(e.field_76296_e - e.field_76295_d + 1);
            ItemStack s = e.field_76297_b.func_77946_l();
            // One stack of n here; Forge splits counts over the stack limit into several stacks.
            s.field_77994_a = n;
            inv.func_70299_a(rand.nextInt(inv.func_70302_i_()), s);
        }
    }
}
