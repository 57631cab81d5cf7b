/*
 * A minion with a carried inventory that runs EntityAIMinionSnow at priority 3 and works out
 * inventoryFull again on every living update.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.common.entities.Minions.AI.EntityAIMinionSnow;

import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A minion that digs up snow layers nearby and keeps the snowballs; it stops when its inventory
 * is full.
 */
public class EntityMinionSnow extends EntityMinionCarrier implements IEntityMinion {

	/**
	 * Set on each living update, so tasks that read it see the state from the latest update.
	 */
	public boolean inventoryFull;

	public EntityMinionSnow(World world) {
		super(world);
		this.func_70105_a(0.6F, 2.0F);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(3, new EntityAIMinionSnow(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.func_70903_f(false);
	}

	@Override
	public String getOccuName() {
		return "Snow Digger";
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// The inventory counts as full only when every slot holds a stack at its own maximum size,
		// and the first empty or short slot ends the scan; 35 full slots plus one slot holding 10
		// of 16 snowballs leaves it not full.
		boolean full = true;
		for (int i = 0; i < this.inventory.func_70302_i_(); i++) {
			if (this.inventory.func_70301_a(i) == null || this.inventory.func_70301_a(i).field_77994_a < this.inventory.func_70301_a(i).func_77976_d()) {
				full = false;
				break;
			}
		}
		this.inventoryFull = full;
	}
}
