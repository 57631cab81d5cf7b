/*
 * Defines a fixed model of 27 ModelRenderer parts, each placed, textured and angled once in the
 * constructor through setRotation. Both func_78088_a and renderAll draw the same eleven parts,
 * from FrontRightBar to BackMiddleBar, in the same order and with the caller's scale. func_78088_a
 * first runs the superclass version and then func_78087_a, which only forwards to the superclass.
 * The class assigns part angles only in the constructor, so the shape it sets up is the same on
 * every draw.
 */
package com.telronex.CrystalMod.client.DevRender.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class Model_BaneHat extends ModelBase {
	  /**
	   * One field per part, each assigned exactly once in the constructor. The fields have package
	   * access, so other classes in this package can reach them. A part added here is drawn only
	   * if it is also added to both drawing methods.
	   */
	  ModelRenderer FrontRightBar;
	  ModelRenderer FrontSpikePlate;
	  ModelRenderer FrontBar;
	  ModelRenderer LeftBar;
	  ModelRenderer BackRightBar;
	  ModelRenderer TopBar;
	  ModelRenderer RightBar;
	  ModelRenderer FrontLeftBar;
	  ModelRenderer FrontMiddleBar;
	  ModelRenderer BackLeftBar;
	  ModelRenderer BackMiddleBar;
	  /**
	   * Sixteen spike parts, Spike1 through spike16. Every one gets the same func_78789_a values
	   * (0, 2, 0 with sizes 0, 1, 1). They differ only in texture offset, func_78793_a values and
	   * angle.
	   */
	  ModelRenderer Spike1;
	  ModelRenderer spike2;
	  ModelRenderer spike3;
	  ModelRenderer spike4;
	  ModelRenderer spike5;
	  ModelRenderer spike6;
	  ModelRenderer spike7;
	  ModelRenderer spike8;
	  ModelRenderer spike9;
	  ModelRenderer spike10;
	  ModelRenderer spike11;
	  ModelRenderer spike12;
	  ModelRenderer spike13;
	  ModelRenderer spike14;
	  ModelRenderer spike15;
	  ModelRenderer spike16;
	  
	  /**
	   * Each block configures only its own part and none reads another, so the blocks can be
	   * reordered freely. Every block follows the same six steps: create with a texture offset,
	   * func_78789_a, func_78793_a, func_78787_b(64, 32), set field_78809_i to true, then
	   * setRotation.
	   */
	  public Model_BaneHat()
	  {
	    // These two values, 64 and 32, are repeated in every part's func_78787_b call below.
	    // Changing one place without the others leaves them out of step.
	    field_78090_t = 64;
	    field_78089_u = 32;
	    
	    // The two ints are the part's texture offset. FrontRightBar and FrontLeftBar both use
	    // 16,19, so they sample the same texture area.
	    FrontRightBar = new ModelRenderer(this, 16, 19);
	    FrontRightBar.func_78789_a(0.0F, 9.0F, 0.0F, 1, 7, 1);
	    FrontRightBar.func_78793_a(0.8F, 6.6F, -4.5F);
	    FrontRightBar.func_78787_b(64, 32);
	    FrontRightBar.field_78809_i = true;
	    // FrontRightBar's z angle, 0.0872665, is the exact negative of FrontLeftBar's, so the two
	    // bars tilt by equal and opposite amounts.
	    setRotation(FrontRightBar, 0.0F, 0.0F, 0.0872665F);
	    
	    FrontSpikePlate = new ModelRenderer(this, 2, 28);
	    FrontSpikePlate.func_78789_a(0.0F, 5.0F, 0.0F, 3, 3, 1);
	    FrontSpikePlate.func_78793_a(-1.5F, 16.0F, -4.7F);
	    FrontSpikePlate.func_78787_b(64, 32);
	    FrontSpikePlate.field_78809_i = true;
	    setRotation(FrontSpikePlate, 0.0F, 0.0F, 0.0F);
	    
	    // FrontBar, LeftBar, RightBar and TopBar are the only parts with a size of 9 in
	    // func_78789_a: FrontBar along the first size, the other three along the third.
	    FrontBar = new ModelRenderer(this, 0, 16);
	    FrontBar.func_78789_a(0.0F, 5.0F, 0.0F, 9, 2, 1);
	    FrontBar.func_78793_a(-4.5F, 17.0F, -4.5F);
	    FrontBar.func_78787_b(64, 32);
	    FrontBar.field_78809_i = true;
	    setRotation(FrontBar, 0.0F, 0.0F, 0.0F);
	    
	    LeftBar = new ModelRenderer(this, 33, 7);
	    LeftBar.func_78789_a(0.0F, 9.0F, 0.0F, 1, 2, 9);
	    LeftBar.func_78793_a(-4.5F, 13.2F, -6.0F);
	    LeftBar.func_78787_b(64, 32);
	    LeftBar.field_78809_i = true;
	    // LeftBar and RightBar share the x angle 0.1919862 and every other value, except the first
	    // float of func_78793_a (-4.5 versus 3.5) and the texture offset (33,7 versus 42,4).
	    setRotation(LeftBar, 0.1919862F, 0.0F, 0.0F);
	    
	    BackRightBar = new ModelRenderer(this, 42, 7);
	    BackRightBar.func_78789_a(0.0F, 0.1F, 0.0F, 5, 2, 1);
	    BackRightBar.func_78793_a(-0.5F, 19.6F, 3.5F);
	    BackRightBar.func_78787_b(64, 32);
	    BackRightBar.field_78809_i = true;
	    // 0.1745329 is twice the front bars' 0.0872665. BackLeftBar takes the negative value, so
	    // the two back bars tilt opposite ways, as the front pair does.
	    setRotation(BackRightBar, 0.0F, 0.0F, 0.1745329F);
	    
	    TopBar = new ModelRenderer(this, 41, 22);
	    TopBar.func_78789_a(0.0F, 9.0F, 0.0F, 2, 1, 9);
	    TopBar.func_78793_a(-1.0F, 6.5F, -4.5F);
	    TopBar.func_78787_b(64, 32);
	    TopBar.field_78809_i = true;
	    setRotation(TopBar, 0.0F, 0.0F, 0.0F);
	    
	    RightBar = new ModelRenderer(this, 42, 4);
	    RightBar.func_78789_a(0.0F, 9.0F, 0.0F, 1, 2, 9);
	    RightBar.func_78793_a(3.5F, 13.2F, -6.0F);
	    RightBar.func_78787_b(64, 32);
	    RightBar.field_78809_i = true;
	    setRotation(RightBar, 0.1919862F, 0.0F, 0.0F);
	    
	    FrontLeftBar = new ModelRenderer(this, 16, 19);
	    FrontLeftBar.func_78789_a(0.0F, 9.0F, 0.0F, 1, 7, 1);
	    FrontLeftBar.func_78793_a(-1.8F, 6.7F, -4.5F);
	    FrontLeftBar.func_78787_b(64, 32);
	    FrontLeftBar.field_78809_i = true;
	    setRotation(FrontLeftBar, 0.0F, 0.0F, -0.0872665F);
	    
	    FrontMiddleBar = new ModelRenderer(this, 4, 19);
	    FrontMiddleBar.func_78789_a(0.0F, 9.0F, 0.0F, 1, 7, 1);
	    FrontMiddleBar.func_78793_a(-0.5F, 6.5F, -4.5F);
	    FrontMiddleBar.func_78787_b(64, 32);
	    FrontMiddleBar.field_78809_i = true;
	    setRotation(FrontMiddleBar, 0.0F, 0.0F, 0.0F);
	    
	    BackLeftBar = new ModelRenderer(this, 42, 7);
	    BackLeftBar.func_78789_a(0.0F, 1.0F, 0.0F, 5, 2, 1);
	    BackLeftBar.func_78793_a(-4.5F, 19.5F, 3.5F);
	    BackLeftBar.func_78787_b(64, 32);
	    BackLeftBar.field_78809_i = true;
	    setRotation(BackLeftBar, 0.0F, 0.0F, -0.1745329F);
	    
	    BackMiddleBar = new ModelRenderer(this, 35, 7);
	    BackMiddleBar.func_78789_a(0.0F, 9.0F, 0.0F, 2, 6, 1);
	    BackMiddleBar.func_78793_a(-1.0F, 6.5F, 3.5F);
	    BackMiddleBar.func_78787_b(64, 32);
	    BackMiddleBar.field_78809_i = true;
	    setRotation(BackMiddleBar, 0.0F, 0.0F, 0.0F);
	    
	    Spike1 = new ModelRenderer(this, 0, 30);
	    Spike1.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    Spike1.func_78793_a(1.0F, 20.5F, -5.0F);
	    Spike1.func_78787_b(64, 32);
	    Spike1.field_78809_i = true;
	    setRotation(Spike1, 0.0F, 0.0F, 0.0F);
	    
	    spike2 = new ModelRenderer(this, 0, 30);
	    spike2.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike2.func_78793_a(1.0F, 19.0F, -5.0F);
	    spike2.func_78787_b(64, 32);
	    spike2.field_78809_i = true;
	    setRotation(spike2, 0.0F, 0.0F, 0.0F);
	    
	    spike3 = new ModelRenderer(this, 0, 30);
	    spike3.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike3.func_78793_a(0.0F, 19.0F, -5.0F);
	    spike3.func_78787_b(64, 32);
	    spike3.field_78809_i = true;
	    setRotation(spike3, 0.0F, 0.0F, 0.0F);
	    
	    spike4 = new ModelRenderer(this, 0, 30);
	    spike4.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike4.func_78793_a(0.5F, 21.0F, -5.0F);
	    spike4.func_78787_b(64, 32);
	    spike4.field_78809_i = true;
	    setRotation(spike4, 0.0F, 0.0F, 0.0F);
	    
	    spike5 = new ModelRenderer(this, 0, 30);
	    spike5.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike5.func_78793_a(-1.0F, 19.0F, -5.0F);
	    spike5.func_78787_b(64, 32);
	    spike5.field_78809_i = true;
	    setRotation(spike5, 0.0F, 0.0F, 0.0F);
	    
	    spike6 = new ModelRenderer(this, 0, 30);
	    spike6.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike6.func_78793_a(-1.0F, 20.5F, -5.0F);
	    spike6.func_78787_b(64, 32);
	    spike6.field_78809_i = true;
	    setRotation(spike6, 0.0F, 0.0F, 0.0F);
	    
	    spike7 = new ModelRenderer(this, 0, 30);
	    spike7.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike7.func_78793_a(-0.5F, 21.0F, -5.0F);
	    spike7.func_78787_b(64, 32);
	    spike7.field_78809_i = true;
	    setRotation(spike7, 0.0F, 0.0F, 0.0F);
	    
	    spike8 = new ModelRenderer(this, 0, 30);
	    spike8.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike8.func_78793_a(0.5F, 20.1F, -3.2F);
	    spike8.func_78787_b(64, 32);
	    spike8.field_78809_i = true;
	    // From spike8 through spike16, each spike gets x angle -0.7853982, a quarter of pi. Spike1
	    // to spike7 keep all three angles at zero.
	    setRotation(spike8, -0.7853982F, 0.0F, 0.0F);
	    
	    spike9 = new ModelRenderer(this, 0, 30);
	    spike9.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike9.func_78793_a(0.0F, 20.9F, -3.2F);
	    spike9.func_78787_b(64, 32);
	    spike9.field_78809_i = true;
	    setRotation(spike9, -0.7853982F, 0.0F, 0.0F);
	    
	    // spike10 and spike12 to spike16 use texture offset 13,30. The other spikes use 0,30.
	    spike10 = new ModelRenderer(this, 13, 30);
	    spike10.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike10.func_78793_a(0.6F, 20.1F, -3.0F);
	    spike10.func_78787_b(64, 32);
	    spike10.field_78809_i = true;
	    setRotation(spike10, -0.7853982F, 0.0F, 0.0F);
	    
	    spike11 = new ModelRenderer(this, 0, 30);
	    spike11.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike11.func_78793_a(-0.5F, 20.1F, -3.2F);
	    spike11.func_78787_b(64, 32);
	    spike11.field_78809_i = true;
	    setRotation(spike11, -0.7853982F, 0.0F, 0.0F);
	    
	    spike12 = new ModelRenderer(this, 13, 30);
	    spike12.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike12.func_78793_a(-0.6F, 20.1F, -3.0F);
	    spike12.func_78787_b(64, 32);
	    spike12.field_78809_i = true;
	    setRotation(spike12, -0.7853982F, 0.0F, 0.0F);
	    
	    spike13 = new ModelRenderer(this, 13, 30);
	    spike13.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike13.func_78793_a(0.1F, 20.9F, -3.0F);
	    spike13.func_78787_b(64, 32);
	    spike13.field_78809_i = true;
	    setRotation(spike13, -0.7853982F, 0.0F, 0.0F);
	    
	    spike14 = new ModelRenderer(this, 13, 30);
	    spike14.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike14.func_78793_a(0.4F, 20.1F, -3.0F);
	    spike14.func_78787_b(64, 32);
	    spike14.field_78809_i = true;
	    setRotation(spike14, -0.7853982F, 0.0F, 0.0F);
	    
	    spike15 = new ModelRenderer(this, 13, 30);
	    spike15.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike15.func_78793_a(-0.4F, 20.1F, -3.0F);
	    spike15.func_78787_b(64, 32);
	    spike15.field_78809_i = true;
	    setRotation(spike15, -0.7853982F, 0.0F, 0.0F);
	    
	    spike16 = new ModelRenderer(this, 13, 30);
	    spike16.func_78789_a(0.0F, 2.0F, 0.0F, 0, 1, 1);
	    spike16.func_78793_a(-0.1F, 20.9F, -3.0F);
	    spike16.func_78787_b(64, 32);
	    spike16.field_78809_i = true;
	    setRotation(spike16, -0.7853982F, 0.0F, 0.0F);
	  }
	  
	  @Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	  {
	    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    // The arguments are the ones this method received, moved so that entity comes last. This
	    // class adds nothing to that call, so the only angles it assigns to any part are the ones
	    // setRotation wrote in the constructor.
	    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	    // Each part is drawn with the caller's scale unchanged. The order here matches renderAll,
	    // so a part added to one list should be added to the other.
	    FrontRightBar.func_78785_a(scale);
	    FrontSpikePlate.func_78785_a(scale);
	    FrontBar.func_78785_a(scale);
	    LeftBar.func_78785_a(scale);
	    BackRightBar.func_78785_a(scale);
	    TopBar.func_78785_a(scale);
	    RightBar.func_78785_a(scale);
	    FrontLeftBar.func_78785_a(scale);
	    FrontMiddleBar.func_78785_a(scale);
	    BackLeftBar.func_78785_a(scale);
	    BackMiddleBar.func_78785_a(scale);

	  }
	  /**
	   * Writes the three angles straight into the part's fields in x, y, z order, replacing any
	   * earlier values. It is private and is called only from the constructor, once for each of
	   * the 27 parts.
	   */
	  private void setRotation(ModelRenderer model, float x, float y, float z)
	  {
	    model.field_78795_f = x;
	    model.field_78796_g = y;
	    model.field_78808_h = z;
	  }
	  
	  /**
	   * Draws the same eleven parts in the same order as func_78088_a. Unlike that method, it
	   * needs no Entity and calls neither the superclass drawing method nor func_78087_a. Scale is
	   * passed unchanged to each part.
	   */
	  public void renderAll(float scale)
	  {
	    FrontRightBar.func_78785_a(scale);
	    FrontSpikePlate.func_78785_a(scale);
	    FrontBar.func_78785_a(scale);
	    LeftBar.func_78785_a(scale);
	    BackRightBar.func_78785_a(scale);
	    TopBar.func_78785_a(scale);
	    RightBar.func_78785_a(scale);
	    FrontLeftBar.func_78785_a(scale);
	    FrontMiddleBar.func_78785_a(scale);
	    BackLeftBar.func_78785_a(scale);
	    BackMiddleBar.func_78785_a(scale);

	  }
	  
	  /**
	   * Forwards all seven arguments unchanged to the superclass and adds no behavior of its own.
	   * The argument order keeps entity last, unlike func_78088_a, where it comes first.
	   */
	  @Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,
				Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}

}
