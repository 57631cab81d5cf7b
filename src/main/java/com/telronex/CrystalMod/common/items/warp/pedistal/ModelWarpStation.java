/*
 * Builds a 64 by 128 textured model of an open-fronted box: back wall, left and right walls, floor
 * and ceiling, each one unit thick. Geometry is set once in the constructor and the pose override
 * only delegates. The entity render override and renderAll draw the same five parts, the latter at
 * a fixed one-sixteenth scale.
 */
package com.telronex.CrystalMod.common.items.warp.pedistal;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelWarpStation extends ModelBase
{
  //fields
    ModelRenderer Back;
    ModelRenderer Left;
    ModelRenderer Right;
    ModelRenderer Bottum;
    ModelRenderer Top;
  
  public ModelWarpStation()
  {
    field_78090_t = 64;
    field_78089_u = 128;
    
      Back = new ModelRenderer(this, 0, 0);
      // Pivot 1,9,7 with box x -8 to 6 puts the back wall between x -7 and 7 at z 7 to 8, fitting
      // between the side walls.
      Back.func_78789_a(-8F, -16F, 0F, 14, 30, 1);
      Back.func_78793_a(1F, 9F, 7F);
      Back.func_78787_b(64, 128);
      Back.field_78809_i = true;
      setRotation(Back, 0F, 0F, 0F);
      Left = new ModelRenderer(this, 0, 48);
      // Left at pivot x -8 covers x -8 to -7 and Right at pivot x 7 covers 7 to 8; both are 32
      // high and 16 deep and share texture offset 0,48.
      Left.func_78789_a(0F, -16F, -8F, 1, 32, 16);
      Left.func_78793_a(-8F, 8F, 0F);
      Left.func_78787_b(64, 128);
      Left.field_78809_i = true;
      setRotation(Left, 0F, 0F, 0F);
      Right = new ModelRenderer(this, 0, 48);
      Right.func_78789_a(0F, -16F, -8F, 1, 32, 16);
      Right.func_78793_a(7F, 8F, 0F);
      Right.func_78787_b(64, 128);
      Right.field_78809_i = true;
      setRotation(Right, 0F, 0F, 0F);
      Bottum = new ModelRenderer(this, 0, 112);
      // Floor and ceiling use the same 14 by 1 by 15 box, x -7 to 7 and z -8 to 7 after the pivot
      // x 1, at y 23 and y -8; they differ only in texture offset, 112 against 96.
      Bottum.func_78789_a(-8F, 0F, -8F, 14, 1, 15);
      Bottum.func_78793_a(1F, 23F, 0F);
      Bottum.func_78787_b(64, 128);
      Bottum.field_78809_i = true;
      setRotation(Bottum, 0F, 0F, 0F);
      Top = new ModelRenderer(this, 0, 96);
      Top.func_78789_a(-8F, 0F, -8F, 14, 1, 15);
      Top.func_78793_a(1F, -8F, 0F);
      Top.func_78787_b(64, 128);
      Top.field_78809_i = true;
      setRotation(Top, 0F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    func_78087_a(f, f1, f2, f3, f4, f5, entity);
    Back.func_78785_a(f5);
    Left.func_78785_a(f5);
    Right.func_78785_a(f5);
    Bottum.func_78785_a(f5);
    Top.func_78785_a(f5);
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
  
	public void renderAll(){
		// 0.0625 scales model units to block units, one sixteenth per unit.
		float f5 = 0.0625F;
	    Back.func_78785_a(f5);
	    Left.func_78785_a(f5);
	    Right.func_78785_a(f5);
	    Bottum.func_78785_a(f5);
	    Top.func_78785_a(f5);
	}

}
