// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

/** Draws players. */
public class RenderPlayer extends RendererLivingEntity {
    /** The player's model. */
    public ModelBiped field_77109_a;

    public RenderPlayer() {
        super(new ModelBiped(0.0F), 0.5F);
        this.field_77109_a = (ModelBiped) this.field_77045_g;
    }
}
