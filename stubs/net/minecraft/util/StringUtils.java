// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

public class StringUtils {
    /** The text without its formatting codes. */
    public static String func_76338_a(String text) {
        return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }

    /** Whether the text is null or empty. */
    public static boolean func_151246_b(String text) {
        return text == null || text.isEmpty();
    }
}
