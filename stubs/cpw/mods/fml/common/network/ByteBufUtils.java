// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import java.nio.charset.StandardCharsets;
import net.minecraft.network.PacketBuffer;

public class ByteBufUtils {
    /** Writes the string as a var-int byte count and its UTF-8 bytes. */
    public static void writeUTF8String(ByteBuf to, String string) {
        // There is no length check here; FML rejects strings too long for a two-byte var-int
        // count.
        byte[] b = string.getBytes(StandardCharsets.UTF_8);
        PacketBuffer.writeVarInt(to, b.length);
        to.writeBytes(b);
    }

    public static String readUTF8String(ByteBuf from) {
        int len = PacketBuffer.readVarInt(from);
        byte[] b = new byte[len];
        from.readBytes(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    /** Writes a compound tag (or null) to the buffer. */
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        to.writeBoolean(tag != null);
        if (tag != null) {
            try {
                CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        if (!from.readBoolean()) {
            return null;
        }
        try {
            return CompressedStreamTools.func_74794_a(new ByteBufInputStream(from));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
