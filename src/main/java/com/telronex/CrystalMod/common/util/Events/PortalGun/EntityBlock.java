package com.telronex.CrystalMod.common.util.Events.PortalGun;

import net.minecraft.world.World;

/**
 * The block entity registered as "CMentityBlock": the same stand-in entity for a block that
 * pumps use.
 */
public class EntityBlock extends com.telronex.CrystalMod.common.entities.EntityBlock {

	/**
	 * Only passes the world on; all behaviour comes from the superclass.
	 */
	public EntityBlock(World world) {
		super(world);
	}
}
