/*
 * Stores a caught mob as a tag on a cage stack and spawns it again from that tag. func_111207_a
 * writes the entity into a fresh tag, adds the "id" string, sets the tag on the held stack and
 * then calls func_70106_y on the entity. func_77648_a rebuilds the entity from that tag through
 * EntityList.func_75615_a, places it beside the clicked face, and then either lowers a damage-1
 * stack or clears the tag. isEmpty looks only for the "id" key, so a cage counts as full only once
 * a catch has written it.
 */
package com.telronex.CrystalMod.common.items.mobCage;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Catches a mob on right-click and keeps it in the stack's tag; right-clicking a block lets it
 * out there. A cage with damage 1 is used up when it lets its mob out.
 */
public class MobCageItem extends Item {

	public MobCageItem() {
		super();
		this.func_77625_d(1);
	}

	public static boolean isSafariNet(ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof MobCageItem;
	}

	public static boolean isSingleUse(ItemStack stack) {
		return stack != null && stack.func_77960_j() == 1;
	}

	public static boolean isEmpty(ItemStack stack) {
		return stack == null || stack.func_77978_p() == null || !stack.func_77978_p().func_74764_b("id");
	}

	@Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase entity) {
		ItemStack held = player.func_71045_bC();
		// The held stack is checked and filled, not the stack argument. A player target, a cage
		// that already holds an "id", or any other held item makes the catch fail.
		if (entity.field_70170_p.field_72995_K || entity instanceof EntityPlayer || !isEmpty(held) || !isSafariNet(held)) {
			return false;
		}
		String id = EntityList.func_75621_b(entity);
		if (id == null) {
			return false;
		}
		NBTTagCompound tag = new NBTTagCompound();
		entity.func_70109_d(tag);
		// The id is set after func_70109_d, so it replaces anything that call left under "id".
		tag.func_74778_a("id", id);
		held.func_77982_d(tag);
		entity.func_70106_y();
		return true;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K || isEmpty(stack)) {
			return false;
		}
		Entity entity = EntityList.func_75615_a(stack.func_77978_p(), world);
		if (entity == null) {
			return false;
		}
		ForgeDirection dir = ForgeDirection.getOrientation(side);
		// The mob spawns at the centre of the cell next to the clicked side, with a random yaw in
		// [0, 360). For example, clicking side 1 (offset 0,1,0) of the block at 10,64,10 gives
		// 10.5, 65, 10.
		entity.func_70012_b(x + dir.offsetX + 0.5D, y + dir.offsetY, z + dir.offsetZ + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
		world.func_72838_d(entity);
		// A single-use cage is used up by lowering the stack size. Any other damage keeps the cage
		// and drops only its mob tag.
		if (isSingleUse(stack)) {
			--stack.field_77994_a;
		} else {
			stack.func_77982_d(null);
		}
		return true;
	}
}
