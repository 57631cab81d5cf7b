/*
 * Builds and animates a six-box textured model for EntitySmallCGolum. The constructor lays out two
 * legs, a body, two arms and Shape1 on a 128 by 128 texture, and each frame the render method
 * refreshes the angles and draws every box at the given scale. Shape1 follows head yaw and pitch
 * and the legs swing with walking, while the arm angles are set only in func_78086_a, from the
 * attack timer or else the walk cycle.
 */
package com.telronex.CrystalMod.client.render.models;

import com.telronex.CrystalMod.common.entities.EntitySmallCGolum;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class ModelSmallCGolum extends ModelBase
{
	//fields
    ModelRenderer LegRight;
    ModelRenderer Body;
    ModelRenderer LegLeft;
	
	ModelRenderer Left_Arm;
    ModelRenderer Right_Arm;
    ModelRenderer Shape1; 
  
  public ModelSmallCGolum()
  {
    field_78090_t = 128;
    field_78089_u = 128;
    
      // Both legs share one texture offset and both arms share another, so each pair draws from
      // the same region of the sheet.
      LegRight = new ModelRenderer(this, 38, -1);
      LegRight.func_78789_a(-3F, 0F, -2F, 6, 12, 4);
      LegRight.func_78793_a(4F, 12F, 0F);
      LegRight.func_78787_b(128, 128);
      LegRight.field_78809_i = true;
      setRotation(LegRight, 0F, 0F, 0F);
      
      Body = new ModelRenderer(this, 2, 40);
      Body.func_78789_a(-9F, 0F, -5F, 18, 13, 10);
      Body.func_78793_a(0F, -1F, 0F);
      Body.func_78787_b(128, 128);
      Body.field_78809_i = true;
      setRotation(Body, 0F, 0F, 0F);
      
      LegLeft = new ModelRenderer(this, 38, -1);
      LegLeft.func_78789_a(-2F, 0F, -2F, 6, 12, 4);
      LegLeft.func_78793_a(-5F, 12F, 0F);
      LegLeft.func_78787_b(128, 128);
      LegLeft.field_78809_i = true;
      setRotation(LegLeft, 0F, 0F, 0F);
      
      Left_Arm = new ModelRenderer(this, 58, 31);
      Left_Arm.func_78789_a(0F, -2F, -3F, 5, 14, 6);
      Left_Arm.func_78793_a(9F, 1F, 1F);
      Left_Arm.func_78787_b(128, 128);
      Left_Arm.field_78809_i = true;
      setRotation(Left_Arm, 0F, 0F, 0F);
      
      Right_Arm = new ModelRenderer(this, 58, 31);
      Right_Arm.func_78789_a(-5F, -2F, -3F, 5, 14, 7);
      Right_Arm.func_78793_a(-9F, 1F, 0F);
      Right_Arm.func_78787_b(128, 128);
      Right_Arm.field_78809_i = true;
      setRotation(Right_Arm, 0F, 0F, 0F);
      
      Shape1 = new ModelRenderer(this, 0, 0);
      Shape1.func_78789_a(-4.466667F, -11F, -3F, 10, 11, 7);
      Shape1.func_78793_a(0F, -1F, -1F);
      Shape1.func_78787_b(128, 128);
      Shape1.field_78809_i = true;
      setRotation(Shape1, 0F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Angles are refreshed just before drawing so Shape1 and the legs use this frame's values; the
    // arm angles are left as func_78086_a set them.
    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    LegRight.func_78785_a(scale);
    Body.func_78785_a(scale);
    LegLeft.func_78785_a(scale);
    Left_Arm.func_78785_a(scale);
    Right_Arm.func_78785_a(scale);
    Shape1.func_78785_a(scale);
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
		Shape1.field_78796_g = netHeadYaw / 57.295776F;
		Shape1.field_78795_f = headPitch / 57.295776F;
		// Opposite signs swing the legs in antiphase; at limbSwing 0 the wave is 1, so with amount
		// 1 the left leg sits at -1.5 radians and the right at 1.5.
		LegLeft.field_78795_f = -1.5f * this.func_78172_a(limbSwing, 13.0f) * limbSwingAmount;
		LegRight.field_78795_f = 1.5f * this.func_78172_a(limbSwing, 13.0f) * limbSwingAmount;
		LegLeft.field_78796_g = 0.0f;
		LegRight.field_78796_g = 0.0f;
	}
  
  @Override
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
		// The cast means this model may only render EntitySmallCGolum; any other living entity
		// throws ClassCastException.
		EntitySmallCGolum smallCrystalMan = (EntitySmallCGolum)entity;
		int tick = smallCrystalMan.getAttackTimer();
		if (tick > 0) {
			// During an attack both arms share one angle between -3.5 and -0.5 radians on a period
			// of 10: tick 5 with no partial time gives wave -1 and angle -3.5, tick 10 gives -0.5.
			Right_Arm.field_78795_f = -2.0f + 1.5f * this.func_78172_a(tick - partialTickTime, 10.0f);
			Left_Arm.field_78795_f = -2.0f + 1.5f * this.func_78172_a(tick - partialTickTime, 10.0f);
		}
		else {
			// Otherwise the arms swing opposite each other with the walk, and with limbSwingAmount
			// 0 both rest at 0.
			Right_Arm.field_78795_f = (-0.2f + 1.5f * this.func_78172_a(limbSwing, 13.0f)) * limbSwingAmount;
			Left_Arm.field_78795_f = (-0.2f - 1.5f * this.func_78172_a(limbSwing, 13.0f)) * limbSwingAmount;
		}
	}
	
	// Triangle wave in [-1, 1] with the given period
	private float func_78172_a(final float value, final float period) {
		// For period 13, value 0 gives (6.5 - 3.25) / 3.25 = 1, value 3.25 gives 0, and value 6.5
		// gives -1.
		return (Math.abs(value % period - period * 0.5f) - period * 0.25f) / (period * 0.25f);
	}
}
