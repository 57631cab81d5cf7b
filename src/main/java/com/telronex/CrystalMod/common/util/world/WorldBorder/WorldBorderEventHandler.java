package com.telronex.CrystalMod.common.util.world.WorldBorder;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.world.WorldEvent;

/**
 * Holds the one world border of the running server. It is loaded from the overworld's
 * worldborder.txt when the overworld loads, saved with the overworld, moved towards its target
 * size every server tick, and keeps players (and, with blockEntityTravel, every entity) inside it
 * in the dimensions it is enabled for. Registered on both event buses, so its state is static.
 */
public class WorldBorderEventHandler {

	public static WorldBorder border;
	/** True until the border's options are read for the running world. */
	public static boolean needsDataLoad = true;

	public static WorldBorder getBorder() {
		if (border == null) {
			// Before a server or overworld exists, the no-argument WorldBorder is used; otherwise
			// the border is built from the overworld spawn's x and z.
			WorldServer overworld = MinecraftServer.func_71276_C() == null ? null : MinecraftServer.func_71276_C().func_71218_a(0);
			ChunkCoordinates spawn = overworld == null ? null : overworld.func_72861_E();
			border = spawn == null ? new WorldBorder() : new WorldBorder(spawn.field_71574_a, spawn.field_71573_c);
		}
		return border;
	}

	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		// Only the overworld on the server loads options, and only once per world: needsDataLoad
		// stops later loads from re-reading.
		if (event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0 || !needsDataLoad) {
			return;
		}
		// Cleared first, so getBorder builds a fresh border from the current spawn before the
		// options load over it.
		border = null;
		getBorder().loadOptions();
		needsDataLoad = false;
	}

	@SubscribeEvent
	public void onWorldSave(WorldEvent.Save event) {
		if (event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0 || border == null) {
			return;
		}
		border.saveOptions(event.world);
	}

	@SubscribeEvent
	public void onWorldUnload(WorldEvent.Unload event) {
		if (event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0) {
			return;
		}
		border = null;
		// Reset so the next world builds and loads its own border.
		needsDataLoad = true;
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// The border stays null until the overworld loads, so nothing moves or is enforced before
		// then.
		if (event.phase != TickEvent.Phase.END || border == null || MinecraftServer.func_71276_C() == null) {
			return;
		}
		border.update();
		for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c) {
			if (world != null && border.isEnabled(world.field_73011_w.field_76574_g)) {
				enforce(world);
			}
		}
	}

	/**
	 * Puts every entity the border holds back inside its walls, half a block from the edge.
	 */
	private static void enforce(World world) {
		// The dimension's movement factor goes into getWallBorders, so each dimension gets its own
		// walls.
		double offset = DimensionManager.getProvider(world.field_73011_w.field_76574_g).getMovementFactor();
		AxisAlignedBB walls = border.getWallBorders(offset);
		// The loop runs on a copy, so moving entities can't change the list it walks.
		List entities = new ArrayList(border.blockEntityTravel ? world.field_72996_f : world.field_73010_i);
		for (Object obj : entities) {
			Entity entity = (Entity) obj;
			// Dead entities, and those already inside the walls, are left alone.
			if (entity.field_70128_L || walls.func_72318_a(Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))) {
				continue;
			}
			// Positions are clamped half a block inside each wall: with walls at x 0 and 100, x
			// 120 becomes 99.5. Y is kept, so only x and z change.
			double x = Math.max(walls.field_72340_a + 0.5D, Math.min(walls.field_72336_d - 0.5D, entity.field_70165_t));
			double z = Math.max(walls.field_72339_c + 0.5D, Math.min(walls.field_72334_f - 0.5D, entity.field_70161_v));
			if (entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70634_a(x, entity.field_70163_u, z);
			} else {
				entity.func_70107_b(x, entity.field_70163_u, z);
			}
		}
	}
}
