package com.telronex.CrystalMod.client;

import com.telronex.CrystalMod.common.util.PlayerUtils;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

/**
 * Draws the mod's developer cape on the back of players that pass the developer check
 * (PlayerUtils.isPlayerDev); other players and invisible ones get nothing.
 */
public class CapeHandler {

	public static final ResourceLocation DEV_CAPE = new ResourceLocation("crystalmod", "textures/capes/DevCape.png");

	/**
	 * Whether the player is shown with the developer cape.
	 */
	private static boolean hasDevCape(EntityPlayer player){
		// The null check comes first, because the dev check needs a player.
		return player != null && !player.func_82150_aj() && PlayerUtils.isPlayerDev(player);
	}

	@SubscribeEvent
	public void onRenderSpecials(RenderPlayerEvent.Specials.Post event){
		if(!hasDevCape(event.entityPlayer))return;
		GL11.glPushMatrix();
		// The color is reset to white so that a tint left by earlier drawing doesn't colour the
		// cape.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The cape hangs from the shoulders: 10 pixels wide, 16 long, just behind the body.
		event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);
		// The cape sits 0.125, two pixels, behind the pivot, clear of the body's back.
		GL11.glTranslatef(0.0F, 0.0F, 0.125F);
		// A 6 degree tilt lets the bottom edge hang away from the body.
		GL11.glRotatef(6.0F, 1.0F, 0.0F, 0.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(DEV_CAPE);
		Tessellator tess = Tessellator.field_78398_a;
		tess.func_78382_b();
		tess.func_78375_b(0.0F, 0.0F, 1.0F);
		// The whole texture, 0 to 1 on both axes, is stretched over the quad. Width 0.625 = 10/16
		// and length 1 = 16/16.
		tess.func_78374_a(-0.3125D, 0.0D, 0.0D, 0.0D, 0.0D);
		tess.func_78374_a(-0.3125D, 1.0D, 0.0D, 0.0D, 1.0D);
		tess.func_78374_a(0.3125D, 1.0D, 0.0D, 1.0D, 1.0D);
		tess.func_78374_a(0.3125D, 0.0D, 0.0D, 1.0D, 0.0D);
		tess.func_78381_a();
		GL11.glPopMatrix();
	}
}
