package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A minion that cuts wood with the axe it carries and unloads the logs into a chest.
 */
public class EntityMinionLumbber extends EntityMinionWorker {

	public EntityMinionLumbber(World world) {
		super(world, "axe");
	}

	@Override
	public String getOccuName() {
		return "Lumberjack";
	}

	/**
	 * Slot 0 gets the axe; a "Held" tag on the minion item replaces it at spawn.
	 */
	@Override
	public void func_82164_bB() {
		this.func_70062_b(0, new ItemStack(Items.field_151036_c));
	}
}
