/*
 * Cover items for test pipes, each stack naming a block and metadata in its tag. initialize fills
 * a static list of sample covers from the block registry for the creative tab. Using a cover on a
 * TileEntityTPipe wraps it in a FacadeState and hands it to the pipe's addFacade for the clicked
 * side. FacadePluggable keeps an array of FacadeStates on a pipe side, saves them to NBT and turns
 * them back into cover stacks when dropped.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.Covers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.telronex.CrystalMod.common.blocks.TestPipes.TileEntityTPipe;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Pipe covers (facades). A cover stack names its block and metadata in its tag; using it on a
 * test pipe puts that facade on the clicked side.
 */
public class ItemCover extends Item
{
	/**
	 * Sample covers for the creative tab; addFacade appends to it and skips duplicates.
	 */
	public static final List<ItemStack> allFacades = new ArrayList<ItemStack>();
	/**
	 * Registry names that initialize skips; blacklistFacade must run before initialize to have any
	 * effect.
	 */
	private static final Set<String> blacklist = new HashSet<String>();

	public ItemCover()
	{
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	/** Adds a cover for every full opaque block that is not blacklisted. */
	public static void initialize()
	{
		for (Object obj : Block.field_149771_c)
		{
			Block block = (Block) obj;
			String name = Block.field_149771_c.func_148750_c(block);
			// A block needs a registry name, no blacklist entry, true from func_149662_c and
			// func_149686_d, and 0 from func_149645_b. Each match gives one cover with metadata 0,
			// keyed crystalmod:facade{name}.
			if (block != null && name != null && !blacklist.contains(name) && block.func_149662_c() && block.func_149686_d() && block.func_149645_b() == 0)
			{
				addFacade("crystalmod:facade{" + name + "}", new ItemStack(block, 1, 0));
			}
		}
	}

	public static void blacklistFacade(String blockName)
	{
		blacklist.add(blockName);
	}

	/** Registers the cover of the stack's block and metadata under the given key. */
	public static void addFacade(String key, ItemStack blockStack)
	{
		Block block = Block.func_149634_a(blockStack.func_77973_b());
		if (block == null)
		{
			return;
		}
		// Same key and same metadata means the cover is already listed, so the call does nothing;
		// the same key with another metadata still adds an entry.
		for (ItemStack facade : allFacades)
		{
			if (key.equals(facade.func_77978_p().func_74779_i("key")) && getMetaValues(facade)[0] == blockStack.func_77960_j())
			{
				return;
			}
		}
		ItemStack facade = getFacade(block, blockStack.func_77960_j());
		// The key is stored in the tag so that later duplicate checks can read it back.
		facade.func_77978_p().func_74778_a("key", key);
		allFacades.add(facade);
	}

	public static ItemStack getFacade(Block block, int meta)
	{
		ItemStack stack = new ItemStack(com.telronex.CrystalMod.CrystalMod.itemCovers, 1, 0);
		NBTTagCompound nbt = new NBTTagCompound();
		// The tag holds the registry name rather than the block, and getBlocks looks that name up
		// again when the cover is used.
		nbt.func_74778_a("block", Block.field_149771_c.func_148750_c(block));
		nbt.func_74768_a("meta", meta);
		stack.func_77982_d(nbt);
		return stack;
	}

	public static Block[] getBlocks(ItemStack stack)
	{
		// A missing stack or tag gives a one-element array holding null, never an empty array, so
		// callers can always read index 0.
		if (stack == null || !stack.func_77942_o())
		{
			return new Block[] { null };
		}
		return new Block[] { (Block) Block.field_149771_c.func_82594_a(stack.func_77978_p().func_74779_i("block")) };
	}

	public static int[] getMetaValues(ItemStack stack)
	{
		if (stack == null || !stack.func_77942_o())
		{
			return new int[] { 0 };
		}
		return new int[] { stack.func_77978_p().func_74762_e("meta") };
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Client side, a target that is not a pipe, or a cover whose block name does not resolve,
		// returns false before anything changes.
		if (world.field_72995_K || !(tile instanceof TileEntityTPipe) || getBlocks(stack)[0] == null)
		{
			return false;
		}
		if (((TileEntityTPipe) tile).addFacade(ForgeDirection.getOrientation(side), new FacadeState[] { new FacadeState(stack) }))
		{
			// One item is used up only when the pipe accepted the facade and the player's
			// field_75098_d flag is false.
			if (!player.field_71075_bZ.field_75098_d)
			{
				--stack.field_77994_a;
			}
			return true;
		}
		return false;
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for (ItemStack facade : allFacades)
		{
			list.add(facade.func_77946_l());
		}
	}

	/**
	 * One block and metadata a facade shows.
	 */
	public static class FacadeState
	{
		public final Block block;
		public final int metadata;

		public FacadeState(ItemStack stack)
		{
			// A stack without a tag yields a state with a null block and metadata 0.
			this(getBlocks(stack)[0], getMetaValues(stack)[0]);
		}

		private FacadeState(Block block, int metadata)
		{
			this.block = block;
			this.metadata = metadata;
		}

		public static FacadeState create(Block block, int metadata)
		{
			return new FacadeState(block, metadata);
		}

		public NBTTagCompound writeToNBT(NBTTagCompound nbt)
		{
			// A null block is left out of the tag, and readArray turns the missing key back into
			// null, so the round trip keeps it.
			if (block != null)
			{
				nbt.func_74778_a("block", Block.field_149771_c.func_148750_c(block));
			}
			nbt.func_74768_a("metadata", metadata);
			return nbt;
		}

		public static FacadeState[] readArray(NBTTagList list)
		{
			FacadeState[] states = new FacadeState[list.func_74745_c()];
			for (int i = 0; i < states.length; i++)
			{
				NBTTagCompound nbt = list.func_150305_b(i);
				Block block = nbt.func_74764_b("block") ? (Block) Block.field_149771_c.func_82594_a(nbt.func_74779_i("block")) : null;
				states[i] = new FacadeState(block, nbt.func_74762_e("metadata"));
			}
			return states;
		}

		public static NBTTagList writeArray(FacadeState[] states)
		{
			NBTTagList list = new NBTTagList();
			for (FacadeState state : states)
			{
				list.func_74742_a(state.writeToNBT(new NBTTagCompound()));
			}
			return list;
		}
	}

	/**
	 * A facade attached to a pipe side; it drops one cover per state when removed.
	 */
	public static class FacadePluggable implements IPipePluggable
	{
		public FacadeState[] states;

		public FacadePluggable()
		{
		}

		public FacadePluggable(FacadeState[] states)
		{
			this.states = states;
		}

		@Override
		public void writeToNBT(NBTTagCompound nbt)
		{
			if (states != null)
			{
				nbt.func_74782_a("states", FacadeState.writeArray(states));
			}
		}

		@Override
		public void readFromNBT(NBTTagCompound nbt)
		{
			if (nbt.func_74764_b("states"))
			{
				// Type 10 asks for a list of compound tags, which is what writeArray produces.
				states = FacadeState.readArray(nbt.func_150295_c("states", 10));
			}
		}

		@Override
		public ItemStack[] getDropItems(TileEntityTPipe pipe)
		{
			if (states == null)
			{
				return null;
			}
			List<ItemStack> drops = new ArrayList<ItemStack>();
			for (FacadeState state : states)
			{
				// States with a null block drop nothing, so the result can be shorter than states,
				// or empty.
				if (state.block != null)
				{
					drops.add(getFacade(state.block, state.metadata));
				}
			}
			return drops.toArray(new ItemStack[drops.size()]);
		}

		@Override
		public void onAttachedPipe(TileEntityTPipe pipe, ForgeDirection direction)
		{
		}

		@Override
		public void onDetachedPipe(TileEntityTPipe pipe, ForgeDirection direction)
		{
		}

		@Override
		public void invalidate()
		{
		}

		@Override
		public void validate(TileEntityTPipe pipe, ForgeDirection direction)
		{
		}
	}
}
