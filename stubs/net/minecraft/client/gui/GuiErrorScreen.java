// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

/** Shows an error message. */
public class GuiErrorScreen extends GuiScreen {
    private final String title;
    private final String message;

    /**
     * No close button is added here, unlike the real screen.
     */
    public GuiErrorScreen(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
