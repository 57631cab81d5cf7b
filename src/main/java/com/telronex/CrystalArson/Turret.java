/*
 * Spawns an entity when the item is used on a block, choosing the kind by the stack's damage
 * value, and uses up one item unless the player is in creative mode. The translation key, the icon
 * and the creative-tab listing follow the same two damage values, with names indexed by damage.
 */
package com.telronex.CrystalArson;

import com.telronex.CrystalArson.Entities.EntityBombom;
import com.telronex.CrystalArson.Entities.EntityTurret;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * The entity placer item: damage 0 sets a turret on the clicked block, damage 1 a bombom, as the
 * dispenser does.
 */
public class Turret extends Item {

	public static final String[] names = { "turret", "bombom" };

	@SideOnly(Side.CLIENT)
	private IIcon bombomIcon;

	public Turret()
	{
		super();
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// On the client the use is reported as handled without spawning anything, so only the
		// server's world gets the entity.
		if (world.field_72995_K)
		{
			return true;
		}
		if (stack.func_77960_j() == 0)
		{
			world.func_72838_d(new EntityTurret(world, x, y + 1, z, 0));
		}
		else if (stack.func_77960_j() == 1)
		{
			EntityBombom bomb = EntityBombom.getBombomFromStack(world, stack);
			// Unlike the turret, the bombom is centred on the block above: clicking (10, 64, 3)
			// puts it at (10.5, 65, 3.5).
			bomb.func_70107_b(x + 0.5D, y + 1, z + 0.5D);
			world.func_72838_d(bomb);
		}
		else
		{
			// Any other damage value spawns nothing and leaves the stack untouched.
			return false;
		}
		if (!player.field_71075_bZ.field_75098_d)
		{
			--stack.field_77994_a;
		}
		return true;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// The damage is clamped into the array, so 5 reads "bombom" and -2 reads "turret" rather
		// than throwing.
		int i = Math.max(0, Math.min(stack.func_77960_j(), names.length - 1));
		return super.func_77658_a() + "." + names[i];
	}

	/**
	 * The turret keeps the item's own icon; the bombom's is the item's icon name with "_bombom".
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register)
	{
		super.func_94581_a(register);
		this.bombomIcon = register.func_94245_a(func_111208_A() + "_" + names[1]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage)
	{
		return damage == 1 ? this.bombomIcon : super.func_77617_a(damage);
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}
}
