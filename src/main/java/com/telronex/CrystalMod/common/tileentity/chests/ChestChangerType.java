/*
 * Upgrade chain that runs from the plain chest through the four crystal tiers, each constant
 * naming a source tier and its next tier. buildItems must run before generateRecipes, because each
 * recipe's output is the type's item, which stays null until it is built and registered. Using the
 * item on a matching chest on the server empties the old inventory, swaps in the target tier's
 * block and refills the new chest in slot order.
 */
package com.telronex.CrystalMod.common.tileentity.chests;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Upgrade items that turn one chest into the next crystal chest, keeping its contents. A null
 * source is the plain wooden chest.
 */
public enum ChestChangerType {
	WOODBLUE(null, CrystalChestType.BLUE),
	BLUERED(CrystalChestType.BLUE, CrystalChestType.RED),
	REDGREEN(CrystalChestType.RED, CrystalChestType.GREEN),
	GREENDARK(CrystalChestType.GREEN, CrystalChestType.DARK);

	public final CrystalChestType source;
	public final CrystalChestType target;
	/**
	 * Null until buildItems runs.
	 */
	public Item item;

	private ChestChangerType(CrystalChestType source, CrystalChestType target) {
		this.source = source;
		this.target = target;
	}

	public boolean canUpgrade(Block block, int meta) {
		// For the wooden case any metadata is allowed. Otherwise the block must be
		// CrystalMod.Chest with metadata equal to the source ordinal; for example, BLUERED needs
		// meta 0.
		return source == null ? block == Blocks.field_150486_ae : block == CrystalMod.Chest && meta == source.ordinal();
	}

	public static void buildItems() {
		for (ChestChangerType type : values()) {
			// The func_77655_b name uses the lowercased constant and the registry name uses the
			// constant as is, for example CMChestChanger.bluered and CMChestChangerBLUERED.
			type.item = new ItemChestChanger(type).func_77655_b("CMChestChanger." + type.name().toLowerCase()).func_77637_a(CrystalMod.CrystalItem);
			GameRegistry.registerItem(type.item, "CMChestChanger" + type.name());
		}
	}

	/**
	 * Eight ingots of the target crystal around an ingot of the source crystal (a stick for the
	 * wooden chest).
	 */
	public static void generateRecipes() {
		for (ChestChangerType type : values()) {
			// The centre is a stick only for the wooden case; otherwise it is the source tier's
			// ingot. For example, REDGREEN puts ingot meta 1 inside eight ingots of meta 2.
			Object centre = type.source == null ? new ItemStack(Items.field_151055_y) : new ItemStack(CrystalMod.ingots, 1, type.source.ordinal());
			GameRegistry.addRecipe(new ItemStack(type.item), "III", "ICI", "III", 'I', new ItemStack(CrystalMod.ingots, 1, type.target.ordinal()), 'C', centre);
		}
	}

	public static class ItemChestChanger extends Item {

		private final ChestChangerType type;

		public ItemChestChanger(ChestChangerType type) {
			this.type = type;
			func_77625_d(1);
		}

		@Override
		public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
			// Works only when field_72995_K is false and only on a block this type can upgrade.
			if (world.field_72995_K || !type.canUpgrade(world.func_147439_a(x, y, z), world.func_72805_g(x, y, z))) {
				return false;
			}
			TileEntity old = world.func_147438_o(x, y, z);
			// A tile without an inventory stops the upgrade before anything is changed.
			if (!(old instanceof IInventory)) return false;
			IInventory oldInv = (IInventory) old;
			// The contents are pulled out with func_70304_b before the block is replaced, so
			// during the swap they are held only in this array.
			ItemStack[] contents = new ItemStack[oldInv.func_70302_i_()];
			for (int i = 0; i < contents.length; i++) {
				contents[i] = oldInv.func_70304_b(i);
			}
			// A crystal chest keeps its facing field; for any other chest, its metadata is used as
			// the facing.
			byte facing = old instanceof TileEntityBlueCrystalChest ? ((TileEntityBlueCrystalChest) old).facing : (byte) world.func_72805_g(x, y, z);
			world.func_147475_p(x, y, z);
			// The metadata is the target ordinal, the same value that canUpgrade checks for the
			// next step in the chain.
			world.func_147465_d(x, y, z, CrystalMod.Chest, type.target.ordinal(), 3);
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityBlueCrystalChest) {
				TileEntityBlueCrystalChest chest = (TileEntityBlueCrystalChest) tile;
				chest.facing = facing;
				// Copies as many slots as both sizes allow; for example, a 36-slot blue chest
				// fills slots 0 to 35 of a 54-slot red one.
				for (int i = 0; i < contents.length && i < chest.func_70302_i_(); i++) {
					chest.func_70299_a(i, contents[i]);
				}
			}
			world.func_147471_g(x, y, z);
			// One upgrade item is used up for each successful change.
			--stack.field_77994_a;
			return true;
		}
	}
}
