package com.telronex.CrystalMod.common.items.warp;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The GPS chip. Damage 0 is a blank waypoint chip: right-clicked, it records where the player
 * stands and looks (becoming damage 1) and asks for a name. Damage 2 is a blank hub chip, bound
 * to a GPS hub by right-clicking the hub (becoming damage 3).
 */
public class WarpPageItem extends Item {

	/**
	 * Indexed by damage: 0 blank, 1 bound, 2 hubBlank, 3 hubBound.
	 */
	public static final String[] chipNames = new String[] { "blank", "bound", "hubBlank", "hubBound" };

	public WarpPageItem() {
		super();
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77625_d(16);
		this.func_77655_b("CMGPSChip");
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Damage is clamped into the array; e.g. 7 gives hubBound and -1 gives blank.
		return super.func_77658_a() + "." + chipNames[MathHelper.func_76125_a(stack.func_77960_j(), 0, chipNames.length - 1)];
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Only the two blank kinds are listed; bound chips come from use.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 2));
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Only a lone blank waypoint chip is written, so one click never binds a whole stack.
		if (stack.func_77960_j() != 0 || stack.field_77994_a != 1) {
			return stack;
		}
		NBTTagCompound tag = new NBTTagCompound();
		// Floored block coordinates; e.g. x -0.3 becomes -1.
		tag.func_74768_a("posX", MathHelper.func_76128_c(player.field_70165_t));
		tag.func_74768_a("posY", MathHelper.func_76128_c(player.field_70163_u));
		tag.func_74768_a("posZ", MathHelper.func_76128_c(player.field_70161_v));
		tag.func_74768_a("dim", player.field_71093_bK);
		tag.func_74780_a("rotY", player.field_70177_z);
		tag.func_74780_a("rotP", player.field_70125_A);
		// A default name, kept until the name screen sends another.
		tag.func_74778_a("name", "Waypoint");
		stack.func_77982_d(tag);
		stack.func_77964_b(1);
		// Both sides write the tag; only the client opens the name screen.
		if (world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.WarpBookWaypointGuiIndex, world, 0, 0, 0);
		}
		return stack;
	}

	/**
	 * Turns a blank hub chip into one bound to the hub at the given place.
	 */
	public static void bindToHub(ItemStack stack, int x, int y, int z, int dim) {
		// A chip without a tag gets a new one; an existing tag keeps its other keys.
		if (stack.func_77978_p() == null) {
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a("hubX", x);
		stack.func_77978_p().func_74768_a("hubY", y);
		stack.func_77978_p().func_74768_a("hubZ", z);
		stack.func_77978_p().func_74768_a("hubDim", dim);
	}
}
