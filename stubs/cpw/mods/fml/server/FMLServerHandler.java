// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.server;

import net.minecraft.server.MinecraftServer;

/** FML's server side: gives the running server. */
public class FMLServerHandler {
    private static final FMLServerHandler INSTANCE = new FMLServerHandler();

    public static FMLServerHandler instance() {
        return INSTANCE;
    }

    public MinecraftServer getServer() {
        return MinecraftServer.func_71276_C();
    }
}
