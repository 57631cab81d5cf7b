/*
 * Runs a minion that fights with the sword or bow held in its own InventoryWarrior: melee reads
 * inventory slot 0, ranged shots read slot 1, and while func_70909_n is true and func_70906_o
 * false, a non-empty armor slot 0 is copied onto the entity each tick. The constructor registers
 * tasks, including follow and attack tasks built when the fields are initialized. The tick method
 * keeps the held item and the back item in step with the inventory. Player interaction opens the
 * GUI or, with an empty hand, toggles a guard point that the tick method walks back to when idle.
 * Guard state and inventory are saved and loaded as NBT under matching keys.
 */
package com.telronex.CrystalMod.common.entities.Minions.Warrior.Util;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.entities.Minions.AI.MinionAIWarriorFollow;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionBase;
import com.telronex.CrystalMod.common.entities.Minions.IEntityMinion;
import com.telronex.CrystalMod.common.util.ChatHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ISpecialArmor;

public class EntityMinionWarrior extends EntityMinionBase implements IRangedAttackMob, IEntityMinion {
	@Override
	public String getOccuName() {
		return "Warrior";
	}

	/**
	 * Field initializers, aiFollow among them, have already run when this body executes, so the
	 * task registered from this.aiFollow is not null; the inventory is created last, so no step
	 * above may touch it.
	 */
	public EntityMinionWarrior(World par1World) {
		super(par1World);

		this.func_70105_a(0.6F, 2.0F);

		this.func_70661_as().func_75491_a(false);
		
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackWarrior(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, this.aiFollow);
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, false, false, IMob.field_82192_a));
		this.Sit = false;
		this.func_70903_f(false);
		this.inventory = new InventoryWarrior(this);
	
	}

	/**
	 * Compares classes by identity, so only EntityCreeper itself gets false and its subclasses
	 * still get true.
	 */
	public boolean func_70686_a(Class par1Class) {
		return EntityCreeper.class != par1Class;
	}
	@Override
	public int func_70658_aO() {
		return this.inventory.getTotalArmorValue();
	}

	@Override
	protected boolean func_70650_aV() {
		if (!this.func_70909_n()) {
			return false;
		}

		return true;
	}

	/**
	 * Damage passes through stages and stops as soon as one leaves 0 or less: the Forge hurt hook,
	 * then ISpecialArmor against the inventory's ArmorInventory, then func_70672_c; nothing
	 * happens while func_85032_ar is true.
	 */
	protected void func_70665_d(DamageSource par1DamageSource, float par2) {
		if (!this.func_85032_ar()) {
			par2 = ForgeHooks.onLivingHurt(this, par1DamageSource, par2);
            if (par2 <= 0) return;
			par2 = ISpecialArmor.ArmorProperties.ApplyArmor(this, inventory.ArmorInventory, par1DamageSource, par2);
			if (par2 <= 0) return;
			par2 = this.func_70672_c(par1DamageSource, par2);
			// The pool read by func_110139_bj soaks damage first and shrinks by what it soaked:
			// damage 5 with pool 2 leaves 3 damage and pool 0; damage 1 with pool 2 leaves 0
			// damage and pool 1.
			float f1 = par2;
			par2 = Math.max(par2 - this.func_110139_bj(), 0.0F);
			this.func_110149_m(this.func_110139_bj() - (f1 - par2));

			// Health drops only when some damage is left, and the record gets the health value
			// from before the drop.
			if (par2 != 0.0F) {
				float f2 = this.func_110143_aJ();
				this.func_70606_j(this.func_110143_aJ() - par2);
				this.func_110142_aN().func_94547_a(par1DamageSource, f2, par2);
			}
		}
	}
	/**
	 * Created in the constructor; the attack methods treat slot 0 as the sword slot and slot 1 as
	 * the bow slot.
	 */
	public InventoryWarrior inventory;
	
	public Container inventoryContainer;
	public Container openContainer;
	//current slot for weapon

	public int wepSlot = -1;
	// to chose the armor
	public ItemStack getCurrentArmor(int slot) {
		return inventory.ArmorItemInSlot(slot);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23000000417232513D);
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
		return super.func_70097_a(par1DamageSource, par2);
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public boolean func_70631_g_() {
		return super.func_70631_g_();
	}
	/**
	 * Guard state is set and cleared by player interaction, saved to and loaded from NBT, and read
	 * each tick to walk back to grdX, grdY, grdZ.
	 */
	public boolean grding=false;
	public int grdX;
	public int grdY;
	public int grdZ;
	@Override
	public boolean func_70085_c(EntityPlayer par1EntityPlayer) {
		// The first branch needs func_70093_af false and the other two need it true, so at most
		// one of them applies; each guard branch returns right after flipping grding, so a single
		// call never both sets and clears it.
		ItemStack itemstack = par1EntityPlayer.field_71071_by.func_70448_g();
		if (this.func_70909_n()) {
			//Check if player owns this entity and opens GUI for right clicks
			if (this.func_110143_aJ() > 0F && !par1EntityPlayer.func_70093_af() && this.func_152114_e(par1EntityPlayer)) {
				par1EntityPlayer.openGui(CrystalMod.instance, GuiHandler.warriorGUI, field_70170_p, func_145782_y(), 0, 0);
				return true;
			}
			if (itemstack == null && par1EntityPlayer.func_70093_af() && field_70154_o == null && !grding && par1EntityPlayer == func_70902_q() && !func_70906_o()) {
				{grdX = (int)field_70165_t;
				grdY = (int)field_70163_u;
				grdZ = (int)field_70161_v;
				grding = true;
				ChatHandler.sendMessageToPlayer("I will guard this point Master", par1EntityPlayer);
				return true;}
			}
			if (itemstack == null && par1EntityPlayer.func_70093_af() && field_70154_o == null && grding && par1EntityPlayer == func_70902_q() && !func_70906_o()) {
				grding = false;
				ChatHandler.sendMessageToPlayer("I will follow you now Master", par1EntityPlayer);
				return true;
			}
		}
		return super.func_70085_c(par1EntityPlayer);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registers three entries, keyed 25, 18 and 19, after those of the parent; the entry keyed
		// 18 starts from the current func_110143_aJ value.
		this.field_70180_af.func_75682_a(25, Byte.valueOf((byte) -1));
		this.field_70180_af.func_75682_a(18, new Float(this.func_110143_aJ()));
		this.field_70180_af.func_75682_a(19, new Byte((byte) 0));
	}

	boolean Sit;

	@Override
	public void func_82164_bB() {
	}

	// AI
	private EntityAIArrowAttack aiArrowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	private EntityAIAttackOnCollide aiAttackOnCollide = new EntityAIAttackOnCollide(this, EntityLiving.class,
			1.2D, false);
	/**
	 * Gets the value grding holds when this field is initialized, which is false, since grding is
	 * declared earlier; a boolean is passed by value, so later changes to grding do not change
	 * this argument.
	 */
	private MinionAIWarriorFollow aiFollow = new MinionAIWarriorFollow(this, 1.0D, 10.0F, 5.0F,grding);

	private Object getCurrentItemOrArmor(int i) {
		return null;
	}

	
	 @Override
	 public void func_70624_b(EntityLivingBase par1EntityLivingBase) {
	 super.func_70624_b(par1EntityLivingBase);
	 }

	
    @Override
    public void func_70030_z() {
        super.func_70030_z();
        
        // With a sword in hand, back follows slot 1 and the hand is emptied once slot 0 is empty;
        // with a bow in hand, back follows slot 0 and the hand is emptied once slot 1 is empty.
        if (this.func_71124_b(0) != null) {
        	if(this.func_71124_b(0).func_77973_b() instanceof ItemSword) {
        		back = inventory.func_70301_a(1);
        		if(inventory.func_70301_a(0) == null) {
        			this.func_70062_b(0, null);
        		}
        	}
        }
        
        if (this.func_71124_b(0) != null && (this.func_71124_b(0).func_77973_b() instanceof ItemBow)) {
        	back = inventory.func_70301_a(0);
        	if(inventory.func_70301_a(1) == null) {
    			this.func_70062_b(0, null);
    		}
        }
        // drop path and target when not tamed
        if (!this.func_70909_n()) {
			this.func_70778_a((PathEntity) null);
			this.func_70624_b((EntityLivingBase) null);
		}
        if (this.func_70909_n() && !func_70906_o()) {
        	// Copies only when the armor slot holds something, so emptying it leaves the previous
        	// item at equipment index 1.
        	if(inventory.ArmorItemInSlot(0) != null) {
                this.func_70062_b(1, inventory.ArmorItemInSlot(0));
            }
        	if (grding)
            {
               // when idle with no target, walk back to the guard point
                if (this.func_70661_as().func_75500_f() && this.func_70638_az() == null )
                {
                	this.func_70661_as().func_75492_a(grdX, grdY, grdZ, 1.0D);
                }
            }
        }
       

    }

    
    
    
	
	/**
	 * Reassigned from the inventory by the tick method and by both attack paths.
	 */
	public ItemStack back;
	public boolean func_70652_k(Entity par1Entity) {
		// Only a sword in slot 0 can hit; in any other case the method returns false without
		// touching the target.
		if (inventory.func_70301_a(0) != null) {
			if (inventory.func_70301_a(0).func_77973_b() instanceof ItemSword) {
			ItemSword sword = (ItemSword) inventory.func_70301_a(0).func_77973_b();
        back = inventory.func_70301_a(1);
        this.func_70062_b(0, inventory.func_70301_a(0));
			// Damage is the value of the material the sword names plus nextInt(15), which gives 0
			// to 14, so a material value of 3 gives 3 to 17.
			Item.ToolMaterial swordMat = Item.ToolMaterial.valueOf(sword.func_150932_j());
             float damage = swordMat.func_78000_c();
			// Byte 4 is the value the client-side handler below turns into attackTimer = 10.
			this.field_70170_p.func_72960_a(this, (byte) 4);
			boolean flag = par1Entity.func_70097_a(DamageSource.func_76358_a(this),
					damage + this.field_70146_Z.nextInt(15));
			// Durability drops by one whether or not the hit landed.
			inventory.func_70301_a(0).func_77972_a(1, this);
			return flag;
		}
	}
		return false;
	}

	// Death Drop
	@Override
	public void func_70645_a(DamageSource par1DamageSource) {
		super.func_70645_a(par1DamageSource);
		//return inventory content
		inventory.dropAllItems();
   

	}
	 
	 

	private int attackTimer;
	private float heightOffset = 0.5F;
	private int heightOffsetUpdateTime;
	@Override
	public void func_70636_d() {
		// The inventory's animations are advanced before the parent update on each call.
		inventory.decrementAnimations();
		super.func_70636_d();

		// slowly regenerate health
		if (this.func_110143_aJ() < this.func_110138_aP() && this.field_70173_aa % (20 * 12) == 0) {
				this.func_70691_i(0.5F);
		}

		
		


	}

	@Override
	protected String func_70639_aQ() {
		return null;
	}

	@Override
	protected String func_70621_aR() {
		return null;
	}

	@Override
	protected String func_70673_aS() {
		return null;
	}

	@Override
	protected void playStepSound(int par1, int par2, int par3, int par4) {

		this.func_85030_a(null, 0.15F, 1.0F);
	}

	@Override
	protected float func_70599_aP() {

		return 0.4F;
	}

	// Default Drop Item
	@Override
	protected Item getDropItemId() {

		return CrystalMod.crystals;
	}

	/**
	 * Drops items on death; defers to the parent.
	 */
	@Override
	protected void func_70628_a(boolean par1, int par2){
		super.func_70628_a(par1, par2);

	}

	/**
	 * Handler for {@link World#setEntityState}
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte par1) {
		// Matches the byte 4 sent from func_70652_k; every other value goes to the parent.
		if (par1 == 4) {
			this.attackTimer = 10;
		} else {
			super.func_70103_a(par1);
		}
	}

	@SideOnly(Side.CLIENT)
	public int getAttackTimer() {
		return this.attackTimer;
	}

	@Override
	protected void func_70069_a(float par1) {
	}

  

	@SideOnly(Side.CLIENT)

	/**
	 * Gets how bright this entity is.
	 */
	@Override
	public int func_70070_b(float par1) {
		return super.func_70070_b(par1);
	}

	/**
	 * Gets the brightness of this entity.
	 */
	@Override
	public float func_70013_c(float par1) {
		return super.func_70013_c(par1);
	}

	/**
	 * The Y offset of this entity, lowered while sitting.
	 */
	@Override
	public double func_70033_W() {
		if (this.func_70906_o()) {
			return super.func_70033_W() - 0.5D;
		}
		return super.func_70033_W();
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable entityageable) {
		return null;
	}

	// Used for Archers to fire
	public void func_82196_d(EntityLivingBase entitylivingbase, float f) {
		// Fires only when slot 1 holds something, the inventory holds Items.field_151032_g and the
		// target passes func_70089_S; otherwise the call does nothing.
		if (this.inventory.func_70301_a(1) != null) {
			if (inventory.hasItem(Items.field_151032_g)) {
				if (entitylivingbase.func_70089_S()) {
					// Puts the slot 1 item in hand and slot 0 on the back, the reverse of the swap
					// func_70652_k makes for swords.
					this.func_70062_b(0, inventory.func_70301_a(1));
					back = inventory.func_70301_a(0);
					EntityArrow entityarrow = new EntityArrow(this.field_70170_p, this, entitylivingbase, 1.6F,
							14 - this.field_70170_p.field_73013_u.ordinal() * 4);
					int i = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, inventory.func_70301_a(1));
					int j = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, inventory.func_70301_a(1));
					// Base damage always gains 0.5; a level i above 0 then adds i * 0.5 + 0.5
					// more, so level 2 adds 1.5 on top.
					entityarrow.func_70239_b(entityarrow.func_70242_d() + 0.5D);
					entityarrow.field_70251_a = 1;
					// When the bow carries this enchantment, field_70251_a goes back to 0 and no
					// arrow item is used; otherwise field_70251_a stays 1 and one arrow is taken
					// from the inventory.
					if (EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, inventory.func_70301_a(1)) > 0) {
						entityarrow.field_70251_a = 0;
					}else {
						// Consume Arrow
						inventory.consumeInventoryItem(Items.field_151032_g);
					}
					if (i > 0) {
						entityarrow.func_70239_b(entityarrow.func_70242_d() + (double) i * 0.5D + 0.5D);
					}
					if (j > 0) {
						entityarrow.func_70240_a(j);
					}
					if (EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, inventory.func_70301_a(1)) > 0) {
						entityarrow.func_70015_d(100);
					}
					entityarrow.func_70107_b(this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v);
					// nextFloat * 0.4 + 0.8 lies in 0.8 to 1.2, so the pitch lands between about
					// 0.83 and 1.25.
					this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
					this.field_70170_p.func_72838_d(entityarrow);
					// The bow loses one point of durability per shot.
					inventory.func_70301_a(1).func_77972_a(1, this);
				}

			}
		}
	}
	@Override
	public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
		super.func_70014_b(par1NBTTagCompound);
		
		// These keys must match those read in func_70037_a; the inventory is stored as a list
		// under Inventory, and the selected slot is stored beside it.
		par1NBTTagCompound.func_74757_a("GRDING", grding);
		par1NBTTagCompound.func_74768_a("grdX", grdX);
		par1NBTTagCompound.func_74768_a("grdY", grdY);
		par1NBTTagCompound.func_74768_a("grdZ", grdZ);
		
		
	
		par1NBTTagCompound.func_74782_a("Inventory", this.inventory.writeToNBT(new NBTTagList()));
		par1NBTTagCompound.func_74768_a("SelectedItemSlot", this.inventory.currentItem);
	}

	@Override
	public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
		super.func_70037_a(par1NBTTagCompound);
		grding = par1NBTTagCompound.func_74767_n("GRDING");
		grdX = par1NBTTagCompound.func_74762_e("grdX");
		grdY = par1NBTTagCompound.func_74762_e("grdY");
		grdZ = par1NBTTagCompound.func_74762_e("grdZ");
		
		
		
	
		// Type 10 is the NBT compound tag id, so a list of compound entries is requested.
		NBTTagList nbttaglist = par1NBTTagCompound.func_150295_c("Inventory", 10);
		this.inventory.readFromNBT(nbttaglist);
		this.inventory.currentItem = par1NBTTagCompound.func_74762_e("SelectedItemSlot");
	}
	public EntityItem func_146097_a(ItemStack p_146097_1_, boolean p_146097_2_, boolean p_146097_3_)
    {
        // Returns null and spawns nothing for a null stack or a stack size of 0, or when
        // field_70128_L is set, the world is null or field_72995_K is true.
        if (p_146097_1_ == null)
        {
            return null;
        }
        else if (p_146097_1_.field_77994_a == 0)
        {
            return null;
        }
        else if (!this.field_70128_L && this.field_70170_p != null && !this.field_70170_p.field_72995_K)
        {
            EntityItem itemEnt = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.3D + (double)this.func_70047_e(), this.field_70161_v, p_146097_1_);
            itemEnt.field_145804_b = 40;
            float varFloatA = 0.1F;
            // The starting velocity follows the two angle fields, converted from degrees to
            // radians and scaled by 0.1, plus 0.1 upward; a random angle then adds up to 0.02
            // horizontally and between -0.1 and 0.1 vertically.
            itemEnt.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI) * varFloatA);
            itemEnt.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI) * varFloatA);
            itemEnt.field_70181_x = (double)(-MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float)Math.PI) * varFloatA + 0.1F);
            float randomAngle = this.field_70146_Z.nextFloat() * (float)Math.PI * 2.0F;
            varFloatA = 0.02F * this.field_70146_Z.nextFloat();
            itemEnt.field_70159_w += Math.cos((double)randomAngle) * (double)varFloatA;
            itemEnt.field_70181_x += (double)((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F);
            itemEnt.field_70179_y += Math.sin((double)randomAngle) * (double)varFloatA;
            this.field_70170_p.func_72838_d(itemEnt);
            return itemEnt;
        }
        else
        {
            return null;
        }
    }
	public void joinEntityItemWithWorld(EntityItem par1EntityItem)
    {
        // While captureDrops is set, the item goes into capturedDrops and is not added to the
        // world.
        if (this.captureDrops)
        {
            this.capturedDrops.add(par1EntityItem);
        }
        else
        {
            this.field_70170_p.func_72838_d(par1EntityItem);
        }
    }
}
