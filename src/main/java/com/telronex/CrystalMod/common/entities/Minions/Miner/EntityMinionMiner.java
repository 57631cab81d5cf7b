package com.telronex.CrystalMod.common.entities.Minions.Miner;

import com.telronex.CrystalMod.common.entities.Minions.EntityMinionWorker;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A minion that digs ore with the pickaxe it carries and unloads what it digs into a chest.
 */
public class EntityMinionMiner extends EntityMinionWorker {

	public EntityMinionMiner(World world) {
		super(world, "pickaxe");
	}

	@Override
	public String getOccuName() {
		return "Miner";
	}

	@Override
	public void func_82164_bB() {
		// Slot 0 gets the pickaxe; a "Held" tag on the minion item replaces it at spawn.
		this.func_70062_b(0, new ItemStack(Items.field_151046_w));
	}
}
