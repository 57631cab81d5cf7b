// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

/** A plain text chat message, with appended pieces. */
public class ChatComponentText implements IChatComponent {
    private final String text;
    protected final List<IChatComponent> siblings = new ArrayList<IChatComponent>();

    public ChatComponentText(String text) {
        this.text = text == null ? "" : text;
    }

    /** This component's own text, without the appended pieces. */
    public String func_150265_g() {
        return text;
    }

    public IChatComponent func_150258_a(String more) {
        return func_150257_a(new ChatComponentText(more));
    }

    public IChatComponent func_150257_a(IChatComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    public String func_150260_c() {
        StringBuilder sb = new StringBuilder(func_150265_g());
        for (IChatComponent s : siblings) {
            sb.append(s.func_150260_c());
        }
        return sb.toString();
    }

    /**
     * Plain text here; Minecraft adds the formatting codes of each style.
     */
    public String func_150254_d() {
        return func_150260_c();
    }

    public String toString() {
        return func_150260_c();
    }
}
