// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/** Keeps the loaded textures by location; binding draws nothing. */
public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();
    /** The texture bound last. */
    public ResourceLocation bound;

    /** Binds a texture for drawing. */
    public void func_110577_a(ResourceLocation location) {
        // Only recorded here; the game also loads a location it does not know yet before binding.
        bound = location;
    }

    /** Keeps a texture at a location. */
    public boolean func_110579_a(ResourceLocation location, ITextureObject texture) {
        textures.put(location, texture);
        return true;
    }

    /** The texture kept at a location, or null. */
    public ITextureObject func_110581_b(ResourceLocation location) {
        return textures.get(location);
    }

    /** The atlas of a sprite type: 0 blocks, otherwise items. */
    public ResourceLocation func_130087_a(int spriteType) {
        return spriteType == 0 ? TextureMap.field_110575_b : TextureMap.field_110576_c;
    }
}
