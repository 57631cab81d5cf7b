// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;

/** Loads models from files; here no file is read and the model draws nothing. */
public class AdvancedModelLoader {
    public static IModelCustom loadModel(final ResourceLocation resource) {
        String path = resource.func_110623_a();
        final String type = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        if (!type.equals("obj") && !type.equals("tcn") && !type.equals("techne")) {
            throw new IllegalArgumentException("No model loader for " + resource);
        }
        return new IModelCustom() {
            public void renderAll() {
            }

            public String toString() {
                return resource.toString();
            }
        };
    }
}
