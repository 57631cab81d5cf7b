// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** A chat message given by a translation key and its arguments; shown through StatCollector. */
public class ChatComponentTranslation extends ChatComponentText {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        super(key);
        this.key = key;
        this.args = args;
    }

    public String func_150265_g() {
        return StatCollector.func_74837_a(key, args);
    }
}
