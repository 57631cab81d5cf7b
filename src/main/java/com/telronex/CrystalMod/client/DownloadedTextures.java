package com.telronex.CrystalMod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.UUID;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * Player skins and capes for the mod's renderers (action figures, armor stands, mail faces).
 * Nothing is fetched from the web: every player shows the game's default skin, and no player has
 * a cape.
 */
@SideOnly(Side.CLIENT)
public class DownloadedTextures {

	/**
	 * The textures of one player.
	 */
	public static class SpecialResource {

		private final ResourceLocation skin;

		public SpecialResource(ResourceLocation skin) {
			this.skin = skin;
		}

		/** The texture the player's face is drawn from. */
		public ResourceLocation getFace3d() {
			return skin;
		}
	}

	public static ResourceLocation getSkin(String name) {
		// The name isn't used, so every call returns the same location.
		return AbstractClientPlayer.field_110314_b;
	}

	public static boolean hasCape(String name) {
		return false;
	}

	/**
	 * The player's cape texture, or null when the player has none.
	 */
	public static ResourceLocation getCape(String name) {
		// Callers have to handle null, which every call returns.
		return null;
	}

	public static SpecialResource getSpecialResource(UUID id) {
		// A new wrapper is made on each call, and the id isn't used.
		return new SpecialResource(AbstractClientPlayer.field_110314_b);
	}
}
