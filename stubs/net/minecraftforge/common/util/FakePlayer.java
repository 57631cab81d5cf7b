// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/** A server player without a client, for machines that act as a player; chat sent to it is dropped. */
public class FakePlayer extends EntityPlayerMP {

	public FakePlayer(WorldServer world, GameProfile profile) {
		super(world.func_73046_m(), world, profile);
		this.printChat = false;
	}

	public void func_145747_a(IChatComponent message) {
	}
}
