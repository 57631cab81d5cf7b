// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

/** Asks a question; the answer goes to the callback with the id. */
public class GuiYesNo extends GuiScreen {
    protected GuiYesNoCallback field_146355_a;
    protected String field_146351_f;
    private final String message;
    protected String field_146352_g;
    protected String field_146356_h;
    protected int field_146357_i;

    public GuiYesNo(GuiYesNoCallback callback, String title, String message, String yes, String no, int id) {
        this.field_146355_a = callback;
        this.field_146351_f = title;
        this.message = message;
        this.field_146352_g = yes;
        this.field_146356_h = no;
        this.field_146357_i = id;
    }

    public void func_73866_w_() {
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 96, 150, 20, field_146352_g));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 155 + 160, this.field_146295_m / 6 + 96, 150, 20, field_146356_h));
    }

    /** Button 0 answers yes, button 1 no. */
    protected void func_146284_a(GuiButton button) {
        field_146355_a.func_73878_a(button.field_146127_k == 0, field_146357_i);
    }
}
