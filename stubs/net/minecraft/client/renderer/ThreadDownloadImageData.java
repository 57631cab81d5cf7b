// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.util.ResourceLocation;

/** A texture downloaded from the web; nothing is downloaded here. */
public class ThreadDownloadImageData extends SimpleTexture {
    public ThreadDownloadImageData(ResourceLocation location) {
        super(location);
    }
}
