// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;

/** Keeps the renderer of each entity class. */
public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();
    /** The renderers by entity class. */
    public Map field_78729_o = new HashMap();
    /** The viewer's yaw and pitch. */
    public float field_78735_i;
    public float field_78732_j;

    /** The renderer of an entity's class, or of its nearest superclass that has one. */
    public Render func_78713_a(Entity entity) {
        Class<?> c = entity.getClass();
        Render render = (Render) field_78729_o.get(c);
        while (render == null && c != Entity.class && c.getSuperclass() != null) {
            c = c.getSuperclass();
            render = (Render) field_78729_o.get(c);
        }
        if (render != null) {
            field_78729_o.put(entity.getClass(), render);
        }
        return render;
    }

    /** The font of the client. */
    public FontRenderer func_78716_a() {
        return Minecraft.func_71410_x().field_71466_p;
    }
}
