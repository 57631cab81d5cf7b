// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package mods.immibis.cloudstorage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A shared item store: quantities by packed item id (item id in the high 16 bits, damage in the low 16). */
public class Storage {
    public final Map<Integer, Long> items = new HashMap<Integer, Long>();

    public static int unpackItemID(int packed) {
        return packed >>> 16;
    }

    public static int unpackDamage(int packed) {
        return packed & 0xFFFF;
    }

    /** A one-item stack of the packed id, or null when its item does not exist. */
    public static ItemStack unpackItemStack(int packed) {
        Item item = Item.func_150899_d(unpackItemID(packed));
        return item == null ? null : new ItemStack(item, 1, unpackDamage(packed));
    }

    /** How many of the packed id are stored. */
    public long getQty(int packed) {
        Long q = items.get(packed);
        return q == null ? 0L : q;
    }
}
