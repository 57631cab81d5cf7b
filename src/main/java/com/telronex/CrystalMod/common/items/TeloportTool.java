/*
 * Teleports the player on use. A ray starts at eye height and runs along the look vector, scaled
 * by a range that the stack's damage value picks. The player is moved on top of the first block
 * the ray hits. The damage value also gives each variant its own name and sets the two stacks that
 * are listed.
 */
package com.telronex.CrystalMod.common.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Right-clicking teleports the player onto the block they look at: up to 16 blocks away, or 64
 * for the upgraded tool (damage 1).
 */
public class TeloportTool extends Item {

	public TeloportTool() {
		super();
		this.func_77625_d(1);
		this.func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Each variant gets its own name: the inherited name, a dot and the damage value, for
		// example ".1" for the upgraded tool.
		return super.func_77658_a() + "." + stack.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Only damage values 0 and 1 are listed, one stack of each.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (world.field_72995_K) {
			return stack;
		}
		// Any damage value other than 1 takes the short range, so damage 0 and an unlisted damage
		// value of 5 both reach 16 blocks.
		double range = stack.func_77960_j() == 1 ? 64.0D : 16.0D;
		Vec3 start = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		Vec3 look = player.func_70040_Z();
		// The end point is the start plus the look vector times the range; a look of (1, 0, 0)
		// with range 16 from x=10 ends at x=26.
		Vec3 end = start.func_72441_c(look.field_72450_a * range, look.field_72448_b * range, look.field_72449_c * range);
		MovingObjectPosition mop = world.func_72933_a(start, end);
		// A null result or a hit that is not a block does nothing, and the stack comes back
		// unchanged.
		if (mop != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
			// Adding 0.5 to x and z centres the player on the hit block and adding 1 to y stands
			// them on its top, so a hit at (4, 70, -3) lands at (4.5, 71, -2.5).
			player.func_70634_a(mop.field_72311_b + 0.5D, mop.field_72312_c + 1.0D, mop.field_72309_d + 0.5D);
			player.field_70143_R = 0.0F;
			world.func_72956_a(player, "mob.endermen.portal", 1.0F, 1.0F);
		}
		return stack;
	}
}
