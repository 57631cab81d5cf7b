/*
 * A grenade item with four variants selected by damage value 0–3. Each variant's name and icon are
 * found by clamping the damage into that range and indexing parallel arrays. Using the item, when
 * the player has field_75098_d or the inventory holds this item, plays a throw sound. It spawns an
 * EntityGrenade carrying the variant index on the side where field_72995_K is false, takes one
 * from the stack unless field_75098_d is set, and starts a 35-tick use.
 */
package com.telronex.CrystalArson;

import com.telronex.CrystalArson.Entities.EntityGrenade;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Grenades
  extends Item
{
  /**
   * Both arrays are indexed by damage value, so adding a variant means extending both and raising
   * the clamp bound of 3 in the methods below.
   */
  private static final String[] iconNames = { "normal", "smoke", "stun", "poison"};
  public static final String[] crystalItemNames = { "CAGNormal", "CAGSmoke", "CAGStun", "CAGPoison" };
  @SideOnly(Side.CLIENT)
  private IIcon[] crystalIcons;
  public static Item iconIndex;
  public Grenades()
  {
    func_77627_a(true);
    func_77656_e(0);
  }
  public int func_77626_a(ItemStack stack)
  {
    return 35;
  }
  public EnumAction func_77661_b(ItemStack stack)
  {
    return EnumAction.none;
  }
  public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
  {
    // The inventory check looks for this item as a whole, so the held stack counts as its own
    // ammunition.
    if ((player.field_71075_bZ.field_75098_d) || (player.field_71071_by.func_146028_b(this)))
    {
      // The pitch is 0.1 divided by a value from 0.8 to 1.2, so it falls roughly between 0.083 and
      // 0.125.
      world.func_72956_a(player, "random.bow", 0.1F, 0.1F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
      // Only damage values 0 to 3 match a block here; any other value spawns nothing and spends
      // nothing, yet the use below still starts.
      if (stack.func_77960_j() == 0)
      {
        if (!world.field_72995_K) {
          world.func_72838_d(new EntityGrenade(world, player, 0));
        }
        if (!player.field_71075_bZ.field_75098_d) {
          // Takes one item from the held stack, so only what is in hand
          // is spent.
          --stack.field_77994_a;
        }
      }
      if (stack.func_77960_j() == 1)
      {
          if (!world.field_72995_K) {
            world.func_72838_d(new EntityGrenade(world, player, 1));
          }
          if (!player.field_71075_bZ.field_75098_d) {
            --stack.field_77994_a;
          }
      }
      if (stack.func_77960_j() == 2)
      {
          if (!world.field_72995_K) {
            world.func_72838_d(new EntityGrenade(world, player, 2));
          }
          if (!player.field_71075_bZ.field_75098_d) {
            --stack.field_77994_a;
          }
      }
      if (stack.func_77960_j() == 3)
      {
          if (!world.field_72995_K) {
            world.func_72838_d(new EntityGrenade(world, player, 3));
          }
          if (!player.field_71075_bZ.field_75098_d) {
            --stack.field_77994_a;
          }
      }
      player.func_71008_a(stack, func_77626_a(stack));
    }
    return stack;
  }
  public boolean func_77662_d()
  {
    return true;
  }
  public IIcon func_77617_a(int damage) {
	  // Out-of-range damage is clamped, so damage 7 shows the icon of variant 3 and a negative
	  // value shows variant 0.
	  int j = MathHelper.func_76125_a(damage, 0, 3);
	  return this.crystalIcons[j];
  }
  public String func_77667_c(ItemStack stack)
  {
    int i = MathHelper.func_76125_a(stack.func_77960_j(), 0, 3);
    return super.func_77658_a() + "." + crystalItemNames[i];
  }
  /**
   * One stack of each variant is added, in damage order 0 to 3.
   */
  public void func_150895_a(Item item, CreativeTabs tab, List list)
  {
	    list.add(new ItemStack(item, 1, 0));
	    list.add(new ItemStack(item, 1, 1));
	    list.add(new ItemStack(item, 1, 2));
	    list.add(new ItemStack(item, 1, 3));
  }
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IIconRegister iconRegister)
  {
	  this.crystalIcons = new IIcon[iconNames.length];
	  for (int i = 0; i < iconNames.length; i++)
	  {
		  this.crystalIcons[i] = iconRegister.func_94245_a(func_111208_A() + "_" + iconNames[i]);
	  }
  }
}
