// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

/** The dimensions: provider types, which dimension uses which type, and the loaded worlds. */
public class DimensionManager {
    private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
    private static final Map<Integer, Integer> dimensions = new TreeMap<Integer, Integer>();
    private static final Hashtable<Integer, WorldServer> worlds = new Hashtable<Integer, WorldServer>();

    static {
        registerProviderType(0, WorldProviderSurface.class, true);
        registerDimension(0, 0);
    }

    /**
     * keepLoaded is ignored here, while Forge records it to decide whether the dimension's spawn
     * area stays loaded.
     */
    public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        if (providers.containsKey(id)) return false;
        providers.put(id, provider);
        return true;
    }

    public static void registerDimension(int id, int providerType) {
        if (!providers.containsKey(providerType)) {
            throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, provider type %d does not exist", id, providerType));
        }
        if (dimensions.containsKey(id)) {
            throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, One is already registered", id));
        }
        dimensions.put(id, providerType);
    }

    public static void unregisterDimension(int id) {
        if (!dimensions.containsKey(id)) {
            throw new IllegalArgumentException(String.format("Failed to unregister dimension for id %d; No provider registered", id));
        }
        dimensions.remove(id);
    }

    public static boolean isDimensionRegistered(int dim) {
        return dimensions.containsKey(dim);
    }

    public static int getProviderType(int dim) {
        if (!dimensions.containsKey(dim)) {
            throw new IllegalArgumentException(String.format("Could not get provider type for dimension %d, does not exist", dim));
        }
        return dimensions.get(dim);
    }

    /** The provider of a loaded world of that dimension, or a new one. */
    public static WorldProvider getProvider(int dim) {
        WorldServer w = getWorld(dim);
        return w != null ? w.field_73011_w : createProviderFor(dim);
    }

    /** The registered dimension ids. */
    public static Integer[] getStaticDimensionIDs() {
        return dimensions.keySet().toArray(new Integer[dimensions.size()]);
    }

    /** The ids of the loaded worlds. */
    public static Integer[] getIDs() {
        return worlds.keySet().toArray(new Integer[worlds.size()]);
    }

    /** Records (or with null, forgets) the loaded world of a dimension. */
    public static void setWorld(int id, WorldServer world) {
        if (world != null) worlds.put(id, world);
        else worlds.remove(id);
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null) {
            TreeMap<Integer, WorldServer> byId = new TreeMap<Integer, WorldServer>(worlds);
            server.field_71305_c = byId.values().toArray(new WorldServer[byId.size()]);
        }
    }

    /** The loaded world of a dimension, or null. */
    public static WorldServer getWorld(int id) {
        return worlds.get(id);
    }

    /** Loads the world of a registered dimension (on the running server) and posts its WorldEvent.Load. */
    public static void initDimension(int dim) {
        if (worlds.containsKey(dim) || !dimensions.containsKey(dim)) return;
        WorldServer world = new WorldServer(MinecraftServer.func_71276_C(), dim);
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.WorldEvent.Load(world));
    }

    /** A new provider for a dimension, set to that dimension. */
    public static WorldProvider createProviderFor(int dim) {
        try {
            if (dimensions.containsKey(dim)) {
                WorldProvider provider = providers.get(getProviderType(dim)).newInstance();
                provider.setDimension(dim);
                return provider;
            }
            throw new RuntimeException(String.format("No WorldProvider bound for dimension %d", dim));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(String.format("An error occured trying to create an instance of WorldProvider %d (%s)", dim, providers.get(getProviderType(dim)).getSimpleName()), e);
        }
    }

    /** The lowest unregistered dimension id above 0. */
    public static int getNextFreeDimId() {
        int next = 0;
        while (dimensions.containsKey(next)) next++;
        return next;
    }
}
