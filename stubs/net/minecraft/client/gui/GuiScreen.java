// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

/** A screen of the client: its size, buttons and input handlers. Drawing does nothing here. */
public class GuiScreen extends Gui {
    /** The client. */
    public Minecraft field_146297_k;
    /** Width and height. */
    public int field_146294_l;
    public int field_146295_m;
    /** The buttons. */
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;
    /** Draws items in screens. */
    protected static RenderItem field_146296_j = new RenderItem();

    /** Opens this screen on the client at the given size: keeps them and builds the screen. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    /** Builds the screen's buttons and fields. */
    public void func_73866_w_() {
    }

    /** Draws the screen and its buttons. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : field_146292_n) {
            ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /** Called every client tick while the screen is open. */
    public void func_73876_c() {
    }

    /** Whether the game pauses while the screen is open. */
    public boolean func_73868_f() {
        return true;
    }

    /** Called when the screen closes. */
    public void func_146281_b() {
    }

    /** A key was typed: escape closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
            field_146297_k.func_71381_h();
        }
    }

    /** A mouse button was pressed: a left click on a button presses it. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            // The real screen also plays the click sound and keeps the pressed button for the
            // release; neither happens here.
            for (Object o : new ArrayList(field_146292_n)) {
                GuiButton button = (GuiButton) o;
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    func_146284_a(button);
                }
            }
        }
    }

    /** A mouse button was released (-1: the mouse moved). */
    protected void func_146286_b(int mouseX, int mouseY, int state) {
    }

    /** The mouse moved with a button held down. */
    protected void func_146273_a(int mouseX, int mouseY, int button, long timeSinceClick) {
    }

    /** A button of the screen was pressed. */
    protected void func_146284_a(GuiButton button) {
    }

    /** Handles the pending mouse input; no mouse is attached here. */
    public void func_146274_d() {
    }

    /** Draws the darkened background. */
    public void func_146276_q_() {
    }

    /** Draws the dirt background. */
    public void func_146278_c(int tint) {
    }

    /** Draws a hovering text at the mouse position. */
    protected void func_146279_a(String text, int x, int y) {
    }

    /** Draws lines of hovering text at the mouse position (nothing is drawn here). */
    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
    }

    /** Whether a control key is held: no keyboard is attached here. */
    public static boolean func_146271_m() {
        return false;
    }

    /** Whether a shift key is held: no keyboard is attached here. */
    public static boolean func_146272_n() {
        return false;
    }

    /** The clipboard's text: there is no clipboard here. */
    public static String func_146277_j() {
        return "";
    }
}
