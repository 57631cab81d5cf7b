// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package codechicken.nei.api;

import codechicken.nei.recipe.DefaultOverlayHandler;
import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;

/** The recipe viewer's registry; it records what the mods register. */
public class API {
    public static final List<ICraftingHandler> craftingHandlers = new ArrayList<ICraftingHandler>();
    public static final List<IUsageHandler> usageHandlers = new ArrayList<IUsageHandler>();
    public static final List<ItemStack> hiddenItems = new ArrayList<ItemStack>();
    public static final Map<String, ItemFilter> subsets = new HashMap<String, ItemFilter>();
    public static final Map<String, List<Class>> overlayGuis = new HashMap<String, List<Class>>();
    public static final Map<String, Map<Class, DefaultOverlayHandler>> overlayHandlers = new HashMap<String, Map<Class, DefaultOverlayHandler>>();

    public static final List<INEIGuiAdapter> guiHandlers = new ArrayList<INEIGuiAdapter>();

    /** Adds an adapter that tells the viewer about a mod's GUIs. */
    public static void registerNEIGuiHandler(INEIGuiAdapter handler) {
        guiHandlers.add(handler);
    }

    public static void registerRecipeHandler(ICraftingHandler handler) {
        craftingHandlers.add(handler);
    }

    public static void registerUsageHandler(IUsageHandler handler) {
        usageHandlers.add(handler);
    }

    /** Hides an item from the item list. */
    public static void hideItem(ItemStack item) {
        hiddenItems.add(item);
    }

    /** Adds a named subset of the item list. */
    public static void addSubset(String name, ItemFilter filter) {
        subsets.put(name, filter);
    }

    /** Declares that a GUI takes recipes of an overlay id. */
    public static void registerGuiOverlay(Class gui, String ident) {
        List<Class> list = overlayGuis.get(ident);
        if (list == null) {
            list = new ArrayList<Class>();
            overlayGuis.put(ident, list);
        }
        list.add(gui);
    }

    /** Sets what moves recipes of an overlay id into a GUI. */
    public static void registerGuiOverlayHandler(Class gui, DefaultOverlayHandler handler, String ident) {
        Map<Class, DefaultOverlayHandler> map = overlayHandlers.get(ident);
        if (map == null) {
            map = new HashMap<Class, DefaultOverlayHandler>();
            overlayHandlers.put(ident, map);
        }
        map.put(gui, handler);
    }
}
