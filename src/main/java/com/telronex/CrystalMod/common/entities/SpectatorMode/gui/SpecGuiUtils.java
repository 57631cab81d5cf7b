/*
 * Draws a round pressure gauge with immediate-mode GL calls: a filled arc split into red, green
 * and yellow bands, a black rim, integer tick marks with number labels, and a triangular needle
 * for the current value. Every pressure is mapped to a step index from 0 to 416 on a 500-step
 * circle, with index 0 meaning maxPressure, so the arc covers 416/500 of a turn. The same mapping
 * places the band boundaries, the ticks and the needle. Texturing is switched off for the shapes
 * and back on before the font renderer draws the labels.
 */
package com.telronex.CrystalMod.common.entities.SpectatorMode.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

public class SpecGuiUtils {
	
	/**
	 * Built anew on each call from the client's current display width and height, so the result
	 * matches the display size at the time of the call.
	 */
	public static ScaledResolution getSRes(){
		return new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
	}
	
	public static void drawPressureGauge(FontRenderer fontRenderer, float minPressure, float maxPressure, float dangerPressure, float minWorkingPressure, float currentPressure, int xPos, int yPos, float zLevel){
		Tessellator tess = Tessellator.field_78398_a;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glLineWidth(2.0f);
		GL11.glColor4d(0.7D, 0.0D, 0.0D, 1.0D);
		
		// Index where the fill changes from red to green. With min 0, max 20 and danger 15 it is
		// 416 - 312 = 104. A value outside min..max gives an index outside 0..415, and that colour
		// change then never happens.
		int explodeBoundary = 416 - (int) ((((dangerPressure - minPressure) / (maxPressure - minPressure)) * 416)); 
		int workingBoundary = 416 - (int) ((((minWorkingPressure - minPressure) / (maxPressure - minPressure)) * 416));
		
	    tess.func_78371_b(GL11.GL_TRIANGLE_FAN);
	    tess.func_78377_a(xPos, yPos, zLevel);
	    
	    boolean changedColorGreen = false;
	    boolean changedColorYellow = false;
	    
	    // Step 0 is the maxPressure end, so the order is red, then green, then yellow. The i--
	    // makes each new fan start one step back, overlapping the last vertex of the previous band
	    // so no gap shows. The flags stop the same boundary from firing again when i comes back to
	    // it.
	    for(int i = 0; i < 416; ++i){
		    if(i == explodeBoundary && !changedColorGreen){
		    	tess.func_78381_a();
		    	GL11.glColor4d(0.0D, 0.7D, 0.0D, 1.0D);
		    	tess.func_78371_b(GL11.GL_TRIANGLE_FAN);
			    tess.func_78377_a(xPos, yPos, zLevel);
			    i--;
			    changedColorGreen = true;
		    }
		    
		    if(i == workingBoundary && !changedColorYellow){
		    	tess.func_78381_a();
		    	GL11.glColor4d(0.9D, 0.9D, 0.0D, 1.0D);
		    	tess.func_78371_b(GL11.GL_TRIANGLE_FAN);
			    tess.func_78377_a(xPos, yPos, zLevel);
			    i--;
			    changedColorYellow = true;
		    }
	      
	        // The angle starts at π/3 for i = 0 and drops by 2π/500 per step, at a radius of 20
	        // around xPos, yPos.
	        double angle = (-i / 500D) * 2D * Math.PI - -(Math.PI / 3D);
	        tess.func_78377_a(Math.cos(angle) * 20D + xPos, Math.sin(angle) * 20D + yPos,(double)zLevel);
	    }
	    tess.func_78381_a();
	    
	    GL11.glColor4d(0,0,0, 1.0D);
	    tess.func_78371_b(GL11.GL_LINE_LOOP);
	    for(int i = 0; i < 500; ++i){
	        double angle = ((double)i / 500D) * 2D * Math.PI;
	        tess.func_78377_a(Math.cos(angle) * 20D + xPos, Math.sin(angle) * 20D + yPos,(double)zLevel);
	    }
	    tess.func_78381_a();
	    
	    int currentScale = (int) maxPressure;
	    List<int[]> textScalers = new ArrayList<int[]>();
	    
	    tess.func_78371_b(GL11.GL_LINES);
	    // Each integer pressure from (int)maxPressure downward gets a tick when the loop reaches
	    // its index. With min 0 and max 20, value 20 lands at i = 0 and 19 at 416 - 395 = 21. The
	    // label offset for each tick is stored at 1.4 times the radius, and the tick line runs
	    // from 0.9 to 1.1 times the radius.
	    for(int i = 0; i <= 416; ++i){ 
	    	double angle = (-i / 500D) * 2D * Math.PI - -(Math.PI / 3D);
	    	if(i == 416 - (int) ((((currentScale - minPressure) / (maxPressure - minPressure)) * 416)) ){
	    		textScalers.add(new int[]{currentScale, (int) (Math.cos(angle) * 20D *1.4D), (int) (Math.sin(angle) * 20D *1.4D)});
	    		currentScale--;
	    		
	    		tess.func_78377_a(Math.cos(angle)* 20D * 0.9D + xPos, Math.sin(angle)* 20D * 0.9D + yPos, (double)zLevel);
	    		tess.func_78377_a(Math.cos(angle)* 20D * 1.1D + xPos, Math.sin(angle)* 20D * 1.1D + yPos, (double)zLevel);
	    	}
	    }
	    tess.func_78381_a();
	    GL11.glColor4d(0,0,0, 1.0D);
	    double angleIndicator = 416 - ((int) (((currentPressure - minPressure) / (maxPressure - minPressure)) * 416));
	    angleIndicator = (-angleIndicator / 500D) * 2D * Math.PI - -(Math.PI / 3D);
	    
	    
	    tess.func_78371_b(GL11.GL_LINE_LOOP);
	    
	    // The needle is a closed triangle with two base points at 0.3 of the radius, about 0.35
	    // rad either side of the opposite direction, and a tip at 0.8 of the radius.
	    tess.func_78377_a(Math.cos(angleIndicator + 2.796017461694916D) * 20D * 0.3D + xPos, Math.sin(angleIndicator + 2.796017461694916D) * 20D * 0.3D + yPos, (double)zLevel);
	    tess.func_78377_a(Math.cos(angleIndicator + 3.487167845484671D) * 20D * 0.3D + xPos, Math.sin(angleIndicator + 3.487167845484671D) * 20D * 0.3D + yPos, (double)zLevel);
	    tess.func_78377_a(Math.cos(angleIndicator) * 20D * 0.8D + xPos, Math.sin(angleIndicator) * 20D * 0.8D + yPos, (double)zLevel);
	    
	    tess.func_78381_a();
	    
	    GL11.glEnable(GL11.GL_TEXTURE_2D);
	    
	    // Thins the labels to at most 10 by keeping only entries whose index is a multiple of
	    // divider. For example, 21 labels give divider 4 and keep indices 0, 4, 8, 12, 16 and 20.
	    // Removing from the end keeps the indices not yet visited stable.
	    while(textScalers.size() > 10){
	    	int divider = (textScalers.size() / 5);
	    	for(int i = textScalers.size()-1; i >= 0; --i){
	    		if(i % divider != 0){
	    			textScalers.remove(i);
	    		}
	    	}
	    }

	    
	    for(int[] scaler : textScalers){
	    	// Each label is shifted 3 pixels left and up from its stored offset and drawn with
	    	// colour 0.
	    	fontRenderer.func_78276_b("" + scaler[0], xPos + scaler[1]-3, (yPos + scaler[2] )-3, 0 );
	    }
	}

}
