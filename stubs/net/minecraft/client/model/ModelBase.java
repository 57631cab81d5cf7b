// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** A model made of parts; nothing is drawn here. */
public class ModelBase {
    /** The texture's size. */
    public int field_78090_t = 64;
    public int field_78089_u = 32;
    /** The parts made for this model. */
    public List field_78092_r = new ArrayList();
    private final Map<String, TextureOffset> textureOffsets = new HashMap<String, TextureOffset>();

    /** Draws the model for an entity. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    /** Sets the parts' angles for the entity's movement. */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    }

    /** Sets the parts' angles for a living entity before drawing. */
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    /** The texture offset of a named part, or null. */
    public TextureOffset func_78084_a(String name) {
        // Always null here: nothing adds offsets, unlike the real model's setter.
        return textureOffsets.get(name);
    }
}
