/*
 * Draws a custom crosshair that closes in while the mod's gun is held, and periodically relights
 * queued block positions on the client. During the crosshair overlay event, the handler checks the
 * held item and its reload state. It turns the player's use time into a 0–1 windup value and
 * places four textured pieces up to 25 units from screen center, moving them inward as windup
 * grows. A counter advanced on server ticks paces the client-tick relight pass, which empties the
 * shared position list.
 */
package com.telronex.CrystalMod.client;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.VEC.Vector3i;
import com.telronex.CrystalMod.common.util.ReloadHelper;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.EnumSkyBlock;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

public class GunRenderHelper {
	
	/**
	 * Four crosshair textures; the selector below picks one per draw.
	 */
	private static ResourceLocation crossHairSquare = new ResourceLocation("crystalmod","textures/gui/Crosshair.png");
	private static ResourceLocation crossHairTip = new ResourceLocation("crystalmod","textures/gui/Crosshair2.png");
	private static ResourceLocation crossHairWeird = new ResourceLocation("crystalmod","textures/gui/Crosshair3.png");
	private static ResourceLocation crossHairSpike = new ResourceLocation("crystalmod","textures/gui/Crosshair4.png");
	
	@SubscribeEvent(priority = EventPriority.NORMAL)
    public void eventHandler2(RenderGameOverlayEvent event) {
	Minecraft mc = Minecraft.func_71410_x();
	ScaledResolution scaledresolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
	scaledresolution.func_78326_a();
	scaledresolution.func_78328_b();
	        // Only the crosshair element is handled; other overlay elements pass through
	        // untouched.
	        if (event.type == RenderGameOverlayEvent.ElementType.CROSSHAIRS){
	            ItemStack equipped = mc.field_71439_g.func_71045_bC();
	            if(equipped == null || equipped.func_77973_b() == null) {
	            	return;
	            }
	           
	            // Any held item other than the gun leaves the normal crosshair in place.
	            if(equipped.func_77973_b() != CrystalMod.Gun) {
	            	return;
	            }
	            
	            // With no reload state recorded, the crosshair is hidden: the event is cancelled
	            // and nothing is drawn.
	            if(ReloadHelper.getReloadState(equipped) == ReloadHelper.STATE_NONE) {
	            	event.setCanceled(true);
	            	return;
	            }
	            
	            
	            float width = event.resolution.func_78326_a();
	            float height = event.resolution.func_78328_b();
	            
	            // Crosshair style selector: 0/1 use four corner quads, 2/3 use four triangles
	            int type = 0;
	            // num picks both texture and shape; with 3, the spike texture and the triangle
	            // layout are used.
	            int num = 3;
	            ResourceLocation tex;
	            switch (num) {
	            case 0: tex = crossHairSquare; break;
	            case 1: tex = crossHairTip; break;
	            case 2: tex = crossHairWeird; type = 1; break;
	            case 3: tex = crossHairSpike; type = 1; break;
	            default: tex = crossHairSquare; type = 0; break;
	            }
	            
	            
	            mc.func_110434_K().func_110577_a(tex);
	            GL11.glEnable(GL11.GL_BLEND);
	            // This inverting blend makes the crosshair contrast with whatever lies behind it;
	            // standard alpha blending is restored below before blending is switched off.
	            OpenGlHelper.func_148821_a(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR, 1, 0);
	            float useTime = this.getWindupProgress(equipped, mc.field_71439_g);
	            
	            // Spread shrinks as windup grows: progress 0.4 gives (1-0.4)*25 = 15, so the
	            // pieces sit 15 units from center; at full windup they meet at the center.
	            float spread = (1F - useTime) * 25F;
	            if(type == 0) {
		            this.drawCrosshairPart(width/2-spread, height/2-spread, 0);
		            this.drawCrosshairPart(width/2+spread, height/2-spread, 1);
		            this.drawCrosshairPart(width/2-spread, height/2+spread, 2);
		            this.drawCrosshairPart(width/2+spread, height/2+spread, 3);
	            } else {
	            	this.drawAlternateCrosshairPart(width/2, height/2-spread, 0);
	            	this.drawAlternateCrosshairPart(width/2-spread, height/2, 1);
	            	this.drawAlternateCrosshairPart(width/2+spread, height/2, 2);
	            	this.drawAlternateCrosshairPart(width/2, height/2+spread, 3);
	            }
	            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
	            GL11.glDisable(GL11.GL_BLEND);
	            // Cancelling keeps the normal crosshair from also drawing over this one.
	            event.setCanceled(true);
	            // Rebinds Gui's shared texture so overlay elements drawn afterwards don't sample
	            // the crosshair image.
	            mc.func_110434_K().func_110577_a(Gui.field_110324_m);
	        }
	    }

    /**
     * Positions queued for a block-light recalculation; a pass in clientTickStart works through
     * them and then clears the list.
     */
    public static ArrayList<Vector3i> blockLightOverrides = new ArrayList<Vector3i>();
 
    /**
     * Tick interval between relight passes; each pass replaces it with 10 or 20.
     */
    public static int lightOverrideRefreshRate = 5;
 
    @SubscribeEvent
    public void tick(TickEvent.ClientTickEvent event) {

        switch (event.phase) {
            case START:
                break;
            case END:
                break;
        }
    }
    
    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
 
