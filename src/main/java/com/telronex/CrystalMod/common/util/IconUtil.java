package com.telronex.CrystalMod.common.util;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Lets code without a block or item of its own register icons: each provider is asked when the
 * texture map of its type (0 blocks, 1 items) is stitched.
 */
public class IconUtil {

	public static interface IIconProvider {
		void registerIcons(IIconRegister register);

		/** 0 for the block texture map, 1 for the item one. */
		int getTextureType();
	}

	private static final List<IIconProvider> providers = new ArrayList<IIconProvider>();
	private static IconUtil instance;

	public static void addIconProvider(IIconProvider provider) {
		// The listener is registered once, together with the first provider.
		if (instance == null) {
			instance = new IconUtil();
			MinecraftForge.EVENT_BUS.register(instance);
		}
		providers.add(provider);
	}

	@SubscribeEvent
	public void onTextureStitch(TextureStitchEvent.Pre event) {
		for (IIconProvider provider : providers) {
			// Compared with the map's own type, so each provider registers only into its map.
			if (provider.getTextureType() == event.map.func_130086_a()) {
				provider.registerIcons(event.map);
			}
		}
	}
}
