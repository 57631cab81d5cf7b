/*
 * Client renderer that draws an EntityGrenade as a flat sprite turned toward the viewer. It gets
 * the icon from CA.Grenades.func_77617_a using the entity's getHorseType value, binds
 * TextureMap.field_110576_c and emits one textured quad through Tessellator. func_110775_a
 * separately maps the same type to one of four standalone texture files. Both render entry points
 * hand the work to renderTileCrystalBench.
 */
package com.telronex.CrystalArson.client;

import com.telronex.CrystalArson.CA;
import com.telronex.CrystalArson.Entities.EntityGrenade;
import com.telronex.CrystalArson.client.models.ModelItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderEntityGrenade extends Render {
	private static final ResourceLocation grenade1Textures = new ResourceLocation("crystalarsonal:textures/items/Grenade_normal.png");
	private static final ResourceLocation grenade2Textures = new ResourceLocation("crystalarsonal:textures/items/Grenade_smoke.png");
	private static final ResourceLocation grenade3Textures = new ResourceLocation("crystalarsonal:textures/items/Grenade_stun.png");
	private static final ResourceLocation grenade4Textures = new ResourceLocation("crystalarsonal:textures/items/Grenade_poison.png");
	private static final ResourceLocation potion1Textures = new ResourceLocation("crystalarsonal:textures/items/Potion_healSpalsh.png");
	private static final ResourceLocation potion2Textures = new ResourceLocation("crystalarsonal:textures/items/Potion_spawnSpalsh.png");
	  
	protected ResourceLocation func_110874_a(EntityGrenade entity){
	    // Types 0 to 3 pick the normal, smoke, stun and poison files. Any other value, negatives
	    // included, falls back to the normal texture.
	    switch (entity.getHorseType()){
	      case 0:
	        return grenade1Textures;
	      case 1:
	        return grenade2Textures;
	      case 2:
	        return grenade3Textures;
	      case 3:
	          return grenade4Textures;
	    }
	    return grenade1Textures;
	}

	private final ModelItem model = new ModelItem();
	
	/**
	 * Draws the given grenade entity as a camera-facing item sprite.
	 */
	public void renderTileCrystalBench(EntityGrenade te, double x, double y, double z, float scale)
	{
		IIcon iicon = 
		CA.Grenades.func_77617_a(te.getHorseType());
		// A null icon skips drawing entirely, so no matrix is pushed and GL state is left
		// unchanged.
		if(iicon!=null){
	 GL11.glPushMatrix();
		// The push, translate, rescale-normal enable and scale are all undone by the disable and
		// pop at the end. Any step added between them must keep that pairing balanced.
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			// Half scale shrinks the unit quad to half a block on each side.
			GL11.glScalef(0.5F, 0.5F, 0.5F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110576_c);
		
		
		Tessellator tessellator = Tessellator.field_78398_a;
        float f14 = iicon.func_94209_e();
        float f15 = iicon.func_94212_f();
        float f16 = iicon.func_94206_g();
        float f17 = iicon.func_94210_h();
        // f18 is the quad size, and f19 and f20 offset it so it spans x from -0.5 to 0.5 and y
        // from -0.25 to 0.75 before scaling. That centres it horizontally on the entity position.
        float f18 = 1.0F;
        float f19 = 0.5F;
        float f20 = 0.25F;
        
       // These two rotations turn the quad by the render manager's view angles, about Y first and
       // then about X. Swapping them would change the axis the second turn uses.
       GL11.glRotatef(180.0F - field_76990_c.field_78735_i, 0, 1.0F, 0);
       GL11.glRotatef(-field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
        tessellator.func_78382_b();
        tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
        // The vertices run bottom-left, bottom-right, top-right, top-left. They use f14 and f15 as
        // U, with f17 on the bottom edge and f16 on the top edge, so the icon is drawn upright.
        tessellator.func_78374_a(0.0F - f19, 0.0F - f20, 0.0D, f14, f17);
        tessellator.func_78374_a(f18 - f19, 0.0F - f20, 0.0D, f15, f17);
        tessellator.func_78374_a(f18 - f19, f18 - f20, 0.0D, f15, f16);
        
        tessellator.func_78374_a(0.0F - f19, f18 - f20, 0.0D, f14, f16);

        tessellator.func_78381_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
		}
	}
	
	/**
	 * Both entry points cast to EntityGrenade, so binding this renderer to another entity class
	 * would throw ClassCastException.
	 */
	public void doRender(Entity entity, double x, double y, double z, float scale)
	{
		renderTileCrystalBench((EntityGrenade)entity, x, y, z, scale);
	}
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float scale, float partialTicks) {
		renderTileCrystalBench((EntityGrenade)entity, x, y, z, scale);
	}

	  protected ResourceLocation func_110775_a(Entity entity)
	  {
	    return func_110874_a((EntityGrenade)entity);
	  }
}
