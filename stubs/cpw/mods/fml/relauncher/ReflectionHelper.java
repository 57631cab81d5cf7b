// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Method;

public class ReflectionHelper {
    /** The first of the names that the class declares, made accessible. */
    public static <E> Method findMethod(Class<? super E> clazz, E instance, String[] names, Class<?>... params) {
        for (String name : names) {
            try {
                Method m = clazz.getDeclaredMethod(name, params);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
            }
        }
        // Forge throws UnableToFindMethodException here, not a plain RuntimeException.
        throw new RuntimeException("No method " + String.join("/", names) + " in " + clazz.getName());
    }
}
