// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** A named-binary-tag value. Type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[],
 *  8 string, 9 list, 10 compound, 11 int[]. */
public abstract class NBTBase {
    /** The type id. */
    public abstract byte func_74732_a();

    /** A deep copy. */
    public abstract NBTBase func_74737_b();

    abstract void write(DataOutput out) throws IOException;

    abstract void read(DataInput in, int depth) throws IOException;

    static NBTBase create(byte id) {
        switch (id) {
            case 8: return new NBTTagString();
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            // Unknown ids, and the end id 0, throw here, unlike Minecraft, which gives an end tag
            // for 0 and null for an unknown id.
            default:
                if (id >= 1 && id <= 7 || id == 11) return new NBTValue(id, null);
                throw new IllegalArgumentException("Unknown tag type " + id);
        }
    }

    /**
     * Compares type and text, so two byte arrays of the same length are equal here, as their text
     * is only the length, unlike Minecraft, which compares the bytes.
     */
    public boolean equals(Object o) {
        return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a() && toString().equals(o.toString());
    }

    public int hashCode() {
        return toString().hashCode() ^ func_74732_a();
    }
}

/** The number and array tags (ids 1-7 and 11), holding their Java value. */
final class NBTValue extends NBTBase {
    private final byte id;
    Object value;

    NBTValue(byte id, Object value) {
        this.id = id;
        this.value = value;
    }

    public byte func_74732_a() {
        return id;
    }

    public NBTBase func_74737_b() {
        Object v = value;
        if (v instanceof byte[]) v = ((byte[]) v).clone();
        if (v instanceof int[]) v = ((int[]) v).clone();
        return new NBTValue(id, v);
    }

    Number number() {
        return value instanceof Number ? (Number) value : Integer.valueOf(0);
    }

    void write(DataOutput out) throws IOException {
        switch (id) {
            case 1: out.writeByte(number().byteValue()); break;
            case 2: out.writeShort(number().shortValue()); break;
            case 3: out.writeInt(number().intValue()); break;
            case 4: out.writeLong(number().longValue()); break;
            case 5: out.writeFloat(number().floatValue()); break;
            case 6: out.writeDouble(number().doubleValue()); break;
            case 7: {
                byte[] b = (byte[]) value;
                out.writeInt(b.length);
                out.write(b);
                break;
            }
            default: {
                int[] a = (int[]) value;
                out.writeInt(a.length);
                for (int i : a) out.writeInt(i);
            }
        }
    }

    void read(DataInput in, int depth) throws IOException {
        switch (id) {
            case 1: value = in.readByte(); break;
            case 2: value = in.readShort(); break;
            case 3: value = in.readInt(); break;
            case 4: value = in.readLong(); break;
            case 5: value = in.readFloat(); break;
            case 6: value = in.readDouble(); break;
            case 7: {
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                value = b;
                break;
            }
            default: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                value = a;
            }
        }
    }

    public String toString() {
        switch (id) {
            case 1: return value + "b";
            case 2: return value + "s";
            case 3: return String.valueOf(value);
            case 4: return value + "L";
            case 5: return value + "f";
            case 6: return value + "d";
            case 7: return "[" + ((byte[]) value).length + " bytes]";
            default: {
                StringBuilder sb = new StringBuilder("[");
                for (int i : (int[]) value) sb.append(i).append(',');
                return sb.append(']').toString();
            }
        }
    }
}
