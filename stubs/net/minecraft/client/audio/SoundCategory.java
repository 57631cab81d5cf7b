// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.audio;

public enum SoundCategory {
    MASTER("master");

    private final String categoryName;

    SoundCategory(String name) {
        this.categoryName = name;
    }

    /** The category's name in option keys. */
    public String func_147155_a() {
        return categoryName;
    }
}
