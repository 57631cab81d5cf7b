// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.model;

/** A two-legged model: head, body, right arm and legs (they get no boxes, as nothing is drawn here). */
public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_78112_f;
    public ModelRenderer field_78123_h;
    public ModelRenderer field_78124_i;

    public ModelBiped() {
        this(0.0F);
    }

    /** scale: how much the boxes are grown (armour layers). */
    public ModelBiped(float scale) {
        field_78116_c = new ModelRenderer(this, 0, 0);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78112_f = new ModelRenderer(this, 40, 16);
        field_78123_h = new ModelRenderer(this, 0, 16);
        // Unlike the real model, neither leg is mirrored.
        field_78124_i = new ModelRenderer(this, 0, 16);
    }
}
