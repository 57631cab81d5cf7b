package com.telronex.CrystalMod.common.tileentity.machines.multiblock;

import com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace.TileMB;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.World;

/**
 * Multiblock tiles whose structure may have changed, per world. At the start of a tick each of
 * them checks its structure again; at the end of the tick the ones that were unloaded meanwhile
 * are dropped.
 */
public class MultiblockRegistry {

	/**
	 * Kept per world, so each world's tick checks only its own tiles.
	 */
	private static final Map<World, Set<TileMB>> dirty = new HashMap<World, Set<TileMB>>();

	public static synchronized void markDirty(World world, TileMB tile) {
		Set<TileMB> set = dirty.get(world);
		if (set == null) {
			set = new HashSet<TileMB>();
			dirty.put(world, set);
		}
		set.add(tile);
	}

	public static void tickStart(World world) {
		if (world == null) return;
		Set<TileMB> set;
		synchronized (MultiblockRegistry.class) {
			// The set is taken under the lock, so marks made during the checks go into a new set
			// for the next tick.
			set = dirty.remove(world);
		}
		if (set == null) return;
		for (TileMB tile : set) {
			// Invalidated tiles are skipped.
			if (!tile.func_145837_r()) {
				tile.checkStructure();
			}
		}
	}

	public static synchronized void tickEnd(World world) {
		Set<TileMB> set = world == null ? null : dirty.get(world);
		if (set == null) return;
		for (java.util.Iterator<TileMB> it = set.iterator(); it.hasNext();) {
			// Drops tiles invalidated after being marked during this tick.
			if (it.next().func_145837_r()) it.remove();
		}
	}

	public static synchronized void onWorldUnloaded(World world) {
		// Forgets the world's set, so the unloaded world is not kept.
		dirty.remove(world);
	}
}
