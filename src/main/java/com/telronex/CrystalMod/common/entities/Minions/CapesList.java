package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.client.DownloadedTextures;

import net.minecraft.util.ResourceLocation;

/**
 * Finds the cape picture for a cape name. Capes come only from the pictures players uploaded,
 * so there is none when uploads are not allowed or are ignored.
 */
public class CapesList {

	public static ResourceLocation getCape(String name, boolean allowUploads, boolean ignoreUploads) {
		// A null or empty name, uploads not allowed, or uploads ignored all give null.
		if (name == null || name.isEmpty() || !allowUploads || ignoreUploads) {
			return null;
		}
		// Also null when no cape has been downloaded under that name.
		return DownloadedTextures.hasCape(name) ? DownloadedTextures.getCape(name) : null;
	}
}
