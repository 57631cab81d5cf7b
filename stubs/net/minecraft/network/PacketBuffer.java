// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Reads and writes a packet's fields on the ByteBuf it wraps. */
public class PacketBuffer {
    /**
     * Wrapped, not extended; Minecraft's PacketBuffer is itself a ByteBuf.
     */
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public int readInt() {
        return buf.readInt();
    }

    public ByteBuf writeInt(int value) {
        return buf.writeInt(value);
    }

    public short readShort() {
        return buf.readShort();
    }

    public ByteBuf writeShort(int value) {
        return buf.writeShort(value);
    }

    /** Writes a string: its UTF-8 length as a var-int, then the bytes. */
    public void func_150785_a(String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        if (b.length > 32767) {
            throw new IOException("String too big (was " + b.length + " bytes encoded, max 32767)");
        }
        writeVarInt(buf, b.length);
        buf.writeBytes(b);
    }

    /** Reads a string written by func_150785_a, refusing one longer than max characters. */
    public String func_150789_c(int max) throws IOException {
        int len = readVarInt(buf);
        if (len > max * 4) {
            throw new IOException("The received encoded string buffer length is longer than maximum allowed (" + len + " > " + max * 4 + ")");
        }
        if (len < 0) {
            throw new IOException("The received encoded string buffer length is less than zero! Weird string!");
        }
        byte[] b = new byte[len];
        buf.readBytes(b);
        String s = new String(b, StandardCharsets.UTF_8);
        if (s.length() > max) {
            throw new IOException("The received string length is longer than maximum allowed (" + len + " > " + max + ")");
        }
        return s;
    }

    public static void writeVarInt(ByteBuf to, int value) {
        while ((value & -128) != 0) {
            to.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        to.writeByte(value);
    }

    public static int readVarInt(ByteBuf from) {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = from.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) {
                throw new RuntimeException("VarInt too big");
            }
        } while ((b & 128) == 128);
        return value;
    }
}
