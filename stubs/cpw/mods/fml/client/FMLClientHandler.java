// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;

/** FML's client side: gives the client and its world. */
public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public Minecraft getClient() {
        return Minecraft.func_71410_x();
    }

    public WorldClient getWorldClient() {
        return getClient().field_71441_e;
    }
}
