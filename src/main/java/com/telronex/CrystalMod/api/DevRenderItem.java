package com.telronex.CrystalMod.api;

import com.telronex.CrystalMod.client.DevRender.DevItemType;

import net.minecraftforge.client.event.RenderPlayerEvent;

/**
 * A cosmetic piece drawn on a player (in the world and in the choosing screen), worn in the slot
 * its type names.
 */
public interface DevRenderItem {

	/**
	 * Draws the piece on the player, once for each of its render passes.
	 */
	public void renderPlayer(RenderPlayerEvent.Specials.Post event, int pass);

	/**
	 * Draws the piece on the choosing screen, once for each render pass.
	 */
	public void renderGui(int pass);

	public String getUnlocalizedName();

	/**
	 * Passes run from 0 to this value minus one, so 0 draws nothing.
	 */
	public int getRenderPasses();

	public DevItemType getType();
}
