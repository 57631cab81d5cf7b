package com.telronex.CrystalMod.common.items.InfoBook;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The guide book. Used on a block it opens that block's page, when the block has one; used in the
 * air it opens the book.
 */
public class CrystalGuide extends Item {

	/**
	 * Set when the guide screen is opened, cleared when it closes.
	 */
	public static boolean isGuiOpen = false;

	public CrystalGuide() {
		super();
		this.func_77625_d(1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// A null entry opens the book at the first page.
		openGuide(world, player, null);
		return stack;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		Block block = world.func_147439_a(x, y, z);
		// A block's own provider wins over the stack mapping, even when it returns null.
		InfoBookMapping.EntryData entry = block instanceof IInfoBookProvider
				? ((IInfoBookProvider) block).getEntry(world, x, y, z, player, stack)
				: InfoBookMapping.getDataForStack(new ItemStack(block, 1, world.func_72805_g(x, y, z)));
		// Returning false leaves the click unhandled when the block has no page.
		if (entry == null) {
			return false;
		}
		openGuide(world, player, entry);
		return true;
	}

	/**
	 * The client builds the screen at the given entry, or the first page for null, then opens it.
	 */
	private static void openGuide(World world, EntityPlayer player, InfoBookMapping.EntryData entry) {
		// Only the client opens the screen. The GUI handler hands out currentInfoBook, so it must
		// be set before openGui.
		if (world.field_72995_K) {
			GuiInfoBook.currentInfoBook = new GuiInfoBook(entry);
			player.openGui(CrystalMod.instance, GuiHandler.guiCGuide, world, 0, 0, 0);
			isGuiOpen = true;
		}
	}
}
