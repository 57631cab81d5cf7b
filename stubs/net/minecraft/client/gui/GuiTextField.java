// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

/** A one-line text box: typing edits its text while it has the focus. Drawing does nothing. */
public class GuiTextField extends Gui {
    private final FontRenderer font;
    public int field_146209_f;
    public int field_146210_g;
    private final int width;
    private final int height;
    private String text = "";
    private int maxStringLength = 32;
    private boolean focused;
    private boolean visible = true;
    private boolean enableBackgroundDrawing = true;
    private int textColor = 14737632;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.width = width;
        this.height = height;
    }

    /** Advances the cursor blink. */
    public void func_146178_a() {
    }

    /** The text. */
    public String func_146179_b() {
        return text;
    }

    /** Sets the text, cut to the maximum length. */
    public void func_146180_a(String s) {
        text = s.length() > maxStringLength ? s.substring(0, maxStringLength) : s;
    }

    /** Types a key; gives whether the box used it. Backspace (14) deletes the last character. */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        // With no cursor, backspace always drops the last character and typing appends; the real
        // box edits at the cursor and handles shortcuts and arrows.
        if (keyCode == 14) {
            if (text.length() > 0) {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
            if (text.length() < maxStringLength) {
                text = text + typedChar;
            }
            return true;
        }
        return false;
    }

    /** A click inside the box gives it the focus, outside takes it away. */
    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = visible && mouseX >= field_146209_f && mouseX < field_146209_f + width && mouseY >= field_146210_g && mouseY < field_146210_g + height;
    }

    /** Draws the box. */
    public void func_146194_f() {
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    public boolean func_146206_l() {
        return focused;
    }

    public void func_146203_f(int length) {
        maxStringLength = length;
        if (text.length() > length) {
            text = text.substring(0, length);
        }
    }

    public void func_146185_a(boolean enable) {
        enableBackgroundDrawing = enable;
    }

    public void func_146189_e(boolean visible) {
        this.visible = visible;
    }

    public void func_146193_g(int color) {
        textColor = color;
    }

    /** The box's width. */
    public int func_146200_o() {
        return width;
    }
}
