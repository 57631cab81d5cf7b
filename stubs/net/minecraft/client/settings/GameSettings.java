// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.settings;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.client.audio.SoundCategory;

/** The client's options. */
public class GameSettings {
    /** Fancy graphics. */
    public boolean field_74347_j = true;
    /** GUI hidden (F1). */
    public boolean field_74319_N;
    /** Third person view: 0 first person, 1 behind, 2 in front. */
    public int field_74320_O;
    /** Field of view. */
    public float field_74334_X = 70.0F;
    /** The jump key. */
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    /** Render distance in chunks. */
    public int field_151451_c = 12;
    private final Map<SoundCategory, Float> volumes = new EnumMap<SoundCategory, Float>(SoundCategory.class);

    /** The volume of a sound category, 0..1. */
    public float func_151438_a(SoundCategory category) {
        Float v = volumes.get(category);
        return v == null ? 1.0F : v;
    }
}
