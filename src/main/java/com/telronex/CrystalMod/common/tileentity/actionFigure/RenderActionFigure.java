/*
 * Draws an action-figure tile by posing one shared EntityArmorStand and rendering it through that
 * entity's own renderer. On each call it copies the tile's skin, cape and rotation onto the
 * entity, then scales it down and places it inside the block. Because the same entity serves every
 * figure, each field that differs between figures is set on every call, so nothing carries over
 * from the figure drawn before.
 */
package com.telronex.CrystalMod.common.tileentity.actionFigure;

import com.telronex.CrystalMod.client.DownloadedTextures;
import com.telronex.CrystalMod.common.entities.ArmorStand.EntityArmorStand;
import com.telronex.CrystalMod.common.entities.Minions.CapesList;
import com.telronex.CrystalMod.common.util.RenderUtils;
import com.telronex.CrystalMod.common.util.Utils;
import com.google.common.base.Strings;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderActionFigure extends TileEntitySpecialRenderer {

	@SideOnly(Side.CLIENT)
	private EntityArmorStand armorStand;
	
	/**
	 * Built lazily on first use in the client world, then reused for every figure this renderer
	 * draws.
	 */
	@SideOnly(Side.CLIENT)
    public EntityArmorStand getArmorStand() {
    	if (armorStand == null) {
            armorStand = new EntityArmorStand(Minecraft.func_71410_x().field_71441_e);
        }
    	return armorStand;
    }
	
	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
		if(!Utils.notNullAndInstanceOf(tile, TileActionFigure.class))
			return;

		TileActionFigure aFig = (TileActionFigure) tile;

		GL11.glPushMatrix();

		GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
		GL11.glTranslated(x, y, z);

		// Render entity
		EntityArmorStand luggage = getArmorStand();
		
		final boolean hasSkin = !Strings.isNullOrEmpty(aFig.getSkin());
		final boolean hasCape = !Strings.isNullOrEmpty(aFig.getCape());
		
		// These are reset on every call because the entity is shared; an empty skin state is set
		// when the tile has no skin.
		luggage.setBaseState(-1);
		luggage.setChild(false);
		if(hasSkin){
		luggage.setSkinState(aFig.getSkin());
		}else{
			luggage.setSkinState("");
		}
		luggage.locationSkin = hasSkin ? DownloadedTextures.getSkin(luggage.getPlayerSkin()) : AbstractClientPlayer.field_110314_b;
		// With no cape name, the cape is looked up by the skin name instead. uploadedCape records
		// whether that lookup found anything, and it picks cape state 1 or -1 below.
		luggage.capeSkin = hasCape ? CapesList.getCape(aFig.getCape(), true, aFig.getIgnoreUploads()) : CapesList.getCape(aFig.getSkin(), true, aFig.getIgnoreUploads());
		luggage.uploadedCape = hasCape ? CapesList.getCape(aFig.getCape(), true, aFig.getIgnoreUploads()) != null : CapesList.getCape(aFig.getSkin(), true, aFig.getIgnoreUploads()) != null;
		if(luggage.uploadedCape){
			luggage.setCapeState(1);
		}else{
			luggage.setCapeState(-1);
		}
		
		Render renderer = RenderManager.field_78727_a.func_78713_a(luggage);
		if (renderer.func_76983_a() != null) {
			// Shrinks the model to 0.36875 of its size. The offset is applied in scaled units, so
			// 1.37 and 1.4 move it about 0.505 and 0.516 blocks, near the block centre.
			float f1 = 0.36875F;
			GL11.glScaled(f1, f1, f1);
			GL11.glTranslated(1.37, 0, 1.4);
			// Rotation is truncated to whole degrees (89.9 becomes 89) and written to all six
			// angle fields, so the figure faces the same way whatever partialTicks is.
			final int r = (int) aFig.getRotation();
			luggage.field_70758_at = luggage.field_70759_as = r;
			luggage.field_70126_B = luggage.field_70177_z = r;
			luggage.field_70760_ar = luggage.field_70761_aq = r;
			renderer.func_76986_a(luggage, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
			RenderUtils.disableLightmap();
		}

		GL11.glTranslated(-x, -y, -z);

		// Matches the push above, so the scale and translations do not leak into later rendering.
		GL11.glPopMatrix();
	}

}
