/*
 * A tamed minion entity that carries a 36-slot inventory, picks up item entities it touches while
 * it wears a normal backpack, and unloads them either by dropping them near the func_70902_q
 * entity or into a chest found nearby. Each tick, func_70030_z counts down pickupWait and, while
 * canPickUpItems holds, passes every live overlapping entity to onCollisionWithEntity.
 * func_70085_c handles owner interaction: dumping the inventory, opening the ender chest, or
 * swapping the worn backpack item. findNearbyChest fills chestX/Y/Z, which
 * checkReturnChestValidity and ChestPut later read. The inventory is saved and loaded under the
 * "MinionInventory" key.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.common.blocks.AbilityHelper;
import com.telronex.CrystalMod.common.items.BackPacks.BackPack;
import com.telronex.CrystalMod.common.items.BackPacks.types.BackPackManager;
import com.telronex.CrystalMod.common.util.CToolUtil;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityMinionBackPack extends EntityMinionBase implements IEntityMinion, IPointableMinion {

	/**
	 * Set when an item would not fit. Nothing in this class clears it, and while it is true
	 * func_70030_z turns canPickUpItems off on every tick.
	 */
	public boolean inventoryFull;
	public final InventoryMinion inventory;

	private long closeInventoryTime;
	/**
	 * Unload target for runInventoryDumpLogic; while null, items are dropped into the world
	 * instead. Within this class only checkReturnChestValidity assigns it.
	 */
	public TileEntity returnChestOrInventory;
	public boolean canPickUpItems;

	private long canPickUpItemsAgainAt;
	/**
	 * Ticks left before pickup resumes: blockItemPickUp sets it to 40, func_70030_z counts it
	 * down, and canPickUpItems is set again once it reaches 0.
	 */
	int pickupWait;
	private int heightOffsetUpdateTime;
	public ItemStack back;
	boolean unloaded;
	int unloadTime;

	/**
	 * Position of the chest chosen by findNearbyChest; these stay 0,0,0 until a search succeeds
	 * and keep their old values when a later search finds nothing.
	 */
	private int chestX;
	private int chestY;
	private int chestZ;

	/**
	 * With no return target, items are dropped only when the func_70902_q entity exists,
	 * func_70781_l() is false and that entity is less than 2 blocks away.
	 */
	public void runInventoryDumpLogic() {
		if (this.returnChestOrInventory == null) {
			if (func_70902_q() != null && !func_70781_l()) {
				if (func_70032_d(func_70902_q()) < 2.0F) {
					if (this.inventory.containsItems()) {
						dropAllItemsToWorld();
						this.func_70661_as().func_75484_a(null, 1.0D);
					}
				}
			}
		} else {
			// containsItems is tested first, so the return target is re-read only when there is
			// something to put away. If no inventory tile is found there, nothing is moved.
			if (this.inventory.containsItems() && checkReturnChestValidity()) {
				((IInventory) this.returnChestOrInventory).func_70295_k_();
				// The transfer is bracketed by func_70295_k_ before and func_70305_f after on the
				// target inventory.
				this.inventory.putAllItemsToInventory((IInventory) this.returnChestOrInventory);
				((IInventory) this.returnChestOrInventory).func_70305_f();
			}

			this.func_70661_as().func_75484_a(null, 1.0D);
		}
	}

	public String getOccuName() {
		return "BackPack Minon";
	}

	/**
	 * Pickup is blocked for 40 ticks before the drop, so the minion does not collect the items it
	 * has just let go of.
	 */
	public void dropAllItemsToWorld() {
		blockItemPickUp();

		if (func_70902_q() != null) {
			func_70625_a(func_70902_q(), 180.0F, 180.0F);
		}
		blockItemPickUp();
		this.inventory.dropAllItems();
	}

	private void blockItemPickUp() {
		this.canPickUpItems = false;
		this.pickupWait = 40;
	}

	@Override
	public void dropMinionItemWithRandomChoice(ItemStack stack) {
		if (stack != null) {
			// The item appears at field_70163_u + func_70047_e() - 0.3, and field_145804_b is set
			// to 40 on it.
			EntityItem itemEnt = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.3D + func_70047_e(), this.field_70161_v, stack);
			itemEnt.field_145804_b = 40;
			float speed = 0.1F;
			// The angles are converted from degrees by /180*π, with a base speed of 0.1. Example:
			// with field_70177_z = 0 and field_70125_A = 0, the x velocity is 0, the z velocity is
			// 0.1 and the y velocity is 0 + 0.1 = 0.1, before jitter.
			itemEnt.field_70159_w = (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * 3.1415927F) * speed);

			itemEnt.field_70179_y = (MathHelper.func_76134_b(this.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * 3.1415927F) * speed);

			itemEnt.field_70181_x = (-MathHelper.func_76126_a(this.field_70125_A / 180.0F * 3.1415927F) * speed + 0.1F);

			// Jitter adds a horizontal push of up to 0.02 in a random direction and a vertical
			// change between -0.1 and 0.1.
			float randomAngle = field_70146_Z.nextFloat() * 3.1415927F * 2.0F;

			speed = field_70146_Z.nextFloat() * 0.02F;
			itemEnt.field_70159_w = itemEnt.field_70159_w + (Math.cos(randomAngle) * speed);
			itemEnt.field_70181_x = itemEnt.field_70181_x + ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F);
			itemEnt.field_70179_y = itemEnt.field_70179_y + (Math.sin(randomAngle) * speed);

			// The entity is spawned only when field_72995_K is false, although the velocity is
			// computed on both sides.
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(itemEnt);
			}
		}
	}

	public EntityMinionBackPack(World p_i1735_1_) {
		super(p_i1735_1_);

		func_70105_a(0.6F, 2.0F);
		// The slot count, 36, is also stored under id 18 in field_70180_af.
		this.inventory = new InventoryMinion(this, 36);
		this.func_70661_as().func_75491_a(true);
		// EntityAICollectItems, at priority 3, ranks ahead of EntityAIFollowOwner at 5.
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(3, new EntityAICollectItems(this));
		field_70180_af.func_75682_a(18, this.inventory.func_70302_i_());
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this,
				EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		func_70903_f(false);
		this.closeInventoryTime = 0L;
	}
	
	public boolean func_70085_c(EntityPlayer player)
	  {
	    ItemStack itemstack = player.field_71071_by.func_70448_g();
	    // Every branch below runs only when func_70909_n() holds and func_152114_e accepts the
	    // player; otherwise the call goes straight to super.
	    if ((func_70909_n()) && (func_152114_e(player)))
	    {
	      BackPack ender = BackPackManager.getBackPack(BackPackManager.enderID);
	      BackPack normal = BackPackManager.getBackPack(BackPackManager.normalID);

	      if ((itemstack == null) && (!player.func_70093_af()) && (this.field_70154_o == null) && (!func_70906_o()))
	      {
	        // The dump does not return, so control continues to the checks below and then to
	        // super.
	        runInventoryDumpLogic();
	      }

	      // Sneaking with an empty hand opens the owner's ender chest when an ender backpack is worn
	      if ((itemstack == null) && (player.func_70093_af()) && (func_71124_b(func_82159_b(new ItemStack(ender,1))) != null))
	      {

	        // The slot comes from func_82159_b on a fresh ender stack, and the same slot is read
	        // for a normal backpack elsewhere, so the item check decides which type is worn.
	        ItemStack backStack = func_71124_b(func_82159_b(new ItemStack(ender, 1)));
	        if ((backStack.func_77973_b() == ender))
	        {
	          InventoryEnderChest inventoryenderchest = player.func_71005_bN();
	          player.func_71007_a(inventoryenderchest);
	          return true;
	        }
	      }

	      // Here chest is the stack in the backpack slot, not a block.
	      ItemStack chest = func_71124_b(func_82159_b(new ItemStack(ender,1)));

	      // An ender chest upgrades a missing or normal backpack to an ender backpack
	      if ((itemstack != null) && (Block.func_149634_a(itemstack.func_77973_b()) == Blocks.field_150477_bB) && ((chest == null) || (chest.func_77973_b() == normal)))
	      {
	        // Upgrading from a normal backpack drops the stored items first.
	        if (chest != null && chest.func_77973_b() == normal)
	          this.inventory.dropAllItems();
	        ItemStack stack2 = itemstack.func_77946_l();
	        stack2.field_77994_a = 1;
	        ItemStack purple = new ItemStack(ender, 1);
	        // The new ender backpack gets the byte 1 under "Type" in its NBT.
	        CToolUtil.getNBT(purple).func_74774_a("Type", (byte)1);
	        func_70062_b(func_82159_b(purple), purple);
	        // The held ender chest shrinks by one unless field_75098_d is set.
	        if (!player.field_71075_bZ.field_75098_d) {
	          itemstack.func_77979_a(1);
	        }
	        return true;
	      }
	      // With an ender backpack worn, an ender chest in hand gives the player a new ender chest
	      // block and puts MinonList.minons.get(3) in the slot. The held stack is not consumed.
	      if ((itemstack != null) && (Block.func_149634_a(itemstack.func_77973_b()) == Blocks.field_150477_bB) && (chest != null) && (chest.func_77973_b() == ender))
	      {
	        blockItemPickUp();
	        AbilityHelper.spawnItemAtPlayer(player, new ItemStack(Blocks.field_150477_bB, 1, 0));
	        func_70062_b(func_82159_b(chest), MinonList.minons.get(3));
	        return true;
	      }
	    }
	    return super.func_70085_c(player);
	  }

	/**
	 * Death drops the inventory and the stack in back, then clears back. setDeadWithoutItems skips
	 * both drops.
	 */
	public void func_70106_y() {
		this.inventory.dropAllItems();
		if (back != null)
			dropMinionItemWithRandomChoice(back);
		back = null;
		super.func_70106_y();
	}

	public void setDeadWithoutItems() {
		super.func_70106_y();
	}

	public void func_70014_b(NBTTagCompound p_70014_1_) {
		super.func_70014_b(p_70014_1_);
		p_70014_1_.func_74782_a("MinionInventory",
				this.inventory.writeToNBT(new NBTTagList()));
	}

	public void func_70037_a(NBTTagCompound p_70037_1_) {
		super.func_70037_a(p_70037_1_);
		// Tag type 10 selects a list of compound tags, the form written by func_70014_b.
		NBTTagList var2 = p_70037_1_.func_150295_c("MinionInventory", 10);
		this.inventory.readFromNBT(var2);
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
	}
	
	/**
	 * A normal backpack is equipped only when the slot is empty.
	 */
	public void func_82164_bB(){
		BackPack normal = BackPackManager.getBackPack(BackPackManager.normalID);
		if(func_71124_b(func_82159_b(new ItemStack(normal))) == null){
			func_70062_b(func_82159_b(new ItemStack(normal)), new ItemStack(normal));
		}
	}
	
	private void onCollisionWithEntity(Entity collider) {
		int chest = func_82159_b(new ItemStack(BackPackManager.getBackPack(BackPackManager.normalID)));
		// Collection works only while a normal backpack is worn; an ender backpack stops it.
		if((func_71124_b(chest) == null) || (func_71124_b(chest).func_77973_b() != BackPackManager.getBackPack(BackPackManager.normalID))) {
			return;
		}
		if ((collider instanceof EntityItem) && !this.field_70170_p.field_72995_K) {
			EntityItem itemEnt = (EntityItem) collider;
			if (itemEnt.func_92059_d() != null) {
				ItemStack stack = itemEnt.func_92059_d();
				int preEatSize = stack.field_77994_a;

				if (preEatSize != stack.field_77994_a) {
					if ((stack.func_77973_b() instanceof ItemFood))
						func_85030_a("crystalmod:slowpokenom", 0.5F, 1.0F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F);
					else {
						func_85030_a("random.pop", 0.5F, 1.0F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F);
					}
				}

				// If the stack does not fit, the touched entity is killed and a new one with its
				// stack is spawned at the minion's position, and inventoryFull turns pickup off.
				if (this.inventory.addItemStackToInventory(itemEnt.func_92059_d())) {
					inventory.func_70296_d();
					collider.func_70106_y();
				} else {
					this.inventoryFull = true;
					collider.func_70106_y();
					this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p,
							this.field_70165_t, this.field_70163_u,
							this.field_70161_v, itemEnt.func_92059_d()));
				}
			}
		}
	}

	public void func_70030_z() {
		super.func_70030_z();
		if (this.pickupWait > 0) {
			this.pickupWait -= 1;
		}

		// Order matters: inventoryFull clears canPickUpItems before the scan, and pickupWait 0
		// sets it again only after the scan. A full inventory therefore skips every scan even
		// though the flag reads true between ticks.
		if (this.inventoryFull) {
			this.canPickUpItems = false;
		}

		BackPackManager.getBackPack(BackPackManager.normalID);
		ItemStack back = func_71124_b(func_82159_b(new ItemStack(BackPackManager.getBackPack(BackPackManager.enderID))));

		if (this.canPickUpItems) {

			// The bounding box is widened by 0.1 horizontally, so items just beside the minion
			// count as touching.
			List collidingEntities = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.1D, 0.0D, 0.1D));
			if ((collidingEntities != null) && (collidingEntities.size() > 0)) {
				// The list is walked backwards, and entities with field_70128_L set are skipped.
				for (int i = collidingEntities.size() - 1; i >= 0; i--) {
					Entity ent = (Entity) collidingEntities.get(i);
					if (!ent.field_70128_L) {
						onCollisionWithEntity(ent);
					}
				}
			}
		}
		if (this.pickupWait == 0) {
			this.canPickUpItems = true;
		}
		if (unloadTime > 0) {
			unloadTime--;
		}

		this.field_70170_p.func_147438_o(chestX,
				chestY, chestZ);

		if (!unloaded) {
		}
	}

	public void unload() {
		this.unloaded = true;
	}

	/**
	 * Side effect: returnChestOrInventory is replaced by the inventory tile at the chest
	 * coordinates, or set to null if there is none.
	 */
	private boolean checkReturnChestValidity() {
		TileEntity test = this.field_70170_p.func_147438_o(
				this.chestX, this.chestY,
				this.chestZ);
		if (test instanceof IInventory) {
			this.returnChestOrInventory = test;
			return true;
		}
		this.returnChestOrInventory = null;
		return false;
	}

	protected boolean findNearbyChest() {
		double bestDistSq = Integer.MAX_VALUE;
		int y = (int) this.field_70163_u;
		// Only the minion's own y layer is scanned, across a 16-by-16 area. At x = 10.5 the loop
		// covers 2 to 18. At x = -10.5 the cast truncates toward zero, so it covers -18 to -3.
		for (int x = (int) this.field_70165_t - 8; x < this.field_70165_t + 8.0D; x++) {
			for (int z = (int) this.field_70161_v - 8; z < this.field_70161_v + 8.0D; z++) {
				if (isChestBlock(this.field_70170_p, x, y, z)) {
					double distSq = func_70092_e(x, y, z);
					// The strict less-than keeps the first chest found when distances tie. Any
					// real chest within range beats the Integer.MAX_VALUE starting value.
					if (distSq < bestDistSq) {
						this.chestX = x;
						this.chestY = y;
						this.chestZ = z;
						bestDistSq = distSq;
					}
				}
			}
		}
		if (bestDistSq < Integer.MAX_VALUE) {
			return true;
		}
		return false;
	}

	protected boolean isChestBlock(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		// Only Blocks.field_150486_ae counts as a chest block.
		if (block == Blocks.field_150486_ae) {
			TileEntityChest chestEntity = (TileEntityChest) tileEntity;
			return true;
		}
		return false;
	}

	public void onPointingStart(ItemStack itemStack, EntityPlayer player) {
	}

	public void onPointingEnd(ItemStack itemStack, EntityPlayer player, int x, int y, int z) {

	}

	public void ChestPut() {
		if (func_70909_n()) {
			if (findNearbyChest()) {
				// If "Chestx" is stored in getEntityData, the minion walks to the stored position
				// instead of the chest just found. Either way it moves at speed 1.33, and +0.5
				// aims at the block centre.
				int x = getEntityData().func_74762_e("Chestx");
				int y = getEntityData().func_74762_e("Chesty");
				int z = getEntityData().func_74762_e("Chestz");
				if (!getEntityData().func_74764_b("Chestx")) {
					func_70661_as().func_75492_a(this.chestX + 0.5D, this.chestY, this.chestZ + 0.5D, 1.33D);
				}

				if (getEntityData().func_74764_b("Chestx"))
					func_70661_as().func_75492_a(x + 0.5D, y, z + 0.5D, 1.33D);
			}
		}
	}
}
