package com.telronex.CrystalMod.common.entities.Minions;

import java.util.List;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityItem;

/**
 * Walks the backpack minion to the nearest item lying within 8 blocks while it may pick items up
 * and is tamed and standing; the pickup itself happens when the minion touches the item.
 */
public class EntityAICollectItems extends EntityAIBase {

	private final EntityMinionBackPack minion;
	private EntityItem target;

	public EntityAICollectItems(EntityMinionBackPack minion) {
		this.minion = minion;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (!this.minion.canPickUpItems || this.minion.inventoryFull || !this.minion.func_70909_n() || this.minion.func_70906_o()) {
			return false;
		}
		// The search box reaches 8 blocks out across and 2 up and down from the minion's bounds.
		List items = this.minion.field_70170_p.func_72872_a(EntityItem.class, this.minion.field_70121_D.func_72314_b(8.0D, 2.0D, 8.0D));
		EntityItem closest = null;
		double closestDist = Double.MAX_VALUE;
		for (Object o : items) {
			EntityItem item = (EntityItem) o;
			double dist = this.minion.func_70068_e(item);
			// Dead items are skipped; the nearest is chosen by squared distance.
			if (!item.field_70128_L && dist < closestDist) {
				closest = item;
				closestDist = dist;
			}
		}
		this.target = closest;
		return closest != null;
	}

	@Override
	public boolean func_75253_b() {
		return this.target != null && !this.target.field_70128_L && this.minion.canPickUpItems && !this.minion.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		// The path is set only once, so an item that moves is walked to where it first lay.
		this.minion.func_70661_as().func_75492_a(this.target.field_70165_t, this.target.field_70163_u, this.target.field_70161_v, 1.0D);
	}

	@Override
	public void func_75251_c() {
		this.target = null;
	}
}
