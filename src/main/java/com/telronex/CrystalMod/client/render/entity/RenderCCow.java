/*
 * Draws a living entity with the vanilla cow model and a texture named at construction: the
 * overridden render method casts to EntityLiving and calls renderCCow, which hands off to
 * RenderLiving, while the texture lookup builds a crystalmod textures/mobs path from that name.
 */
package com.telronex.CrystalMod.client.render.entity;

import net.minecraft.client.model.ModelCow;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderCCow extends RenderLiving
{

    String textureName;

    public RenderCCow(String textureName)
    {
        // The 1.0F passed with the model is RenderLiving's shadow size.
        super(new ModelCow(), 1.0F);
      this.textureName = textureName;
    }

    public void renderCCow(EntityLiving entity, double x, double y, double z, float yaw,
                            float partialTicks)
    { 
       super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw,
    float partialTicks)
    {
        // Any entity that is not an EntityLiving makes this cast throw ClassCastException.
        this.renderCCow((EntityLiving) entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
    	// For textureName "abc" this gives crystalmod:textures/mobs/abc.png, built anew on each
    	// call.
    	return new ResourceLocation("crystalmod", "textures/mobs/"+this.textureName+".png");
    }
}
