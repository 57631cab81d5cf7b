/*
 * A NONE-type placeholder item named "None" that draws nothing and reports zero render passes.
 */
package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.api.DevRenderItem;

import net.minecraftforge.client.event.RenderPlayerEvent;

public class EmptyItem implements DevRenderItem {

	public static final String NAME = "None";
	
	/**
	 * Both render methods are no-ops, so a slot holding this item shows nothing.
	 */
	@Override
	public void renderPlayer(RenderPlayerEvent.Specials.Post event, int pass) {}

	@Override
	public void renderGui(int pass) {}

	@Override
	public String getUnlocalizedName() {
		return NAME;
	}
	
	
	@Override
	public int getRenderPasses() {
		return 0;
	}

	@Override
	public DevItemType getType() {
		return DevItemType.NONE;
	}

}
