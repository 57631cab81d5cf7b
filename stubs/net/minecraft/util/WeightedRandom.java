// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

/** Picks weighted entries at random. */
public class WeightedRandom {
    /** Sum of the weights. */
    public static int func_76272_a(Collection items) {
        int total = 0;
        for (Object o : items) {
            total += ((Item) o).field_76292_a;
        }
        return total;
    }

    /** An entry picked with chance proportional to its weight. */
    public static Item func_76271_a(Random rand, Collection items) {
        int total = func_76272_a(items);
        if (total <= 0) throw new IllegalArgumentException();
        int r = rand.nextInt(total);
        for (Object o : items) {
            r -= ((Item) o).field_76292_a;
            if (r < 0) return (Item) o;
        }
        return null;
    }

    public static class Item {
        public int field_76292_a;

        public Item(int weight) {
            this.field_76292_a = weight;
        }
    }
}
