/*
 * Turns a damage value into a minion entity through createEntity and spawns it where the player
 * uses the item, centred on top of the clicked block and facing the player's yaw. The new minion
 * is tamed, gets the player's UUID string as owner and its default equipment. The tags that the
 * two minion recipes write then override it: "Held" replaces slot 0, "CustomCape" and
 * "IgnoreUploads" set the cape, and "FarmerType" picks a farmer's type. The names array drives
 * both the unlocalized name and the creative list, so its order fixes each damage value.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.Minions.Fluid.EntityMinionFluid;
import com.telronex.CrystalMod.common.entities.Minions.Miner.EntityMinionMiner;
import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.EntityMinionWarrior;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The minion items, one per damage value. Using one on a block spawns that minion there, tamed
 * by the player; the plain minion (0) and the heart (7) are only crafting parts.
 */
public class MinionItem extends Item {

	/**
	 * Each index is a damage value. A new entry adds a creative stack, a name and a MinonList
	 * stack, but it spawns nothing until createEntity gets a matching case.
	 */
	public static final String[] names = { "Minion", "Sword", "Archer", "BackPack", "Lumberjack", "Farmer", "Miner", "Heart", "Snow", "Fluid", "Warrior" };
	/**
	 * Matches names[7]; createEntity has no case 7, so a heart can never spawn.
	 */
	public static final int heartNUM = 7;

	public MinionItem() {
		super();
		// With subtypes on and a maximum damage of 0, the damage value marks the kind of minion
		// rather than wear.
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	/**
	 * A minion item of the given kind that spawns its minion holding the given stack (when not
	 * null).
	 */
	public static ItemStack createMinion(ItemStack held, int meta) {
		ItemStack stack = new ItemStack(CrystalMod.MinionItems, 1, meta);
		if (held != null) {
			NBTTagCompound tag = new NBTTagCompound();
			// The whole held stack goes under "Held" and is read back with ItemStack.func_77949_a
			// when the minion spawns.
			tag.func_74782_a("Held", held.func_77955_b(new NBTTagCompound()));
			stack.func_77982_d(tag);
		}
		return stack;
	}

	/**
	 * Damage values 0 and 7, and any value outside 1 to 10, give null; the caller then reports the
	 * use as failed.
	 */
	private static EntityMinionBase createEntity(World world, int meta) {
		switch (meta) {
		case 1: return new EntityMinionSword(world);
		case 2: return new EntityMinionArcher(world);
		case 3: return new EntityMinionBackPack(world);
		case 4: return new EntityMinionLumbber(world);
		case 5: return new EntityMinionFarmer(world);
		case 6: return new EntityMinionMiner(world);
		case 8: return new EntityMinionSnow(world);
		case 9: return new EntityMinionFluid(world);
		case 10: return new EntityMinionWarrior(world);
		default: return null;
		}
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Only the server-side world creates and spawns the entity.
		if (world.field_72995_K) {
			return true;
		}
		EntityMinionBase minion = createEntity(world, stack.func_77960_j());
		if (minion == null) {
			return false;
		}
		// Adding 0.5 centres the minion on the block and y + 1 puts it on top. For example, a
		// click on (10, 64, -3) places it at (10.5, 65, -2.5), with the player's yaw and a pitch
		// of 0.
		minion.func_70012_b(x + 0.5D, y + 1, z + 0.5D, player.field_70177_z, 0.0F);
		minion.func_70903_f(true);
		minion.func_152115_b(player.func_110124_au().toString());
		// Default gear is set first, so a "Held" tag read below takes slot 0 over it. For example,
		// a miner crafted with a tool holds that tool instead of its default item.
		minion.func_82164_bB();
		if (stack.func_77942_o()) {
			NBTTagCompound tag = stack.func_77978_p();
			if (tag.func_74764_b("Held")) {
				minion.func_70062_b(0, ItemStack.func_77949_a(tag.func_74775_l("Held")));
			}
			// This tag is present only after the cape recipe has run on the stack.
			if (tag.func_74764_b("CustomCape")) {
				minion.customCape = tag.func_74779_i("CustomCape");
				minion.ignoreUploads = tag.func_74767_n("IgnoreUploads");
			}
			// FarmerType.valueOf throws IllegalArgumentException for a name that is not a
			// constant.
			if (minion instanceof EntityMinionFarmer && tag.func_74764_b("FarmerType")) {
				((EntityMinionFarmer) minion).type = FarmerType.valueOf(tag.func_74779_i("FarmerType"));
			}
		}
		world.func_72838_d(minion);
		// Players in creative mode keep the item.
		if (!player.field_71075_bZ.field_75098_d) {
			--stack.field_77994_a;
		}
		return true;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		int meta = stack.func_77960_j();
		// A damage value out of range falls back to names[0]. For example, meta 11 gives the base
		// name plus ".Minion".
		return super.func_77658_a() + "." + (meta >= 0 && meta < names.length ? names[meta] : names[0]);
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Every damage value is listed, including the craft-only 0 and 7.
		for (int i = 0; i < names.length; i++) {
			list.add(new ItemStack(item, 1, i));
		}
	}
}
