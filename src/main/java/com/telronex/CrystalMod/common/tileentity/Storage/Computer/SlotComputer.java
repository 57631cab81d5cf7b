package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.tileentity.Storage.ItemFile;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Slot that shows one entry of the computer network's file list. It has no backing inventory,
 * since null is passed to the super constructor.
 */
public class SlotComputer extends Slot {

	ItemStack realItem;
	ItemStack displayItem;
	ItemStack AttunedSlot;

	private final TileComputer cp;
	private int typeOffset;
	private final int realOffset;

	public SlotComputer(TileComputer inv, int _TypeOffset, int x, int y) {
		super(null, _TypeOffset, x, y);
		cp = inv;

		typeOffset = realOffset = _TypeOffset;
	}

	public void setScroll(int rows, int perRow) {
		// Worked out from the fixed base rather than the current offset, so repeated calls do not
		// add up. For example, base 3 with 2 rows of 9 gives 21.
		typeOffset = realOffset + rows * perRow;
	}

	public void resetSlot() {
		AttunedSlot = null;
	}

	public boolean attuneSlot(ItemStack i) {
		AttunedSlot = i;
		return true;
	}

	@Override
	public void func_75220_a(ItemStack par1ItemStack, ItemStack par2ItemStack) {
		// Compares tag compounds by reference, so only stacks sharing the same tag object are
		// checked. Only a positive count increase is passed on.
		if (par1ItemStack != null && par2ItemStack != null
				&& par1ItemStack.field_77990_d == par2ItemStack.field_77990_d) {
				int diff = par2ItemStack.field_77994_a - par1ItemStack.field_77994_a;

				if (diff > 0) {
					func_75210_a(par1ItemStack, diff);
				}
			}
	}

	/**
	 * typically increases when items are crafted. Not used curently...
	 */
	protected void func_75210_a(ItemStack par1ItemStack, int par2) {
	};

	protected void func_75208_c(ItemStack par1ItemStack) {
	};

	@Override
	public void func_82870_a(EntityPlayer par1EntityPlayer, ItemStack par2ItemStack) {
		func_75218_e();
	}

	/**
	 * Nothing is put into a view slot, so nothing clicked onto it is lost.
	 */
	public boolean func_75214_a(ItemStack par1ItemStack) {
		return false;
	}

	public FileStack getAEStack() {
		FileStack is = null;
		if (cp != null && cp.netwrk.files != null) {
			List<FileStack> sr = cp.netwrk.files;
			// The entry at this slot's file offset (its slot number in the container is another
			// number); an index past the end of the list yields null instead of throwing.
			if (sr != null && sr.size() > typeOffset) {
				is = sr.get(typeOffset);
			}
		}
		return is;
	}

	public ItemStack func_75211_c() {
		FileStack is = getAEStack();
		if (is != null) {
			ItemStack listItem = is.stack;

			// If the listed item still matches, only the counts are copied, and the cached display
			// stack object is returned again.
			if (isSameItem(realItem, listItem)) {
				displayItem.field_77994_a = listItem.field_77994_a;
				realItem.field_77994_a = listItem.field_77994_a;
				return displayItem;
			}

			displayItem = listItem.func_77946_l();
			realItem = cloneItemStack(listItem);

			return displayItem;
		} else {
			// The cached stacks are cleared when there is no entry, so a later entry is never
			// matched against stale copies.
			displayItem = null;
			realItem = null;
		}

		return null;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		if (a == null && b == null) {
			return true;
		}
		if (a == null) {
			return false;
		}
		if (b == null) {
			return false;
		}
		return a.func_77969_a(b);
	}

	/**
	 * The copy is taken with the tag detached. The same tag compound is then attached to both
	 * source and copy, so they share one tag object. sub must not be null.
	 */
	public static ItemStack cloneItemStack(ItemStack sub) {
		if (sub.func_77942_o()) {
			// items with tags WONT stack!
			NBTTagCompound tmp = sub.func_77978_p();
			sub.func_77982_d(null);

			ItemStack copy = sub.func_77946_l();
			sub.func_77982_d(tmp);
			copy.func_77982_d(tmp);

			return copy;
		}

		return sub.func_77946_l();
	}

	public ItemStack getDisplayStack() {
		func_75211_c(); // update display
		return displayItem;
	}

	@Override
	public void func_75215_d(ItemStack par1ItemStack) {
	}

	@Override
	public void func_75218_e() {
	}

	@Override
	public int func_75219_a() {
		// No stack size limit for this slot.
		return Integer.MAX_VALUE;
	}

	@Override
	public ItemStack func_75209_a(int par1) {
		FileStack stack = getAEStack();
		ItemStack stored = stack == null ? null : ItemFile.readFromDrive(stack.file);
		if (stored != null && stored.field_77994_a > 0) {
			// At most one stack of what the file stores is handed out; the file and the listed
			// stack keep the rest.
			int taken = Math.min(par1, Math.min(stored.field_77994_a, stored.func_77976_d()));
			ItemFile.manageFile(stack.file, taken, false);
			stack.stackSize = stack.stack.field_77994_a = stored.field_77994_a - taken;
			stored.field_77994_a = taken;
			return stored;
		}
		return null;
	}

	@Override
	public boolean func_75217_a(IInventory par1IInventory, int par2) {
		return true;
	}

}
