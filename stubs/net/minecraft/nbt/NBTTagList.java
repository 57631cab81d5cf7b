// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type. */
public class NBTTagList extends NBTBase {
    private List<NBTBase> tagList = new ArrayList<NBTBase>();
    private byte tagType = 0;

    public byte func_74732_a() {
        return 9;
    }

    /** Adds a tag; tags of another type than the list's are refused. */
    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) {
            tagType = tag.func_74732_a();
        } else if (tagType != tag.func_74732_a()) {
            System.err.println("WARNING: Adding mismatching tag types to tag list");
            return;
        }
        tagList.add(tag);
    }

    /** Replaces the tag at an index. */
    public void func_150304_a(int index, NBTBase tag) {
        if (index >= 0 && index < tagList.size()) {
            tagList.set(index, tag);
        }
    }

    public NBTTagCompound func_150305_b(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagCompound) {
            return (NBTTagCompound) tagList.get(index);
        }
        return new NBTTagCompound();
    }

    public String func_150307_f(int index) {
        if (index >= 0 && index < tagList.size()) {
            NBTBase t = tagList.get(index);
            return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : t.toString();
        }
        return "";
    }

    /**
     * Any NBTValue element is read as a double here, while the game gives a value only for a
     * double tag (type 6) and 0.0 for others.
     */
    public double func_150309_d(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTValue) {
            return ((NBTValue) tagList.get(index)).number().doubleValue();
        }
        return 0.0D;
    }

    public int func_74745_c() {
        return tagList.size();
    }

    /** The type id of the elements. */
    public int func_150303_d() {
        return tagType;
    }

    public NBTBase func_74737_b() {
        NBTTagList l = new NBTTagList();
        l.tagType = tagType;
        for (NBTBase t : tagList) {
            l.tagList.add(t.func_74737_b());
        }
        return l;
    }

    void write(DataOutput out) throws IOException {
        out.writeByte(tagList.isEmpty() ? 0 : tagType);
        out.writeInt(tagList.size());
        for (NBTBase t : tagList) {
            t.write(out);
        }
    }

    void read(DataInput in, int depth) throws IOException {
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        tagType = in.readByte();
        int n = in.readInt();
        tagList = new ArrayList<NBTBase>();
        for (int i = 0; i < n; i++) {
            NBTBase t = create(tagType);
            t.read(in, depth + 1);
            tagList.add(t);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < tagList.size(); i++) {
            sb.append(i).append(':').append(tagList.get(i)).append(',');
        }
        return sb.append(']').toString();
    }
}
