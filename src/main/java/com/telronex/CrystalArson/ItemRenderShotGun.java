package com.telronex.CrystalArson;

import com.telronex.CrystalArson.client.models.ModelShotgun;

import cpw.mods.fml.client.FMLClientHandler;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * A client item renderer that handles every render type. In entity, equipped and first-person
 * views it binds the Shotgun70x64 texture and draws ModelShotgun with the same rotations, offset
 * and half scale, inside a matrix push/pop so the transforms do not leak into later drawing. In
 * inventory view it draws the stack's flat icon at 16×16 instead.
 */
public class ItemRenderShotGun implements IItemRenderer {

	private IInvRenderer renderer;

	private static RenderItem renderItem = new RenderItem();
	protected ModelShotgun handgunModel;
	
	public ItemRenderShotGun() {

		handgunModel = new ModelShotgun();
	}
	private static final ResourceLocation Icon = new ResourceLocation("crystalarsonal:textures/items/Shotgun70x64.png");
	private static final ResourceLocation Icon2D = new ResourceLocation("crystalarsonal:textures/items/Shotgun.png");
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return true;
	}

	@Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
            ItemRendererHelper helper) {
        // Only dropped-entity rendering asks for the standard helper transforms; the other views
        // rely solely on the manual transforms below.
        return (type == ItemRenderType.ENTITY);
    }

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		if(type==ItemRenderType.ENTITY){
			GL11.glPushMatrix();
	        // Each 3D branch casts data[1] to Entity, so callers must supply an Entity at that
	        // index for these types.
	        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Icon);
	        
	        GL11.glRotatef(0, 1 , 0, 0);
	    	GL11.glRotatef(176, 0 , 1, 0);
	    	GL11.glRotatef(145, 0 , 0, 1); 
	    	GL11.glTranslatef(0.8F, 0.2F, 0.08F);
	    	float s =  0.5F;
	    	// Halves the model in all three axes after it has been rotated and moved into place.
	    	GL11.glScalef(s,s,s);
	        // 0.0625 is one sixteenth, the usual scale for model boxes measured in sixteenths of a
	        // block.
	        handgunModel.func_78088_a((Entity) data[1], 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
	        GL11.glPopMatrix();
		}
        	if(type==ItemRenderType.EQUIPPED){
        		GL11.glPushMatrix();
    	        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Icon);
    	        
    	        GL11.glRotatef(0, 1 , 0, 0);
    	    	GL11.glRotatef(176, 0 , 1, 0);
    	    	GL11.glRotatef(145, 0 , 0, 1); 
    	    	GL11.glTranslatef(0.8F, 0.2F, 0.08F);
    	    	float s =  0.5F;
    	    	GL11.glScalef(s,s,s);
    	        handgunModel.func_78088_a((Entity) data[1], 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
    	        GL11.glPopMatrix();
			}
        	 if (type == ItemRenderType.INVENTORY) 
        	 { 
        	
       		 IIcon icon = item.func_77954_c();
        	 // Draws the item's own icon at the slot origin, 16 pixels square, without using the
        	 // model or bound texture.
        	 renderItem.func_94149_a(0, 0, icon, 16, 16);
        	
        	 }
        	 if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
       			GL11.glPushMatrix();
    	        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(Icon);
    	        
    	        GL11.glRotatef(0, 1 , 0, 0);
    	    	GL11.glRotatef(176, 0 , 1, 0);
    	    	GL11.glRotatef(145, 0 , 0, 1); 
    	    	GL11.glTranslatef(0.8F, 0.2F, 0.08F);
    	    	float s =  0.5F;
    	    	GL11.glScalef(s,s,s);
    	        handgunModel.func_78088_a((Entity) data[1], 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
    	        GL11.glPopMatrix();
				
			}
	}
	
	public boolean shouldRender3DInInventory(){
		return true;
	}
}
