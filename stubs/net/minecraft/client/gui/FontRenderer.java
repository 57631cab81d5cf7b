// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

/** Measures and draws text; drawing does nothing, widths count six pixels a character. */
public class FontRenderer {
    /** The height of a line of text. */
    public int field_78288_b = 9;

    /** The width of a string in pixels. */
    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    /** The longest start of a string that fits a width. */
    public String func_78269_a(String text, int width) {
        int n = 0;
        while (n < text.length() && func_78256_a(text.substring(0, n + 1)) <= width) {
            n++;
        }
        return text.substring(0, n);
    }

    /** Draws a string with a shadow; gives the x after it. */
    public int func_78261_a(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }

    /** Draws a string; gives the x after it. */
    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }

    /** Whether text runs right to left. */
    public boolean func_78260_a() {
        return false;
    }

    /** The height of a text wrapped at a width. */
    public int func_78267_b(String text, int wrapWidth) {
        return field_78288_b * wrapLines(text, wrapWidth);
    }

    /** Draws a text wrapped at a width. */
    public void func_78279_b(String text, int x, int y, int wrapWidth, int color) {
    }

    private int wrapLines(String text, int wrapWidth) {
        int lines = 0;
        for (String para : text.split("\n", -1)) {
            int width = 0;
            lines++;
            for (String word : para.split(" ")) {
                int w = func_78256_a(word + " ");
                // A word wider than the wrap width stays on one line, where the host splits it.
                if (width > 0 && width + w > wrapWidth) {
                    lines++;
                    width = 0;
                }
                width += w;
            }
        }
        return lines;
    }
}
