/*
 * Keeps a crystal chest's items in an array whose length is the chest type's size, fixed when the
 * tile is built; the Red, Green and Dark subclasses differ only in the type they pass up. Saving
 * writes each filled slot as a compound tagged with its index under "Slot", and loading rebuilds
 * the array and puts entries back by that index. func_70298_a and func_70299_a call func_70296_d
 * after changing a slot, but func_70304_b does not. The description packet is built by
 * ChestPacketHandler.INSTANCE from this tile.
 */
package com.telronex.CrystalMod.common.tileentity.chests;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.Packet;

/**
 * Chest inventory of a crystal chest; its size comes from its type. Each other type is a subclass
 * so every type registers under its own tile entity id.
 */
public class TileEntityBlueCrystalChest extends TileMod implements IInventory {

	public static class Red extends TileEntityBlueCrystalChest {
		public Red() {
			super(CrystalChestType.RED);
		}
	}

	public static class Green extends TileEntityBlueCrystalChest {
		public Green() {
			super(CrystalChestType.GREEN);
		}
	}

	public static class Dark extends TileEntityBlueCrystalChest {
		public Dark() {
			super(CrystalChestType.DARK);
		}
	}

	private final CrystalChestType type;
	private ItemStack[] contents;
	/**
	 * Written and read under "facing"; nothing else in this class changes it.
	 */
	public byte facing;

	public TileEntityBlueCrystalChest() {
		this(CrystalChestType.BLUE);
	}

	/**
	 * Only this class and its subclasses choose a type. The array length set here decides
	 * func_70302_i_ and which saved slots are kept on load.
	 */
	protected TileEntityBlueCrystalChest(CrystalChestType type) {
		this.type = type;
		this.contents = new ItemStack[type.size];
	}

	public CrystalChestType getType() {
		return type;
	}

	@Override
	public Packet func_145844_m() {
		return ChestPacketHandler.INSTANCE.getPacket(this);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74774_a("facing", facing);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// The index is stored as a byte. For example, slot 200 is written as -56 and comes
				// back as 200 through the & 255 in readCustomNBT.
				tag.func_74774_a("Slot", (byte) i);
				contents[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		facing = nbt.func_74771_c("facing");
		// Uses a fresh array, so slots missing from the saved list come out empty instead of
		// keeping earlier stacks.
		contents = new ItemStack[type.size];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			// Entries at or past this type's size are dropped. For example, a saved slot 40 is
			// skipped when the type has 40 slots or fewer.
			if (slot < contents.length) contents[slot] = ItemStack.func_77949_a(tag);
		}
	}

	@Override
	public int func_70302_i_() {
		return contents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return contents[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (contents[slot] == null) return null;
		ItemStack stack;
		// If the slot holds no more than amount, the whole stack is handed out and the slot is
		// emptied. Otherwise func_77979_a on the stored stack supplies the returned part.
		if (contents[slot].field_77994_a <= amount) {
			stack = contents[slot];
			contents[slot] = null;
		} else {
			stack = contents[slot].func_77979_a(amount);
		}
		func_70296_d();
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = contents[slot];
		contents[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		contents[slot] = stack;
		// The slot holds this same object, so the clamp changes what is stored: a stack of 70 is
		// kept as 64.
		if (stack != null && stack.field_77994_a > func_70297_j_()) {
			stack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		// A type whose name() is RED gives "container.crystalmod.chest.red".
		return "container.crystalmod.chest." + type.name().toLowerCase();
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// True only while this object is still the tile at its own position and func_70092_e from
		// the player to the block centre is at most 64.0.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
