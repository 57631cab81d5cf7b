/*
 * Mines downward from the block under the miner on a server-side timer, one block per cycle. The
 * tick counts up to getDelay, then resumes from the saved depth currentY, skips air and tests the
 * block. It removes the block only after canStore has accepted every drop, and store then places
 * them. The nine slots are reachable through the standard inventory methods; NBT keeps the slots,
 * upgrades and depth, while the update packet carries only the upgrade count to clients.
 */
package com.telronex.CrystalMod.common.blocks.drill;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import java.util.ArrayList;

/**
 * Miner: digs the column below itself one block at a time and stores the drops in its nine slots.
 * It only breaks blocks whose harvest level is at most its mining level (0 wood, 1 stone, 2 iron,
 * 3 diamond); each installed upgrade shortens the time between blocks. It stops when full or at
 * bedrock.
 */
public class TileMiner extends TileEntity implements IInventory
{
	public static final int BASE_DELAY = 100;

	private ItemStack[] inventory = new ItemStack[9];
	private int upgrades;
	/**
	 * -1 marks no depth yet; the first dig sets it to one below the miner.
	 */
	private int currentY = -1;
	private int timer;

	public int getMiningLevel()
	{
		// Always 0 here, so only blocks with a harvest level of 0 or less are taken.
		return 0;
	}

	public int getUpgrades()
	{
		return upgrades;
	}

	public void addUpgrade()
	{
		++upgrades;
		// The new count is saved and the block is scheduled for an update, so clients get it again
		// through the description packet.
		this.func_70296_d();
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	public int getDelay()
	{
		// Integer division with a floor of 5 ticks: 0 upgrades wait 100, 1 waits 50, 3 wait 25,
		// and 19 or more wait 5 (30 would give 3, raised to 5).
		return Math.max(5, BASE_DELAY / (1 + upgrades));
	}

	@Override
	public void func_145845_h()
	{
		// On the client this returns before the timer is touched, so only the server counts ticks
		// and digs.
		if (this.field_145850_b.field_72995_K || ++timer < getDelay())
		{
			return;
		}
		timer = 0;
		if (currentY < 0)
		{
			currentY = this.field_145848_d - 1;
		}
		// Air is skipped within the same cycle, so a gap costs no extra delay; the loop stops
		// above layer 0 and never tests it.
		while (currentY > 0 && this.field_145850_b.func_147437_c(this.field_145851_c, currentY, this.field_145849_e))
		{
			--currentY;
		}
		if (currentY <= 0)
		{
			return;
		}
		Block block = this.field_145850_b.func_147439_a(this.field_145851_c, currentY, this.field_145849_e);
		int meta = this.field_145850_b.func_72805_g(this.field_145851_c, currentY, this.field_145849_e);
		// Bedrock or a block above the mining level leaves currentY where it is, so every later
		// cycle stops on that same block.
		if (block == Blocks.field_150357_h || block.getHarvestLevel(meta) > getMiningLevel())
		{
			return;
		}
		ArrayList<ItemStack> drops = block.getDrops(this.field_145850_b, this.field_145851_c, currentY, this.field_145849_e, meta, 0);
		// Every drop is checked before any is stored, so a block whose drops do not fit stays in
		// place and nothing is added.
		for (ItemStack drop : drops)
		{
			if (!canStore(drop))
			{
				return;
			}
		}
		for (ItemStack drop : drops)
		{
			store(drop);
		}
		this.field_145850_b.func_147468_f(this.field_145851_c, currentY, this.field_145849_e);
		--currentY;
		this.func_70296_d();
	}

	private boolean canStore(ItemStack stack)
	{
		// Room is a full stack of the drop's kind for each empty slot plus the free space in
		// matching stacks with equal tags; with one slot of 60 cobblestone and eight empty, a
		// cobblestone drop has 4 + 8 × 64 = 516.
		int room = 0;
		for (ItemStack slot : inventory)
		{
			if (slot == null)
			{
				room += stack.func_77976_d();
			}
			else if (slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack))
			{
				room += slot.func_77976_d() - slot.field_77994_a;
			}
		}
		return room >= stack.field_77994_a;
	}

	private void store(ItemStack stack)
	{
		// Matching partial stacks are topped up first; any remainder goes as a copy into the first
		// empty slot, and the drop's own count ends at 0.
		for (int i = 0; i < inventory.length && stack.field_77994_a > 0; i++)
		{
			ItemStack slot = inventory[i];
			if (slot != null && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack))
			{
				int moved = Math.min(stack.field_77994_a, slot.func_77976_d() - slot.field_77994_a);
				slot.field_77994_a += moved;
				stack.field_77994_a -= moved;
			}
		}
		for (int i = 0; i < inventory.length && stack.field_77994_a > 0; i++)
		{
			if (inventory[i] == null)
			{
				inventory[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
			}
		}
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return inventory[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = inventory[slot];
		if (stack == null)
		{
			return null;
		}
		ItemStack taken;
		if (stack.field_77994_a <= amount)
		{
			taken = stack;
			inventory[slot] = null;
		}
		else
		{
			taken = stack.func_77979_a(amount);
		}
		this.func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = inventory[slot];
		inventory[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		inventory[slot] = stack;
		// Oversized stacks are cut down to the 64 limit.
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

	@Override
	public String func_145825_b()
	{
		return "container.crystalmod.miner";
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		upgrades = tag.func_74762_e("Upgrades");
		// A tag without CurrentY starts digging again below the miner.
		currentY = tag.func_74764_b("CurrentY") ? tag.func_74762_e("CurrentY") : -1;
		NBTTagList list = tag.func_150295_c("Items", 10);
		inventory = new ItemStack[9];
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound item = list.func_150305_b(i);
			// The slot byte is read unsigned (0 to 255), and entries past the nine slots are
			// dropped.
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < inventory.length)
			{
				inventory[slot] = ItemStack.func_77949_a(item);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("Upgrades", upgrades);
		tag.func_74768_a("CurrentY", currentY);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; i++)
		{
			if (inventory[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) i);
				inventory[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		tag.func_74782_a("Items", list);
	}

	@Override
	public Packet func_145844_m()
	{
		// Only the upgrade count goes to clients; items and depth stay on the server.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Upgrades", upgrades);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		upgrades = packet.func_148857_g().func_74762_e("Upgrades");
	}
}
