package com.telronex.CrystalMod.common.items.BackPacks.types;

import com.telronex.CrystalMod.common.items.BackPacks.gui.ContainerBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.gui.InventoryBackpack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;

/**
 * The furnace backpack: an input, a fuel and a result slot that smelt as a furnace does while
 * the pack is carried or worn. Its burn and cook times are kept in the pack's stack.
 */
public class FurnaceBackPackType extends BackPackType {

	public FurnaceBackPackType() {
		// Slot 0 is the input, 1 the fuel and 2 the result.
		super("furnace", 3);
	}

	@Override
	public IInventory getInventory(EntityPlayer player, ItemStack stack) {
		return new FurnaceInventory(stack);
	}

	/**
	 * One tick of the pack's furnace, on the slots of the player's open screen when it shows this
	 * pack, so the two never differ.
	 */
	public void smelt(EntityPlayer player, ItemStack stack) {
		// When the open screen wraps this very stack, the tick reuses that inventory, so the
		// screen and the tick edit one object. Identity decides, not equality.
		IInventory open = player.field_71070_bA instanceof ContainerBackpackBase ? ((ContainerBackpackBase) player.field_71070_bA).backpack : null;
		FurnaceInventory inv = open instanceof FurnaceInventory && ((FurnaceInventory) open).pack == stack ? (FurnaceInventory) open : new FurnaceInventory(stack);
		inv.tick();
	}

	private static class FurnaceInventory extends InventoryBackpack {

		private final ItemStack pack;

		FurnaceInventory(ItemStack pack) {
			super(pack, 3);
			this.pack = pack;
		}

		/**
		 * Slot 0 takes what is no backpack, slot 1 only fuel, the result slot nothing.
		 */
		@Override
		public boolean func_94041_b(int slot, ItemStack stack) {
			// Slot 2, and any slot past it, accepts nothing.
			return slot == 0 ? super.func_94041_b(slot, stack) : slot == 1 && TileEntityFurnace.func_145954_b(stack);
		}

		private ItemStack result() {
			return func_70301_a(0) == null ? null : FurnaceRecipes.func_77602_a().func_151395_a(func_70301_a(0));
		}

		private boolean canSmelt() {
			ItemStack result = result(), out = func_70301_a(2);
			// A result must fit: the output slot is empty, or it matches the result and has room
			// for the whole result count.
			return result != null && (out == null || out.func_77969_a(result) && out.field_77994_a + result.field_77994_a <= out.func_77976_d());
		}

		/**
		 * Burns fuel while something can smelt; every 200 ticks of burning one input becomes its
		 * result.
		 */
		void tick() {
			NBTTagCompound tag = pack.field_77990_d;
			int burn = tag.func_74762_e("BurnTime"), cook = tag.func_74762_e("CookTime");
			if (burn > 0) burn--;
			// New fuel is lit only once the last burn has run out and something can smelt, so no
			// fuel is spent idle.
			if (burn == 0 && canSmelt() && func_70301_a(1) != null) {
				burn = TileEntityFurnace.func_145952_a(func_70301_a(1));
				ItemStack fuel = func_70298_a(1, 1);
				// When the last fuel item is used, its container item, if any, is left in the fuel
				// slot.
				if (func_70301_a(1) == null) func_70299_a(1, fuel.func_77973_b().getContainerItem(fuel));
			}
			if (burn > 0 && canSmelt()) {
				// Progress resets whenever burning or smelting stops. For example, a stop after
				// 150 ticks restarts the count from 0.
				if (++cook == 200) {
					cook = 0;
					ItemStack result = result();
					if (func_70301_a(2) == null) {
						func_70299_a(2, result.func_77946_l());
					} else {
						func_70301_a(2).field_77994_a += result.field_77994_a;
					}
					func_70298_a(0, 1);
				}
			} else {
				cook = 0;
			}
			tag.func_74768_a("BurnTime", burn);
			tag.func_74768_a("CookTime", cook);
		}
	}
}
