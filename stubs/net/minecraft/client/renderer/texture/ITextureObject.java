// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import net.minecraft.client.resources.IResourceManager;

/** A texture known to the texture manager. */
public interface ITextureObject {
    void func_110551_a(IResourceManager resourceManager) throws IOException;

    int func_110552_b();
}
