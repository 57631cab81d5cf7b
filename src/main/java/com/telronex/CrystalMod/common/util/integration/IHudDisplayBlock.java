/*
 * Lets a block supply lines of text about the block at given world coordinates.
 */
package com.telronex.CrystalMod.common.util.integration;

import java.util.List;

import net.minecraft.world.World;

public interface IHudDisplayBlock {

	public List<String> getDisplayData(World world, int x, int y, int z);

}
