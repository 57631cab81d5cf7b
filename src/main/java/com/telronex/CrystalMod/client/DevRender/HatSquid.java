/*
 * Provides a head-slot dev item that draws a vanilla squid. On the player it is positioned from
 * the head model part and tipped 270 degrees about X, and in GUI previews it is drawn at half
 * size. Both paths build a fresh EntitySquid, give it the client world only for the length of the
 * render call, and then set its world back to null.
 */
package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.api.DevRenderItem;
import com.telronex.CrystalMod.client.DevRender.models.Model_BaneHat;
import com.telronex.CrystalMod.common.util.RenderUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class HatSquid implements DevRenderItem {

	private Model_BaneHat hat = new Model_BaneHat();

	public static final String NAME = "SquidMask";

	@Override
	@SideOnly(Side.CLIENT)
	public void renderPlayer(RenderPlayerEvent.Specials.Post event, int pass) {
		// Nothing is drawn while func_82150_aj() returns true for the player.
		if(event.entityPlayer.func_82150_aj()){
			return;
		}
		ModelRenderer body = null;

		{
			GL11.glPushMatrix();
			GL11.glColor4d(1,1,1,1);

			// Places the drawing relative to the renderer's model part field_78116_c at scale
			// 0.0625, before the 1.1 enlargement and the 1.5-unit lift.
			event.renderer.field_77109_a.field_78116_c.func_78794_c(0.0625F);
			GL11.glScalef(1.1F, 1.1F, 1.1F);
			GL11.glTranslatef(0.0F, -1.5F,0.0F);			

			GL11.glPushMatrix();
			GL11.glTranslated(0, 1.3, 0.2);
			GL11.glRotated(270,1,0,0);
			GL11.glRotated(180,0,1,0);
			

			EntitySquid sq = new EntitySquid(event.entityPlayer.field_70170_p);

			long nt = System.nanoTime();
			long time = nt / 1250000L;

			{

				Render renderer = RenderManager.field_78727_a.func_78713_a(sq);
				if (renderer != null && renderer.func_76983_a() != null) {
					// Saving every attribute bit means any GL state the squid renderer changes is
					// put back by the matching pop.
					GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
					boolean renderWithLighting = true;
					if (renderWithLighting) {
						RenderUtils.enableLightmap();
					}
					// The squid only needs a world while it is being rendered
					synchronized (sq) {
						sq.field_70170_p = Minecraft.func_71410_x().field_71441_e;
						renderer.func_76986_a(sq, 0, 0, 0, 0.0f, 0.0f);
						sq.field_70170_p = null;
					}

					GL11.glPopAttrib();
				}
			}

			GL11.glPopMatrix();

			GL11.glPopMatrix();
		}


	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderGui(int pass) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("textures/blocks/hopper_outside.png"));
		GL11.glScalef(1.1F, 1.1F, 1.1F);
		GL11.glPushMatrix();

		GL11.glScaled(0.5, 0.5, 0.5);
		GL11.glRotated(225,1,0,0);
		GL11.glRotated(180,0,1,0);
		
		EntitySquid sq = new EntitySquid(Minecraft.func_71410_x().field_71441_e);
				
		Render renderer = RenderManager.field_78727_a.func_78713_a(sq);
		if (renderer != null && renderer.func_76983_a() != null) {
			// Only the enable bits are saved here, so the blending switched on for this draw is
			// undone both by the explicit disable and by the pop.
			GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			boolean renderWithLighting = true;
			if (renderWithLighting) {
				RenderUtils.enableLightmap();
			}
			synchronized (sq) {
				sq.field_70170_p = Minecraft.func_71410_x().field_71441_e;
				renderer.func_76986_a(sq, 0, 0, 0, 0.0f, 0.0f);
				sq.field_70170_p = null;
			}

			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopAttrib();
		}
		GL11.glPopMatrix();

		GL11.glPopMatrix();

		// These calls run after the pop and leave 2D texturing and normal rescaling on and the
		// lightmap off for whatever draws next.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		RenderUtils.disableLightmap();
	}

	@Override
	public String getUnlocalizedName() {
		return NAME;
	}

	@Override
	public DevItemType getType() {
		return DevItemType.HEAD;
	}

	@Override
	public int getRenderPasses() {
		// A single pass; neither render method reads its pass argument.
		return 1;
	}
}
