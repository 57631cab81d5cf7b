// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.model;

/** A part of a model: boxes turned about a rotation point; nothing is drawn here. */
public class ModelRenderer {
    public float field_78801_a = 64.0F;
    public float field_78799_b = 32.0F;
    private int textureOffsetX;
    private int textureOffsetY;
    /** The rotation point. */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** Angles about x, y and z. */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    /** Whether the texture is mirrored. */
    public boolean field_78809_i;
    /** The number of boxes added. */
    public int boxes;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this.field_78801_a = model.field_78090_t;
        this.field_78799_b = model.field_78089_u;
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
        model.field_78092_r.add(this);
    }

    /** Adds a box. */
    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        // Only counted; no box is built, unlike the real part.
        boxes++;
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        this.field_78801_a = width;
        this.field_78799_b = height;
        return this;
    }

    /** Draws the part. */
    public void func_78785_a(float scale) {
    }

    /** Moves the drawing to this part's position and angles. */
    public void func_78794_c(float scale) {
    }
}
