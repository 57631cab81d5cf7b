/*
 * Forge item renderer that draws the armor stand item as a full EntityArmorStand model.
 * handleRenderType claims four render types; renderItem applies a transform for each and calls
 * renderPlugItem, which loads skin and child settings from the stack's NBT into one cached entity.
 * It fills that entity's skin and cape from DownloadedTextures and draws it through the renderer
 * RenderManager picks for it. Because every stack shares that entity, each draw resets all of its
 * state first. getLocationSkin is a separate lookup keyed by the stack's display name, with its
 * own single-entry cache.
 */
package com.telronex.CrystalMod.client.render.item;

import com.telronex.CrystalMod.client.DownloadedTextures;
import com.telronex.CrystalMod.common.entities.ArmorStand.EntityArmorStand;
import com.telronex.CrystalMod.common.util.RenderUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class ItemRenderArmorStand implements IItemRenderer {
	/** The ResourceLocation for the player's skin. */
    @SideOnly(Side.CLIENT)
    public ResourceLocation locationSkin;

    @SideOnly(Side.CLIENT)
    public ResourceLocation capeSkin;
    
    /** The armor stand entity rendered for the item. */
    @SideOnly(Side.CLIENT)
    private EntityArmorStand armorStand;

    @SideOnly(Side.CLIENT)
	private ThreadDownloadImageData downloadImageSkin;
	/**
	 * Display name last seen by getLocationSkin, used to decide whether locationSkin can be
	 * returned again.
	 */
	private String previousSkin;
	
	@SideOnly(Side.CLIENT)
	public EntityArmorStand getArmorStand(){
		// Built on first use against the Minecraft instance's field_71441_e and then reused for
		// every stack, never rebuilt.
		if(armorStand == null)armorStand = new EntityArmorStand(Minecraft.func_71410_x().field_71441_e);
		return armorStand;
	}
	
	private void renderPlugItem(ItemRenderType type, RenderBlocks render, ItemStack item, float translateX, float translateY, float translateZ){
		// The whole draw is skipped while field_71441_e is null, which also keeps getArmorStand
		// from building the entity with it null.
		if (Minecraft.func_71410_x().field_71441_e != null) {
			GL11.glPushMatrix();
			
				EntityArmorStand luggage = getArmorStand();	
				// The flag is true only when the stand is held (first or third person), the local
				// player exists, and func_70093_af returns true for that player.
				luggage.func_70095_a((type == ItemRenderType.EQUIPPED_FIRST_PERSON || type == ItemRenderType.EQUIPPED) && Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71439_g.func_70093_af());
				// Lifts the model 0.3 and turns it 90 degrees about Y in the inventory or 180
				// degrees otherwise, then 180 degrees about Z for every type.
				GL11.glTranslatef(0,0.3f,0);
				if(type == ItemRenderType.INVENTORY){
					GL11.glRotatef(90F, 0F, 1F, 0F);
				}else{
					GL11.glRotatef(180F, 0F, 1F, 0F);
				}
				GL11.glRotatef(180F, 0F, 0F, 1F);
				
				// Each key is checked before it is read. A stack with no tag gets an empty skin
				// state and a child state of -1.
				boolean hasSkin = item.func_77942_o() && item.func_77978_p().func_74764_b("SKIN");
				boolean hasChild = item.func_77942_o() && item.func_77978_p().func_74764_b("Child");
				if(hasSkin)luggage.setSkinState(item.func_77978_p().func_74779_i("SKIN"));
				else luggage.setSkinState("");
				// These values are set again on every draw because the one shared entity would
				// otherwise keep whatever the previous stack gave it.
				luggage.setChild(false);
				luggage.setBaseState(1);
				luggage.setCapeState(1);
				boolean kid = hasChild?item.func_77978_p().func_74767_n("Child"):false;
				// 1 when the Child tag is true; -1 when it is false or absent.
				luggage.setChildState(kid ?1:-1);
				
				// All three lookups use luggage.getPlayerSkin(), so they must come after the skin
				// state is set above.
				luggage.locationSkin = DownloadedTextures.getSkin(luggage.getPlayerSkin());
				luggage.capeSkin = DownloadedTextures.getCape(luggage.getPlayerSkin());
				luggage.uploadedCape = DownloadedTextures.hasCape(luggage.getPlayerSkin());
				
				Render renderer = RenderManager.field_78727_a.func_78713_a(luggage);
				
				// The entity is drawn at the current matrix origin only when its renderer's
				// func_76983_a is non-null.
				if(renderer.func_76983_a() != null){
					renderer.func_76986_a(luggage, 0D, 0D, 0D, 0f, 0f);
				}
			GL11.glPopMatrix();
			// These GL settings and the lightmap state are restored after every draw, whether or
			// not the entity was rendered.
			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			RenderUtils.disableLightmap();
		}
	}
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		switch (type) {
			case ENTITY:
			case EQUIPPED:
			case EQUIPPED_FIRST_PERSON:
			case INVENTORY:
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		// Every helper except BLOCK_3D is allowed.
		return helper != ItemRendererHelper.BLOCK_3D;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		// Each case sets up its own rotation, scale and translation before renderPlugItem pushes
		// its matrix. Only INVENTORY wraps its setup in its own push/pop.
		switch (type) {
			case ENTITY:
			{
				// The entity form is flipped about X, halved in size and nudged up and forward.
				GL11.glRotatef(180F, 1.0f, 0f, 0f);
				GL11.glScalef(0.5f, 0.5f, 0.5f);
				GL11.glTranslatef(0, 0.2f, 0.1f);
				renderPlugItem(ItemRenderType.ENTITY, (RenderBlocks) data[0], item, -0.0F, -0.9f, -0.3F);
				break;
			}
			case EQUIPPED: {
				GL11.glRotatef(-180F, 0.0f, 1F, 0F);
				GL11.glRotatef(-180F, 1.0F, 0.0F, 0.0F);
				GL11.glScalef(1, 1, 1);
				GL11.glTranslatef(0.1F, -1.0F, 0.5F);
				renderPlugItem(ItemRenderType.EQUIPPED, (RenderBlocks) data[0], item, 0, 0, 0);
				break;
			}
			case EQUIPPED_FIRST_PERSON: {
				GL11.glRotatef(-120.0F, 0.0F, 1F, 0F);
				GL11.glRotatef(-180F, 1.0F, 0.0F, 0.0F);
				GL11.glScalef(1, 1, 1);

				GL11.glTranslatef(0.1F, -0.5F, 0.5F);
				renderPlugItem(ItemRenderType.EQUIPPED_FIRST_PERSON, (RenderBlocks) data[0], item, 0.0F, 0.0F,0.0F);
				break;
			}
			case INVENTORY: {
				// This push keeps the 0.7 scale and the flips from staying on the matrix after the
				// slot is drawn.
				GL11.glPushMatrix();
				GL11.glRotatef(180F, 0.0F, 0.0F, 1F);
				GL11.glRotatef(180F, 0.0F, 1F, 0F);
				GL11.glScalef(0.7F, 0.7F, 0.7F);
				GL11.glTranslatef(0.0F, 0.6F, 0F);

				renderPlugItem(ItemRenderType.INVENTORY, (RenderBlocks)data[0], item, -0.3F, -0.35F, -0.7F);
				GL11.glPopMatrix();
				break;
			}
			default:
			break;
		}
	}

    boolean uploadedCape = false;

	/**
     * Returns a resource location for the skin named by the item's display name.
     */
	@SideOnly(Side.CLIENT)
    public ResourceLocation getLocationSkin(ItemStack item)
    {
        boolean hasSkin = item.func_77942_o() && item.func_77978_p().func_74764_b("SKIN");
        // A display name of exactly "Armor Stand" returns AbstractClientPlayer.field_110314_b and
        // leaves the cache untouched.
        if(item.func_82833_r().equals("Armor Stand"))return AbstractClientPlayer.field_110314_b;
        String newSkin = item.func_82833_r();
        // When the name matches the previous one, the cached location is returned. Otherwise both
        // cached fields are cleared so that a new location is built below.
        if (newSkin == previousSkin)return this.locationSkin;
        else if (newSkin != previousSkin){
        	locationSkin = null;
        	downloadImageSkin = null;
        }
        if (this.locationSkin == null){
        	// func_110311_f derives the location from the name, then func_110304_a is called with
        	// that location and the name. The name is recorded only afterwards.
        	this.locationSkin = AbstractClientPlayer.func_110311_f(newSkin);
            AbstractClientPlayer.func_110304_a(this.locationSkin, newSkin);
        }
        previousSkin = newSkin;
        return this.locationSkin;
    }
	
}
