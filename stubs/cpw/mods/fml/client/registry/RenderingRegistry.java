// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** Gives render type ids and records the entity renderers the mods register. */
public class RenderingRegistry {
    /** Ids up to this one belong to the game's own block shapes. */
    private static int nextRenderId = 42;

    /** A new render type id for a block shape. */
    public static int getNextAvailableRenderId() {
        return nextRenderId++;
    }

    /** Records the renderer of an entity class in the render manager. */
    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
        renderer.func_76976_a(RenderManager.field_78727_a);
    }
}
