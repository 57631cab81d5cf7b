package com.telronex.CrystalMod.common.entities.Drone;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A small tameable drone that hovers where it is; its owner can look through its camera.
 */
public class EntityDrone extends EntityTameable {

	public EntityDrone(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Falling is cancelled every tick, so the drone hovers.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (this.field_70181_x < 0.0D) {
			this.field_70181_x = 0.0D;
		}
	}

	/**
	 * A player's right-click on an untamed drone makes it his, as a minion is made its player's:
	 * tamed, with his UUID as the owner.
	 */
	@Override
	public boolean func_70085_c(EntityPlayer player) {
		// Only the first click on an untamed drone tames it; later clicks go to the parent
		// handling, so this method never changes an existing owner.
		if (!this.func_70909_n()) {
			this.func_70903_f(true);
			// The owner is stored as the UUID string, not the player's name.
			this.func_152115_b(player.func_110124_au().toString());
			return true;
		}
		return super.func_70085_c(player);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable entityageable) {
		return null;
	}
}
