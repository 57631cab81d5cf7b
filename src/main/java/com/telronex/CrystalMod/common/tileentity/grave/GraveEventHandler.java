package com.telronex.CrystalMod.common.tileentity.grave;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Puts a dead player's drops into a grave at the nearest free spot at or above the death place.
 * The grave is placed on the next server tick; the drops are taken from the event at once.
 */
public class GraveEventHandler {

	@SubscribeEvent
	public void onPlayerDrops(net.minecraftforge.event.entity.player.PlayerDropsEvent event) {
		final EntityPlayer player = event.entityPlayer;
		final World world = player.field_70170_p;
		// With keepInventory on, with nothing dropped, or on the client, the usual drops are left
		// alone.
		if (world.field_72995_K || event.drops.isEmpty() || world.func_82736_K().func_82766_b("keepInventory")) return;
		final int x = MathHelper.func_76128_c(player.field_70165_t);
		final int z = MathHelper.func_76128_c(player.field_70161_v);
		// Climbs from the death height, at least 1, until a grave fits. If none does by 255, the
		// drops are kept in the event and fall as usual.
		int y = Math.max(1, MathHelper.func_76128_c(player.field_70163_u));
		while (y < 255 && !BlockGrave.canPlaceAt(world, x, y, z)) y++;
		if (!BlockGrave.canPlaceAt(world, x, y, z)) return;
		final List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (EntityItem item : event.drops) {
			stacks.add(item.func_92059_d());
		}
		// Clearing the event's drops stops the items spawning in the world as well as in the
		// grave.
		event.drops.clear();
		final int graveY = y;
		DelayedActionTickHandler.INSTANCE.addAction(1, new Runnable() {
			@Override
			public void run() {
				world.func_147465_d(x, graveY, z, CrystalMod.grave, 0, 3);
				TileEntity tile = world.func_147438_o(x, graveY, z);
				// If no grave tile appears, the stacks are spawned at the spot instead, so none
				// are lost.
				if (tile instanceof TileGrave) {
					TileGrave grave = (TileGrave) tile;
					for (ItemStack stack : stacks) {
						grave.addItem(stack);
					}
				} else {
					for (ItemStack stack : stacks) {
						world.func_72838_d(new EntityItem(world, x + 0.5D, graveY + 0.5D, z + 0.5D, stack));
					}
				}
			}
		});
	}
}
