/*
 * Spectator menu slot bound to one entity. Rendering draws a skin face, which is the entity's
 * downloaded skin for players and the default player texture otherwise. Clicking asks
 * SpectatorHandler to move the local player to that entity, but only while the local player is a
 * spectator. The static helpers use reflection on a renderer's concrete class to find a texture
 * method or a model field, falling back to the default player texture or fixed offsets when
 * nothing is found.
 */
package com.telronex.CrystalMod.common.entities.SpectatorMode.gui;

import com.telronex.CrystalMod.client.DownloadedTextures;
import com.telronex.CrystalMod.common.entities.SpectatorMode.SpectatorHandler;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.TextureOffset;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TeloportToPlayerSlot extends GuiSpectator.SpectatorSlot {
	
	public ResourceLocation skin;
	public EntityLivingBase player;
		
	public TeloportToPlayerSlot(EntityLivingBase player){
		super();
		this.player = player;
		// skin is only set for players. For other entities it stays null, and renderSlot binds
		// the default player texture instead.
		if(player instanceof EntityPlayer)skin = DownloadedTextures.getSkin(player.func_70005_c_());
	}
	
	/**
	 * Scans only the methods declared by the renderer's own class, not inherited ones, and invokes
	 * the first whose name contains getEntityTexture, passing this slot's entity. A failing invoke
	 * is printed and the scan moves on. If no match succeeds, the default player texture is
	 * returned.
	 */
	@SuppressWarnings(value = { "rawtypes", "unchecked" })
	public ResourceLocation getEntityTexture(Render render){
		for(Method meth:render.getClass().getDeclaredMethods()){
			meth.setAccessible(true);
			if(meth.getName().contains("getEntityTexture")){
				try {
					Object result = meth.invoke(render, player);
					return (ResourceLocation)result;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
		return AbstractClientPlayer.field_110314_b;
	}
	
	/**
	 * Creates a fresh model through the no-argument constructor of the declared type of a field
	 * named mainModel (in any case), rather than reading the renderer's own model. It then returns
	 * that model's texture offset named head. The result is null when no such field exists or
	 * construction fails, and a render that is not a RendererLivingEntity throws on the cast.
	 */
	public static TextureOffset getEntityHeadIcon(Render render){
		RendererLivingEntity liv = (RendererLivingEntity)render;
		ModelBase baseModel = null;
		for(Field field:liv.getClass().getDeclaredFields()){
			if(field.getName().equalsIgnoreCase("mainModel")){
				try {
					baseModel = (ModelBase)field.getType().newInstance();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		
		return baseModel == null ? null : baseModel.func_78084_a("head");
	}
	
	/**
	 * Repeats the same model lookup to get the texture size, defaulting to 64 by 32, and takes the
	 * head offset, defaulting to 8, 8. It then draws a sizeX by sizeY region from that offset at
	 * x, y.
	 */
	public static void getEntityHeadIcon2(Render render, int x, int y, int sizeX, int sizeY){
		TextureOffset off = getEntityHeadIcon(render);
		RendererLivingEntity liv = (RendererLivingEntity)render;
		ModelBase baseModel = null;
		for(Field field:liv.getClass().getDeclaredFields()){
			if(field.getName().equalsIgnoreCase("mainModel")){
				try {
					baseModel = (ModelBase)field.getType().newInstance();
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		int textSX = baseModel == null ? 64 : baseModel.field_78090_t;
		int textSY = baseModel == null ? 32 : baseModel.field_78089_u;
		int textoffX = off == null ? 8 : off.field_78783_a;
		int textoffY = off == null ? 8 : off.field_78782_b;
		Gui.func_146110_a(x, y, textoffX, textoffY, sizeX, sizeY, textSX, textSY);
	}
	
	@Override
	public void clickSlot(int mouseX, int mouseY, int button){
		// The click position and button are ignored, so any click on the slot triggers the
		// teleport.
		if(SpectatorHandler.isSpectator(Minecraft.func_71410_x().field_71439_g)){
			SpectatorHandler.teloportToEnt(Minecraft.func_71410_x().field_71439_g, player);
		}
	}
	
	@Override
	public void renderSlot(float partialTicks, int alpha) {
        // Both draws below assume a 64 by 64 texture and scale an 8 by 8 region up to 12 by 12 at
        // (2, 2).
        Minecraft.func_71410_x().func_110434_K().func_110577_a(skin == null ? AbstractClientPlayer.field_110314_b : skin);
        // alpha runs from 0 to 255 and is turned into a GL alpha, so 128 gives about 0.5.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, (float)alpha / 255.0F);
        // Face of the skin, then its hat layer on top
        func_152125_a(2, 2, 8.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
        func_152125_a(2, 2, 40.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
	}
}
