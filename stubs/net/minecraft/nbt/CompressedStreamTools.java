// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Reads and writes compounds in the binary tag format, gzipped or plain. */
public class CompressedStreamTools {
    /** Reads a gzipped compound. */
    public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
        DataInputStream din = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
        try {
            return func_74794_a(din);
        } finally {
            din.close();
        }
    }

    /** Writes a gzipped compound. */
    public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException {
        DataOutputStream dout = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)));
        try {
            func_74800_a(tag, dout);
        } finally {
            dout.close();
        }
    }

    public static NBTTagCompound func_152457_a(byte[] data, NBTSizeTracker tracker) throws IOException {
        DataInputStream din = new DataInputStream(new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(data))));
        try {
            return func_152456_a(din, tracker);
        } finally {
            din.close();
        }
    }

    public static byte[] func_74798_a(NBTTagCompound tag) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream dout = new DataOutputStream(new GZIPOutputStream(bytes));
        try {
            func_74800_a(tag, dout);
        } finally {
            dout.close();
        }
        return bytes.toByteArray();
    }

    /** Reads a plain compound. */
    public static NBTTagCompound func_74794_a(DataInput in) throws IOException {
        return func_152456_a(in, NBTSizeTracker.field_152451_a);
    }

    /**
     * The tracker is ignored, so no size limit applies, unlike Minecraft, which throws once the
     * tracker's limit is passed.
     */
    public static NBTTagCompound func_152456_a(DataInput in, NBTSizeTracker tracker) throws IOException {
        byte id = in.readByte();
        // Unlike Minecraft, which throws on an end tag at the root, this stub gives an empty
        // compound.
        if (id == 0) return new NBTTagCompound();
        in.readUTF();
        NBTBase t = NBTBase.create(id);
        t.read(in, 0);
        if (t instanceof NBTTagCompound) return (NBTTagCompound) t;
        throw new IOException("Root tag must be a named compound tag");
    }

    /** Writes a plain compound. */
    public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
        out.writeByte(tag.func_74732_a());
        out.writeUTF("");
        tag.write(out);
    }

}
