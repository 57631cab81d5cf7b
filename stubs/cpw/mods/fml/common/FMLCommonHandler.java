// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    /** The physical side, and the side whose logic runs now (both set by the launcher and the network). */
    public Side side = Side.CLIENT;
    public Side effectiveSide = Side.CLIENT;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return bus;
    }

    /**
     * Returns the field; FML instead decides by the current thread.
     */
    public Side getEffectiveSide() {
        return effectiveSide;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return MinecraftServer.func_71276_C();
    }

    /** The side's handler: here the common handler serves it too. */
    public FMLCommonHandler getSidedDelegate() {
        return this;
    }

    public MinecraftServer getServer() {
        return MinecraftServer.func_71276_C();
    }
}
