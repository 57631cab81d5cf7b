// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

/** Registers entity classes (global ids, mod entities) and natural spawns. */
public class EntityRegistry {
    /** The registration of each mod entity class. */
    public static final Map<Class, EntityRegistration> registrations = new HashMap<Class, EntityRegistration>();

    /** The first free global entity id. */
    public static int findGlobalUniqueEntityId() {
        for (int i = 1; i < 256; i++) {
            if (EntityList.func_90035_a(i) == null) return i;
        }
        throw new RuntimeException("No more entity indicies left");
    }

    public static void registerGlobalEntityID(Class entityClass, String name, int id) {
        EntityList.func_75618_a(entityClass, name, id);
    }

    public static void registerGlobalEntityID(Class entityClass, String name, int id, int background, int foreground) {
        EntityList.func_75614_a(entityClass, name, id, background, foreground);
    }

    /** Registers a mod's entity under "modid.name" with its mod-local id and tracking settings. */
    public static void registerModEntity(Class entityClass, String name, int id, Object mod, int range, int frequency, boolean velocity) {
        Mod annotation = mod == null ? null : mod.getClass().getAnnotation(Mod.class);
        String modId = annotation != null ? annotation.modid() : GameRegistry.activeModId;
        String full = modId + "." + name;
        EntityList.field_75625_b.put(full, entityClass);
        if (!EntityList.field_75626_c.containsKey(entityClass)) EntityList.field_75626_c.put(entityClass, full);
        registrations.put(entityClass, new EntityRegistration(modId, name, id, range, frequency, velocity));
    }

    /** Adds a natural spawn of the class to the biomes. */
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type, BiomeGenBase... biomes) {
        for (BiomeGenBase biome : biomes) {
            if (biome == null) continue;
            List list = biome.func_76747_a(type);
            list.add(new BiomeGenBase.SpawnListEntry(entityClass, weight, min, max));
        }
    }

    public static class EntityRegistration {
        public final String modId;
        public final String entityName;
        public final int modEntityId;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(String modId, String name, int id, int range, int frequency, boolean velocity) {
            this.modId = modId;
            this.entityName = name;
            this.modEntityId = id;
            this.trackingRange = range;
            this.updateFrequency = frequency;
            this.sendsVelocityUpdates = velocity;
        }
    }
}
