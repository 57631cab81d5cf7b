// Stand-in for the host in this project: the example launcher that does FML's and Minecraft's part
// (load the mods, run their lifecycle, create the world, run the server and its commands).
package net.minecraft.launch;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerAboutToStartEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/**
 * Starts the mods: java net.minecraft.launch.Launcher [client|server] [game folder, default run].
 * Each line of standard input that starts with "/" runs as a command of the player (client) or the
 * console (server); end of input stops the server.
 */
public class Launcher {
    /** The @Mod classes of the build; one that is not in the build is skipped. */
    public static final String[] MOD_CLASSES = {
        "com.telronex.CLoader.CrystalModCore", "com.telronex.CrystalMod.CrystalMod",
        "com.telronex.CrystalArson.CA", "com.telronex.OverLander.OLander" };

    public static Side side;
    public static MinecraftServer server;
    public static WorldServer overworld;
    /** The client side's player, null on a dedicated server. */
    public static EntityPlayerMP player;
    private static final List<Object> loaded = new ArrayList<Object>();

    public static void main(String[] args) throws Exception {
        Side s = Side.CLIENT;
        File dir = new File("run");
        for (String arg : args) {
            if (arg.equalsIgnoreCase("client") || arg.equalsIgnoreCase("server")) {
                s = Side.valueOf(arg.toUpperCase());
            } else {
                dir = new File(arg);
            }
        }
        start(s, dir);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.startsWith("/")) {
                command(line);
            }
        }
        stop();
    }

    /** Loads and starts the mods once per JVM. */
    public static synchronized void start(Side s, File gameDir) throws Exception {
        if (side != null) {
            return;
        }
        side = s;
        FMLCommonHandler.instance().side = s;
        FMLCommonHandler.instance().effectiveSide = s;
        File configDir = new File(gameDir, "config");
        configDir.mkdirs();
        // Unlike FML, which finds mods by scanning the mod folders and fires FMLConstructionEvent
        // before pre-initialization, this stub takes only the classes listed above and fires no
        // construction event.
        load();
        for (Object mod : loaded) {
            fire(mod, new FMLPreInitializationEvent(configDir, modid(mod)));
        }
        for (Object mod : loaded) {
            fire(mod, new FMLInitializationEvent());
        }
        for (Object mod : loaded) {
            fire(mod, new FMLInterModComms.IMCEvent(FMLInterModComms.fetch(modid(mod))));
        }
        for (Object mod : loaded) {
            fire(mod, new FMLPostInitializationEvent());
        }
        // Unlike FML, this stub fires no FMLLoadCompleteEvent after post-initialization.
        FMLCommonHandler.instance().effectiveSide = Side.SERVER;
        server = new MinecraftServer(gameDir);
        overworld = new WorldServer(server, 0);
        DimensionManager.setWorld(0, overworld);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
        NetworkManager connection = null;
        if (s.isClient()) {
            player = new EntityPlayerMP(server, overworld, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes("UTF-8")), "Player"));
            server.setServerOwner(player.func_70005_c_());
            Minecraft mc = Minecraft.func_71410_x();
            connection = new NetworkManager(true);
            NetHandlerPlayClient net = new NetHandlerPlayClient(mc, null, connection);
            mc.field_71441_e = new WorldClient(net, new WorldSettings(overworld.func_72912_H()), 0, EnumDifficulty.NORMAL, mc.field_71424_I);
            mc.field_71439_g = new EntityClientPlayerMP(mc, mc.field_71441_e, player.func_146103_bH(), net);
            mc.field_71441_e.func_72838_d(mc.field_71439_g);
        }
        for (Object mod : loaded) {
            fire(mod, new FMLServerAboutToStartEvent());
        }
        for (Object mod : loaded) {
            fire(mod, new FMLServerStartingEvent(server));
        }
        for (Object mod : loaded) {
            fire(mod, new FMLServerStartedEvent());
        }
        if (s.isClient()) {
            // the client joins its own server: its connection opens (client side), then the server logs the player in
            FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
            FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientConnectedToServerEvent(connection, true));
            FMLCommonHandler.instance().effectiveSide = Side.SERVER;
            server.func_71203_ab().func_72355_a(new NetworkManager(false), player);
        }
    }

    /** Runs a command line as the player (client) or the console (server). */
    public static int command(String line) {
        ICommandSender sender = player != null ? player : server;
        return server.func_71187_D().func_71556_a(sender, line);
    }

    /** Stops the server: FMLServerStoppingEvent, then the players log out and the worlds are saved and unloaded. */
    public static void stop() throws Exception {
        for (Object mod : loaded) {
            fire(mod, new FMLServerStoppingEvent());
        }
        // Unlike FML, no FMLServerStoppedEvent follows once the server has stopped.
        server.func_71260_j();
    }

    private static String modid(Object mod) {
        return mod.getClass().getAnnotation(Mod.class).modid();
    }

    /** The mod ids a mod must follow; required ones are prefixed with "!". */
    private static List<String> after(Class<?> c) {
        List<String> list = new ArrayList<String>();
        // Only after: and required-after: entries count here; before: and required-before: entries
        // are ignored, while FML orders mods by them too.
        for (String dep : c.getAnnotation(Mod.class).dependencies().split(";")) {
            dep = dep.trim();
            if (dep.startsWith("required-after:")) {
                list.add("!" + dep.substring("required-after:".length()));
            } else if (dep.startsWith("after:")) {
                list.add(dep.substring("after:".length()));
            }
        }
        return list;
    }

    /** Loads the mod classes in dependency order, refusing a mod whose required mod is not loaded. */
    private static void load() throws Exception {
        List<Class<?>> waiting = new ArrayList<Class<?>>();
        for (String name : MOD_CLASSES) {
            try {
                waiting.add(Class.forName(name));
            } catch (ClassNotFoundException e) {
                System.out.println("[launcher] not in the build: " + name);
            }
        }
        boolean progress = true;
        while (progress) {
            progress = false;
            for (Class<?> c : new ArrayList<Class<?>>(waiting)) {
                boolean ready = true;
                for (String dep : after(c)) {
                    String id = dep.replace("!", "");
                    boolean pending = false;
                    for (Class<?> w : waiting) {
                        pending |= w.getAnnotation(Mod.class).modid().equals(id);
                    }
                    ready &= !pending;
                }
                if (ready) {
                    waiting.remove(c);
                    progress = true;
                    String missing = null;
                    for (String dep : after(c)) {
                        if (dep.startsWith("!") && !Loader.isModLoaded(dep.substring(1))) {
                            missing = dep.substring(1);
                        }
                    }
                    if (missing != null) {
                        // FML stops the game when a required mod is missing; this stub only prints
                        // a line and skips the mod.
                        System.out.println("[launcher] refused " + c.getAnnotation(Mod.class).modid() + ": it requires " + missing + ", which is not loaded");
                        continue;
                    }
                    Object mod = c.newInstance();
                    Loader.mods.put(c.getAnnotation(Mod.class).modid(), mod);
                    loaded.add(mod);
                    inject(mod);
                }
            }
        }
        for (Class<?> c : waiting) {
            // FML stops with a sorting error on a dependency loop; here the mods in the loop are
            // only skipped.
            System.out.println("[launcher] refused " + c.getAnnotation(Mod.class).modid() + ": its dependencies form a loop");
        }
    }

    /** Sets the mod's @Mod.Instance and @SidedProxy fields. */
    private static void inject(Object mod) throws Exception {
        for (Field f : mod.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            Object target = Modifier.isStatic(f.getModifiers()) ? null : mod;
            Mod.Instance instance = f.getAnnotation(Mod.Instance.class);
            if (instance != null) {
                String id = instance.value().isEmpty() ? modid(mod) : instance.value();
                if (Loader.isModLoaded(id)) {
                    f.set(target, Loader.mods.get(id));
                }
            }
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                f.set(target, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
    }

    /** Calls the mod's @Mod.EventHandler methods that take this event. */
    private static void fire(Object mod, Object event) throws Exception {
        FMLInterModComms.activeMod = modid(mod);
        GameRegistry.activeModId = modid(mod);
        for (Method m : mod.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.invoke(mod, event);
                } catch (InvocationTargetException e) {
                    // Unlike FML, which reports a failing handler as a loading error naming the
                    // mod, this stub rethrows the handler's own exception or error unwrapped.
                    if (e.getCause() instanceof Exception) {
                        throw (Exception) e.getCause();
                    }
                    throw (Error) e.getCause();
                }
            }
        }
    }
}
