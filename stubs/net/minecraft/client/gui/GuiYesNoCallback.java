// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

/** Receives the answer of a yes/no screen. */
public interface GuiYesNoCallback {
    void func_73878_a(boolean result, int id);
}
