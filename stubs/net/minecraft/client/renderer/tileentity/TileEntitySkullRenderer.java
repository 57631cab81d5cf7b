// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.tileentity;

import com.mojang.authlib.GameProfile;

/** Draws skulls; nothing is drawn here. */
public class TileEntitySkullRenderer extends TileEntitySpecialRenderer {
    public static TileEntitySkullRenderer field_147536_b = new TileEntitySkullRenderer();

    /** Draws a skull of a type (3: a player's head, with the profile's skin). */
    public void func_152674_a(float x, float y, float z, int face, float rotation, int skullType, GameProfile profile) {
    }
}
