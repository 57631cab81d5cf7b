// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/** A texture read from one resource; no image is uploaded here. */
public class SimpleTexture implements ITextureObject {
    private static int nextId = 1;
    /** Where the texture comes from. */
    protected final ResourceLocation field_110568_b;
    private int glTextureId = -1;

    public SimpleTexture(ResourceLocation location) {
        this.field_110568_b = location;
    }

    public void func_110551_a(IResourceManager resourceManager) throws IOException {
    }

    /** The texture's id, given on first use. */
    public int func_110552_b() {
        if (glTextureId == -1) {
            // Ids count up from 1 here; the game gets them from OpenGL.
            glTextureId = nextId++;
        }
        return glTextureId;
    }

    /** Forgets the texture's id. */
    public void func_147631_c() {
        glTextureId = -1;
    }
}
