package com.telronex.CrystalMod.common.util.world;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Sends a tile entity's description packet to the players near it.
 */
public class VanillaPacketDispatcher {

	/** Players within this many blocks get the update. */
	public static final double RANGE = 64.0D;

	public static void dispatchTEToNearbyPlayers(TileEntity tile) {
		World world = tile.func_145831_w();
		// Only the server sends. A client world or a tile with no world returns at once.
		if (world == null || world.field_72995_K) {
			return;
		}
		Packet packet = tile.func_145844_m();
		// A tile with no description packet sends nothing.
		if (packet == null) {
			return;
		}
		for (Object obj : world.field_73010_i) {
			if (obj instanceof EntityPlayerMP) {
				EntityPlayerMP player = (EntityPlayerMP) obj;
				// The squared distance is compared with RANGE squared (4096), measured to the
				// block's centre, so no square root is needed.
				if (player.func_70092_e(tile.field_145851_c + 0.5D, tile.field_145848_d + 0.5D, tile.field_145849_e + 0.5D) < RANGE * RANGE) {
					player.field_71135_a.func_147359_a(packet);
				}
			}
		}
	}
}
