// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;

/** Keeps the special renderer of each tile entity class. */
public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    /** The renderers by tile entity class. */
    public Map field_147559_m = new HashMap();

    /** The renderer of a tile entity class, or of its nearest superclass that has one. */
    public TileEntitySpecialRenderer func_147546_a(Class<?> c) {
        TileEntitySpecialRenderer r = (TileEntitySpecialRenderer) field_147559_m.get(c);
        if (r == null && c != TileEntity.class && c.getSuperclass() != null) {
            r = func_147546_a(c.getSuperclass());
            if (r != null) {
                field_147559_m.put(c, r);
            }
        }
        return r;
    }

    /** The renderer of a tile entity, or null. */
    public TileEntitySpecialRenderer func_147547_b(TileEntity tile) {
        return tile == null ? null : func_147546_a(tile.getClass());
    }
}
