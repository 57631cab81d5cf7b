// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.settings;

/** A key of the game's controls; no keyboard is attached here, so no key is ever held down. */
public class KeyBinding {
    private final String keyDescription;
    private int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
    }

    /** Whether the key is held down. */
    public boolean func_151470_d() {
        return false;
    }
}
