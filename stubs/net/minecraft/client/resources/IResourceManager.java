// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.resources;

/** Gives the client's resources (textures, sounds...); none are loaded here. */
public interface IResourceManager {
}
