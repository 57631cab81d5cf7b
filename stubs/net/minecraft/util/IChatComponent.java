// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** A chat message. */
public interface IChatComponent {
    /** Appends a piece of text; returns this. */
    IChatComponent func_150258_a(String text);

    /** Appends another component; returns this. */
    IChatComponent func_150257_a(IChatComponent sibling);

    /** The text without formatting. */
    String func_150260_c();

    /** The text as shown (same as the unformatted text here). */
    String func_150254_d();
}
