// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** Messages between mods: queued by sendMessage, handed to the receiving mod's IMCEvent handler after init. */
public class FMLInterModComms {
    private static final List<IMCMessage> queue = new ArrayList<IMCMessage>();
    /** The mod whose event handlers run now: the sender of the messages it sends. */
    public static String activeMod = "";

    public static boolean sendMessage(String modId, String key, String value) {
        queue.add(new IMCMessage(activeMod, modId, key, value));
        // Always true here, even for a target mod that is not loaded; FML returns false then.
        return true;
    }

    public static boolean sendMessage(String modId, String key, ItemStack value) {
        queue.add(new IMCMessage(activeMod, modId, key, value));
        return true;
    }

    /** Takes the queued messages addressed to the mod. */
    public static List<IMCMessage> fetch(String modId) {
        List<IMCMessage> list = new ArrayList<IMCMessage>();
        for (IMCMessage m : new ArrayList<IMCMessage>(queue)) {
            if (m.target.equals(modId)) {
                list.add(m);
                queue.remove(m);
            }
        }
        return list;
    }

    public static class IMCEvent {
        private final List<IMCMessage> messages;

        public IMCEvent(List<IMCMessage> messages) {
            this.messages = messages;
        }

        public List<IMCMessage> getMessages() {
            return messages;
        }
    }

    public static class IMCMessage {
        private final String sender;
        private final String target;
        public final String key;
        private final Object value;

        public IMCMessage(String sender, String target, String key, Object value) {
            this.sender = sender;
            this.target = target;
            this.key = key;
            this.value = value;
        }

        public String getSender() {
            return sender;
        }

        public boolean isStringMessage() {
            return value instanceof String;
        }

        public String getStringValue() {
            return (String) value;
        }

        public boolean isItemStackMessage() {
            return value instanceof ItemStack;
        }

        public ItemStack getItemStackValue() {
            return (ItemStack) value;
        }

        public boolean isNBTMessage() {
            return value instanceof NBTTagCompound;
        }

        public NBTTagCompound getNBTValue() {
            return (NBTTagCompound) value;
        }
    }
}
