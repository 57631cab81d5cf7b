// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Entity classes by name and number (for saving and spawning), and spawn eggs. */
public class EntityList {
    public static Map field_75625_b = new HashMap();
    public static Map field_75626_c = new HashMap();
    public static Map field_75623_d = new HashMap();
    public static Map field_75624_e = new HashMap();
    public static Map field_75622_f = new HashMap();
    public static HashMap field_75627_a = new LinkedHashMap();

    static {
        // The game's own entities, under their usual names and numbers.
        func_75618_a(net.minecraft.entity.item.EntityItem.class, "Item", 1);
        func_75618_a(net.minecraft.entity.item.EntityPainting.class, "Painting", 9);
        func_75618_a(net.minecraft.entity.item.EntityItemFrame.class, "ItemFrame", 18);
        func_75618_a(net.minecraft.entity.monster.EntityCreeper.class, "Creeper", 50);
        func_75618_a(net.minecraft.entity.monster.EntityZombie.class, "Zombie", 54);
        func_75618_a(net.minecraft.entity.monster.EntityGhast.class, "Ghast", 56);
        func_75618_a(net.minecraft.entity.monster.EntityEnderman.class, "Enderman", 58);
        func_75618_a(net.minecraft.entity.monster.EntityWitch.class, "Witch", 66);
        func_75618_a(net.minecraft.entity.passive.EntitySheep.class, "Sheep", 91);
        func_75618_a(net.minecraft.entity.passive.EntityCow.class, "Cow", 92);
        func_75618_a(net.minecraft.entity.passive.EntityChicken.class, "Chicken", 93);
        func_75618_a(net.minecraft.entity.passive.EntitySquid.class, "Squid", 94);
        func_75618_a(net.minecraft.entity.passive.EntityWolf.class, "Wolf", 95);
        func_75618_a(net.minecraft.entity.passive.EntityHorse.class, "EntityHorse", 100);
        func_75618_a(net.minecraft.entity.passive.EntityVillager.class, "Villager", 120);
    }

    /** Registers an entity class under a name and number. */
    public static void func_75618_a(Class cls, String name, int id) {
        if (field_75625_b.containsKey(name)) throw new IllegalArgumentException("ID is already registered: " + name);
        if (field_75623_d.containsKey(id)) throw new IllegalArgumentException("ID is already registered: " + id);
        field_75625_b.put(name, cls);
        field_75626_c.put(cls, name);
        field_75623_d.put(id, cls);
        field_75624_e.put(cls, id);
        field_75622_f.put(name, id);
    }

    public static void func_75614_a(Class cls, String name, int id, int primary, int secondary) {
        func_75618_a(cls, name, id);
        field_75627_a.put(id, new EntityEggInfo(id, primary, secondary));
    }

    /** A new entity of a registered name in the world, or null. */
    public static Entity func_75620_a(String name, World world) {
        Class cls = (Class) field_75625_b.get(name);
        return create(cls, world);
    }

    public static Entity func_75616_a(int id, World world) {
        return create(func_90035_a(id), world);
    }

    private static Entity create(Class cls, World world) {
        if (cls == null) return null;
        try {
            return (Entity) cls.getConstructor(World.class).newInstance(world);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A new entity from saved data (its "id" name), or null. */
    public static Entity func_75615_a(NBTTagCompound tag, World world) {
        Entity e = func_75620_a(tag.func_74779_i("id"), world);
        if (e != null) e.func_70020_e(tag);
        return e;
    }

    public static Class func_90035_a(int id) {
        return (Class) field_75623_d.get(id);
    }

    /** The name of an entity's class, or null. */
    public static String func_75621_b(Entity entity) {
        return (String) field_75626_c.get(entity.getClass());
    }

    /** The name of a number, or null. */
    public static String func_75617_a(int id) {
        Class cls = func_90035_a(id);
        return cls == null ? null : (String) field_75626_c.get(cls);
    }

    /** The colours of a spawn egg. */
    public static class EntityEggInfo {
        public final int field_75613_a;
        public final int field_75611_b;
        public final int field_75612_c;

        public EntityEggInfo(int id, int primary, int secondary) {
            this.field_75613_a = id;
            this.field_75611_b = primary;
            this.field_75612_c = secondary;
        }
    }
}
