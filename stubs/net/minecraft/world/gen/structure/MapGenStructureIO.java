// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** The names under which structure starts and pieces are saved, and making them again from saved tags. */
public class MapGenStructureIO {
    private static final Map<String, Class> startByName = new HashMap<String, Class>();
    private static final Map<Class, String> startNames = new HashMap<Class, String>();
    private static final Map<String, Class> pieceByName = new HashMap<String, Class>();
    private static final Map<Class, String> pieceNames = new HashMap<Class, String>();

    /** Registers a structure start class under a name. */
    public static void func_143034_b(Class startClass, String name) {
        startByName.put(name, startClass);
        startNames.put(startClass, name);
    }

    /** Registers a structure piece class under a name. */
    public static void func_143031_a(Class pieceClass, String name) {
        pieceByName.put(name, pieceClass);
        pieceNames.put(pieceClass, name);
    }

    /** The name of a piece's class (null when not registered). */
    public static String func_143036_a(StructureComponent piece) {
        return pieceNames.get(piece.getClass());
    }

    /** A piece made again from its saved tag (its class's no-argument constructor), or null. */
    public static StructureComponent func_143032_b(NBTTagCompound tag, World world) {
        Class c = pieceByName.get(tag.func_74779_i("id"));
        // An unknown id or failed load returns null silently here; the game logs a warning.
        if (c == null) return null;
        try {
            StructureComponent piece = (StructureComponent) c.newInstance();
            piece.func_143009_a(world, tag);
            return piece;
        } catch (Exception e) {
            return null;
        }
    }
}
