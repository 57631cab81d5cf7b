// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;

/** Keeps the item renderers registered by the mods, and the render pass being drawn. */
public class MinecraftForgeClient {
    private static final Map<Item, IItemRenderer> itemRenderers = new HashMap<Item, IItemRenderer>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) {
        itemRenderers.put(item, renderer);
    }

    /** The renderer registered for an item, or null. */
    public static IItemRenderer getItemRenderer(Item item) {
        return itemRenderers.get(item);
    }

    /** The world render pass being drawn: 0 solid, 1 translucent, -1 none (nothing is drawn here). */
    public static int getRenderPass() {
        return ForgeHooksClient.renderPass;
    }
}
