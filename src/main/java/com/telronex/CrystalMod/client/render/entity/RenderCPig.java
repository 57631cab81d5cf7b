/*
 * Draws a living entity with the vanilla pig model and a texture named at construction: the
 * overridden render method casts to EntityLiving and calls renderCPig, which hands off to
 * RenderLiving, while the texture lookup builds a crystalmod textures/mobs path from that name.
 */
package com.telronex.CrystalMod.client.render.entity;

import net.minecraft.client.model.ModelPig;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderCPig extends RenderLiving
{

    String textureName;

    public RenderCPig(String textureName)
    {
        // The 1.0F passed with the model is RenderLiving's shadow size.
        super(new ModelPig(), 1.0F);
      this.textureName = textureName;
    }

    public void renderCPig(EntityLiving entity, double x, double y, double z, float yaw,
                            float partialTicks)
    { 
       super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
    float partialTicks)
    {
        // Any entity that is not an EntityLiving makes this cast throw ClassCastException.
        this.renderCPig((EntityLiving) entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
    	// For textureName "abc" this gives crystalmod:textures/mobs/abc.png, built anew on each
    	// call.
    	return new ResourceLocation("crystalmod", "textures/mobs/"+this.textureName+".png");
    }
}
