// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class TextureUtil {
    /** Uploads an image to the texture of that id; nothing is uploaded here. */
    public static int func_110987_a(int textureId, BufferedImage image) {
        return textureId;
    }
}
