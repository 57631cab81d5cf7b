/*
 * Uses the CrystalMod ammo item when that mod is loaded and a vanilla item otherwise; firing plays
 * the charge sound, starts the item-use action for this item's use duration, and spawns one bullet
 * entity.
 */
package com.telronex.CrystalArson;

import com.telronex.CrystalArson.Entities.EntityBullet;
import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.Loader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShotGun extends GunHelper
{

	@Override
	public Item getAmmoItemId()
    {
        if (Loader.isModLoaded("CrystalMod"))
        {

            return CrystalMod.Ammo;

        }
        else return Items.field_151042_j;
    }

	@Override
	public void fire(ItemStack item, World world, EntityPlayer player, int amountused){
		playChargeSound(item, world, player);
		player.func_71008_a(item, this.func_77626_a(item));
		if (!world.field_72995_K)
        {
			// The bullet is created only when the world is not remote, so clients never add a
			// second copy; 24 and 10 go to EntityBullet unchanged.
			world.func_72838_d(new EntityBullet(world, player,24, 10));
        }
	}

	@Override
	public String getTexture(){
		return "Shotgun";
	}
	@Override
	public int ReloadTime(){
		return 40;
	}
}
