// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * A key of the game's controls. No keyboard is attached here: a key is held down only while the
 * game's input (func_74510_a, given the key code) says so.
 */
public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();
    private final String keyDescription;
    private int keyCode;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        ALL.add(this);
    }

    /** A key of this code went down or up: every binding of the code follows it. */
    public static void func_74510_a(int keyCode, boolean pressed) {
        // Every binding of the code is updated here; the game updates only one binding per key
        // code.
        for (KeyBinding binding : ALL) {
            if (binding.keyCode == keyCode) {
                binding.pressed = pressed;
            }
        }
    }

    /** Whether the key is held down. */
    public boolean func_151470_d() {
        return pressed;
    }
}
