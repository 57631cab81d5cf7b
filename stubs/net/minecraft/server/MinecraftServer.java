// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.server;

import java.io.File;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

/** The running server: its folder, command handler and players; also the console's command sender. */
public class MinecraftServer implements ICommandSender {
    private static MinecraftServer server;
    private final File gameDir;
    private final CommandHandler commandManager = new CommandHandler();
    private final ServerConfigurationManager configManager = new ServerConfigurationManager();
    /** The loaded worlds, by dimension id (kept by DimensionManager.setWorld). */
    public WorldServer[] field_71305_c = new WorldServer[0];
    /** The player who owns an integrated (single player) server; null on a dedicated one. */
    private String serverOwner;

    public MinecraftServer(File gameDir) {
        this.gameDir = gameDir;
        server = this;
    }

    /** The running server. */
    public static MinecraftServer func_71276_C() {
        return server;
    }

    public CommandHandler func_71187_D() {
        return commandManager;
    }

    public ServerConfigurationManager func_71203_ab() {
        return configManager;
    }

    /**
     * One server tick: ServerTickEvent START, then each loaded world's tick between its
     * WorldTickEvent START and END, then ServerTickEvent END (all on the FML bus).
     */
    public void tick() {
        cpw.mods.fml.common.eventhandler.EventBus bus = cpw.mods.fml.common.FMLCommonHandler.instance().bus();
        bus.post(new cpw.mods.fml.common.gameevent.TickEvent.ServerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.START));
        for (WorldServer world : field_71305_c.clone()) {
            bus.post(new cpw.mods.fml.common.gameevent.TickEvent.WorldTickEvent(cpw.mods.fml.relauncher.Side.SERVER, cpw.mods.fml.common.gameevent.TickEvent.Phase.START, world));
            world.func_72835_b();
            bus.post(new cpw.mods.fml.common.gameevent.TickEvent.WorldTickEvent(cpw.mods.fml.relauncher.Side.SERVER, cpw.mods.fml.common.gameevent.TickEvent.Phase.END, world));
        }
        bus.post(new cpw.mods.fml.common.gameevent.TickEvent.ServerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.END));
    }

    /** The name of the player who owns an integrated server, null on a dedicated one. */
    public String func_71214_G() {
        return serverOwner;
    }

    public void setServerOwner(String name) {
        this.serverOwner = name;
    }

    /** The world of a dimension, loaded first when it is registered but not loaded yet. */
    public WorldServer func_71218_a(int dimension) {
        WorldServer world = DimensionManager.getWorld(dimension);
        if (world == null) {
            DimensionManager.initDimension(dimension);
            world = DimensionManager.getWorld(dimension);
        }
        return world;
    }

    /** A file in the server's folder. */
    public File func_71209_f(String name) {
        return new File(gameDir, name);
    }

    /** The world save's folder name. */
    public String func_71221_J() {
        return "world";
    }

    public String func_70005_c_() {
        return "Server";
    }

    public void func_145747_a(IChatComponent message) {
        System.out.println(message.func_150260_c());
    }

    public boolean func_70003_b(int level, String command) {
        return true;
    }

    public ChunkCoordinates func_82114_b() {
        return new ChunkCoordinates(0, 0, 0);
    }

    public World func_130014_f_() {
        return func_71218_a(0);
    }
}
