package com.telronex.CrystalMod.common.blocks.Barrel;

import com.telronex.CrystalMod.common.blocks.Barrel.lib.BarrelType;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * A barrel: stores many items of one kind. The raw item's stack size is the whole count, up to
 * the barrel type's capacity in stacks. Changes on the server are sent to the clients through
 * the barrel packet handler.
 */
public class TileEntityBarrel extends TileEntity
{
	/**
	 * Null when empty. The stack size is the whole count and can exceed the item's maximum stack
	 * size.
	 */
	private ItemStack item;
	private int orientation;
	private boolean[] frames = new boolean[4];

	/** Same item, damage and tag; two nulls are equal too. Stack sizes are ignored. */
	public static boolean equals(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
		{
			// Two nulls are equal; a null and a stack are not.
			return a == b;
		}
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}

	public ItemStack getRawItem()
	{
		return item;
	}

	public void setRawItem(ItemStack item)
	{
		this.item = item;
	}

	public void setCount(int count)
	{
		// Has no effect on an empty barrel, so a count cannot be set before an item is.
		if (item != null)
		{
			item.field_77994_a = count;
		}
	}

	public int getOrientation()
	{
		return orientation;
	}

	public void setOrientation(int orientation)
	{
		// Masked, so any value ends up between 0 and 3.
		this.orientation = orientation & 3;
	}

	public boolean[] getFrames()
	{
		return frames;
	}

	public void setFrames(boolean[] frames)
	{
		// A null array is replaced by four false frames.
		this.frames = frames != null ? frames : new boolean[4];
	}

	/** How many items fit: the type's capacity in stacks times the stored item's stack size. */
	public int getInventorySize()
	{
		BarrelType[] types = Barrels.getBarrels();
		int meta = this.func_145832_p();
		// An unknown type, or one used before the types exist, counts as 64 stacks. A T2 barrel
		// (meta 1, 512 stacks) holds 512 x 16 = 8192 of an item that stacks to 16.
		int stacks = types != null && meta >= 0 && meta < types.length ? types[meta].getStorageCompacity() : 64;
		return stacks * (item != null && item.func_77973_b() != null ? item.func_77976_d() : 64);
	}

	/** Puts as much of the stack in as fits and returns how many items were taken. */
	public int addItems(ItemStack stack)
	{
		// A barrel holding a different item takes nothing.
		if (stack == null || stack.field_77994_a <= 0 || (item != null && !equals(item, stack)))
		{
			return 0;
		}
		int stored = item == null ? 0 : item.field_77994_a;
		if (item == null)
		{
			// A copy with size 0, set first so getInventorySize uses this item's maximum stack.
			item = stack.func_77946_l();
			item.field_77994_a = 0;
		}
		int added = Math.min(stack.field_77994_a, getInventorySize() - stored);
		if (added <= 0)
		{
			// Nothing fit into a barrel that was empty, so it goes back to empty instead of
			// keeping a size-0 item.
			if (stored == 0)
			{
				item = null;
			}
			return 0;
		}
		item.field_77994_a += added;
		onContentsChanged();
		return added;
	}

	/** Takes up to amount items (at most one stack) out; null when empty. */
	public ItemStack takeItems(int amount)
	{
		if (item == null)
		{
			return null;
		}
		// With 100 stored, amount 64 and maximum stack 16, this takes 16.
		int taken = Math.min(Math.min(amount, item.func_77976_d()), item.field_77994_a);
		// The copy keeps the damage and tag of the stored item.
		ItemStack result = item.func_77946_l();
		result.field_77994_a = taken;
		item.field_77994_a -= taken;
		if (item.field_77994_a <= 0)
		{
			item = null;
		}
		onContentsChanged();
		return result;
	}

	private void onContentsChanged()
	{
		this.func_70296_d();
		// Only the server pushes updates, so a change made on a client is not echoed back.
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K)
		{
			Barrels.getPacketHandler().updateClients(this, false);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		int id = tag.func_74764_b("item") ? tag.func_74762_e("item") : -1;
		// A missing key, -1 or an unknown id loads as an empty barrel.
		if (id == -1 || Item.func_150899_d(id) == null)
		{
			item = null;
		}
		else
		{
			item = new ItemStack(Item.func_150899_d(id), tag.func_74762_e("size"), tag.func_74762_e("metadata"));
			if (tag.func_74764_b("tag"))
			{
				item.func_77982_d(tag.func_74775_l("tag"));
			}
		}
		orientation = tag.func_74762_e("orientation");
		// Bit i holds frame i; only the low four bits are read.
		byte frameBits = tag.func_74771_c("frames");
		for (int i = 0; i < frames.length; i++)
		{
			frames[i] = (frameBits & 1 << i) != 0;
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		// -1 marks an empty barrel, and the size, metadata and tag are then left out.
		tag.func_74768_a("item", item == null ? -1 : Item.func_150891_b(item.func_77973_b()));
		if (item != null)
		{
			tag.func_74768_a("size", item.field_77994_a);
			tag.func_74768_a("metadata", item.func_77960_j());
			if (item.func_77978_p() != null)
			{
				tag.func_74782_a("tag", item.func_77978_p());
			}
		}
		tag.func_74768_a("orientation", orientation);
		byte frameBits = 0;
		for (int i = 0; i < frames.length; i++)
		{
			if (frames[i])
			{
				frameBits |= 1 << i;
			}
		}
		tag.func_74774_a("frames", frameBits);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The full saved state is sent, and onDataPacket reads it back on the client.
		this.func_145841_b(tag);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		this.func_145839_a(packet.func_148857_g());
	}
}