        switch (event.phase) {
            case START:
                break;
            case END:
                // Only the end of each server tick advances the counter that clientTickStart
                // tests.
                ticker++;
                break;
        }
    }

    public static int ticker = 0;
	
    /**
     * Draws one 8×8 textured quad for the square styles, using a different quarter of the texture
     * for each corner. The given point is shifted 4 units outward, so part 3 at (x, y) covers
     * x..x+8, y..y+8 with UV 0.5–1.0, and part 0 covers x-8..x, y-8..y. Any other part value
     * leaves the point unshifted and uses the top-left quarter.
     */
    private void drawCrosshairPart(float width, float height, int part){
        double w = width;
        double h = height;
        double s = 4D;
        double z = -90D;
        double u1 = 0D;
        double v1 = 0D;
        
        switch (part) {
        case 0:
        	w -= s;
        	h -= s;
        	break;
        case 1:
        	u1 = 0.5D;
        	w += s;
        	h -= s;
        	break;
        case 2: 
        	v1 = 0.5D;
        	w -= s;
        	h += s;
        	break;
        case 3: 
        	u1 = 0.5D;
        	v1 = 0.5D;
        	w += s;
        	h += s;
        	break;
        }
        
        double u2 = u1 + 0.5D;
        double v2 = v1 + 0.5D;
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78374_a(w-s, h-s, z, u1, v1);
        tessellator.func_78374_a(w-s, h+s, z, u1, v2);
        tessellator.func_78374_a(w+s, h+s, z, u2, v2);
        tessellator.func_78374_a(w+s, h-s, z, u2, v1);
        tessellator.func_78381_a();
    }
    
    /**
     * Draws one triangle whose tip sits at the given point, mapped to the texture center. Its base
     * lies 8 units farther from screen center, so each tip points inward. Part values outside 0–3
     * submit an empty batch.
     */
    private void drawAlternateCrosshairPart(float width, float height, int part){
        double w = width;
        double h = height;
        double s = 8D;
        double z = -90D;
        
        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78371_b(GL11.GL_TRIANGLES);
		if(part == 0) {
		tessellator.func_78374_a(w-s, h-s, z, 0D, 0D);
		tessellator.func_78374_a(w, h, z, 0.5D, 0.5D);
		tessellator.func_78374_a(w+s, h-s, z, 1D, 0D);
		}
		else if(part == 1) {
		tessellator.func_78374_a(w-s, h-s, z, 0D, 0D);
		tessellator.func_78374_a(w-s, h+s, z, 0D, 1D);
		tessellator.func_78374_a(w, h, z, 0.5D, 0.5D);
		}
		else if(part == 2) {
		tessellator.func_78374_a(w, h, z, 0.5D, 0.5D);
		tessellator.func_78374_a(w+s, h+s, z, 1D, 1D);
		tessellator.func_78374_a(w+s, h-s, z, 1D, 0D);
		}
		else if(part == 3) {
		tessellator.func_78374_a(w, h, z, 0.5D, 0.5D);
		tessellator.func_78374_a(w-s, h+s, z, 0D, 1D);
		tessellator.func_78374_a(w+s, h+s, z, 1D, 1D);
		}
		tessellator.func_78381_a();
    }
    
    public int getWindupTime(ItemStack itemStack) { return 1; }

    public float getWindupProgress(ItemStack itemStack, EntityPlayer player) {
        // Windup counts only for the inventory's current stack, compared by reference, and only
        // while the player is using an item; otherwise progress is 0 and the crosshair stays fully
        // spread.
        if(player.field_71071_by.func_70448_g()!=itemStack) return 0;
        if(player.func_71011_bu() == null) return 0;
        // Elapsed use ticks come from the item's duration value minus the player's counter, then
        // go to the overload below.
        return getWindupProgress(itemStack, itemStack.func_77973_b().func_77626_a(itemStack)-player.func_71052_bv());
    }

    /**
     * Maps elapsed ticks linearly onto 0–1 over 25 ticks: 10 ticks gives 0.4, and anything past 25
     * returns 1.
     */
    public float getWindupProgress(ItemStack itemStack, int timeInUse) {
        float time = timeInUse;
        float windup = 25;
        if(time > windup) return 1F;
        return time/windup;
    }
	
	@SubscribeEvent
	public void eventHandler(MouseEvent event) {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
	}
   
    @SubscribeEvent
    public void renderTick(TickEvent.RenderTickEvent event) {
        switch (event.phase) {
            case START:
                renderTickStart(Minecraft.func_71410_x(), event.renderTickTime);
                break;
            case END:
                renderTickEnd(Minecraft.func_71410_x());
                break;
        }
    }
    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent event) {
        switch (event.phase) {
            case START:
                clientTickStart(Minecraft.func_71410_x());
                break;
            case END:
                clientTickEnd(Minecraft.func_71410_x());
                break;
        }
    }

    public void clientTickStart(Minecraft minecraft) 
    {
            // A pass runs only when ticker is a multiple of the current rate; the rate set inside
            // the pass applies from the next check on.
            if (ticker % lightOverrideRefreshRate == 0)
            {
                // Without a loaded world, the queue is kept for a later pass.
                if (minecraft.field_71441_e != null)
                {
                    //TODO: Test different values
                    lightOverrideRefreshRate = minecraft.field_71474_y.field_74347_j ? 10 : 20;
                    // Recalculate block light at each overridden position
                    for (Vector3i v : blockLightOverrides)
                    {
                        minecraft.field_71441_e.func_147463_c(EnumSkyBlock.Block, v.x, v.y, v.z);
                    }
                    // Clearing after the loop relights each queued position once per pass.
                    blockLightOverrides.clear();
                }
            }
    }

    public void clientTickEnd(Minecraft minecraft) 
    {

    }

    public void renderTickStart(Minecraft minecraft, float timeStamp) 
    {
    }

    public void renderTickEnd(Minecraft minecraft) 
    {

    }
}
