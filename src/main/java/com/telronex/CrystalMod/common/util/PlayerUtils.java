package com.telronex.CrystalMod.common.util;

import com.telronex.CrystalMod.common.util.world.CDem.TeleporterCVoid2;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class PlayerUtils {

	/**
	 * Mail addresses of two player names, as an offline server derives them from the name alone.
	 */
	public static final UUID TelroNex = offlineUUID("TelroNex");
	public static final UUID AH9902 = offlineUUID("AH9902");

	/**
	 * The UUID is name-based (MD5) over "OfflinePlayer:" plus the name, so it depends on the name
	 * alone and is the same on every offline server.
	 */
	private static UUID offlineUUID(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.Charset.forName("UTF-8")));
	}

	/**
	 * No player is a developer here: the mod holds no developer identity, so this is always false.
	 */
	public static boolean isPlayerDev(EntityPlayer player) {
		return false;
	}

	/**
	 * Sends a server player into the given dimension, keeping its position. Players that are not
	 * server players are left where they are.
	 */
	public static void travelToDimension(EntityPlayer player, int dimension) {
		// Only a server player can be transferred; a player already in the target dimension is
		// left alone, so a transfer never targets its own dimension.
		if (!(player instanceof EntityPlayerMP) || player.field_71093_bK == dimension) {
			return;
		}
		EntityPlayerMP mp = (EntityPlayerMP) player;
		// TeleporterCVoid2 is built on the target dimension's world, not the player's current one.
		mp.field_71133_b.func_71203_ab().transferPlayerToDimension(mp, dimension, new TeleporterCVoid2(mp.field_71133_b.func_71218_a(dimension)));
	}

	/**
	 * The nearest entity on the player's line of sight that is at least minRange and at most
	 * range blocks from the eyes, or null. With collidableOnly, only entities that can be hit
	 * count.
	 */
	public static Entity getPointedEntity(World world, EntityPlayer player, double minRange, double range, float partialTicks, boolean collidableOnly) {
		Vec3 eyes = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		Vec3 look = player.func_70676_i(partialTicks);
		Vec3 end = eyes.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
		// Candidates are the entities in the player's box stretched along the look vector to range
		// and grown by one block each way, so anything the ray can reach is listed.
		List list = world.func_72839_b(player, player.field_70121_D.func_72321_a(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range).func_72314_b(1.0D, 1.0D, 1.0D));
		Entity pointed = null;
		// Starting at range means a hit beyond range is never taken; the <= below lets a later
		// entity at the same distance replace an earlier one.
		double best = range;
		for (Object obj : list) {
			Entity entity = (Entity) obj;
			if (collidableOnly && !entity.func_70067_L()) {
				continue;
			}
			// The collision border widens the box so thin entities are easier to point at.
			double border = entity.func_70111_Y();
			AxisAlignedBB box = entity.field_70121_D.func_72314_b(border, border, border);
			double distance;
			// Eyes inside the box have no entry point on the ray, so they count as distance 0;
			// with minRange above 0 such an entity is skipped.
			if (box.func_72318_a(eyes)) {
				distance = 0.0D;
			} else {
				// Ray from the eyes to end; null means the line misses the box.
				MovingObjectPosition hit = box.func_72327_a(eyes, end);
				if (hit == null) {
					continue;
				}
				distance = eyes.func_72438_d(hit.field_72307_f);
			}
			if (distance >= minRange && distance <= best) {
				pointed = entity;
				best = distance;
			}
		}
		return pointed;
	}
}
