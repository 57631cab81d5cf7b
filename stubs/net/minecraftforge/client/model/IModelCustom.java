// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.client.model;

/** A model loaded from a model file. */
public interface IModelCustom {
    void renderAll();
}
