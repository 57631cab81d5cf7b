// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.client;

import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Named by a mod's guiFactory: gives the screen of the mod's settings, if it has one.
 */
public interface IModGuiFactory {
    void initialize(Minecraft minecraftInstance);

    /** The settings screen's class (made with the parent screen), or null for none. */
    Class<? extends GuiScreen> mainConfigGuiClass();

    /** The categories of options changed while the game runs, or null for none. */
    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

    /** The handler of one such category, or null. */
    RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

    /** A category of runtime options. */
    public static class RuntimeOptionCategoryElement {
    }

    /** Shows and handles one category of runtime options. */
    public interface RuntimeOptionGuiHandler {
    }
}
