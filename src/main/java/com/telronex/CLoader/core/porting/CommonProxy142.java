/*
 * Implements SidedProxy's world check by looking up the world's dimension id in DimensionManager
 * and comparing the stored world by reference.
 */
package com.telronex.CLoader.core.porting;

import com.telronex.CLoader.core.api.porting.SidedProxy;

import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public abstract class CommonProxy142 extends SidedProxy{

	@Override
	public boolean isWorldCurrent(World world) {
		// Reference equality means a separate World object with the same id does not count as
		// current.
		return DimensionManager.getWorld(world.field_73011_w.field_76574_g) == world;
	}
}
