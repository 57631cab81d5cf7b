// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** Gives render type ids and records the entity renderers and block handlers the mods register. */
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

    /** The block handlers by render type id. */
    private static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

    /** Records a block handler under the render type id it gives. */
    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
        blockHandlers.put(handler.getRenderId(), handler);
    }

    /** The block handler of a render type id, or null. */
    public static ISimpleBlockRenderingHandler getBlockHandler(int renderId) {
        return blockHandlers.get(renderId);
    }
}
