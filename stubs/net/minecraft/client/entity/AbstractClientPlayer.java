// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraft.world.World;

/** A player seen by the client; skins are named by location, nothing is downloaded. */
public abstract class AbstractClientPlayer extends EntityPlayer {
    /** The skin used when a player has none of their own. */
    public static final ResourceLocation field_110314_b = new ResourceLocation("textures/entity/default_skin.png");

    public AbstractClientPlayer(World world, GameProfile profile) {
        super(world, profile);
    }

    /** The location of the named player's skin. */
    public static ResourceLocation func_110311_f(String name) {
        return new ResourceLocation("skins/" + StringUtils.func_76338_a(name));
    }

    /** The skin texture kept at a location, created (not downloaded) if none is kept yet. */
    public static ThreadDownloadImageData func_110304_a(ResourceLocation location, String name) {
        TextureManager manager = Minecraft.func_71410_x().func_110434_K();
        ITextureObject texture = manager.func_110581_b(location);
        // Replaces a texture of another kind, where the host replaces only a missing one.
        if (!(texture instanceof ThreadDownloadImageData)) {
            texture = new ThreadDownloadImageData(location);
            manager.func_110579_a(location, texture);
        }
        return (ThreadDownloadImageData) texture;
    }
}
