/*
 * Draws a living entity with the mod's ModelSmallCGolum and a texture named at construction: the
 * overridden render method casts to EntityLiving and calls renderSmallCGolum, which hands off to
 * RenderLiving, and the texture lookup turns the stored name into a crystalmod textures/mobs path.
 */
package com.telronex.CrystalMod.client.render.entity;

import com.telronex.CrystalMod.client.render.models.ModelSmallCGolum;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderSmallCGolum extends RenderLiving
{

    String textureName;

    public RenderSmallCGolum(String textureName)
    {
        // The 1.0F passed with the model is RenderLiving's shadow size.
        super(new ModelSmallCGolum(), 1.0F);
      this.textureName = textureName;
    }

    public void renderSmallCGolum(EntityLiving entity, double x, double y, double z, float yaw,
                            float partialTicks)
    { 
       super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
    float partialTicks)
    {
        // Any entity that is not an EntityLiving makes this cast throw ClassCastException.
        this.renderSmallCGolum((EntityLiving) entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
    	// For textureName "abc" this gives crystalmod:textures/mobs/abc.png, built anew on each
    	// call.
    	return new ResourceLocation("crystalmod", "textures/mobs/"+this.textureName+".png");
    }
}
