// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws entities of a class; nothing is drawn here. */
public class Render {
    protected RenderManager field_76990_c;
    /** The shadow's size. */
    protected float field_76989_e;

    /** Draws an entity at a position. */
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    /** The entity's texture. */
    protected ResourceLocation func_110775_a(Entity entity) {
        // Gives null here, while in the game this method is abstract.
        return null;
    }

    /** Binds the entity's texture (nothing is bound here). */
    protected void func_110777_b(Entity entity) {
    }

    public void func_76976_a(RenderManager manager) {
        this.field_76990_c = manager;
    }

    /** The font of the render manager. */
    public FontRenderer func_76983_a() {
        return field_76990_c == null ? null : field_76990_c.func_78716_a();
    }

    /** Whether the entity is drawn once into the world's render lists. */
    public boolean func_147905_a() {
        return false;
    }
}
