/*
 * Defines a hostile golem-like mob whose constructor sets its size and navigator flags and fills
 * two AI task lists, while func_110147_ax supplies its base attribute values. Each living update
 * counts down attackTimer and may set the mob alight and emit lava particles before the inherited
 * update runs. On a successful melee hit it lifts the target and may ignite it, scaled by
 * difficulty. On death it drops one of four crystal variants. attackTimer is set on the client
 * when status byte 4 arrives and is read through getAttackTimer.
 */
package com.telronex.CrystalMod.common.entities;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySmallCGolum extends EntityMob {

	/**
	 * Ticks left on the attack animation; set to 10 by func_70103_a and decremented to zero in
	 * func_70636_d.
	 */
	private int attackTimer;
	private float heightOffset = 0.5F;
	private int heightOffsetUpdateTime;

	public EntitySmallCGolum(World par1World){
		super(par1World);
		this.field_70728_aV = 5;
		this.func_70105_a(1.3F, 2.3F);
		this.func_70661_as().func_75498_b(true);
		this.func_70661_as().func_75491_a(true);
		// Tasks run by priority, lower numbers first; the watch and look-idle tasks share priority
		// 7.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		// The final flag differs between the two melee tasks: false against players, true against
		// horses.
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityHorse.class, 1.0D, true));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		// Target selection tries retaliation against whatever hurt the mob before seeking the
		// nearest horse.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityHorse.class, 0, false));

	}

	protected boolean func_70650_aV(){
		return true;
	}

	protected void func_110147_ax(){
		super.func_110147_ax();
		// Four base attributes are overridden after the inherited defaults are registered: 40, 40,
		// about 0.3 and 6.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
	}



	protected boolean func_70814_o(){
		return super.func_70814_o();
	}
	
	public boolean func_70601_bi(){
        // Spawning needs all five checks to pass; ordinal() > 0 rejects only the first constant of
        // field_73013_u's enum.
        return this.func_70814_o() && this.field_70170_p.field_73013_u.ordinal() > 0 && this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D);
    }
	
	protected String func_70639_aQ(){
		return null;
	}

	protected String func_70621_aR(){
		return "crystalmod:Clang";
	}

	protected String func_70673_aS(){
		return "mob.irongolem.death";
	}

	/**
	 * The coordinates and block id are ignored, so every step plays the same quiet sound.
	 */
	protected void playStepSound(int par1, int par2, int par3, int par4){
		this.func_85030_a("mob.cow.step", 0.15F, 1.0F);
	}

	protected float func_70599_aP(){
		return 0.4F;
	}

	protected Item getDropItemId(){
		return CrystalMod.crystals;
	}

	protected void func_70628_a(boolean par1, int par2){
		// Both parameters are ignored; nothing drops only when func_70027_ad and func_72935_r are
		// both true.
		if (!this.func_70027_ad() || !this.field_70170_p.func_72935_r()){
			// nextInt(4) yields 0 to 3, mapped to damage values 5 to 8, so a roll of 2 drops value
			// 7.
			switch(this.field_70146_Z.nextInt(4)){
			case 0:
				this.func_70099_a(new ItemStack(CrystalMod.crystals, 1, 5), 0.0F);
				break;
			case 1:
				this.func_70099_a(new ItemStack(CrystalMod.crystals, 1, 6), 0.0F);
				break;
			case 2:
				this.func_70099_a(new ItemStack(CrystalMod.crystals, 1, 7), 0.0F);
				break;
			case 3:
				this.func_70099_a(new ItemStack(CrystalMod.crystals, 1, 8), 0.0F);
				break;
			}
		}
	}
	
	public void func_70636_d()
    {
        if (this.attackTimer > 0)
        {
            // Stops at zero, so a timer of 10 runs out after ten calls.
            --this.attackTimer;
        }

        // Runs only when field_72995_K is false and func_72935_r is true.
        if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K)
        {
            this.func_70013_c(1.0F);

            if (this.field_70170_p.field_73011_w.isDaytime() && this.field_70170_p.func_72937_j(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)))
            {
                this.func_70015_d(8);
                // The vertical offset is field_70181_x * 8 / 4, twice that value, so 0.1 gives
                // +0.2; the particle moves opposite to the mob, with 0.2 added vertically.
                this.field_70170_p.func_72869_a("lava", this.field_70165_t, this.field_70163_u + (double)this.field_70181_x*8.0D / 4.0D, this.field_70161_v, -this.field_70159_w, -this.field_70181_x + 0.2D, -this.field_70179_y);
            }
        }

        // The inherited update runs last, after the timer and fire handling.
        super.func_70636_d();
    }

    public boolean func_70652_k(Entity par1Entity)
    {
        // The sound below plays whether or not the hit lands.
        boolean hit = super.func_70652_k(par1Entity);

        if (hit)
        {
            par1Entity.field_70181_x += 0.1000000059604645D;
            int difficulty = this.field_70170_p.field_73013_u.func_151525_a();

            // The chance is difficulty * 0.3, so difficulty 2 gives 0.6 and then 4 is passed to
            // func_70015_d; difficulty 0 never triggers it.
            if (this.func_70694_bm() == null && this.func_70027_ad() && this.field_70146_Z.nextFloat() < (float)difficulty * 0.3F)
            {
                par1Entity.func_70015_d(2 * difficulty);
            }
        }

        this.func_85030_a("mob.irongolem.throw", 1.0F, 1.0F);
        return hit;
    }

	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte par1){
		// Byte 4 restarts the attack animation; every other byte goes to the inherited handler.
		if (par1 == 4){
			this.attackTimer = 10;
			this.func_85030_a("mob.irongolem.throw", 1.0F, 1.0F);
		} else
			super.func_70103_a(par1);
	}

	@SideOnly(Side.CLIENT)
	public int getAttackTimer(){
		return this.attackTimer;
	}

	/**
	 * The empty body replaces the inherited behaviour for this call with nothing.
	 */
	protected void func_70069_a(float par1){

	}

	@SideOnly(Side.CLIENT)
	public int func_70070_b(float par1){
		// Returns the same constant for every par1.
		return 15728880;
	}

    @Override
    public float func_70013_c(float value) {
    	// Ignores its argument and always returns 0.5, including for the call in func_70636_d.
    	return 0.5F;
    }

    /**
     * The offset, in blocks, to render the golem. A positive value renders it higher, and a negative one renders it
     * lower.
     */
    @Override
    public double func_70033_W()
    {
        // For example, an inherited offset of 0.0 becomes -0.5.
        return (double)super.func_70033_W() - 0.5D;
    }



}
