/*
 * Implements a reloading pistol on top of ItemBow, keeping a per-stack reload state through
 * ReloadHelper. A use started in func_77659_a counts down from MAX_DELAY, and once onUsingTick
 * sees 20 ticks pass at STATE_NONE, onReloadDone takes one Ammo (unless the enchantment or
 * capabilities flag applies) and sets STATE_RELOADED. Releasing a reloaded pistol that is not
 * ready sets STATE_READY. Releasing a later use while ready fires an EntityCrystalBullet and
 * returns the state to STATE_NONE.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.EntityCrystalBullet;
import com.telronex.CrystalMod.common.util.ReloadHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CrystalPistolReload extends ItemBow {

	/**
	 * Use length from func_77626_a; onUsingTick counts elapsed ticks as MAX_DELAY minus the
	 * remaining count, so count 71980 means 20 ticks have passed.
	 */
	protected static final int MAX_DELAY = 72000;
	/**
	 * Returned by func_82803_g; the constructor sets it to 0 and no shown code changes it.
	 */
	protected float weaponDamage;
	protected int enchantability;
	
	public CrystalPistolReload() {
		super();
		func_77637_a(CrystalMod.CrystalItem);
		func_77664_n();
		this.field_77777_bU = 1;
		this.weaponDamage = 0;
	}
	
	public float func_82803_g() {
		return this.weaponDamage;
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	/**
	 * Because of the || short-circuit, func_146026_a takes ammo only when neither the enchantment
	 * level nor the capabilities flag holds; if that call returns false, the state is left
	 * unchanged.
	 */
	public void onReloadDone(ItemStack itemStack, World world, EntityPlayer player) {
		boolean infi = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemStack) > 0
        || player.field_71075_bZ.field_75098_d;
		if (infi ||player.field_71071_by.func_146026_a(CrystalMod.Ammo)) {
			this.setReloadState(itemStack, ReloadHelper.STATE_RELOADED);
		}
	}

	/**
	 * Ticks that must pass before onUsingTick calls onReloadDone; a subclass may override it.
	 */
	public int getReloadDuration(ItemStack itemStack) {
		return 20;
	}
	
	public void fire(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		this.playChargeSound(itemstack, world, entityplayer);
    	entityplayer.func_71008_a(itemstack, this.func_77626_a(itemstack));
    	if (!world.field_72995_K)
    		world.func_72838_d(new EntityCrystalBullet(world, entityplayer, new ItemStack(CrystalMod.Ammo), 1.0F));
    }
	
	@Override
	public void onUsingTick(ItemStack itemstack, EntityPlayer entityplayer, int count) {
		// With the capabilities flag, the state is forced to STATE_READY on every tick, so the
		// reload branch below, which needs STATE_NONE, does not run.
		if(entityplayer.field_71075_bZ.field_75098_d) this.setReloadState(itemstack, ReloadHelper.STATE_READY);
		// With MAX_DELAY 72000 and duration 20, any count of 71980 or lower qualifies.
		if (ReloadHelper.getReloadState(itemstack) == ReloadHelper.STATE_NONE
	        && this.func_77626_a(itemstack) - count >= getReloadDuration(itemstack)) {
	        onReloadDone(itemstack, entityplayer.field_70170_p, entityplayer);
	        // Restarts the use at the current count, so the elapsed measure carries on. If no ammo
	        // was taken the state stays STATE_NONE and this repeats each tick.
	        entityplayer.func_71008_a(itemstack, count);
		}
	}
	
	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int count) {
		// Releasing before a reload finished does nothing.
		if (!isReloaded(itemstack)) return;
		// A ready pistol fires if canFire still passes, and in either case drops to STATE_NONE, so
		// each shot needs a new reload.
		if (isReadyToFire(itemstack)) {
        if (this.canFire(itemstack, world, entityplayer))
            fire(itemstack, world, entityplayer);
        setReloadState(itemstack, ReloadHelper.STATE_NONE);
      }
      else {
        // Reloaded but not ready: this release only advances to STATE_READY, and a later release
        // fires.
        setReloadState(itemstack, ReloadHelper.STATE_READY);
      }

    }

    @Override
    public EnumAction func_77661_b(ItemStack itemstack) {
      // STATE_NONE gives block, STATE_READY gives bow, and any other state, such as
      // STATE_RELOADED, gives eat.
      int reloadState = ReloadHelper.getReloadState(itemstack);
      if (reloadState == ReloadHelper.STATE_NONE)
        return EnumAction.block;
      if (reloadState == ReloadHelper.STATE_READY)
        return EnumAction.bow;
      return EnumAction.eat;
    }

    @Override
    public int func_77626_a(ItemStack itemstack) {
      return MAX_DELAY;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
      // When canFire passes, both branches start a MAX_DELAY use; the reload or the shot then
      // happens in onUsingTick and func_77615_a.
      if (this.canFire(itemstack, world, entityplayer)) {
        if (isReadyToFire(itemstack))
          entityplayer.func_71008_a(itemstack, this.func_77626_a(itemstack));
        else
          entityplayer.func_71008_a(itemstack, this.func_77626_a(itemstack));
      }
      else {
        // With no way to fire, the pistol clicks and resets to STATE_NONE.
        this.playEmptySound(itemstack, world, entityplayer);
        setReloadState(itemstack, ReloadHelper.STATE_NONE);
      }

      return itemstack;
    }

    public boolean canFire(ItemStack itemstack, World world, EntityPlayer entityplayer) {
      // True for the capabilities flag, the enchantment, any state at or beyond RELOADED, or ammo
      // carried (the reload happens during the use).
      return entityplayer.field_71075_bZ.field_75098_d ||
        isReadyToFire(itemstack) ||
        isReloaded(itemstack) ||
        entityplayer.field_71071_by.func_146028_b(CrystalMod.Ammo) ||
        EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack) > 0;
    }

    protected void playEmptySound(ItemStack itemstack, World world, EntityPlayer entityplayer) {
      world.func_72956_a(entityplayer, "minecraft:random.click", 1.0F, 1.25F);
    }

    protected void playChargeSound(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        world.func_72956_a(entityplayer, "crystalmod:Pistol", 1.0F, 1.25F);
    }

    protected void postShootingPlayerEffects(ItemStack itemstack, EntityPlayer entityplayer, World world) {
    }

    /**
     * Any state value at or above STATE_RELOADED counts, so this relies on the numeric order of
     * the ReloadHelper constants.
     */
    public static boolean isReloaded(ItemStack itemstack) {
      return ReloadHelper.getReloadState(itemstack) >= ReloadHelper.STATE_RELOADED;
    }

    public static boolean isReadyToFire(ItemStack itemstack) {
      return ReloadHelper.getReloadState(itemstack) == ReloadHelper.STATE_READY;
    }

    public static void setReloadState(ItemStack itemstack, int progress) {
      ReloadHelper.setReloadState(itemstack, progress);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconReg) {

    }
}
