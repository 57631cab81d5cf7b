/*
 * Builds a seven-part golem model on a 128 by 128 texture and poses it every frame. Six parts use
 * the same boxes and pivots as the plain golem. The seventh, a crystal box, gets a fixed tilt in
 * the constructor, and the pose method never changes it, so the crystal keeps that angle while the
 * head, arms and legs move. Each render call poses the model first, then draws all seven parts at
 * the given scale.
 */
package com.telronex.CrystalMod.client.render.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The friendly crystal golem: the crystal golem's body, head, arms and legs, with the crystal it
 * was built from standing out of its back. The legs and arms swing with the walk, the head follows
 * the look.
 */
public class ModelFCGolum extends ModelBase
{
	//fields
    ModelRenderer Head;
    ModelRenderer Body;
    ModelRenderer Left_Arm;
    ModelRenderer Right_Arm;
    ModelRenderer LegLeft;
    ModelRenderer LegRight;
    ModelRenderer Crystal;
  
  public ModelFCGolum()
  {
    field_78090_t = 128;
    field_78089_u = 128;
    
      Head = new ModelRenderer(this, 0, 0);
      Head.func_78789_a(-5F, -12F, -5F, 10, 12, 10);
      // The head pivot sits one unit toward -z from the body's, so the head box covers z -6 to 4
      // while the body covers -6 to 6.
      Head.func_78793_a(0F, -8F, -1F);
      Head.func_78787_b(128, 128);
      Head.field_78809_i = true;
      setRotation(Head, 0F, 0F, 0F);
      
      Body = new ModelRenderer(this, 0, 40);
      Body.func_78789_a(-10F, 0F, -6F, 20, 16, 12);
      Body.func_78793_a(0F, -8F, 0F);
      Body.func_78787_b(128, 128);
      Body.field_78809_i = true;
      setRotation(Body, 0F, 0F, 0F);
      
      Left_Arm = new ModelRenderer(this, 64, 40);
      Left_Arm.func_78789_a(0F, -2F, -3F, 6, 28, 6);
      // Arm pivots at x = ±10 sit on the body's side faces, and the arm boxes hang from y -8 to
      // 20.
      Left_Arm.func_78793_a(10F, -6F, 0F);
      Left_Arm.func_78787_b(128, 128);
      Left_Arm.field_78809_i = true;
      setRotation(Left_Arm, 0F, 0F, 0F);
      
      Right_Arm = new ModelRenderer(this, 64, 40);
      Right_Arm.func_78789_a(-6F, -2F, -3F, 6, 28, 6);
      Right_Arm.func_78793_a(-10F, -6F, 0F);
      Right_Arm.func_78787_b(128, 128);
      Right_Arm.field_78809_i = true;
      setRotation(Right_Arm, 0F, 0F, 0F);
      
      LegLeft = new ModelRenderer(this, 40, 0);
      LegLeft.func_78789_a(-3.5F, 0F, -3F, 7, 16, 6);
      // LegLeft at x = -5 is on Right_Arm's side (x = -10), and LegRight shares +x with Left_Arm.
      LegLeft.func_78793_a(-5F, 8F, 0F);
      LegLeft.func_78787_b(128, 128);
      LegLeft.field_78809_i = true;
      setRotation(LegLeft, 0F, 0F, 0F);
      
      LegRight = new ModelRenderer(this, 40, 0);
      LegRight.func_78789_a(-3.5F, 0F, -3F, 7, 16, 6);
      LegRight.func_78793_a(5F, 8F, 0F);
      LegRight.func_78787_b(128, 128);
      LegRight.field_78809_i = true;
      setRotation(LegRight, 0F, 0F, 0F);
      
      Crystal = new ModelRenderer(this, 88, 0);
      Crystal.func_78789_a(-3F, -6F, 0F, 6, 12, 6);
      // Before rotation the crystal covers z 5 to 11. It starts one unit inside the body's +z face
      // at z = 6 and stands out past it.
      Crystal.func_78793_a(0F, -4F, 5F);
      Crystal.func_78787_b(128, 128);
      Crystal.field_78809_i = true;
      // These angles are in radians, the unit the pose method's degree conversion produces. Only
      // this call sets the crystal's angles, so this is where its tilt changes.
      setRotation(Crystal, 0.2617994F, 0F, 0.7853982F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Posing before drawing makes every part use this frame's angles.
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    Head.func_78785_a(scale);
    Body.func_78785_a(scale);
    Left_Arm.func_78785_a(scale);
    Right_Arm.func_78785_a(scale);
    LegLeft.func_78785_a(scale);
    LegRight.func_78785_a(scale);
    Crystal.func_78785_a(scale);
  }
  
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  @Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// degrees to radians
		Head.field_78796_g = netHeadYaw / 57.295776F;
		Head.field_78795_f = headPitch / 57.295776F;
		// Legs take opposite signs so they alternate; each arm swings against the leg on its side.
		LegLeft.field_78795_f = -1.5f * this.func_78172_a(limbSwing, 13.0f) * limbSwingAmount;
		LegRight.field_78795_f = 1.5f * this.func_78172_a(limbSwing, 13.0f) * limbSwingAmount;
		Left_Arm.field_78795_f = (-0.2f - 1.5f * this.func_78172_a(limbSwing, 13.0f)) * limbSwingAmount;
		Right_Arm.field_78795_f = (-0.2f + 1.5f * this.func_78172_a(limbSwing, 13.0f)) * limbSwingAmount;
	}
	
	// Triangle wave in [-1, 1] with the given period
	private float func_78172_a(final float value, final float period) {
		// With period 13, value 0 maps to 1, 3.25 to 0, 6.5 to -1 and 9.75 to 0. A negative value
		// leaves the % result negative and the output above 1; for example, -1 gives 1.31.
		return (Math.abs(value % period - period * 0.5f) - period * 0.25f) / (period * 0.25f);
	}
}
