/*
 * Base for guns driven by a per-stack reload state stored through CAReloadHelper. A right-click
 * starts a long item use if the gun is loaded or canFire allows it, and clicks empty otherwise.
 * While that use runs in state NONE, onUsingTick waits out getReloadDuration, then marks the gun
 * RELOADED and removes one ammo item. The next release moves RELOADED to READY, and a release in
 * READY calls the subclass's fire and drops the state back to NONE. So firing takes a reload hold
 * plus two further use-and-release cycles.
 */
package com.telronex.CrystalArson;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class GunHelper
    extends Item
{
	public boolean consumed = false;
  /**
   * The use duration returned by func_77626_a; time held is measured as MAX_DELAY minus the
   * remaining count i.
   */
  protected static final int MAX_DELAY = 72000;
  protected float weaponDamage;
  protected int enchantability;
  public GunHelper()
  {
    super();
    func_77637_a(CA.MainTab);
    field_77777_bU = 1;
    weaponDamage = 0f;
  }
  public float func_82803_g()
  {
    return weaponDamage;
  }
  public boolean func_77662_d()
  {
    return true;
  }
  protected void onReloadDone(ItemStack itemstack, World world, EntityPlayer entityplayer)
  {
  }
  public int getReloadDuration(ItemStack itemstack)
  {
    return ReloadTime();
  }
  public abstract Item getAmmoItemId();
  public abstract int ReloadTime();
  public abstract String getTexture();
  public abstract void fire(ItemStack itemstack, World world, EntityPlayer entityplayer, int i);
  public final void onUsingTick(ItemStack itemstack, EntityPlayer entityplayer, int i)
  {
	  // With ReloadTime of 20, the reload completes once i has counted down to 71980 or less, and
	  // only while the state is NONE.
	  if (((CAReloadHelper.getReloadState(itemstack) == CAReloadHelper.STATE_NONE ? 1 : 0) != 0) && (func_77626_a(itemstack) - i >= getReloadDuration(itemstack)))
	    {
	      onReloadDone(itemstack, entityplayer.field_70170_p, entityplayer);
	      // Restarts the use with the current remaining count, so the hold carries on without a
	      // fresh click.
	      entityplayer.func_71008_a(itemstack, i);
	      //Done reloading, set state accordingly
	      setReloadState(itemstack, CAReloadHelper.STATE_RELOADED);
	      // Ammo is kept when the stack has a level above 0 of the enchantment read from
	      // field_77342_w, or when the player has field_75098_d.
	      if ((EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack) <= 0) && (!entityplayer.field_71075_bZ.field_75098_d)) {
	        entityplayer.field_71071_by.func_146026_a(getAmmoItemId());
	      }
	    }
  }
  public final void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int i)
  {
	// States below RELOADED, including a reload released early, do nothing on release.
	if (!isReloaded(itemstack))
		return;

	if (isReadyToFire(itemstack)) {
		// A READY gun fires its loaded round without passing canFire, since the ammo was taken at
		// reload.
		if(canFire(itemstack, world, entityplayer) || isReadyToFire(itemstack)) {
			fire(itemstack, world, entityplayer, i);
		}
		setReloadState(itemstack, CAReloadHelper.STATE_NONE);
	}
	else {
		// The first release after a reload only arms the gun; the next use and release fires it.
		setReloadState(itemstack, CAReloadHelper.STATE_READY);
	}
  }
  /**
   * NONE shows the block pose, READY the bow pose and any other state the eat pose.
   */
  public EnumAction func_77661_b(ItemStack itemstack)
  {
	  int reloadState = CAReloadHelper.getReloadState(itemstack);
	  if(reloadState == CAReloadHelper.STATE_NONE)
	      return EnumAction.block;
	  else if(reloadState == CAReloadHelper.STATE_READY)
		  return EnumAction.bow;
	  else
		  return EnumAction.eat;
  }
  public final int func_77626_a(ItemStack itemstack)
  {
    return MAX_DELAY;
  }
  public final ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
  {
    // Both branches start the same MAX_DELAY use; only a READY gun also plays the charge sound.
    if (isReloaded(itemstack) || canFire(itemstack, world, entityplayer)){
	  if(isReadyToFire(itemstack)) {
	      playChargeSound(itemstack, world, entityplayer);
	      entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));
		}
		else {
			entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));
		}
	  }
	else {
		playEmptySound(itemstack, world, entityplayer);
		setReloadState(itemstack, CAReloadHelper.STATE_NONE);
	}
	return itemstack;
  }

  /**
   * Returns true if the entity can fire.
   */
  public boolean canFire(ItemStack itemstack, World world, EntityPlayer entityplayer)
  {
    // Any one of three things allows firing: field_75098_d, the ammo item in the inventory, or a
    // positive level of the field_77342_w enchantment.
    return (entityplayer.field_71075_bZ.field_75098_d) || (entityplayer.field_71071_by.func_146028_b(getAmmoItemId())) || (EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack) > 0);
  }

  protected void playEmptySound(ItemStack itemstack, World world, EntityPlayer entityplayer) {
    world.func_72956_a(entityplayer, "random.click", 1.0f, 1.25f);
  }

  protected void playChargeSound(ItemStack itemstack, World world, EntityPlayer entityplayer) {
  }

  protected void postShootingPlayerEffects(ItemStack itemstack, EntityPlayer entityplayer, World world) {
  }

  /**
   * Compares with greater-or-equal, so READY reaches the firing branch on release only if its
   * value is also at least RELOADED.
   */
  public static boolean isReloaded(ItemStack itemstack) {
    return CAReloadHelper.getReloadState(itemstack) >= CAReloadHelper.STATE_RELOADED;
  }

  public static boolean isReadyToFire(ItemStack itemstack) {
    return CAReloadHelper.getReloadState(itemstack) == CAReloadHelper.STATE_READY;
  }

  public static void setReloadState(ItemStack itemstack, int state) {
    CAReloadHelper.setReloadState(itemstack, state);
  }
  @SideOnly(Side.CLIENT)
  public void func_94581_a(IIconRegister iconRegister) {
	  super.func_94581_a(iconRegister);
	  // Replaces whatever icon the parent registration set with one under the crystalarsonal
	  // domain named by the subclass's getTexture.
	  this.field_77791_bV = iconRegister.func_94245_a("crystalarsonal:" + getTexture());
  }
  
}
