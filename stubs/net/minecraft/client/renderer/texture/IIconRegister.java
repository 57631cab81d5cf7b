// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** Registers the icons of blocks and items. */
public interface IIconRegister {
    IIcon func_94245_a(String name);
}
