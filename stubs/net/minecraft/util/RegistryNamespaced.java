// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Objects registered under a name ("domain:path", domain minecraft when not given) and a number. */
public class RegistryNamespaced implements Iterable {
    private final Map<String, Object> byName = new LinkedHashMap<String, Object>();
    private final Map<Object, String> names = new HashMap<Object, String>();
    private final Map<Integer, Object> byId = new HashMap<Integer, Object>();
    private final Map<Object, Integer> ids = new HashMap<Object, Integer>();

    private static String full(String name) {
        return name.indexOf(':') < 0 ? "minecraft:" + name : name;
    }

    /** Adds an object under a number and a name. */
    public void func_148756_a(int id, String name, Object thing) {
        name = full(name);
        byName.put(name, thing);
        names.put(thing, name);
        byId.put(id, thing);
        ids.put(thing, id);
    }

    /** The object of a name, or null. */
    public Object func_82594_a(String name) {
        return byName.get(full(name));
    }

    /** The name of an object, or null. */
    public String func_148750_c(Object thing) {
        return names.get(thing);
    }

    /** The number of an object, -1 when not registered. */
    public int func_148757_b(Object thing) {
        Integer id = ids.get(thing);
        return id == null ? -1 : id;
    }

    /** The object of a number, or null. */
    public Object func_148754_a(int id) {
        return byId.get(id);
    }

    public boolean func_148741_d(String name) {
        return byName.containsKey(full(name));
    }

    /** The lowest free number from a start. */
    public int nextFreeId(int from) {
        while (byId.containsKey(from)) from++;
        return from;
    }

    public Iterator iterator() {
        // Goes in order of registration by name; Minecraft goes in order of number.
        return byName.values().iterator();
    }
}
