/*
 * Each backpack item holds one IBackPackType that decides its behaviour: a GUI opens on
 * right-click, furnace packs smelt every tick they are carried or worn, and types listed in
 * BackPackManager can be placed as a block with a tile entity. The static helpers keep energy as
 * an int under the stack tag's "Energy" key for the powered subclasses.
 */
package com.telronex.CrystalMod.common.items.BackPacks;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.backpacks.IBackPackType;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.items.BackPacks.tile.TileEntityBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.types.BackPackManager;
import com.telronex.CrystalMod.common.items.BackPacks.types.FurnaceBackPackType;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A backpack of one type. It is worn in the chest slot and gives no armour. Right-clicking opens
 * it; sneak-right-clicking a block places it there when its type has a block.
 */
public class BackPack extends ItemArmor {

	/**
	 * Fixed at construction; its ID forms the item's name and keys the block lookup for placement.
	 */
	public final IBackPackType type;

	public BackPack(IBackPackType type) {
		super(CrystalMod.crystalArmorJetpack, 0, 1);
		this.type = type;
		this.func_77656_e(0);
		this.func_77625_d(1);
		this.func_77655_b("CMBackpack." + type.getID());
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	/**
	 * GUI x 0 opens the held pack.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Server only, and only when not sneaking, so a sneaking click never opens the GUI.
		if (!world.field_72995_K && !player.func_70093_af()) {
			player.openGui(CrystalMod.instance, GuiHandler.guiBackPack, world, 0, 0, 0);
		}
		return stack;
	}

	/**
	 * A furnace pack smelts while carried.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
		// Server only and only for a player holder, so any other entity carrying the pack never
		// smelts.
		if (!world.field_72995_K && type instanceof FurnaceBackPackType && entity instanceof EntityPlayer) {
			((FurnaceBackPackType) type).smelt((EntityPlayer) entity, stack);
		}
	}

	/**
	 * A furnace pack smelts while worn.
	 */
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		// Reuses the carried-item path with slot -1 and not held, so a worn pack smelts through
		// the same code.
		func_77663_a(stack, world, player, -1, false);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Placement needs the server, a sneaking player and a block registered under this type's
		// ID; in every other case the use is refused.
		if (world.field_72995_K || !player.func_70093_af() || !BackPackManager.blockbackpacks.containsKey(type.getID())) {
			return false;
		}
		// The pack goes on the clicked face: side 1 is up, so clicking the top of a block at y 64
		// places it at y 65.
		ForgeDirection dir = ForgeDirection.getOrientation(side);
		x += dir.offsetX;
		y += dir.offsetY;
		z += dir.offsetZ;
		// Only air is accepted; an occupied spot refuses the placement and keeps the item.
		if (!world.func_147437_c(x, y, z)) {
			return false;
		}
		Block block = BackPackManager.getBackPackBlock(type.getID());
		world.func_147449_b(x, y, z, block);
		TileEntity tile = world.func_147438_o(x, y, z);
		// The stack is passed on only when the tile at the new block is a backpack tile.
		if (tile instanceof TileEntityBackpackBase) {
			((TileEntityBackpackBase) tile).setBackpack(stack.func_77979_a(1));
		}
		return true;
	}

	/**
	 * Replaces the stack's tag with one holding only the given energy.
	 */
	public static ItemStack setDefaultTag(ItemStack container, int energy) {
		container.func_77982_d(new NBTTagCompound());
		container.field_77990_d.func_74768_a("Energy", energy);
		return container;
	}

	/**
	 * Energy held in the stack's "Energy" tag, for the powered packs.
	 */
	public static int getEnergy(ItemStack container) {
		// A stack with no tag reads as holding nothing.
		return container.field_77990_d == null ? 0 : container.field_77990_d.func_74762_e("Energy");
	}

	public static int receive(ItemStack container, int capacity, int maxReceive, boolean simulate) {
		int energy = getEnergy(container);
		// Clamped to the room left and to zero: with capacity 100000, energy 99000 and maxReceive
		// 5000, only 1000 is taken; a full or overfull pack gives 0.
		int received = Math.max(0, Math.min(capacity - energy, maxReceive));
		if (!simulate) {
			// A real receive creates the tag when it is missing; a simulated one never changes the
			// stack.
			if (container.field_77990_d == null) {
				container.func_77982_d(new NBTTagCompound());
			}
			container.field_77990_d.func_74768_a("Energy", energy + received);
		}
		return received;
	}

	public static int extract(ItemStack container, int maxExtract, boolean simulate) {
		int energy = getEnergy(container);
		// Never more than stored and never negative: stored 300 with maxExtract 500 gives 300.
		int extracted = Math.max(0, Math.min(energy, maxExtract));
		// Writing only when something is taken also means the tag exists, because energy above
		// zero can only come from a tag.
		if (!simulate && extracted > 0) {
			container.field_77990_d.func_74768_a("Energy", energy - extracted);
		}
		return extracted;
	}
}
