// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;

/** Numbered values of an entity that would be synced to clients; here it just holds them. */
public class DataWatcher {
    private final Entity owner;
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public DataWatcher(Entity owner) {
        this.owner = owner;
    }

    /** Adds a value under an id. */
    public void func_75682_a(int id, Object value) {
        // Ids over 31 pass here; the game throws.
        if (values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        values.put(id, value);
    }

    /** Adds an empty item stack slot under an id. */
    public void func_82709_a(int id, int type) {
        values.put(id, null);
    }

    public byte func_75683_a(int id) {
        Object v = values.get(id);
        return v instanceof Number ? ((Number) v).byteValue() : 0;
    }

    public int func_75679_c(int id) {
        Object v = values.get(id);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public float func_111145_d(int id) {
        Object v = values.get(id);
        return v instanceof Number ? ((Number) v).floatValue() : 0.0F;
    }

    public String func_75681_e(int id) {
        Object v = values.get(id);
        return v == null ? "" : v.toString();
    }

    public ItemStack func_82710_f(int id) {
        return (ItemStack) values.get(id);
    }

    /** Changes a value (kept in the type it was added with). */
    public void func_75692_b(int id, Object value) {
        // Converts numbers to the stored type; the game stores them as given.
        Object old = values.get(id);
        if (old instanceof Number && value instanceof Number) {
            Number n = (Number) value;
            if (old instanceof Byte) value = n.byteValue();
            else if (old instanceof Short) value = n.shortValue();
            else if (old instanceof Integer) value = n.intValue();
            else if (old instanceof Float) value = n.floatValue();
        }
        values.put(id, value);
    }

    public void func_82708_h(int id) {
    }
}
