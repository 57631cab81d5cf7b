/*
 * An item whose NBT tag holds an entity id string under TAG. Both getEntityName and setEntityName
 * work on that key. Using a blank essence on a non-player living target on the server fills in the
 * target's EntityList name. The filled essence either replaces the last blank item in hand or is
 * split off as a new stack.
 */
package com.telronex.CrystalMod.common.tileentity.customspawner;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The essence of one kind of mob, named by its entity id under "Entity". An empty essence takes
 * the kind of the living thing (not a player) it is used on.
 */
public class MobEssence extends Item {

	public static final String TAG = "Entity";

	public MobEssence() {
		func_77655_b("CMMobEssence");
		func_111206_d("crystalmod:mobEssence");
		func_77637_a(CrystalMod.CrystalItem);
		func_77625_d(16);
	}

	public static String getEntityName(ItemStack stack) {
		// Gives "" for a null stack or a stack without a tag, so callers can test for a blank
		// essence with isEmpty().
		return stack != null && stack.func_77942_o() ? stack.func_77978_p().func_74779_i(TAG) : "";
	}

	public static ItemStack setEntityName(ItemStack stack, String name) {
		// Creates the tag first when the stack has none, so the write that follows has somewhere
		// to go.
		if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74778_a(TAG, name);
		return stack;
	}

	@Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
		// Returning false leaves the interaction unhandled on the client, for player targets and
		// for essences that already hold a name.
		if (player.field_70170_p.field_72995_K || target instanceof EntityPlayer || !getEntityName(stack).isEmpty()) return false;
		String name = EntityList.func_75621_b(target);
		if (name == null) return false;
		ItemStack essence = setEntityName(new ItemStack(this), name);
		// With one blank left, the held stack itself becomes the filled essence and its count is
		// put back to 1. With 3 blank, 2 stay in hand and one new filled essence goes to the
		// inventory, or is dropped through func_71019_a when func_70441_a returns false.
		if (--stack.field_77994_a <= 0) {
			stack.field_77994_a = 1;
			setEntityName(stack, name);
		} else if (!player.field_71071_by.func_70441_a(essence)) {
			player.func_71019_a(essence, false);
		}
		return true;
	}
}
