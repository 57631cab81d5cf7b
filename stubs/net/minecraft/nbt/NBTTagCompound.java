// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Named tags. A missing key reads as 0 / "" / empty. */
public class NBTTagCompound extends NBTBase {
    /**
     * Keys, writes and toString follow insertion order here, while the game keeps tags in a
     * HashMap without that order.
     */
    private Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    public byte func_74732_a() {
        return 10;
    }

    /** The keys. */
    public Set func_150296_c() {
        return tagMap.keySet();
    }

    public void func_74782_a(String key, NBTBase tag) {
        tagMap.put(key, tag);
    }

    public void func_74774_a(String key, byte v) {
        tagMap.put(key, new NBTValue((byte) 1, v));
    }

    public void func_74777_a(String key, short v) {
        tagMap.put(key, new NBTValue((byte) 2, v));
    }

    public void func_74768_a(String key, int v) {
        tagMap.put(key, new NBTValue((byte) 3, v));
    }

    public void func_74772_a(String key, long v) {
        tagMap.put(key, new NBTValue((byte) 4, v));
    }

    public void func_74776_a(String key, float v) {
        tagMap.put(key, new NBTValue((byte) 5, v));
    }

    public void func_74780_a(String key, double v) {
        tagMap.put(key, new NBTValue((byte) 6, v));
    }

    public void func_74778_a(String key, String v) {
        tagMap.put(key, new NBTTagString(v));
    }

    public void func_74773_a(String key, byte[] v) {
        tagMap.put(key, new NBTValue((byte) 7, v));
    }

    public void func_74783_a(String key, int[] v) {
        tagMap.put(key, new NBTValue((byte) 11, v));
    }

    public void func_74757_a(String key, boolean v) {
        func_74774_a(key, (byte) (v ? 1 : 0));
    }

    /** The tag under the key, or null. */
    public NBTBase func_74781_a(String key) {
        return tagMap.get(key);
    }

    /** The type id of the tag under the key, 0 when none. */
    public byte func_150299_b(String key) {
        NBTBase t = tagMap.get(key);
        return t == null ? 0 : t.func_74732_a();
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    /** Whether the key holds a tag of that type (99: any number). */
    public boolean func_150297_b(String key, int type) {
        byte t = func_150299_b(key);
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    /**
     * A tag under the key that is not an NBTValue, such as a string or a compound, reads as 0 in
     * this stub, where the game fails with a crash report.
     */
    private Number number(String key) {
        NBTBase t = tagMap.get(key);
        return t instanceof NBTValue ? ((NBTValue) t).number() : Integer.valueOf(0);
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    public String func_74779_i(String key) {
        NBTBase t = tagMap.get(key);
        return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : t == null ? "" : t.toString();
    }

    /**
     * This getter, the int-array one and func_74775_l give an empty result for a tag of another
     * type here, unlike the game, which fails with a crash report.
     */
    public byte[] func_74770_j(String key) {
        NBTBase t = tagMap.get(key);
        return t != null && t.func_74732_a() == 7 ? (byte[]) ((NBTValue) t).value : new byte[0];
    }

    public int[] func_74759_k(String key) {
        NBTBase t = tagMap.get(key);
        return t != null && t.func_74732_a() == 11 ? (int[]) ((NBTValue) t).value : new int[0];
    }

    /** The compound under the key, or a new empty one (not stored). */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase t = tagMap.get(key);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    /** The list under the key when its elements have that type (or it is empty), else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase t = tagMap.get(key);
        if (t instanceof NBTTagList) {
            NBTTagList l = (NBTTagList) t;
            if (l.func_74745_c() == 0 || l.func_150303_d() == type) return l;
        }
        return new NBTTagList();
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_82580_o(String key) {
        tagMap.remove(key);
    }

    public NBTBase func_74737_b() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            c.tagMap.put(e.getKey(), e.getValue().func_74737_b());
        }
        return c;
    }

    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    /**
     * Nothing is charged to an NBTSizeTracker here, unlike the game's read, which counts each key
     * and tag against one; only the depth limit is kept.
     */
    void read(DataInput in, int depth) throws IOException {
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        tagMap.clear();
        byte id;
        while ((id = in.readByte()) != 0) {
            String key = in.readUTF();
            NBTBase t = create(id);
            t.read(in, depth + 1);
            tagMap.put(key, t);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
