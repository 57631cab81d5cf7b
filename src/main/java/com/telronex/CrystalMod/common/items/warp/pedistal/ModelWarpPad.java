/*
 * Builds a 128 by 128 textured block model from seven boxes: a 16 by 8 by 16 base, four thin rims
 * around its sides, and two flat 10 by 24 planes crossed at a right angle above it. All geometry
 * is set once in the constructor and the pose override only delegates, so nothing moves
 * afterwards. Callers can draw everything through the entity render override, or draw the base
 * with rims and the crossed planes separately through renderAll and renderBeam, with either a
 * fixed or a caller-given scale.
 */
package com.telronex.CrystalMod.common.items.warp.pedistal;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWarpPad extends ModelBase
{
  //fields
    ModelRenderer Base;
    ModelRenderer Left_Edge;
    ModelRenderer Right_Edge;
    ModelRenderer Front_Edge;
    ModelRenderer Back_Edge;
    ModelRenderer Beam;
    ModelRenderer Beam1;
  
  public ModelWarpPad()
  {
    // Texture sheet size; each part repeats the same 128 by 128 through func_78787_b.
    field_78090_t = 128;
    field_78089_u = 128;
    
      Base = new ModelRenderer(this, 0, 0);
      Base.func_78789_a(-8F, -4F, -8F, 16, 8, 16);
      Base.func_78793_a(0F, 20F, 0F);
      Base.func_78787_b(128, 128);
      Base.field_78809_i = true;
      setRotation(Base, 0F, 0F, 0F);
      Left_Edge = new ModelRenderer(this, 0, 31);
      // Box runs from x -2 to 0 relative to pivot x -8, so the rim spans x -10 to -8 just outside
      // the base's left face.
      Left_Edge.func_78789_a(-2F, 0F, -4F, 2, 4, 8);
      Left_Edge.func_78793_a(-8F, 20F, 0F);
      Left_Edge.func_78787_b(128, 128);
      Left_Edge.field_78809_i = true;
      setRotation(Left_Edge, 0F, 0F, 0F);
      Right_Edge = new ModelRenderer(this, 0, 31);
      // Same texture offset as the left rim; the box starts at x 0 instead of -2, so from pivot x
      // 8 it spans 8 to 10, mirroring the left rim outward.
      Right_Edge.func_78789_a(0F, 0F, -4F, 2, 4, 8);
      Right_Edge.func_78793_a(8F, 20F, 0F);
      Right_Edge.func_78787_b(128, 128);
      Right_Edge.field_78809_i = true;
      setRotation(Right_Edge, 0F, 0F, 0F);
      Front_Edge = new ModelRenderer(this, 0, 47);
      Front_Edge.func_78789_a(-4F, 0F, -2F, 8, 4, 2);
      Front_Edge.func_78793_a(0F, 20F, -8F);
      Front_Edge.func_78787_b(128, 128);
      Front_Edge.field_78809_i = true;
      setRotation(Front_Edge, 0F, 0F, 0F);
      Back_Edge = new ModelRenderer(this, 0, 47);
      Back_Edge.func_78789_a(-4F, 0F, 0F, 8, 4, 2);
      Back_Edge.func_78793_a(0F, 20F, 8F);
      Back_Edge.func_78787_b(128, 128);
      Back_Edge.field_78809_i = true;
      setRotation(Back_Edge, 0F, 0F, 0F);
      Beam = new ModelRenderer(this, 0, 58);
      // Zero depth makes a flat plane; with pivot x -5 and box x 0 to 10 it spans x -5 to 5, the
      // same span as Beam1, whose box starts at -5 from pivot x 0.
      Beam.func_78789_a(0F, 0F, 0F, 10, 24, 0);
      Beam.func_78793_a(-5F, -8F, 0F);
      Beam.func_78787_b(128, 128);
      Beam.field_78809_i = true;
      setRotation(Beam, 0F, 0F, 0F);
      Beam1 = new ModelRenderer(this, 0, 58);
      Beam1.func_78789_a(-5F, 0F, 0F, 10, 24, 0);
      Beam1.func_78793_a(0F, -8F, 0F);
      Beam1.func_78787_b(128, 128);
      Beam1.field_78809_i = true;
      // 1.570796 is about pi over 2, a quarter turn about the vertical axis, so the two planes
      // form a cross.
      setRotation(Beam1, 0F, 1.570796F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    // The pose is applied before any part is drawn.
    func_78087_a(f, f1, f2, f3, f4, f5, entity);
    Base.func_78785_a(f5);
    Left_Edge.func_78785_a(f5);
    Right_Edge.func_78785_a(f5);
    Front_Edge.func_78785_a(f5);
    Back_Edge.func_78785_a(f5);
    Beam.func_78785_a(f5);
    Beam1.func_78785_a(f5);
  }
  
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  @Override
  public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
  {
    super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
  }
  
  public void renderBeam(){
		// 0.0625 is one sixteenth, the scale that turns model units into block units; the float
		// overloads take the scale from the caller instead.
		float f5 = 0.0625F;
		Beam.func_78785_a(f5);
		Beam1.func_78785_a(f5);
  }
  
  public void renderAll(){
		float f5 = 0.0625F;
		// Draws the base and the four rims but not the planes, so the full model needs this and
		// renderBeam together.
		Base.func_78785_a(f5);
		Left_Edge.func_78785_a(f5);
		Right_Edge.func_78785_a(f5);
		Front_Edge.func_78785_a(f5);
		Back_Edge.func_78785_a(f5);
  }
  
  public void renderBeam(float f5){
		Beam.func_78785_a(f5);
		Beam1.func_78785_a(f5);
  }
  
  public void renderAll(float f5){
		Base.func_78785_a(f5);
		Left_Edge.func_78785_a(f5);
		Right_Edge.func_78785_a(f5);
		Front_Edge.func_78785_a(f5);
		Back_Edge.func_78785_a(f5);
  }

}
