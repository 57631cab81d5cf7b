package com.telronex.CrystalMod.common.items.Frames;

import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.world.World;

/**
 * The crafting frame, hung by its item like an item frame.
 */
public class EntityCraftingFrame extends EntityItemFrame {

	/**
	 * The world-only constructor used when the entity is created by the entity registry.
	 */
	public EntityCraftingFrame(World world) {
		super(world);
	}

	/**
	 * ItemCraftingFrame looks up this exact signature by reflection.
	 */
	public EntityCraftingFrame(World world, int x, int y, int z, int direction) {
		super(world, x, y, z, direction);
	}
}
