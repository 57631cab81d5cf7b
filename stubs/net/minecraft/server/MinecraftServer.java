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

    /** The ticks run so far. */
    private int tickCounter;

    /**
     * One server tick: ServerTickEvent START, then each loaded world's tick between its
     * WorldTickEvent START and END, every 900th tick a save of all worlds, then ServerTickEvent
     * END (all on the FML bus).
     */
    public void tick() {
        cpw.mods.fml.common.eventhandler.EventBus bus = cpw.mods.fml.common.FMLCommonHandler.instance().bus();
        bus.post(new cpw.mods.fml.common.gameevent.TickEvent.ServerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.START));
        for (WorldServer world : field_71305_c.clone()) {
            bus.post(new cpw.mods.fml.common.gameevent.TickEvent.WorldTickEvent(cpw.mods.fml.relauncher.Side.SERVER, cpw.mods.fml.common.gameevent.TickEvent.Phase.START, world));
            world.func_72835_b();
            bus.post(new cpw.mods.fml.common.gameevent.TickEvent.WorldTickEvent(cpw.mods.fml.relauncher.Side.SERVER, cpw.mods.fml.common.gameevent.TickEvent.Phase.END, world));
        }
        if (++tickCounter % 900 == 0) {
            // Every 900th tick, as in Minecraft's autosave.
            func_71267_a(true);
        }
        bus.post(new cpw.mods.fml.common.gameevent.TickEvent.ServerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.END));
    }

    /** Saves every loaded world (each posts its WorldEvent.Save). */
    public void func_71267_a(boolean quiet) {
        // quiet is ignored; Minecraft only uses it to skip logging.
        for (WorldServer world : field_71305_c.clone()) {
            world.func_73044_a(true);
        }
    }

    /**
     * Stops the server: every player logs out, the worlds are saved, then each is unloaded
     * (WorldEvent.Unload) and forgotten by DimensionManager.
     */
    public void func_71260_j() {
        configManager.func_72392_r();
        func_71267_a(false);
        for (WorldServer world : field_71305_c.clone()) {
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.WorldEvent.Unload(world));
            DimensionManager.setWorld(world.field_73011_w.field_76574_g, null);
        }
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
        // Fixed name here; Minecraft returns the configured folder name.
        return "world";
    }

    public String func_70005_c_() {
        return "Server";
    }

    public void func_145747_a(IChatComponent message) {
        // Printed to standard output; Minecraft sends it to its logger.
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
