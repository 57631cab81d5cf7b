package com.telronex.CrystalMod.common.items.warp.test;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The GPS. It holds bound waypoint chips; sneak-right-click opens its chip slots, right-click
 * lists the waypoints to warp to. Damage 1 means it is linked to a GPS hub, which pays for warps.
 */
public class WarpBookTest extends Item {

	public WarpBookTest() {
		super();
		// One per stack: each GPS keeps its own chips in its own stack.
		this.func_77625_d(1);
		// Damage is a state, not wear: 1 means linked.
		this.func_77627_a(true);
		this.func_77655_b("CMGPS");
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// A linked GPS gets its own name key with ".linked" added.
		return super.func_77658_a() + (stack.func_77960_j() == 1 ? ".linked" : "");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (player.func_70093_af()) {
			// The chip slots open on the server side; the warp list is a plain screen and opens on
			// the client only.
			if (!world.field_72995_K) {
				player.openGui(CrystalMod.instance, GuiHandler.WarpBookInventoryGuiIndexTest, world, 0, 0, 0);
			}
		} else if (world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.WarpBookWarpGuiIndexTest, world, 0, 0, 0);
		}
		return stack;
	}
}
