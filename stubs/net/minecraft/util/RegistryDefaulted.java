// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

/** Objects by key, with a default for keys not registered. */
public class RegistryDefaulted {
    private final Map<Object, Object> map = new HashMap<Object, Object>();
    private final Object defaultObject;

    public RegistryDefaulted(Object defaultObject) {
        this.defaultObject = defaultObject;
    }

    public void func_82595_a(Object key, Object value) {
        map.put(key, value);
    }

    public Object func_82594_a(Object key) {
        Object v = map.get(key);
        return v == null ? defaultObject : v;
    }
}
