package com.telronex.CLoader.core.api.porting;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The running side's proxy; CrystalMod-Core sets instance to it at pre-initialization.
 */
public abstract class SidedProxy {

	/**
	 * Null until CrystalMod-Core's preInit; a read before then returns null, not a proxy.
	 */
	public static SidedProxy instance;

	/**
	 * Null on a dedicated server, so callers must not dereference it blindly.
	 */
	public abstract EntityPlayer getThePlayer();

	public abstract boolean isWorldCurrent(World world);
}
