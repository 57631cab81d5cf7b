/*
 * Builds a nine-part gun model once in the constructor, where each ModelRenderer part gets the
 * same sequence of calls: a texture offset, a box, a position, the 70 by 64 size, the mirror flag
 * and three angles. The render override then draws every part with the scale it receives. All nine
 * fields are created only in the constructor, so rendering relies on construction having run
 * first. Angles are never changed after construction, because func_78087_a only forwards to its
 * superclass.
 */
package com.telronex.CrystalArson.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelShotgun extends ModelBase {
    //fields
    ModelRenderer Bottum;
    ModelRenderer Gunmain;
    ModelRenderer TopBack;
    ModelRenderer HammerBlock;
    ModelRenderer Grip;
    ModelRenderer Trigger;
    ModelRenderer Sight;
    ModelRenderer HammerThingy;
    ModelRenderer Top;

    public ModelShotgun() {
        // These two values equal the 70 and 64 passed to func_78787_b on each part below, so the
        // model and its parts agree on one size.
        field_78090_t = 70;
        field_78089_u = 64;

        // The two ints in the ModelRenderer constructor choose where the part reads from the
        // texture, for example (0,13) for Bottum and (0,0) for Gunmain.
        Bottum = new ModelRenderer(this, 0, 13);
        Bottum.func_78789_a(0F, 0F, 0F, 28, 1, 3);
        Bottum.func_78793_a(-3F, -5F, -2F);
        Bottum.func_78787_b(70, 64);
        Bottum.field_78809_i = true;
        setRotation(Bottum, 0F, 0F, 0F);
        Gunmain = new ModelRenderer(this, 0, 0);
        Gunmain.func_78789_a(0F, 0F, 0F, 30, 4, 3);
        Gunmain.func_78793_a(-3F, -9F, -2F);
        Gunmain.func_78787_b(70, 64);
        Gunmain.field_78809_i = true;
        setRotation(Gunmain, 0F, 0F, 0F);
        TopBack = new ModelRenderer(this, 13, 23);
        TopBack.func_78789_a(0F, 0F, 0F, 1, 1, 2);
        TopBack.func_78793_a(-3F, -10F, -1.5F);
        TopBack.func_78787_b(70, 64);
        TopBack.field_78809_i = true;
        setRotation(TopBack, 0F, 0F, 0F);
        HammerBlock = new ModelRenderer(this, 13, 18);
        HammerBlock.func_78789_a(0F, 0F, 0F, 1, 3, 2);
        HammerBlock.func_78793_a(-4F, -9F, -1.5F);
        HammerBlock.func_78787_b(70, 64);
        HammerBlock.field_78809_i = true;
        setRotation(HammerBlock, 0F, 0F, 0F);
        Grip = new ModelRenderer(this, 0, 18);
        Grip.func_78789_a(0F, 0F, 0F, 4, 9, 2);
        Grip.func_78793_a(-5F, -5.5F, -1.5F);
        Grip.func_78787_b(70, 64);
        Grip.field_78809_i = true;
        // Grip and HammerThingy are the only parts given a nonzero angle, and only in the third
        // argument. Every other part passes three zeros.
        setRotation(Grip, 0F, 0F, 0.0033508F);
        Trigger = new ModelRenderer(this, 36, 19);
        Trigger.func_78789_a(0F, 0F, 0F, 5, 4, 0);
        Trigger.func_78793_a(-1F, -5F, -0.5F);
        Trigger.func_78787_b(70, 64);
        Trigger.field_78809_i = true;
        setRotation(Trigger, 0F, 0F, 0F);
        Sight = new ModelRenderer(this, 0, 31);
        Sight.func_78789_a(0F, 0F, 0F, 2, 2, 1);
        // Sight's first offset of 25 is the only positive one among the parts.
        Sight.func_78793_a(25F, -11F, -1F);
        Sight.func_78787_b(70, 64);
        Sight.field_78809_i = true;
        setRotation(Sight, 0F, 0F, 0F);
        HammerThingy = new ModelRenderer(this, 0, 38);
        HammerThingy.func_78789_a(0F, 0F, 0F, 2, 2, 0);
        HammerThingy.func_78793_a(-4F, -10F, -0.5F);
        HammerThingy.func_78787_b(70, 64);
        HammerThingy.field_78809_i = true;
        setRotation(HammerThingy, 0F, 0F, -0.0018277F);
        Top = new ModelRenderer(this, 0, 8);
        Top.func_78789_a(0F, 0F, 0F, 29, 1, 3);
        Top.func_78793_a(-2F, -10F, -2F);
        Top.func_78787_b(70, 64);
        Top.field_78809_i = true;
        setRotation(Top, 0F, 0F, 0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The superclass call runs first, then func_78087_a, and only then are the parts drawn in
        // a fixed order with the unchanged scale.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Bottum.func_78785_a(scale);
        Gunmain.func_78785_a(scale);
        TopBack.func_78785_a(scale);
        HammerBlock.func_78785_a(scale);
        Grip.func_78785_a(scale);
        Trigger.func_78785_a(scale);
        Sight.func_78785_a(scale);
        HammerThingy.func_78785_a(scale);
        Top.func_78785_a(scale);
    }

    /**
     * Writes the three values straight into the part's angle fields, so a later call replaces an
     * earlier one, with no clamping.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Only forwards to the superclass, so nothing moves from frame to frame. Render calls this
     * before drawing, so any per-frame pose change belongs here.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
    }
}
