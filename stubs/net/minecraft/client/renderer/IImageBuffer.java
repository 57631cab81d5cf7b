// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;

/** Processes a downloaded image. */
public interface IImageBuffer {
    BufferedImage func_78432_a(BufferedImage image);

    /** Told that the processed image is ready. */
    void func_152634_a();
}
