/*
 * Runs a 64000 mB tank with a two-slot inventory. Each call of func_145845_h moves at most one
 * container: it takes it from slot 0, empties it into the tank or fills it from the tank as
 * editMode allows, and adds the result to slot 1. A transfer happens only when the tank and slot 1
 * can both take the whole result. Otherwise slot 0, slot 1 and the tank are all left as they were.
 * NBT stores both slots and the edit mode next to what TileEntityTank saves.
 */
package com.telronex.CrystalMod.common.blocks.dynamicTank;

import com.telronex.CrystalMod.common.blocks.Tank.TileEntityTank;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

/**
 * Dynamic tank: a large fluid tank with two container slots. Slot 0 takes containers, slot 1
 * receives them after they were emptied into or filled from the tank, as the edit mode allows.
 */
public class TileEntityDynamicTank extends TileEntityTank implements IInventory, IFluidContainerManager
{
	/**
	 * Slot 0 is the input and slot 1 the output. They are saved under the Input and Output keys.
	 */
	public ItemStack[] inventory = new ItemStack[2];
	/**
	 * Defaults to BOTH. It is saved as its ordinal, so reordering the enum constants changes what
	 * saved tanks load as.
	 */
	public FluidContainerUtils.ContainerEditMode editMode = FluidContainerUtils.ContainerEditMode.BOTH;

	public TileEntityDynamicTank()
	{
		// Sets the inherited tank field to a capacity of 64000 mB.
		this.tank = new FluidTank(64000);
	}

	@Override
	public void func_145845_h()
	{
		// Nothing is done while field_72995_K is set or slot 0 is empty.
		if (this.field_145850_b.field_72995_K || inventory[0] == null)
		{
			return;
		}
		ItemStack input = inventory[0];
		FluidStack contained = FluidContainerRegistry.getFluidForFilledItem(input);
		ItemStack result = null;
		// A filled container is emptied unless the mode is FILL. The fill is first simulated with
		// false and must accept the full amount. For example, a 1000 mB container against only 500
		// mB of free room is refused and stays in slot 0.
		if (contained != null && editMode != FluidContainerUtils.ContainerEditMode.FILL)
		{
			if (tank.fill(contained, false) == contained.amount)
			{
				result = FluidContainerRegistry.drainFluidContainer(input);
				// The drained container is checked against slot 1 before the real fill, so the
				// tank never gains fluid for a container that slot 1 could not hold.
				if (canOutput(result))
				{
					tank.fill(contained, true);
				}
				else
				{
					return;
				}
			}
			else
			{
				return;
			}
		}
		else if (contained == null && editMode != FluidContainerUtils.ContainerEditMode.EMPTY && tank.getFluid() != null)
		{
			// An empty container is filled only in BOTH or FILL mode, and only while the tank
			// holds fluid. The amount drained is read back from the filled result rather than
			// assumed, so the tank loses exactly what the container took.
			result = FluidContainerRegistry.fillFluidContainer(tank.getFluid(), input);
			FluidStack taken = FluidContainerRegistry.getFluidForFilledItem(result);
			if (result == null || taken == null || !canOutput(result))
			{
				return;
			}
			tank.drain(taken.amount, true);
		}
		else
		{
			return;
		}
		// Reached only after a transfer. One container leaves slot 0, and its result is copied
		// into an empty slot 1 or added to the count already there.
		func_70298_a(0, 1);
		if (result != null)
		{
			if (inventory[1] == null)
			{
				inventory[1] = result.func_77946_l();
			}
			else
			{
				inventory[1].field_77994_a += result.field_77994_a;
			}
		}
		this.func_70296_d();
	}

	/**
	 * Slot 1 accepts a null result. It also accepts any result when it is empty, or when
	 * func_77969_a and ItemStack.func_77970_a both match and the summed count stays within its
	 * func_77976_d(). For example, 15 + 1 against a limit of 16 passes, and 16 + 1 fails.
	 */
	private boolean canOutput(ItemStack result)
	{
		return result == null || inventory[1] == null
				|| (inventory[1].func_77969_a(result) && ItemStack.func_77970_a(inventory[1], result)
						&& inventory[1].field_77994_a + result.field_77994_a <= inventory[1].func_77976_d());
	}

	@Override
	public FluidContainerUtils.ContainerEditMode getContainerEditMode()
	{
		return editMode;
	}

	@Override
	public void setContainerEditMode(FluidContainerUtils.ContainerEditMode editMode)
	{
		this.editMode = editMode;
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

	/**
	 * Asking for at least the whole stack empties the slot and returns that same stack. A smaller
	 * amount splits that many off with func_77979_a. For example, 8 from a stack of 5 returns all
	 * 5. An empty slot returns null without calling func_70296_d.
	 */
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

	/**
	 * Clears the slot and returns what it held, without calling func_70296_d.
	 */
	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = inventory[slot];
		inventory[slot] = null;
		return stack;
	}

	/**
	 * A count above func_70297_j_() (64) is lowered on the stored stack object itself.
	 */
	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		inventory[slot] = stack;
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

	/**
	 * Any stack is accepted in either slot.
	 */
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

	@Override
	public String func_145825_b()
	{
		return "container.crystalmod.dynamicTank";
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// True only while the world still holds this exact tile at its position. No distance is
		// checked.
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A missing Input or Output key sets the slot to null, which matches the writer skipping
		// empty slots.
		inventory[0] = tag.func_74764_b("Input") ? ItemStack.func_77949_a(tag.func_74775_l("Input")) : null;
		inventory[1] = tag.func_74764_b("Output") ? ItemStack.func_77949_a(tag.func_74775_l("Output")) : null;
		// EditMode is an index into values() in declaration order: 0 is BOTH, 1 is FILL and 2 is
		// EMPTY.
		editMode = FluidContainerUtils.ContainerEditMode.values()[tag.func_74762_e("EditMode")];
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		// An empty slot writes no key, and reading turns it back into null.
		if (inventory[0] != null)
		{
			tag.func_74782_a("Input", inventory[0].func_77955_b(new NBTTagCompound()));
		}
		if (inventory[1] != null)
		{
			tag.func_74782_a("Output", inventory[1].func_77955_b(new NBTTagCompound()));
		}
		tag.func_74768_a("EditMode", editMode.ordinal());
	}
}
