// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

/** An entry of the player list. */
public class GuiPlayerInfo {
    public final String field_78831_a;
    /** The player's ping in milliseconds (0: local). */
    public int field_78829_b;

    public GuiPlayerInfo(String name) {
        this.field_78831_a = name;
    }
}
