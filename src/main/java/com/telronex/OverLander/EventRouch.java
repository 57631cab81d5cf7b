/*
 * Draws client-side overlays with fixed-function GL and the shared Tessellator: two side-by-side
 * tank gauges, a textured map border and a jump-power bar. onRenderTick is the only subscribed
 * entry point, and it calls the static gauge renderer at the end of a render tick while the player
 * rides a UWEntityMouse. DrawMap leads through draw to drawBorder. JumpPower turns jump-input
 * edges into horseJumpPower, which horseBar reads through getHorseJumpPower and paints with
 * drawTexturedModalRect, so the bar shows whatever JumpPower last stored.
 */
package com.telronex.OverLander;

import com.telronex.OverLander.Entities.UWEntityMouse;
import com.telronex.OverLander.MAP.Render;
import com.telronex.OverLander.MAP.gui.MwGui;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class EventRouch {
	/**
	 * Captured once at construction; DrawMap, JumpPower and horseBar read the client through it,
	 * while the other methods fetch it afresh.
	 */
	Minecraft mc = Minecraft.func_71410_x();
	public static EventRouch instance;
	
	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event) 
	{	
		Minecraft minecraft = FMLClientHandler.instance().getClient();
		EntityPlayerSP player = minecraft.field_71439_g;

		// Draws only in the END phase, while field_71462_r is null and field_70154_o holds a
		// UWEntityMouse; the player null test must come first because the later tests dereference
		// it.
		if (event.phase == TickEvent.Phase.END && player != null && minecraft.field_71462_r == null //Forge: Do not render without a player
		 && player.field_70154_o != null && player.field_70154_o instanceof UWEntityMouse) {
			    System.out.println("TANK");
			    // Passes a fixed level of 10 for both tanks and asks for the top-right corner.
			    renderOxygenTankIndicator(10, 10, true, true);	
		}
	}
	
	/**
	 * Draws two empty tank frames and a fill strip in each whose height is half the given level,
	 * in scaled GUI units; integer halving rounds toward zero, so level 7 gives a 3-unit strip.
	 */
	public static void renderOxygenTankIndicator(int oxygenInTank1, int oxygenInTank2, boolean right, boolean top)
	{
		ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
		int scaledWidth = scaledresolution.func_78326_a();
		int scaledHeight = scaledresolution.func_78328_b();
		Minecraft.func_71410_x().field_71460_t.func_78478_c();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDepthMask(false);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(new ResourceLocation("crystalmod_overlander:textures/gui/gui.png"));
		Tessellator tessellator = Tessellator.field_78398_a;
		// Depth and alpha tests are back on before any quad is drawn, so of the earlier setup only
		// blending and the disabled depth mask still apply to the frames.
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		int small1 = 0;
		int big1 = 0;
		int small2 = 0;
		int big2 = 0;
		
		double zLevel = -190;
		double tLower = 0;
		double tUpper = 0;

		// Each frame is 19 units wide with a 1-unit gap; on a 427-wide screen the right layout
		// gives 378–397 and 398–417, a 10-unit margin matching the left layout's 10–49.
		if (right) {
			small1 = scaledWidth - 49;
			big1 = scaledWidth - 30;
			small2 = scaledWidth - 29;
			big2 = scaledWidth - 10;
		} else {
			small1 = 10;
			big1 = 29;
			small2 = 30;
			big2 = 49;
		}
		
		if (top) {
			tUpper = 10.5;
		} else {
			tUpper = scaledHeight - 57;
		}

		// Frames are 46.5 units tall (124 × 0.375): with top they span 10.5 to 57, otherwise they
		// end 10.5 above the bottom, e.g. 183 to 229.5 on a 240-high screen.
		tLower = tUpper + 124 * 0.375F;
		
					tessellator.func_78382_b();
					
					// The last two arguments scale pixel offsets by 1/512: 170 becomes about
					// 0.332, 208 becomes 0.406 and 94 about 0.184.
					tessellator.func_78374_a(small2, tLower, zLevel, 170 * 0.001953125D, 94 * 0.001953125D);
					tessellator.func_78374_a(big2, tLower, zLevel, 208 * 0.001953125D, 94 * 0.001953125D);
					tessellator.func_78374_a(big2, tUpper, zLevel, 208 * 0.001953125D, 0);
					tessellator.func_78374_a(small2, tUpper, zLevel, 170 * 0.001953125D, 0);
					tessellator.func_78381_a();
					tessellator.func_78382_b();
					tessellator.func_78374_a(small1, tLower, zLevel, 170 * 0.001953125D, 94 * 0.001953125D);
					tessellator.func_78374_a(big1, tLower, zLevel, 208 * 0.001953125D, 94 * 0.001953125D);
					tessellator.func_78374_a(big1, tUpper, zLevel, 208 * 0.001953125D, 0);
					tessellator.func_78374_a(small1, tUpper, zLevel, 170 * 0.001953125D, 0);
					tessellator.func_78381_a();
					
			        // Depth writes resume only after both frames, so the frames leave the depth
			        // buffer untouched while the fill strips write to it.
			        GL11.glDepthMask(true);

					if (oxygenInTank1 > 0 || oxygenInTank1 <= 0) {
						// tessellator2 is read from the same static field as tessellator, so calls
						// through either name build one batch.
						Tessellator tessellator2 = Tessellator.field_78398_a;
						tessellator2.func_78382_b();
						// The strip is inset one unit on each side and runs down from tUpper+1 by
						// half the level; level 10 with top set covers y 11.5 to 16.5.
						tessellator.func_78374_a(small1+1, tUpper+1 + oxygenInTank1/2, zLevel, 210 * 0.001953125D, oxygenInTank1/2 * 0.00390625F);
						tessellator.func_78374_a(big1-1, tUpper+1 + oxygenInTank1/2, zLevel, 244 * 0.001953125D, oxygenInTank1/2 * 0.00390625F);
						tessellator.func_78374_a(big1-1, tUpper+1, zLevel, 244 * 0.001953125D, 0.00390625);
						tessellator.func_78374_a(small1+1, tUpper+1, zLevel, 210 * 0.001953125D, 0.00390625);
						tessellator2.func_78381_a();
						tessellator2.func_78382_b();
						// A one-unit-high edge along the strip's lower end, one unit wider on the
						// left than the fill.
						tessellator.func_78374_a(small1, (tUpper+1 + oxygenInTank1/2), zLevel, 132 * 0.001953125D, oxygenInTank1/2 * 0.00390625F);
						tessellator.func_78374_a(big1-1, (tUpper+1 + oxygenInTank1/2), zLevel, 166 * 0.001953125D, oxygenInTank1/2 * 0.00390625F);
						tessellator.func_78374_a(big1-1, (tUpper+1 + oxygenInTank1/2) - 1, zLevel, 166 * 0.001953125D, (oxygenInTank1/2 - 1) * 0.00390625F);
						tessellator.func_78374_a(small1, (tUpper+1 + oxygenInTank1/2) - 1, zLevel, 132 * 0.001953125D, (oxygenInTank1/2 - 1) * 0.00390625F);
						tessellator2.func_78381_a();
					}
					
					if (oxygenInTank2 > 0 || oxygenInTank2 <= 0) {
						Tessellator tessellator2 = Tessellator.field_78398_a;
						tessellator2.func_78382_b();
						tessellator.func_78374_a(small2+1, tUpper+1 + oxygenInTank2/2, 0.0D, 210 * 0.001953125D, oxygenInTank2/2 * 0.00390625F);
						tessellator.func_78374_a(big2-1, tUpper+1 + oxygenInTank2/2, 0.0D, 244 * 0.001953125D, oxygenInTank2/2 * 0.00390625F);
						tessellator.func_78374_a(big2-1, tUpper+1, 0.0D, 244 * 0.001953125D, 0.00390625);
						tessellator.func_78374_a(small2+1, tUpper+1, 0.0D, 210 * 0.001953125D, 0.00390625);
						tessellator2.func_78381_a();
						tessellator2.func_78382_b();
						tessellator.func_78374_a(small2, (tUpper+1 + oxygenInTank2/2), 0.0D, 132 * 0.001953125D, oxygenInTank2/2 * 0.00390625F);
						tessellator.func_78374_a(big2-1, (tUpper+1 + oxygenInTank2/2), 0.0D, 166 * 0.001953125D, oxygenInTank2/2 * 0.00390625F);
						tessellator.func_78374_a(big2-1, (tUpper+1 + oxygenInTank2/2) - 1, 0, 166 * 0.001953125D, oxygenInTank2/2 * 0.00390625F);
						tessellator.func_78374_a(small2, (tUpper+1 + oxygenInTank2/2) - 1, 0, 132 * 0.001953125D, oxygenInTank2/2 * 0.00390625F);
						tessellator2.func_78381_a();
					}
	}
	
	/**
	 * Read when the class loads and overwritten by each JumpPower call that finds the player
	 * riding a UWEntityMouse.
	 */
	public static EntityPlayerSP sp = Minecraft.func_71410_x().field_71439_g;
	/**
	 * Negative values count down calls after a jump release; non-negative values count calls the
	 * jump input has been held.
	 */
	private int horseJumpPowerCounter;
	private float horseJumpPower;
	/**
	 * Jump input from the previous riding JumpPower call, compared with the current one to find
	 * press and release edges.
	 */
	private boolean horseJumpPrev;
	
	public void DrawMap() {
		if(!(mc.field_71462_r instanceof MwGui)) {
			draw();
		}
	}
	public void JumpPower() {
		if (mc.field_71439_g.field_70154_o instanceof UWEntityMouse) {
			GL11.glPushMatrix();
			System.out.println("Mouse");
			// A release sets the counter to -10, so the stored power is held for ten more calls
			// and cleared on the tenth.
			if (horseJumpPowerCounter < 0) {
				++horseJumpPowerCounter;
				if (horseJumpPowerCounter == 0) {
					horseJumpPower = 0.0F;
				}
			}

			sp = mc.field_71439_g;
			boolean jump = this.horseJumpPrev;
			this.horseJumpPrev = this.sp.field_71158_b.field_78901_c;

			// Release edge starts the ten-call hold; a press edge restarts from zero.
			if (jump && !this.sp.field_71158_b.field_78901_c) {
				horseJumpPowerCounter = -10;
			}

			else if (!jump && this.sp.field_71158_b.field_78901_c) {
				horseJumpPowerCounter = 0;
				horseJumpPower = 0.0F;
			} else if (jump) {
				// While held, power climbs by 0.1 per call to 0.9 at counter 9, peaks at 1.0 at
				// counter 10, then decays toward 0.8: counter 11 gives 0.9, counter 12 about
				// 0.867.
				++horseJumpPowerCounter;
				if (horseJumpPowerCounter < 10) {
					horseJumpPower = horseJumpPowerCounter * 0.1F;
				}

				else {
					horseJumpPower = 0.8F + (2.0F / (horseJumpPowerCounter - 9)) * 0.1F;
				}
			}
			GL11.glPopMatrix();
		} else {
			// Leaving the mount clears the power but keeps the counter and previous-input flag.
			horseJumpPower = 0;
		}
	}
	
	public void draw() {	
		GL11.glPushMatrix();
		// Identity plus a -2000 z shift draws the border at a fixed depth whatever the caller's
		// matrix held; the pop restores it.
		GL11.glLoadIdentity();
		GL11.glTranslated(0, 0, -2000);
		drawBorder();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glPopMatrix();
	}
	
	private ResourceLocation squareMapTexture=new ResourceLocation("crystalmod_overlander","textures/map/border_square.png");
	protected float zLevel;
	
	private void drawBorder() {
	
		Minecraft.func_71410_x().field_71446_o.func_110577_a(squareMapTexture);
		int W=200;
		int H=200;
		
		Render.setColour(0xFFFFFFFF);
		// With W and H at 200 this passes -33.33 for both offsets, 66.67 for both sizes and the
		// full 0–1 texture range.
		Render.drawTexturedRect(-W/6.0D,-H/6.0D,W/3.0D,H/3.0D,0,0,1,1);
	}
	
	public void horseBar()
    {
        ScaledResolution scaledresolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        int i = scaledresolution.func_78326_a();
        int j = scaledresolution.func_78328_b();
        // Left edge of a centred 182-wide bar: on a 427-wide screen i/2 is 213, so k is 122.
        int k = i / 2 - 91;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        OpenGlHelper.func_148821_a(770, 771, 1, 0);

        if (mc.field_71439_g.field_70154_o instanceof UWEntityMouse)
        {
            mc.func_110434_K().func_110577_a(Gui.field_110324_m);
            float f = this.getHorseJumpPower();
            short short1 = 182;
            // Power 0.5 gives 91 units and power 1.0 gives 183, one more than the 182 span.
            int l = (int)(f * (float)(short1 + 1));
            int i1 = j - 32 + 3;
            Render.drawTexturedRect(k, i1, 0, 84);

            // Powers below 1/183 truncate to zero width, so no fill is drawn.
            if (l > 0)
            {
                this.drawTexturedModalRect(k, i1, 0, 89, l, 5);
            }
        }

        GL11.glPopMatrix();
    }
	
	public float getHorseJumpPower()
    {
        return horseJumpPower;
    }
	
	/**
     * Draws a textured rectangle at the stored z-value. Args: x, y, u, v, width, height
     */
    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height)
    {
        // Texture offsets are scaled by 1/256: u 0 with width 182 maps to 0–0.711, v 89 with
        // height 5 to about 0.348–0.367.
        float f = 0.00390625F;
        float f1 = 0.00390625F;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        // Corners run bottom-left, bottom-right, top-right, top-left on screen, at zLevel, which
        // this class's code leaves at 0.0F.
        tessellator.func_78374_a((double)(x + 0), (double)(y + height), (double)this.zLevel, (double)((float)(u + 0) * f), (double)((float)(v + height) * f1));
        tessellator.func_78374_a((double)(x + width), (double)(y + height), (double)this.zLevel, (double)((float)(u + width) * f), (double)((float)(v + height) * f1));
        tessellator.func_78374_a((double)(x + width), (double)(y + 0), (double)this.zLevel, (double)((float)(u + width) * f), (double)((float)(v + 0) * f1));
        tessellator.func_78374_a((double)(x + 0), (double)(y + 0), (double)this.zLevel, (double)((float)(u + 0) * f), (double)((float)(v + 0) * f1));
        tessellator.func_78381_a();
    }
}
