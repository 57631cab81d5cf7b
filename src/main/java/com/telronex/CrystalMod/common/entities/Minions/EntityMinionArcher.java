/*
 * Defines a minion that fights with a bow. Its constructor registers movement, attack and follow
 * tasks and target-selection tasks by priority. func_82196_d builds and fires an arrow whose
 * spread, damage and effects depend on world difficulty and the held item's enchantments.
 * func_70085_c handles owner clicks with an empty hand: sneaking drops a minion item and removes
 * the entity, otherwise the sit task is toggled with a chat message. func_110161_a re-adds the
 * arrow task and may put a block in slot 4 on one calendar day.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.AbilityHelper;
import com.telronex.CrystalMod.common.util.ChatHandler;

import java.util.Calendar;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityMinionArcher extends EntityMinionBase implements IRangedAttackMob, IEntityMinion {
	
	private int heightOffsetUpdateTime;

    public EntityMinionArcher(World par1World) {
        super(par1World);
        this.func_70105_a(0.6F, 2.0F);
        this.func_70661_as().func_75491_a(true);
        field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
    	// field_70911_d is the same task that func_70085_c toggles when the owner clicks.
    	field_70714_bg.func_75776_a(2, field_70911_d);
        // aiArrowAttack is already built here because field initializers run after the super call
        // returns and before the rest of this constructor body.
        field_70714_bg.func_75776_a(3, this.aiArrowAttack);
        field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, true));
        field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
        field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        // Both look tasks share priority 9.
        field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
        // Lowest-priority targeting picks any EntityLiving passing IMob.field_82192_a, so the
        // owner-related and hurt-by targets above take precedence.
        field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, false, false, IMob.field_82192_a));
        this.func_70903_f(false);
    }
    
    @Override
    public String getOccuName()
    {
        return "Archer";
    }

    @Override
	protected boolean func_70650_aV()
    {
        return true;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
    }

    /**
     * Called when a player interacts with a mob. e.g. gets milk from a cow, gets into the saddle on a pig.
     */
    @Override
	public boolean func_70085_c(EntityPlayer par1EntityPlayer)
    {
        ItemStack itemstack = par1EntityPlayer.field_71071_by.func_70448_g();
        // Only the owner gets these actions, and every branch below also needs an empty hand and a
        // null field_70154_o.
        if(this.func_70909_n() && this.func_152114_e(par1EntityPlayer))
		{
			// Sneaking gives the player a MinionItems stack with damage 2 and removes this entity;
			// the two branches below require not sneaking, so they are skipped in this case.
			if(itemstack == null && this.field_70154_o==null && par1EntityPlayer.func_70093_af()){
				ItemStack stack = new ItemStack(CrystalMod.MinionItems, 1, 2);
				AbilityHelper.spawnItemAtPlayer(par1EntityPlayer, stack);
				this.func_70106_y();
			}
			
			if (itemstack == null && this.field_70154_o==null && this.func_70906_o() && !par1EntityPlayer.func_70093_af())
	        {
				// Passes the negation of the current func_70906_o value to the sit task, so a
				// sitting minion is told to stand.
				this.field_70911_d.func_75270_a(!this.func_70906_o());
	            ChatHandler.sendMessageToPlayer("Your Minion is now Standing", par1EntityPlayer);
	        }
			if (itemstack == null && !par1EntityPlayer.func_70093_af() && this.field_70154_o==null && !this.func_70906_o())
	        {
				this.field_70911_d.func_75270_a(!this.func_70906_o());
	            ChatHandler.sendMessageToPlayer("Your Minion is now Sitting", par1EntityPlayer);
	        }
		}
        return super.func_70085_c(par1EntityPlayer);
    }
    
    @Override
	protected void func_70088_a()
    {
        super.func_70088_a();
        // Registers ids 25, 18 and 19 on field_70180_af after the base class entries; id 18 starts
        // at the current func_110143_aJ value.
        this.field_70180_af.func_75682_a(25, Byte.valueOf((byte)-1));
        this.field_70180_af.func_75682_a(18, new Float(func_110143_aJ()));
        this.field_70180_af.func_75682_a(19, new Byte((byte)0));
    }
    
    @Override
    public void func_82164_bB()
    {
        this.func_70062_b(0, new ItemStack(Items.field_151031_f));
    }
    
    private EntityAIArrowAttack aiArrowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
    private EntityAIAttackOnCollide aiAttackOnCollide = new EntityAIAttackOnCollide(this, EntityLiving.class, 1.2D, false);
    
    @Override
	public IEntityLivingData func_110161_a(IEntityLivingData par1EntityLivingData)
    {
        par1EntityLivingData = super.func_110161_a(par1EntityLivingData);
        // Adds aiArrowAttack at priority 3 again, as the constructor already does.
        this.field_70714_bg.func_75776_a(3, this.aiArrowAttack);
        // getCurrentItemOrArmor returns null for any slot, so the branch below is always entered.
        Object helmet = getCurrentItemOrArmor(4);

        if (helmet == null)
        {
            Calendar calendar = field_70170_p.func_83015_S();

            // Calendar.MONTH counts from zero, hence the +1 before comparing. On the matching day
            // 25% of spawns get a block in slot 4, and 10% of those get field_150428_aP, about
            // 2.5% overall; field_82174_bp[4] is then set to 0.
            if (calendar.get(2) + 1 == 3 && calendar.get(5) == 27 && field_70146_Z.nextFloat() < 0.25F)
            {
                this.func_70062_b(4, new ItemStack(field_70146_Z.nextFloat() < 0.1F ? Blocks.field_150428_aP : Blocks.field_150423_aK));
                field_82174_bp[4] = 0.0F;
            }
        }

        return par1EntityLivingData;
    }
    
    private Object getCurrentItemOrArmor(int slot) {
		return null;
	}

	/**
     * Sets the active target the Task system uses for tracking
     */
    @Override
    public void func_70624_b(EntityLivingBase par1EntityLivingBase)
    {
        super.func_70624_b(par1EntityLivingBase);
    }
    
    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
    }
    
    @Override
    public void func_82196_d(EntityLivingBase target, float power)
    {
        // Spread shrinks as difficulty rises: ordinal 0 gives 14 and ordinal 3 gives 2.
        EntityArrow entityarrow = new EntityArrow(this.field_70170_p, this, target, 1.6F, (float)(14 - this.field_70170_p.field_73013_u.ordinal() * 4));
        int i = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, this.func_70694_bm());
        int j = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, this.func_70694_bm());
        // Damage is power times 2, plus Gaussian noise scaled by 0.25, plus 0.11 per difficulty
        // ordinal; power 1 at ordinal 2 gives about 2.22 before noise.
        entityarrow.func_70239_b((double)(power * 2.0F) + this.field_70146_Z.nextGaussian() * 0.25D + (double)((float)this.field_70170_p.field_73013_u.ordinal() * 0.11F));

        if (i > 0)
        {
            // Adds 0.5 per enchantment level plus 0.5 to the damage set above; level 2 adds 1.5.
            entityarrow.func_70239_b(entityarrow.func_70242_d() + (double)i * 0.5D + 0.5D);
        }

        if (j > 0)
        {
            entityarrow.func_70240_a(j);
        }

        if (EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, this.func_70694_bm()) > 0)
        {
            entityarrow.func_70015_d(100);
        }
        
        // Moves the arrow to one block above this entity's position, replacing the position the
        // EntityArrow constructor chose.
        entityarrow.func_70107_b(this.field_70165_t, this.field_70163_u +1, this.field_70161_v);

        // Pitch is 1 divided by a value from 0.8 to 1.2, so roughly 0.83 to 1.25.
        this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        // The arrow enters the world only here, after its damage, effects and position are all
        // set.
        this.field_70170_p.func_72838_d(entityarrow);
    }
}
