/*
 * Runs a fenced crop field beside its block. Each update reads the block meta into dir (2 to 5
 * pick the field's side), measures the fence rows with scan() to get the edge lengths, centre and
 * half sizes, and, while the block is powered, counts down the cooldowns that start harvest() and
 * growCrops(). Right-clicks go through onBlockActivated, which needs a square field with odd edges
 * and then hands the held stack to one activateDir method per facing. Those methods, like
 * hasGrownCrops, breakCrops and boneMeal, repeat one scan over the same per-facing area but with
 * their own signs for the x and z offsets. The six-slot inventory, whose slot 1 feeds automatic
 * bone meal, is saved to NBT together with the cooldowns, flags and edge lengths.
 */
package com.telronex.CrystalMod.common.blocks.AutoFarm;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.blocks.AbilityHelper;
import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.FakePlayer.CrystalModFakePlayer;
import com.telronex.CrystalMod.common.util.FakePlayer.FakePlayerPool;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCocoa;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSourceImpl;
import net.minecraft.block.BlockStem;
import net.minecraft.block.IGrowable;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

/**
 * The field's side follows dir. For 2 the area lies toward +z and runs along +x, for 3 toward -z
 * along -x, for 4 toward +x along -z, and for 5 toward -x along +z. In each case the fence rows
 * start next to the block.
 */
public class TileAutoFarm  extends TileMod implements IInventory
	{
    	/**
    	 * Edge lengths that scan() counts as runs of fence blocks. For dir 2 and 3, maxFZ is the
    	 * row leading away from the block and maxFX the row across; dir 4 and 5 swap the axes.
    	 * Both are stored in NBT.
    	 */
    	public int maxFX;
    	public int maxFZ;
    	/**
    	 * Copied from the block meta on every update. Values 2 to 5 select one of the four field
    	 * layouts, and no other value matches any branch.
    	 */
    	public byte dir;
    	
    	/**
    	 * Centre of the planting area, where the water goes one block below and the carpet at the
    	 * block's level. scan() derives it from maxFX, maxFZ and dir.
    	 */
    	public int middleX;
    	public int middleZ;
    	
    	/**
    	 * Half edge lengths, rounded down. harvest() widens its item pickup box by these plus one.
    	 */
    	public int halfX;
    	public int halfZ;
    	
    	/**
    	 * Set by scan(). onBlockActivated refuses to act unless both are true.
    	 */
    	public boolean isOddX;
    	public boolean isOddZ;
    	/**
    	 * True only when maxFX equals maxFZ and is at least 3.
    	 */
    	public boolean isSquare;
    	
    	/**
    	 * Updates left before the next automatic harvest. updateRedstone counts it down only while
    	 * the field holds grown crops.
    	 */
    	public int harvestCooldown;
    	public boolean autoHarvest = false;
    	/**
    	 * Reload value for harvestCooldown, counted in calls of updateRedstone, which happen once
    	 * per update while the block is powered.
    	 */
    	public final int harvestCooldownBase = 80;
    	
    	/**
    	 * Countdown to the next automatic bone meal. It is decremented only when field_72995_K is
    	 * false, and updateClient resets it to the base when the signal is gone.
    	 */
    	public int boneMealCooldown;
    	public boolean autoBoneMeal = false;
    	public final int boneMealCooldownBase = 60;
    	/**
    	 * Set by boneMeal3 after a fake player used bone meal, so that updateServer takes one item
    	 * from slot 1 on the next update.
    	 */
    	public boolean drainBonemeal;
    	
    	public int tillCooldown;
    	public boolean autoTill = false;
    	public final int tillCooldownBase = 80;
    	
    	
    	
    	/**
    	 * Limit for the fence walks in scan(). Offsets at or beyond this value are never checked,
    	 * and if every checked offset is a fence, the previous edge length is kept.
    	 */
    	private int maxSize = 64;
    	

		/**
		 * Slot 1 is the bone meal supply that growCrops hands to the boneMeal methods.
		 */
		private ItemStack[] inv;
		public TileAutoFarm()
		{
			this.inv = new ItemStack[6];
		}
		
		/**
		 * Opens GuiHandler.AutoFarm_GUI_ID at this tile's coordinates. The activateDir methods
		 * call it when the hand is empty and the player is not sneaking.
		 */
		public void openGUI(World world, EntityPlayer player)
		{
			player.openGui(CrystalMod.instance, GuiHandler.AutoFarm_GUI_ID, world, this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}

		/**
		 * Reads a tile entity from NBT.
		 */
		@Override
		public void readCustomNBT(NBTTagCompound nbt) {
			// Slot entries are compound tags (type 10). The array is rebuilt at full size first,
			// so slots that have no entry in the list stay empty.
			NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
			this.inv = new ItemStack[this.func_70302_i_()];
			// dir, the centre, the half sizes and the square and odd flags are not among the
			// stored keys. updateClient recomputes them on each update from the block meta and
			// these two lengths.
			maxFX = nbt.func_74762_e("maxFX");
			maxFZ = nbt.func_74762_e("maxFZ");
			this.harvestCooldown = nbt.func_74762_e("HarvestCooldown");
			this.autoHarvest = nbt.func_74767_n("AutoHarvest");
			this.boneMealCooldown = nbt.func_74762_e("BoneMealCooldown");
			this.autoBoneMeal = nbt.func_74767_n("AutoBoneMeal");

			for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
				NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
				byte b0 = nbttagcompound1.func_74771_c("Slot");

				// Entries whose Slot byte lies outside 0 to 5 are skipped.
				if (b0 >= 0 && b0 < this.inv.length) {
					this.inv[b0] = ItemStack.func_77949_a(nbttagcompound1);
				}
			}
		}

		/**
		 * Writes a tile entity to NBT.
		 */
		@Override
		public void writeCustomNBT(NBTTagCompound nbt) {
			// Only filled slots get an entry. Each one records its index as a byte under Slot,
			// which readCustomNBT uses to put the stack back in place.
			NBTTagList nbttaglist = new NBTTagList();

			for (int i = 0; i < this.inv.length; ++i) {
				if (this.inv[i] != null) {
					NBTTagCompound nbttagcompound1 = new NBTTagCompound();
					nbttagcompound1.func_74774_a("Slot", (byte) i);
					this.inv[i].func_77955_b(nbttagcompound1);
					nbttaglist.func_74742_a(nbttagcompound1);
				}
			}

			nbt.func_74782_a("Items", nbttaglist);
			nbt.func_74768_a("HarvestCooldown", this.harvestCooldown);
			nbt.func_74757_a("AutoHarvest", this.autoHarvest);
			nbt.func_74768_a("BoneMealCooldown", this.boneMealCooldown);
			nbt.func_74757_a("AutoBoneMeal", this.autoBoneMeal);
			nbt.func_74768_a("maxFX", maxFX);
	    	nbt.func_74768_a("maxFZ", maxFZ);
		}

	    @Override
	    public void func_70296_d() {
	        super.func_70296_d();
	    }

		/**
		 * Runs only where field_72995_K is false, and always before updateClient in the same
		 * update. It settles the single bone meal that boneMeal3 marked during an earlier update.
		 */
		public void updateServer() {
			// One bone meal is taken for each use that growCrops() made for a farm facing 3.
			if(drainBonemeal){
				// Goes through func_70298_a, so an empty slot 1 is left as it is and a slot
				// holding one item becomes empty.
				func_70298_a(1, 1);
				drainBonemeal = false;
			}
		}

	    /**
	     * Runs on both sides despite its name. It refreshes dir, rescans the fences, and then
	     * either drives the powered behaviour or holds both cooldowns at their base values.
	     */
	    public void updateClient()
	    {
	    	// Because dir is read from the block meta every time, the field side follows the block
	    	// without being saved.
	    	this.dir = (byte)this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	    	scan();
	    	
	    	// func_72864_z decides whether automation runs. While it is false, both cooldowns sit
	    	// at their bases, so every new signal is followed by a full countdown.
	    	if(this.field_145850_b.func_72864_z(this.field_145851_c, this.field_145848_d, this.field_145849_e)){
	    		updateRedstone();
	    	}else{
	    		//Reset Cooldowns when signal removed.
	    		this.harvestCooldown = this.harvestCooldownBase;
	    		this.boneMealCooldown = this.boneMealCooldownBase;
	    	}
	    }

		/**
		 * Per-update entry point. Nothing happens until a world is set; then updateServer runs
		 * first where field_72995_K is false, and updateClient runs on both sides.
		 */
		@Override
		public void func_145845_h() {
			if(this.field_145850_b!=null){
				if(!this.field_145850_b.field_72995_K){
					updateServer();	
				}
				updateClient();
			}
		}
	    
	    /**
	     * Example with crops ripe the whole time: harvestCooldown goes 80, 79, … 0. On the update
	     * that reaches 0, the loop adds 80 back and harvests once, giving one harvest every 80
	     * updates.
	     */
	    public void updateRedstone(){
			if(this.autoHarvest){
				boolean cooldownTicking = true;
				
				//Do not decrease cooldowns if no grown crops inside farm
				if(this.dir == 2 && !hasGrownCrops2(true)){
					this.harvestCooldown = this.harvestCooldownBase;
					cooldownTicking = false;
				}
				
				if(this.dir == 3 && !hasGrownCrops3(true)){
					this.harvestCooldown = this.harvestCooldownBase;
					cooldownTicking = false;
				}
				
				if(this.dir == 4 && !hasGrownCrops4(true)){
					this.harvestCooldown = this.harvestCooldownBase;
					cooldownTicking = false;
				}
				
				if(this.dir == 5 && !hasGrownCrops5(true)){
					this.harvestCooldown = this.harvestCooldownBase;
					cooldownTicking = false;
				}
				
				
				// Counting happens on both sides because updateClient runs everywhere. Only
				// harvest() itself is held to the side where field_72995_K is false.
				if(cooldownTicking && this.harvestCooldown > 0){
					this.harvestCooldown--;
				}
				
				// A loop rather than an if, so a cooldown loaded from NBT at or below zero is
				// brought back into range. Each pass adds 80 and calls harvest(); for example,
				// -100 takes two passes and ends at 60.
				while(this.harvestCooldown <= 0){
					this.harvestCooldown+= this.harvestCooldownBase;
					harvest(true);
				}
			}
			// Bone meal from slot 1 goes on the crops once every boneMealCooldownBase ticks.
			if(this.autoBoneMeal && !this.field_145850_b.field_72995_K){
				// The count goes from 60 down to 0 and fires on the update after it reaches 0, so
				// bone meal is tried every 61 updates. The reset comes before growCrops is called.
				if(this.boneMealCooldown > 0){
					this.boneMealCooldown--;
				}else{
					this.boneMealCooldown = this.boneMealCooldownBase;
					growCrops();
				}
			}
	    }
	    
	    public int getMaxSize(){
	    	return this.maxSize;
	    }
	    
	    /**
	     * Takes effect on the next scan(), that is, the next update.
	     */
	    public void setMaxSize(int newSize){
	    	this.maxSize = newSize;
	    }
	    
	    /**
	     * Derives the centre and half sizes from the current edge lengths, then walks the fences
	     * to measure those lengths again. The derived fields therefore use the lengths from before
	     * this walk, so a change in the fence shows in middle and half one update later.
	     */
	    public void scan()
	    {
	    	this.isOddX = isOdd(maxFX);
	    	this.isOddZ = isOdd(maxFZ);
	    	// Integer halves: a 7-wide field gives 3, and so does a 6-wide one.
	    	this.halfX = maxFX/2;
	    	this.halfZ = maxFZ/2;
	    	
	    	// Example for dir 2 with maxFX = maxFZ = 7 and the block at (x, z): the planting area
	    	// spans x+1..x+5 and z+2..z+6, and the centre comes out as (x+3, z+4).
	    	if(this.dir == 2)
	    	{
	    		middleX = field_145851_c + (maxFX / 2);
	    		middleZ = field_145849_e + 1 + (maxFZ / 2);
	    	}
	    	
	    	if(this.dir == 3)
	    	{
	    		// Mirror of dir 2. With 7 by 7 the area spans x-1..x-5 and z-2..z-6, and the
	    		// centre is (x-3, z-4).
	    		middleX = field_145851_c - (maxFX / 2);
	    		middleZ = field_145849_e - 1 - (maxFZ / 2);
	    	}
	    	
	    	if(this.dir == 4)
	    	{
	    		// For dir 4 with 7 by 7, the area spans x+2..x+6 and z-1..z-5, and the centre is
	    		// (x+4, z-3).
	    		middleX = field_145851_c +(maxFX / 2) + 1;
	    		middleZ = field_145849_e - (maxFZ / 2);
	    	}
	    	
	    	if(this.dir == 5)
	    	{
	    		// Mirror of dir 4. With 7 by 7 the centre is (x-4, z+3).
	    		middleX = field_145851_c - (maxFX / 2) - 1;
	    		middleZ = field_145849_e + (maxFZ / 2);
	    	}
	    	
	    	
	    	// is a square?
	    	if((maxFX <= maxFZ) && (maxFX >= maxFZ) && (maxFX >= 3)){
	    		this.isSquare = true;
	    	}else{
	    		this.isSquare = false;
	    	}
	    	
	    	// For dir 4 and 5, the first walk follows the fence row leading away from the block
	    	// along x, and the second follows the row one block out along z. In each test only the
	    	// term for the current dir can be false, so it reads as: the block at this offset is
	    	// neither a BlockFence nor a BlockFenceGate.
	    	if (this.dir == 4 || this.dir == 5) {
				for (int dx = 1; dx < getMaxSize(); dx++) {
					if (!(this.dir == 4 && (field_145850_b.func_147439_a(field_145851_c + dx, field_145848_d, field_145849_e) instanceof BlockFence
							|| field_145850_b.func_147439_a(field_145851_c + dx, field_145848_d, field_145849_e) instanceof BlockFenceGate))
							&& !(this.dir == 5 && (field_145850_b.func_147439_a(field_145851_c - dx, field_145848_d, field_145849_e) instanceof BlockFence
									|| field_145850_b.func_147439_a(field_145851_c - dx, field_145848_d, field_145849_e) instanceof BlockFenceGate))
							 ) {
						// dx starts at 1, so dx - 1 is the number of fence blocks passed. Fences
						// at x+1..x+7 and none at x+8 give 7.
						this.maxFX = (dx - 1);
						break;
					}
				}

				// Starts at offset 0, the block in line with the block's own coordinate, one step
				// out from it on x.
				for (int dz = 0; dz < getMaxSize(); dz++) {
					if (!(this.dir == 4 && (field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e - dz) instanceof BlockFence
							|| field_145850_b.func_147439_a(field_145851_c + 1, field_145848_d, field_145849_e - dz) instanceof BlockFenceGate))
							&& !(this.dir == 5 && (field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e + dz) instanceof BlockFence
									|| field_145850_b.func_147439_a(field_145851_c - 1, field_145848_d, field_145849_e + dz) instanceof BlockFenceGate))
							) {
						// Because this walk starts at 0, the first offset that is not a fence is
						// itself the count. Fences at offsets 0..6 give 7.
						this.maxFZ = dz;
						break;
					}
				}
			}

			// The same two walks for dir 2 and 3 with the axes swapped: first along z away from
			// the block, then along x one block out.
			if (this.dir == 2 || this.dir == 3) {
				for (int dz = 1; dz < getMaxSize(); dz++) {
					if (!(this.dir == 2 && (field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + dz) instanceof BlockFence
							|| field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e + dz) instanceof BlockFenceGate))
							&& !(this.dir == 3 && (field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - dz) instanceof BlockFence
									|| field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e - dz) instanceof BlockFenceGate))
							 ) {
						// Counts consecutive fence blocks starting next to the block. Fences at
						// z+1..z+7 followed by a non-fence at z+8 give 7.
						this.maxFZ = (dz - 1);
						break;
					}
				}

				// Reads the row at z+1 (dir 2) or z-1 (dir 3), starting level with the block on x.
				for (int dx = 0; dx < getMaxSize(); dx++) {
					if (!(this.dir == 2 && (field_145850_b.func_147439_a(field_145851_c + dx, field_145848_d, field_145849_e + 1) instanceof BlockFence
							|| field_145850_b.func_147439_a(field_145851_c + dx, field_145848_d, field_145849_e + 1) instanceof BlockFenceGate))
							&& !(this.dir == 3 && (field_145850_b.func_147439_a(field_145851_c - dx, field_145848_d, field_145849_e - 1) instanceof BlockFence
									|| field_145850_b.func_147439_a(field_145851_c - dx, field_145848_d, field_145849_e - 1) instanceof BlockFenceGate))
							) {
						this.maxFX = dx;
						break;
					}
				}

			}

	    }
	    	

	  /**
	   * Handles a right-click on the farm. It rejects fields that are not square or have even
	   * edges, and players whose field_71075_bZ.field_75099_e is false, then passes the held stack
	   * to the activateDir method for dir. Every path returns true, so each click is reported as
	   * handled even when nothing changes.
	   */
	  public boolean onBlockActivated(World world, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	    {
	        int x=this.field_145851_c;int y=this.field_145848_d;int z=this.field_145849_e;
	    	//Ignore all if not square
	    	if(!isSquare){
	    		// Chat feedback is sent only where player.field_70170_p.field_72995_K is true. The
	    		// refusal itself applies on both sides.
	    		if(player.field_70170_p.field_72995_K){
	        		ChatHandler.sendMessageToPlayer("Not Square: x"+maxFX+" z"+maxFZ, player);
	    		}
	    		return true;
	    	}
	    	

	    	//Ignore all if edge length is even
	    	if(!isOddX){
	    		if(player.field_70170_p.field_72995_K){
	    			ChatHandler.sendMessageToPlayer("Not Odd Size X "+maxFX, player);
	    		}
	    		return true;
	    	}
	    	if(!isOddZ){
	    		if(player.field_70170_p.field_72995_K){
	    			ChatHandler.sendMessageToPlayer("Not Odd Size Z "+maxFZ, player);
	    		}
	    		return true;
	    	}
	    	
	    	
			 // This same flag is later passed to harvest() as its drop switch, so it is always
			 // true by the time a manual harvest runs.
			 if(!player.field_71075_bZ.field_75099_e){
	    		if(player.field_70170_p.field_72995_K){
	        		ChatHandler.sendMessageToPlayer("You are unable to edit this farm.", player);
	    		}
	    		return true;
			 }
			 // The sneak state is read from the player entity, which the server knows too.
			 boolean sneak = player.func_70093_af();
			 

				 // The held stack. null means an empty hand, which leads to the GUI or, when
				 // sneaking, a status report.
				 ItemStack stack = player.field_71071_by.func_70448_g();
	    	 // activateDir4 takes no edge-length parameters and reads the fields directly. The
	    	 // other three receive the same field values as arguments.
	    	 if(this.dir == 2){
	    		 return activateDir2(world, x, y, z, player, side, hitX, hitY, hitZ, sneak, maxFX, maxFZ, stack, dir);
	    	 }else if(this.dir == 3){
	    		 return activateDir3(world, x, y, z, player, side, hitX, hitY, hitZ, sneak, maxFX, maxFZ, stack, dir);
	    	 }else if(this.dir == 4){
	    		 return activateDir4(world, x, y, z, player, side, hitX, hitY, hitZ, sneak, stack, dir);
	    	 }else if(this.dir == 5){
	    		 return activateDir5(world, x, y, z, player, side, hitX, hitY, hitZ, sneak, maxFX, maxFZ, stack, dir);
	    	 }else{
	    		 return true;
	    	 }
	    	 
	    }
	  
	  /**
	   * Handles a click for dir 2, with area offsets dx 1..maxFX-2 and dz 2..maxFZ-1 from the
	   * block. It surveys the crop layer first, then tests the held stack against each kind of
	   * item in turn. A branch that returns ends the click; the branches for harvesting and bone
	   * meal have no return and fall through to the final return.
	   */
	  public boolean activateDir2(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ, boolean sneak, int maxFX, int maxFZ, ItemStack stack, byte dir){
	        Block block;
	        int grownCrops=0;
	        List<String> cropList = new ArrayList<String>();
	        
			// The survey feeds only the sneak report. Crop names are deduplicated by their
			// translated names, and an IGrowable counts as grown when its func_149851_a returns
			// false.
			for(int dx=1; dx<maxFX-1; dx++){
				for(int dz=2; dz<maxFZ;dz++){
					block = world.func_147439_a(x + dx, y, z + dz);
					if(block!=null && block instanceof IGrowable){
						if(!cropList.contains(StatCollector.func_74838_a(world.func_147439_a(x + dx, y, z+dz).func_149739_a()+".name"))){
							cropList.add(StatCollector.func_74838_a(world.func_147439_a(x + dx, y, z+dz).func_149739_a()+".name"));
						}
						//Check if the crop is grown.
						if(!((IGrowable)block).func_149851_a(world, x+dx, y, z+dz, true)){
							grownCrops++;
						}
					}
				}
			}
	        	// Empty hand: a normal click opens the GUI, and a sneaking click prints the side,
	        	// the water and carpet state, the grown count and the crop list.
	        	if(stack == null){
	        		if(!sneak){
						openGUI(world, player);
						return true;
	        		}
					// The report is sent where field_72995_K is true. Both sides return true here.
					if(player.field_70170_p.field_72995_K && sneak){
						ChatHandler.sendMessageToPlayer("------ Side: "+dir+" ------", player);
						ChatHandler.sendMessageToPlayer("Has Water: "+(world.func_147439_a(this.middleX, y-1, this.middleZ) == Blocks.field_150355_j), player);
						ChatHandler.sendMessageToPlayer("Has Carpet: "+(world.func_147439_a(this.middleX, y, this.middleZ) == Blocks.field_150404_cg), player);
						ChatHandler.sendMessageToPlayer("Grown Crops: "+grownCrops, player);
						if(!cropList.isEmpty()){
							ChatHandler.sendMessageToPlayer("Crop List: "+cropList.toString(), player);
						}
						ChatHandler.sendMessageToPlayer("-------------------", player);
					}
					return true;
	        	}
	           // Tries the hoe on the block under each area position in scan order and stops at
	           // the first use that succeeds, so one click tills at most one block.
	           if(stack !=null && stack.func_77973_b() instanceof ItemHoe)
	           {
		    			for(int dx=1; dx<maxFX-1; dx++){
		    				for(int dz=2; dz<maxFZ;dz++){
		                   if(((ItemHoe)stack.func_77973_b()).func_77648_a(stack, player, world, x + dx, y-1, z + dz, side, hitX, hitY, hitZ))
		                   {
		                       return true;
		                   }
		    				}
		    			}
	    			// Reached only when no position accepted the hoe. Without sneaking the click
	    			// is still consumed, with no message.
	    			if(player.field_70170_p.field_72995_K && sneak){
	    				ChatHandler.sendMessageToPlayer("This farm has no ground to till.", player);
	    			}
	    			return true;
	           }
	           
	           
		    // A container holding one bucket volume of water sets the block below the centre to
		    // Blocks.field_150355_j. Unless field_75098_d is set, the held slot is then replaced
		    // with a copy of FluidContainerRegistry.EMPTY_BUCKET.
		    if(stack != null && FluidContainerRegistry.containsFluid(stack, FluidRegistry.getFluidStack(FluidRegistry.WATER.getName(), FluidContainerRegistry.BUCKET_VOLUME))){
		            if(world.func_147439_a(this.middleX, y-1, this.middleZ) != Blocks.field_150355_j){
		            	world.func_147449_b(this.middleX, y-1, this.middleZ, Blocks.field_150355_j);
		            	if(!player.field_71075_bZ.field_75098_d){
		            		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, FluidContainerRegistry.EMPTY_BUCKET.func_77946_l());
		            	}
		            		return true;
		            	}else{
		            		if(player.field_70170_p.field_72995_K && sneak){
				    	           ChatHandler.sendMessageToPlayer("This farm already has a water source", player);
		            		}
		            	return true;
		            	}
		    }
		    
		    // An empty container takes the water back from below the centre. If fillFluidContainer
		    // returns null, the branch falls through to the later tests.
		    if(stack != null && FluidContainerRegistry.isEmptyContainer(stack)){
	            if(world.func_147439_a(this.middleX, y-1, this.middleZ) != Blocks.field_150355_j){
	            	if(player.field_70170_p.field_72995_K && sneak){
			           ChatHandler.sendMessageToPlayer("This farm does not have a water source", player);
		        	}
	            	return true;
	            }else{
	            	// The filled container takes the place of one held container, and the water
	            	// block at the centre is set to air.
	            	ItemStack filled = FluidContainerRegistry.fillFluidContainer(new FluidStack(FluidRegistry.WATER, FluidContainerRegistry.BUCKET_VOLUME), stack);
	            	// fillOneHeld handles the held stack, so a stack of several empty containers
	            	// keeps all but one of them.
	            	if(filled != null){
	            		fillOneHeld(player, stack, filled);
	            		// The water block is removed only after a filled container exists, so a
	            		// failed fill leaves the water in place.
	            		world.func_147449_b(this.middleX, y-1, this.middleZ, Blocks.field_150350_a);
	            		return true;
	            	}
	            }
		    }
		    
		    // A carpet is placed on the centre only when func_147437_c reports the spot as free.
		    // The item's damage becomes the placed meta, with flag value 0x03, and one item is
		    // taken from the held slot unless field_75098_d is set.
		    if(stack != null && Block.func_149634_a(stack.func_77973_b()) ==Blocks.field_150404_cg){
		    	if(world.func_147437_c(this.middleX, y, this.middleZ)){
	            	world.func_147465_d(this.middleX, y, this.middleZ, Blocks.field_150404_cg, stack.func_77960_j(), 0x03);
	            	if(!player.field_71075_bZ.field_75098_d){
	            		player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
	            	}
	            	return true;
		    	}else{
		    		if(player.field_70170_p.field_72995_K){
			    		ChatHandler.sendMessageToPlayer("This farm already has a carpet", player);
		    		}
			            	return true;
		    		}		
		    }
		    
		    // Shears lift the carpet off again: the centre is set to Blocks.field_150350_a and a
		    // carpet stack is spawned at the player.
		    if(stack !=null && stack.func_77973_b() instanceof ItemShears){
		    	if(world.func_147439_a(this.middleX, y, this.middleZ)==Blocks.field_150404_cg){
		    		// The stack copies the placed block's meta, so the item given back matches the
		    		// one that was placed.
		    		ItemStack carpet = new ItemStack(Blocks.field_150404_cg,1,world.func_72805_g(this.middleX, y, this.middleZ));
		    		world.func_147449_b(this.middleX, y, this.middleZ, Blocks.field_150350_a);
		    		AbilityHelper.spawnItemAtPlayer(player, carpet);
		    		return true;
		    	}else{
		    		if(player.field_70170_p.field_72995_K){
			    		ChatHandler.sendMessageToPlayer("This farm does not have a carpet", player);
		    		}
			            	return true;
		    	}
		    }
		    
		    // Plantables and ItemDye with damage 3 share this branch. The damage-3 dye goes to the
		    // log search below before any room check.
		    if(stack !=null && (stack.func_77973_b() instanceof IPlantable
		    		|| stack.func_77973_b() instanceof ItemDye && stack.func_77960_j() == 3)){
		    	boolean isCocoa = stack.func_77973_b() instanceof ItemDye && stack.func_77960_j() == 3;
		    	//Check if there is space to plant
		    	boolean hasRoom = false;
		    	// Room means at least one position in the crop layer holding
		    	// Blocks.field_150350_a.
		    	for(int dx=1; dx<maxFX-1; dx++){
		    		for(int dz=2; dz<maxFZ;dz++){
		    	        int blockX = x + dx;
			            int blockZ = z + dz;
		    			if(world.func_147439_a(blockX, y, blockZ) == Blocks.field_150350_a){
		    				hasRoom=true;
		    			} 
		    		}
		    	}
		    	
		    	// Searches an inner band of the area for a Blocks.field_150364_r block whose
		    	// BlockLog.func_150165_c value is 3, over the layers from one below to one above
		    	// the block. With a 7 by 7 field the band is dx 2..4 at dz 3 only, because dz must
		    	// be at least 3 and below maxFZ-3 = 4.
		    	if(isCocoa){
		    		int newSide = 0;
		    		for(int dy=-1; dy<2; dy++)
		    		for(int dx=2; dx<maxFX-2; dx++)
					for(int dz=3; dz<maxFZ-3;dz++)
				    { 
		                Block block2=field_145850_b.func_147439_a(x + dx,y + dy, z + dz);
		                int meta2=field_145850_b.func_72805_g(x + dx,y + dy, z + dz);
		                int logX = this.field_145851_c + dx;
		                int logZ = this.field_145849_e + dz;
		                if (block2 == Blocks.field_150364_r && BlockLog.func_150165_c(meta2) == 3)
		                { 
		                	ForgeDirection plantDir = null;
		                	// Of the directions other than UP and DOWN, the last one in
		                	// ForgeDirection.values() order whose neighbour at the log's layer
		                	// passes func_147437_c is kept.
		                	for(ForgeDirection testDir : ForgeDirection.values()){
		                		if(testDir == ForgeDirection.UP || testDir == ForgeDirection.DOWN){
		                			
		                		}else{
		                			int finalX = logX+testDir.offsetX;
		                			int finalZ = logZ+testDir.offsetZ;
		                			if(world.func_147437_c(finalX, y+dy, finalZ)){
		                				plantDir = testDir;
		                			}
		                		}
		                	}
		                	// A log with no free side is skipped and the search moves on to the
		                	// next position.
		                	if(plantDir!=null){
		                		int finalX = logX+plantDir.offsetX;
		                		int finalZ = logZ+plantDir.offsetZ;
		                		// The item is used on the log, with the chosen direction's
		                		// ordinal passed as the side facing the free neighbour.
		                		if(stack.func_77973_b().func_77648_a(stack, player, world, logX, y+dy, logZ, plantDir.ordinal(), hitX, hitY, hitZ)){
		                	        return true;
		                		}
		                	}
		                }
				    }
		    	}
		    	
		    	
		    	// The room check comes after the log search, so a dye placed on a log never needs
		    	// free space. A dye that found no usable log, and any plantable, stops here when
		    	// the crop layer is full.
		    	if(!hasRoom){
		    		if(player.field_70170_p.field_72995_K && sneak){
			    	           ChatHandler.sendMessageToPlayer("There is no room for "+stack.func_82833_r(), player);
		    		}
		    		return true;
		    	}
		    	
		    	// Tries func_77648_a at each position across three layers, from one below to one
		    	// above the block's level, and stops at the first success, so one click plants at
		    	// most one item.
		    	for(int dy=-1; dy<2; dy++)
				for(int dx=1; dx<maxFX-1; dx++)
				for(int dz=2; dz<maxFZ;dz++)
				{ 
					if(stack.func_77973_b().func_77648_a(stack, player, world, x + dx, y + dy, z + dz, side, hitX, hitY, hitZ))
		            {
		                return true;
		            }
				}
				
		    }
		    
		    	// Items.field_151055_y asks for a manual harvest when something is ripe. harvest()
		    	// still breaks at most one block per call.
		    	if(stack != null && stack.func_77973_b() == Items.field_151055_y){
		    		if(!hasGrownCrops2(true)){
		    			if(player.field_70170_p.field_72995_K && sneak){
		    	           ChatHandler.sendMessageToPlayer("There are no crops to harvest.", player);
		    			}
		    			return true;
		    		}else{
		    			// The drop flag is field_75099_e, which the check in onBlockActivated has
		    			// already required to be true.
		    			harvest(player.field_71075_bZ.field_75099_e);
		    		}
		    	}
		    			    	
		    	// Held bone meal goes to boneMeal2 with the player, which makes it take the
		    	// AutoFarmUtil.applyBonemeal path on the held stack.
		    	if(stack != null && stack.func_77973_b() instanceof ItemDye && stack.func_77960_j() == 15){
	    			if(!hasGrownCrops2(false)){
	    				if(player.field_70170_p.field_72995_K && sneak){
	                       ChatHandler.sendMessageToPlayer("There are no crops that can be grown.", player); 
	    				}
	    				return true;
	    			}else{
	    				boneMeal2(stack, player);
	    			}
		    	}
		    			    	
		    	
		    	
			// Also reached by stacks that no branch recognised, and after a manual harvest or bone
			// meal.
			return true;
 	   } 
	  

	  /**
	   * Mirror of activateDir2 for dir 3: each area offset is subtracted from the block position
	   * instead of added. It has two extra branches for Items.field_151156_bN and
	   * Items.field_151048_u. Its plantables are used only on the layer below, not across three
	   * layers, and the ItemDye damage-3 case has no branch of its own.
	   */
	  public boolean activateDir3(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ, boolean sneak, int maxFX, int maxFZ, ItemStack stack, byte dir){
	        Block block;
	        int grownCrops=0;
	        List<String> cropList = new ArrayList<String>();
	       
			for(int dx=1; dx<maxFX-1; dx++){
				for(int dz=2; dz<maxFZ;dz++){
					block = world.func_147439_a(x - dx, y, z - dz);
					if(block!=null && block instanceof IGrowable){
						if(!cropList.contains(StatCollector.func_74838_a(world.func_147439_a(x - dx, y, z-dz).func_149739_a()+".name"))){
							cropList.add(StatCollector.func_74838_a(world.func_147439_a(x - dx, y, z - dz).func_149739_a()+".name"));
						}
						//Check if the crop is grown.
						if(!((IGrowable)block).func_149851_a(world, x - dx, y, z-dz, true)){
							grownCrops++;
						}
					}
				}
			
			}
	        	if(stack == null){
	        		if(!sneak){
						openGUI(world, player);
						return true;
	        		}
					if(player.field_70170_p.field_72995_K && sneak){
						ChatHandler.sendMessageToPlayer("------ Side: "+dir+" ------", player);
						ChatHandler.sendMessageToPlayer("Has Water: "+(world.func_147439_a(this.middleX, y-1, this.middleZ) == Blocks.field_150355_j), player);
						ChatHandler.sendMessageToPlayer("Has Carpet: "+(world.func_147439_a(this.middleX, y, this.middleZ) == Blocks.field_150404_cg), player);
						ChatHandler.sendMessageToPlayer("Grown Crops: "+grownCrops, player);
						if(!cropList.isEmpty()){
							ChatHandler.sendMessageToPlayer("Crop List: "+cropList.toString(), player);
						}
						ChatHandler.sendMessageToPlayer("-------------------", player);
					}
					return true;
	        	}
	           if(stack !=null && stack.func_77973_b() instanceof ItemHoe)
	           {
		    			for(int dx=1; dx<maxFX-1; dx++){
		    				for(int dz=2; dz<maxFZ;dz++){
		                   if(((ItemHoe)stack.func_77973_b()).func_77648_a(stack, player, world, x - dx, y-1, z - dz, side, hitX, hitY, hitZ))
		                   {
		                       return true;
		                   }
		    				}
		    			}
	    			if(player.field_70170_p.field_72995_K && sneak){
	    				ChatHandler.sendMessageToPlayer("This farm has no ground to till.", player);
	    			}
	    			return true;
	           }
	           
		    if(stack != null && FluidContainerRegistry.containsFluid(stack, FluidRegistry.getFluidStack(FluidRegistry.WATER.getName(), FluidContainerRegistry.BUCKET_VOLUME))){
		            if(world.func_147439_a(this.middleX, y-1, this.middleZ) != Blocks.field_150355_j){
		            	world.func_147449_b(this.middleX, y-1, this.middleZ, Blocks.field_150355_j);
		            	if(!player.field_71075_bZ.field_75098_d){
		            		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, FluidContainerRegistry.EMPTY_BUCKET.func_77946_l());
		            	}
		            		return true;
		            	}else{
		            		if(player.field_70170_p.field_72995_K && sneak){
				    	           ChatHandler.sendMessageToPlayer("This farm already has a water source", player);
		            		}
		            	return true;
		            	}
		    }
		    
		    if(stack != null && FluidContainerRegistry.isEmptyContainer(stack)){
	            if(world.func_147439_a(this.middleX, y-1, this.middleZ) != Blocks.field_150355_j){
	            	if(player.field_70170_p.field_72995_K && sneak){
			           ChatHandler.sendMessageToPlayer("This farm does not have a water source", player);
		        	}
	            	return true;
	            }else{
	            	ItemStack filled = FluidContainerRegistry.fillFluidContainer(new FluidStack(FluidRegistry.WATER, FluidContainerRegistry.BUCKET_VOLUME), stack);
	            	if(filled != null){
	            		fillOneHeld(player, stack, filled);
	            		world.func_147449_b(this.middleX, y-1, this.middleZ, Blocks.field_150350_a);
	            		return true;
	            	}
	            }
		    }
		    
		    if(stack != null && Block.func_149634_a(stack.func_77973_b()) ==Blocks.field_150404_cg){
		    	if(world.func_147437_c(this.middleX, y, this.middleZ)){
	            	world.func_147465_d(this.middleX, y, this.middleZ, Blocks.field_150404_cg, stack.func_77960_j(), 0x03);
	            	if(!player.field_71075_bZ.field_75098_d){
	            		player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
	            	}
	            	return true;
		    	}else{
		    		if(player.field_70170_p.field_72995_K){
			    		ChatHandler.sendMessageToPlayer("This farm already has a carpet", player);
		    		}
			            	return true;
		    		}		
		    }
		    
		    if(stack !=null && stack.func_77973_b() instanceof ItemShears){
		    	if(world.func_147439_a(this.middleX, y, this.middleZ)==Blocks.field_150404_cg){
		    		ItemStack carpet = new ItemStack(Blocks.field_150404_cg,1,world.func_72805_g(this.middleX, y, this.middleZ));
		    		world.func_147449_b(this.middleX, y, this.middleZ, Blocks.field_150350_a);
		    		AbilityHelper.spawnItemAtPlayer(player, carpet);
		    		return true;
		    	}else{
		    		if(player.field_70170_p.field_72995_K){
			    		ChatHandler.sendMessageToPlayer("This farm does not have a carpet", player);
		    		}
			            	return true;
		    	}
		    }
		    
		    // Sets every position of the crop layer to Blocks.field_150350_a. There is no return,
		    // so the later tests still run for the same stack.
		    if(stack!=null && stack.func_77973_b() == Items.field_151156_bN){
		    	for(int dx=1; dx<maxFX-1; dx++){
			    	for(int dz=2; dz<maxFZ;dz++){
		    	world.func_147449_b(x-dx, y, z-dz, Blocks.field_150350_a);
			    	}
		    	}
		    }
		    
		    // Sets the layer under the area to Blocks.field_150346_d, again falling through to the
		    // later tests.
		    if(stack!=null && stack.func_77973_b() == Items.field_151048_u){
		    	for(int dx=1; dx<maxFX-1; dx++){
			    	for(int dz=2; dz<maxFZ;dz++){
		    	world.func_147449_b(x-dx, y-1, z-dz, Blocks.field_150346_d);
			    	}
		    	}
		    }
		    	
		    	if(stack != null && stack.func_77973_b() == Items.field_151055_y){
		    		if(!hasGrownCrops3(true)){
		    			if(player.field_70170_p.field_72995_K && sneak){
		    	           ChatHandler.sendMessageToPlayer("There are no crops to harvest.", player);
		    			}
		    			return true;
		    		}else{
		    			harvest(player.field_71075_bZ.field_75099_e);
		    		}
		    	}
		    			    	
		    	// Uses the held plantable on the block below each position in turn and stops at
		    	// the first success.
		    	if(stack != null && stack.func_77973_b() instanceof IPlantable){
		    		boolean hasRoom = false;
			    	for(int dx=1; dx<maxFX-1; dx++){
			    		for(int dz=2; dz<maxFZ;dz++){
			    	        int blockX = x - dx;
				            int blockZ = z - dz;
			    			if(world.func_147439_a(blockX, y, blockZ) == Blocks.field_150350_a){
			    				hasRoom=true;
			    			} 
			    		}
			    	}
			    	if(!hasRoom){
			    		if(player.field_70170_p.field_72995_K && sneak){
				    	           ChatHandler.sendMessageToPlayer("There is no room for "+stack.func_82833_r(), player);
			    		}
			    		return true;
			    	}
			    	
		    	for(int dx=1; dx<maxFX-1; dx++){
					for(int dz=2; dz<maxFZ;dz++){
						if(stack.func_77973_b().func_77648_a(stack, player, world, x-dx, y-1, z-dz, side, hitX, hitY, hitZ))
			            {
			                return true;
			            }
					}
				}
		    	}
		    			    	
		    	if(stack != null && stack.func_77973_b() instanceof ItemDye && stack.func_77960_j() == 15){
	    			if(!hasGrownCrops3(false)){
	    				if(player.field_70170_p.field_72995_K && sneak){
	                       ChatHandler.sendMessageToPlayer("There are no crops that can be grown.", player); 
	    				}
	    				return true;
	    			}else{
	    				boneMeal3(stack, player);
	    			}
		    	}
		    			    	
		    	

			return true;
	    }

	  /**
	   * Version for dir 4, with area offsets dz 1..maxFZ-2 and dx 2..maxFX-1 mapped to (x+dx,
	   * z-dz). Its room check also needs Blocks.field_150458_ak under the free spot, its no-room
	   * message does not depend on sneaking, and its harvest branch returns directly.
	   */
	  public boolean activateDir4(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ, boolean sneak, ItemStack stack, byte dir) {
			Block block;
			int grownCrops=0;
			List<String> cropList = new ArrayList<String>();
			
			for(int dz=1; dz<maxFZ-1; dz++){
				for(int dx=2; dx<maxFX;dx++){
					block = world.func_147439_a(x + dx, y, z - dz);
					if(block!=null && block instanceof IGrowable){
						if(!cropList.contains(StatCollector.func_74838_a(world.func_147439_a(x + dx, y, z-dz).func_149739_a()+".name"))){
							cropList.add(StatCollector.func_74838_a(world.func_147439_a(x + dx, y, z - dz).func_149739_a()+".name"));
						}
						//Check if the crop is grown.
						if(!((IGrowable)block).func_149851_a(world, x + dx, y, z-dz, true)){
							grownCrops++;
						}
					}
				}
			}
	        	if(stack == null){
	        		if(!sneak){
						openGUI(world, player);
						return true;
	        		}
					if(player.field_70170_p.field_72995_K && sneak){
						ChatHandler.sendMessageToPlayer("------ Side: "+dir+" ------", player);
						ChatHandler.sendMessageToPlayer("Has Water: "+(world.func_147439_a(this.middleX, y-1, this.middleZ) == Blocks.field_150355_j), player);
						ChatHandler.sendMessageToPlayer("Has Carpet: "+(world.func_147439_a(this.middleX, y, this.middleZ) == Blocks.field_150404_cg), player);
						ChatHandler.sendMessageToPlayer("Grown Crops: "+grownCrops, player);
						if(!cropList.isEmpty()){
							ChatHandler.sendMessageToPlayer("Crop List: "+cropList.toString(), player);
						}
						ChatHandler.sendMessageToPlayer("-------------------", player);
					}
					return true;
	        	}
	           if(stack !=null && stack.func_77973_b() instanceof ItemHoe)
	           {
		    			for(int dz=1; dz<maxFZ-1; dz++){
		    				for(int dx=2; dx<maxFX;dx++){
		                   if(((ItemHoe)stack.func_77973_b()).func_77648_a(stack, player, world, x + dx, y-1, z - dz, side, hitX, hitY, hitZ))
		                   {
		                       return true;
		                   }
		    				}
		    			}
	    			if(player.field_70170_p.field_72995_K && sneak){
	    				ChatHandler.sendMessageToPlayer("This farm has no ground to till.", player);
	    			}
	    			return true;
	           }
	           
		    if(stack != null && FluidContainerRegistry.containsFluid(stack, FluidRegistry.getFluidStack(FluidRegistry.WATER.getName(), FluidContainerRegistry.BUCKET_VOLUME))){
		            // The presence test looks below (x + maxFX/2 + 1, z - maxFZ/2), the same dir 4
		            // centre formula scan() uses, while the placement goes to middleX and middleZ.
		            if(world.func_147439_a(x + (maxFX / 2) + 1, y-1, z - (maxFZ /2)) != Blocks.field_150355_j){
		            	world.func_147449_b(this.middleX, y-1, this.middleZ, Blocks.field_150355_j);
		            	if(!player.field_71075_bZ.field_75098_d){
		            		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, FluidContainerRegistry.EMPTY_BUCKET.func_77946_l());
		            	}
		            		return true;
		            	}else{
		            		if(player.field_70170_p.field_72995_K && sneak){
				    	           ChatHandler.sendMessageToPlayer("This farm already has a water source", player);
		            		}
		            	return true;
		            	}
		    }
		    
		    if(stack != null && FluidContainerRegistry.isEmptyContainer(stack)){
		            if(world.func_147439_a(this.middleX, y-1, this.middleZ) != Blocks.field_150355_j){
		            	if(player.field_70170_p.field_72995_K && sneak){
				           ChatHandler.sendMessageToPlayer("This farm does not have a water source", player);
			        	}
		            	return true;
		            }else{
		            	ItemStack filled = FluidContainerRegistry.fillFluidContainer(new FluidStack(FluidRegistry.WATER, FluidContainerRegistry.BUCKET_VOLUME), stack);
		            	if(filled != null){
		            		fillOneHeld(player, stack, filled);
		            		world.func_147449_b(this.middleX, y-1, this.middleZ, Blocks.field_150350_a);
		            		return true;
		            	}
		            }
		    }
		    
		    if(stack != null && Block.func_149634_a(stack.func_77973_b()) ==Blocks.field_150404_cg){
		    	if(world.func_147437_c(this.middleX, y, this.middleZ)){
		            	world.func_147465_d(this.middleX, y, this.middleZ, Blocks.field_150404_cg, stack.func_77960_j(), 0x03);
		            	if(!player.field_71075_bZ.field_75098_d){
		            		player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
		            	}
		            	return true;
			    	}else{
			    		if(player.field_70170_p.field_72995_K){
				    		ChatHandler.sendMessageToPlayer("This farm already has a carpet", player);
			    		}
				            	return true;
			    		}		
		    }
		    
		    if(stack !=null && stack.func_77973_b() instanceof ItemShears){
		    	if(world.func_147439_a(this.middleX, y, this.middleZ)==Blocks.field_150404_cg){
		    		ItemStack carpet = new ItemStack(Blocks.field_150404_cg,1,world.func_72805_g(this.middleX, y, this.middleZ));
		    		world.func_147449_b(this.middleX, y, this.middleZ, Blocks.field_150350_a);
		    		AbilityHelper.spawnItemAtPlayer(player, carpet);
		    		return true;
		    	}else{
		    		if(player.field_70170_p.field_72995_K){
			    		ChatHandler.sendMessageToPlayer("This farm does not have a carpet", player);
		    		}
			            	return true;
		    	}
		    }
		    	    
		    	if(stack != null && stack.func_77973_b() instanceof IPlantable){
		    		boolean hasRoom = false;
			    	for(int dz=1; dz<maxFZ-1; dz++){
			    		for(int dx=2; dx<maxFX;dx++){
			    			//Check if there is space to plant
			    			if(world.func_147439_a(x + dx, y-1, z - dz)==Blocks.field_150458_ak && world.func_147439_a(x + dx, y, z - dz)==Blocks.field_150350_a){
			    				hasRoom=true;
			    			} 
			    		}
			    	}
			    	// When field_72995_K is true, this message is sent whether or not the player
			    	// is sneaking.
			    	if(!hasRoom){
			    		if(player.field_70170_p.field_72995_K){
				    	           ChatHandler.sendMessageToPlayer("There is no room for "+stack.func_82833_r(), player);
			    		}
			    		return true;
			    	}
			    	
		    	for(int dz=1; dz<maxFZ-1; dz++){
		    		for(int dx=2; dx<maxFX;dx++){
		                if(stack.func_77973_b().func_77648_a(stack, player, world, x + dx, y-1, z - dz, side, hitX, hitY, hitZ))
		                {
		                    return true;
		                }
		    		}
		    	}
		    	}
	    	
		    	if(stack != null && stack.func_77973_b() == Items.field_151055_y){
		    		if(!hasGrownCrops4(true)){
		    			if(player.field_70170_p.field_72995_K && sneak){
		    	           ChatHandler.sendMessageToPlayer("There are no crops to harvest.", player);
		    			}
		    			return true;
		    		}else{
		    			harvest(player.field_71075_bZ.field_75099_e);
		    			return true;
		    		}
		    	}
		    	
		    	if(stack != null && stack.func_77973_b() instanceof ItemDye && stack.func_77960_j() == 15){
	    			if(!hasGrownCrops4(false)){
	    				if(player.field_70170_p.field_72995_K && sneak){
	                       ChatHandler.sendMessageToPlayer("There are no crops that can be grown.", player); 
	    				}
	    				return true;
	    			}else{
	    				boneMeal4(stack, player);
	    			}
		    	}
		    	


			return true;
	    }
	  
	  /**
	   * Version for dir 5, with positions mapped to (x-dx, z+dz). It otherwise follows
	   * activateDir4, including the direct returns after harvesting and after bone meal.
	   */
	  public boolean activateDir5(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ, boolean sneak, int maxFX, int maxFZ, ItemStack stack, byte dir){
	        Block block;
	        int grownCrops=0;
	        List<String> cropList = new ArrayList<String>();
			
			for(int dz=1; dz<maxFZ-1; dz++){
				for(int dx=2; dx<maxFX;dx++){
					block = world.func_147439_a(x - dx, y, z + dz);
					if(block!=null && block instanceof IGrowable){
						if(!cropList.contains(StatCollector.func_74838_a(world.func_147439_a(x - dx, y, z+dz).func_149739_a()+".name"))){
							cropList.add(StatCollector.func_74838_a(world.func_147439_a(x - dx, y, z + dz).func_149739_a()+".name"));
						}
						//Check if the crop is grown.
						if(!((IGrowable)block).func_149851_a(world, x - dx, y, z+dz, true)){
							grownCrops++;
						}
					}
				}
			}
	        	if(stack == null){
	        		if(!sneak){
						openGUI(world, player);
						return true;
	        		}
					if(player.field_70170_p.field_72995_K && sneak){
						ChatHandler.sendMessageToPlayer("------ Side: "+dir+" ------", player);
						ChatHandler.sendMessageToPlayer("Has Water: "+(world.func_147439_a(this.middleX, y-1, this.middleZ) == Blocks.field_150355_j), player);
						ChatHandler.sendMessageToPlayer("Has Carpet: "+(world.func_147439_a(this.middleX, y, this.middleZ) == Blocks.field_150404_cg), player);
						ChatHandler.sendMessageToPlayer("Grown Crops: "+grownCrops, player);
						if(!cropList.isEmpty()){
							ChatHandler.sendMessageToPlayer("Crop List: "+cropList.toString(), player);
						}
						ChatHandler.sendMessageToPlayer("-------------------", player);
					}
					return true;
	        	}
	           if(stack !=null && stack.func_77973_b() instanceof ItemHoe)
	           {
		    			for(int dz=1; dz<maxFZ-1; dz++){
		    				for(int dx=2; dx<maxFX;dx++){
		                   if(((ItemHoe)stack.func_77973_b()).func_77648_a(stack, player, world, x - dx, y-1, z + dz, side, hitX, hitY, hitZ))
		                   {
		                       return true;
		                   }
		    				}
		    			}
	    			if(player.field_70170_p.field_72995_K && sneak){
	    				ChatHandler.sendMessageToPlayer("This farm has no ground to till.", player);
	    			}
	    			return true;
	           }
	           
		    if(stack != null && FluidContainerRegistry.containsFluid(stack, FluidRegistry.getFluidStack(FluidRegistry.WATER.getName(), FluidContainerRegistry.BUCKET_VOLUME))){
		            if(world.func_147439_a(this.middleX, y-1, this.middleZ) != Blocks.field_150355_j){
		            	world.func_147449_b(this.middleX, y-1, this.middleZ, Blocks.field_150355_j);
		            	if(!player.field_71075_bZ.field_75098_d){
		            		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, FluidContainerRegistry.EMPTY_BUCKET.func_77946_l());
		            	}
		            		return true;
		            	}else{
		            		if(player.field_70170_p.field_72995_K && sneak){
				    	           ChatHandler.sendMessageToPlayer("This farm already has a water source", player);
		            		}
		            	return true;
		            	}
		    }
		    
		    if(stack != null && FluidContainerRegistry.isEmptyContainer(stack)){
	            if(world.func_147439_a(this.middleX, y-1, this.middleZ) != Blocks.field_150355_j){
	            	if(player.field_70170_p.field_72995_K && sneak){
			           ChatHandler.sendMessageToPlayer("This farm does not have a water source", player);
		        	}
	            	return true;
	            }else{
	            	ItemStack filled = FluidContainerRegistry.fillFluidContainer(new FluidStack(FluidRegistry.WATER, FluidContainerRegistry.BUCKET_VOLUME), stack);
	            	if(filled != null){
	            		fillOneHeld(player, stack, filled);
	            		world.func_147449_b(this.middleX, y-1, this.middleZ, Blocks.field_150350_a);
	            		return true;
	            	}
	            }
		    }
		    
		    if(stack != null && Block.func_149634_a(stack.func_77973_b()) ==Blocks.field_150404_cg){
		    	if(world.func_147437_c(this.middleX, y, this.middleZ)){
	            	// The carpet position is written out with scan()'s dir 5 centre formula, (x -
	            	// maxFX/2 - 1, z + maxFZ/2), while the free-spot test reads middleX and
	            	// middleZ.
	            	world.func_147465_d(x - (maxFX /2) - 1, y, z + (maxFZ / 2), Blocks.field_150404_cg, stack.func_77960_j(), 0x03);
	            	if(!player.field_71075_bZ.field_75098_d){
	            		player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
	            	}
	            	return true;
		    	}else{
		    		if(player.field_70170_p.field_72995_K){
			    		ChatHandler.sendMessageToPlayer("This farm already has a carpet", player);
		    		}
			            	return true;
		    		}		
		    }
		    
		    if(stack !=null && stack.func_77973_b() instanceof ItemShears){
		    	if(world.func_147439_a(this.middleX, y, this.middleZ)==Blocks.field_150404_cg){
		    		ItemStack carpet = new ItemStack(Blocks.field_150404_cg,1,world.func_72805_g(this.middleX, y, this.middleZ));
		    		world.func_147449_b(this.middleX, y, this.middleZ, Blocks.field_150350_a);
		    		AbilityHelper.spawnItemAtPlayer(player, carpet);
		    		return true;
		    	}else{
		    		if(player.field_70170_p.field_72995_K){
			    		ChatHandler.sendMessageToPlayer("This farm does not have a carpet", player);
		    		}
			            	return true;
		    	}
		    }
		    	    
		    	if(stack != null && stack.func_77973_b() instanceof IPlantable){
		    		boolean hasRoom = false;
			    	for(int dz=1; dz<maxFZ-1; dz++){
			    		for(int dx=2; dx<maxFX;dx++){
			    			//Check if there is space to plant
			    			if(world.func_147439_a(x - dx, y, z + dz)==Blocks.field_150350_a){
			    				hasRoom=true;
			    			} 
			    		}
			    	}
			    	if(!hasRoom){
			    		if(player.field_70170_p.field_72995_K && sneak){
				    	           ChatHandler.sendMessageToPlayer("There is no room for "+stack.func_82833_r(), player);
			    		}
			    		return true;
			    	}
			    	
		    	for(int dz=0; dz<maxFZ; dz++){
		    		for(int dx=1; dx<maxFX+1;dx++){
		                if(stack.func_77973_b().func_77648_a(stack, player, world, x - dx, y-1, z + dz, side, hitX, hitY, hitZ))
		                {
		                    return true;
		                }
		    		}
		    	}
		    	}
	    	
		    	if(stack != null && stack.func_77973_b() == Items.field_151055_y){
		    		if(!hasGrownCrops5(true)){
		    			if(player.field_70170_p.field_72995_K && sneak){
		    	           ChatHandler.sendMessageToPlayer("There are no crops to harvest.", player);
		    			}
		    			return true;
		    		}else{
		    			harvest(player.field_71075_bZ.field_75099_e);
		    			return true;
		    		}
		    	}
		    	
		    	if(stack != null && stack.func_77973_b() instanceof ItemDye && stack.func_77960_j() == 15){
	    			if(!hasGrownCrops5(false)){
	    				if(player.field_70170_p.field_72995_K && sneak){
	                       ChatHandler.sendMessageToPlayer("There are no crops that can be grown.", player); 
	    				}
	    				return true;
	    			}else{
	    				boneMeal5(stack, player);
	    				return true;
	    			}
		    	}
		    	
		    	

			return true;
	    }
	  
	/** Puts filled in place of one held container; the rest of a held stack stays in the slot. */
	private static void fillOneHeld(EntityPlayer player, ItemStack stack, ItemStack filled){
		// Example: holding 3 empty containers leaves 2 in the slot and spawns one filled container
		// at the player. Holding exactly 1 swaps it for the filled one in the same slot.
		if(stack.field_77994_a > 1){
			player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
			AbilityHelper.spawnItemAtPlayer(player, filled);
		}else{
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, filled);
		}
	}

	  /**
	   * Breaks at most one ripe block, then gathers item entities around the centre. It uses the
	   * server world for this dimension, so it depends on a running MinecraftServer; on the client it does nothing.
	   */
	  public void harvest(boolean dropCropItems){
			if(this.field_145850_b.field_72995_K) return;
			int x=this.field_145851_c;int y=this.field_145848_d;int z=this.field_145849_e;
	        // The server's world for this tile's dimension id, taken from MinecraftServer. The
	        // item search below runs in it.
	        World worldObj=MinecraftServer.func_71276_C().func_71218_a(this.field_145850_b.field_73011_w.field_76574_g);

	        // When nothing is ripe, the call returns without collecting any items. Otherwise one
	        // block is broken and the pickup runs.
	        if(this.dir == 2){
	        	if(!hasGrownCrops2(true)){
	        		return;
	        	}else{
	        		//Break crops
	        		breakCrops2(dropCropItems);
	        	}
	        }
	        
	        if(this.dir == 3){
	        	if(!hasGrownCrops3(true)){
	        		return;
	        	}else{
	        		breakCrops3(dropCropItems);
	        	}
	        }
	        
	        if(this.dir == 4){
	        	if(!hasGrownCrops4(true)){
	        		return;
	        	}else{
	        		breakCrops4(dropCropItems);
	        	}
	        }
	        
	        if(this.dir == 5){
	        	if(!hasGrownCrops5(true)){
	        		return;
	        	}else{
	        		breakCrops5(dropCropItems);
	        	}
	        }
	        
	        // Pickup box: the centre block, grown by halfX+1 and halfZ+1 sideways and by 2 up and
	        // down. For a 7 by 7 field that covers middleX-4..middleX+5 on x and y-2..y+2.
	        AxisAlignedBB bb = AxisAlignedBB.func_72330_a(this.middleX, y, this.middleZ, this.middleX + 1, y, this.middleZ + 1).func_72314_b(halfX + 1, 2, halfZ + 1);
	        List<EntityItem> items = worldObj.func_72872_a(EntityItem.class, bb);
	        boolean planted = false;
			// For each live entity with a stack, the stack is taken and func_70106_y is called on
			// the entity. The stack then goes to the inventory on the output side or is dispensed
			// from the tile.
			for (EntityItem item : items) {
				if (item != null) {
					if (item.func_92059_d() != null) {
						if (!item.field_70128_L) {
							ItemStack drop = item.func_92059_d();
							item.func_70106_y();
							
							ItemStack remainderStack;

							if(drop.func_77973_b() instanceof IPlantable){
								
							}

							// Gives the dispense behaviour the tile's position as its origin.
							BlockSourceImpl source = new BlockSourceImpl(worldObj, x, y,
									z);
							IBehaviorDispenseItem IBehaviorDispenseItem = new BehaviorDefaultDispenseItem();

							// A newly made behaviour is never the same object as the shared
							// IBehaviorDispenseItem.field_82483_a, so this branch runs for every
							// item.
							if (IBehaviorDispenseItem != IBehaviorDispenseItem.field_82483_a) {
								// Output side taken from the block's metadata, like a dispenser
								int facingIndex = worldObj.func_72805_g(x, y, z) & 7;
								// func_145893_b returns the IInventory at the block next to the
								// tile on the facing side, or null when there is none.
								IInventory targetInv = TileEntityHopper.func_145893_b(worldObj,
										x + Facing.field_71586_b[facingIndex],
										y + Facing.field_71587_c[facingIndex],
										z + Facing.field_71585_d[facingIndex]);

								if (targetInv != null) {
									// Offers a copy of the whole stack to the inventory on the facing
									// side. When it is fully accepted, the loop moves to the next
									// entity.
									ItemStack toSend = drop.func_77946_l();
									ItemStack addStack = TileEntityHopper.func_145889_a(
											targetInv,
											toSend,
											Facing.field_71588_a[facingIndex]);
									if (addStack == null) {
										continue;
									}

									remainderStack = addStack;
									// Whatever the inventory turned away is dispensed from the
									// tile, repeating until the behaviour returns null or an empty
									// stack.
									while (remainderStack != null && remainderStack.field_77994_a > 0)
										remainderStack = IBehaviorDispenseItem.func_82482_a(
												source, remainderStack);
								} else {
									// With no inventory on that side, the whole drop is dispensed.
									remainderStack = drop;
									while (remainderStack != null && remainderStack.field_77994_a > 0)
										remainderStack = IBehaviorDispenseItem.func_82482_a(
												source, remainderStack);
									if (remainderStack != null
											&& remainderStack.field_77994_a == 0)
										remainderStack = null;
								}
							}

						}
					}
				}
			}
	  }
	  
	  
	  
	  /**
	   * Scans two layers, the block's level and one above, of the dir 2 area. With grown true it
	   * looks for a non-BlockStem block that is ripe: an IGrowable whose func_149851_a is false,
	   * Blocks.field_150388_bm or a CrystalMod plant at meta 3 or more, cocoa at 2 or more, or
	   * field_150440_ba / field_150423_aK. With grown false it looks for something that can still
	   * grow.
	   */
	  public boolean hasGrownCrops2(boolean grown)
	  {
		     boolean NoGrown=true;
		     for(int dy=0; dy<2; dy++)
			    for(int dx=1; dx<maxFX-1; dx++)
				for(int dz=2; dz<maxFZ;dz++)
				{
	                Block block=field_145850_b.func_147439_a(this.field_145851_c + dx,this.field_145848_d + dy, this.field_145849_e + dz );
			        int meta=field_145850_b.func_72805_g(this.field_145851_c + dx,this.field_145848_d + dy, this.field_145849_e + dz);
			        if(block != null){
			    	// The two flags are opposite results of the same func_149851_a call for an
			    	// IGrowable. For any other block both are false.
			    	boolean grownable=(block instanceof IGrowable && !((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e + dz, true));
			    	boolean notGronwgrownable=(block instanceof IGrowable && ((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e + dz, true));
			        boolean notStem = !(block instanceof BlockStem);
			        boolean crystalPlant = block==CrystalMod.BluePlant || block==CrystalMod.RedPlant || block==CrystalMod.GreenPlant || block==CrystalMod.DarkPlant;
			        // Blocks.field_150388_bm and the four CrystalMod plants count as ripe from
			        // meta 3 upward.
			        boolean wart = (block==Blocks.field_150388_bm || crystalPlant) && meta>=3;
			        boolean wartNG = (block==Blocks.field_150388_bm || crystalPlant) && meta < 3;
			        boolean beans = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)>=2;
			        boolean beansNG = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)<2;
			        // These two count as ripe whatever their meta. BlockStem blocks are kept out
			        // of the grown test by notStem, but any BlockStem matches the grown-false
			        // test.
			        boolean melons=block==Blocks.field_150440_ba || block==Blocks.field_150423_aK;
			    	if(grown && (grownable || wart || beans || melons) && notStem)
			        {
			        	NoGrown=false;
			        	// Example: Blocks.field_150388_bm at meta 3 matches through wart. This
			        	// break leaves only the dz loop, so the scan goes on, but NoGrown cannot
			        	// turn back to true and the result stays the same.
			        	break;
			    	}
			        else if(!grown && (notGronwgrownable || beansNG || !notStem))
			        {
			        	NoGrown=false;
			        	break;
			        }
			        }
			    }
		 if(NoGrown) return false;    
		 return true;  
	  }
	  
	  /**
	   * Same test as hasGrownCrops2 over the dir 3 area, at (x-dx, z-dz).
	   */
	  public boolean hasGrownCrops3(boolean grown)
	  {
		     boolean NoGrown=true;
		     for(int dy=0; dy<2; dy++)
			    for(int dx=1; dx<maxFX-1; dx++)
				for(int dz=2; dz<maxFZ;dz++)
				{
	                Block block=field_145850_b.func_147439_a(this.field_145851_c - dx,this.field_145848_d + dy, this.field_145849_e - dz );
			        int meta=field_145850_b.func_72805_g(this.field_145851_c - dx,this.field_145848_d + dy, this.field_145849_e - dz);
			        if(block != null){
			    	boolean grownable=(block instanceof IGrowable && !((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c - dx, this.field_145848_d + dy, this.field_145849_e - dz, true));
			    	boolean notGronwgrownable=(block instanceof IGrowable && ((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c - dx, this.field_145848_d + dy, this.field_145849_e - dz, true));
			        boolean notStem = !(block instanceof BlockStem);
			        boolean crystalPlant = block==CrystalMod.BluePlant || block==CrystalMod.RedPlant || block==CrystalMod.GreenPlant || block==CrystalMod.DarkPlant;
			        boolean wart = (block==Blocks.field_150388_bm || crystalPlant) && meta>=3;
			        boolean wartNG = (block==Blocks.field_150388_bm || crystalPlant) && meta < 3;
			        boolean beans = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)>=2;
			        boolean beansNG = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)<2;
			        boolean melons=block==Blocks.field_150440_ba || block==Blocks.field_150423_aK;
			    	if(grown && (grownable || wart || beans || melons) && notStem)
			        {
			        	NoGrown=false;
			        	break;
			    	}
			        else if(!grown && (notGronwgrownable || !notStem ||  beansNG))
			        {
			        	NoGrown=false;
			        	break;
			        }
			        }
			    }
		 if(NoGrown) return false;    
		 return true;  
	  }
	
	  /**
	   * Same test over the dir 4 area, with dz outermost after the layer, at (x+dx, z-dz).
	   */
	  public boolean hasGrownCrops4(boolean grown)
	  {

		     boolean NoGrown=true;
		     for(int dy=0; dy<2; dy++)
			    for(int dz=1; dz<maxFZ-1; dz++)
				for(int dx=2; dx<maxFX;dx++)
				{
	                Block block=field_145850_b.func_147439_a(this.field_145851_c + dx,this.field_145848_d + dy, this.field_145849_e - dz );
			        int meta=field_145850_b.func_72805_g(this.field_145851_c + dx,this.field_145848_d + dy, this.field_145849_e - dz);
			        if(block != null){
			        	boolean grownable=(block instanceof IGrowable && !((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e - dz, true));
			        	boolean notGronwgrownable=(block instanceof IGrowable && ((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e - dz, true));
				        boolean notStem = !(block instanceof BlockStem);
				        boolean crystalPlant = block==CrystalMod.BluePlant || block==CrystalMod.RedPlant || block==CrystalMod.GreenPlant || block==CrystalMod.DarkPlant;
				        boolean wart = (block==Blocks.field_150388_bm || crystalPlant) && meta>=3;
				        boolean wartNG = (block==Blocks.field_150388_bm || crystalPlant) && meta < 3;
				        boolean beans = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)>=2;
				        boolean beansNG = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)<2;
				        boolean melons=block==Blocks.field_150440_ba || block==Blocks.field_150423_aK;
				    	if(grown && (grownable || wart || beans || melons) && notStem)
				        {
				        	NoGrown=false;
				        	break;
				    	}
				        else if(!grown && (notGronwgrownable || !notStem || beansNG))
				        {
				        	NoGrown=false;
				        	break;
				        }
			        }
			    }
		 if(NoGrown) return false;    
		 return true;   
	  }
	  
	  /**
	   * Same test over the dir 5 area, at (x-dx, z+dz).
	   */
	  public boolean hasGrownCrops5(boolean grown)
	  {
		     boolean NoGrown=true;
		     for(int dy=0; dy<2; dy++)
			    for(int dz=1; dz<maxFZ-1; dz++)
				for(int dx=2; dx<maxFX;dx++)
				{
	                Block block=field_145850_b.func_147439_a(this.field_145851_c - dx,this.field_145848_d + dy, this.field_145849_e + dz );
			        int meta=field_145850_b.func_72805_g(this.field_145851_c - dx,this.field_145848_d + dy, this.field_145849_e + dz);
			        if(block != null){
			    	boolean grownable=(block instanceof IGrowable && !((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c - dx, this.field_145848_d + dy, this.field_145849_e + dz, true));
			    	boolean notGronwgrownable=(block instanceof IGrowable && ((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c - dx, this.field_145848_d + dy, this.field_145849_e + dz, true));
			        boolean notStem = !(block instanceof BlockStem);
			        boolean crystalPlant = block==CrystalMod.BluePlant || block==CrystalMod.RedPlant || block==CrystalMod.GreenPlant || block==CrystalMod.DarkPlant;
			        boolean wart = (block==Blocks.field_150388_bm || crystalPlant) && meta>=3;
			        boolean wartNG = (block==Blocks.field_150388_bm || crystalPlant) && meta < 3;
			        boolean beans = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)>=2;
			        boolean beansNG = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)<2;
			        boolean melons=block==Blocks.field_150440_ba || block==Blocks.field_150423_aK;
			    	if(grown && (grownable || wart || beans || melons) && notStem)
			        {
			        	NoGrown=false;
			        	break;
			    	}
			        else if(!grown && (notGronwgrownable || !notStem || beansNG))
			        {
			        	NoGrown=false;
			        	break;
			        }
			        }
			    }
		 if(NoGrown) return false;    
		 return true;    
	  }
	  
	  
	    
	    /**
	     * Breaks the first ripe block found, using the same test as hasGrownCrops2 with grown
	     * true, then returns. The order is the lower layer first, then dx, then dz, so in a 7 by 7
	     * field the first spot checked is (x+1, y, z+2).
	     */
	    public void breakCrops2(boolean dropCropItems){
	        for(int dy=0; dy<2; dy++)
			    for(int dx=1; dx<maxFX-1; dx++)
				for(int dz=2; dz<maxFZ;dz++)
				{
	                Block block=field_145850_b.func_147439_a(this.field_145851_c + dx,this.field_145848_d + dy, this.field_145849_e + dz );
			        int meta=field_145850_b.func_72805_g(this.field_145851_c + dx,this.field_145848_d + dy, this.field_145849_e + dz);
			        if(block != null){
			    	boolean grown=(block instanceof IGrowable && !((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e + dz, true));
			        boolean notStem = !(block instanceof BlockStem);
			        boolean crystalPlant = block==CrystalMod.BluePlant || block==CrystalMod.RedPlant || block==CrystalMod.GreenPlant || block==CrystalMod.DarkPlant;
			        boolean wart = (block==Blocks.field_150388_bm || crystalPlant) && meta>=3;
			        boolean beans = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)>=2;
			        boolean melons=block==Blocks.field_150440_ba || block==Blocks.field_150423_aK;
			    	// The break runs in the server world for this dimension, with dropCropItems
			    	// passed as func_147480_a's flag.
			    	if((grown || wart || beans || melons) && notStem)
			        {
			    		//Break
			    		MinecraftServer.func_71276_C().func_71218_a(field_145850_b.field_73011_w.field_76574_g).func_147480_a(this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e + dz, dropCropItems);
			    		return;
			        }
			        }
			    }
	    }
	    
	    /**
	     * Same single break over the dir 3 area, at (x-dx, z-dz).
	     */
	    public void breakCrops3(boolean dropCropItems){
	        for(int dy=0; dy<2; dy++)
			    for(int dx=1; dx<maxFX-1; dx++)
				for(int dz=2; dz<maxFZ;dz++)
				{
	                Block block=field_145850_b.func_147439_a(this.field_145851_c - dx,this.field_145848_d + dy, this.field_145849_e - dz );
			        int meta=field_145850_b.func_72805_g(this.field_145851_c - dx,this.field_145848_d + dy, this.field_145849_e - dz);
			        if(block != null){
			    	boolean grown=(block instanceof IGrowable && !((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c - dx, this.field_145848_d + dy, this.field_145849_e - dz, true));
			        boolean notStem = !(block instanceof BlockStem);
			        boolean crystalPlant = block==CrystalMod.BluePlant || block==CrystalMod.RedPlant || block==CrystalMod.GreenPlant || block==CrystalMod.DarkPlant;
			        boolean wart = (block==Blocks.field_150388_bm || crystalPlant) && meta>=3;
			        boolean beans = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)>=2;
			        boolean melons=block==Blocks.field_150440_ba || block==Blocks.field_150423_aK;
			    	if((grown || wart || beans || melons) && notStem)
			        {
			    		//Break
			    		MinecraftServer.func_71276_C().func_71218_a(field_145850_b.field_73011_w.field_76574_g).func_147480_a(this.field_145851_c - dx, this.field_145848_d + dy, this.field_145849_e - dz, dropCropItems);
						return;
			        }
			        }
			    }
	    }
	    
	    /**
	     * Same single break over the dir 4 area, at (x+dx, z-dz).
	     */
	    public void breakCrops4(boolean dropCropItems){
	        for(int dy=0; dy<2; dy++)
			    for(int dz=1; dz<maxFZ-1; dz++)
				for(int dx=2; dx<maxFX;dx++)
				{
					Block block=field_145850_b.func_147439_a(this.field_145851_c + dx,this.field_145848_d + dy, this.field_145849_e - dz );
			        int meta=field_145850_b.func_72805_g(this.field_145851_c + dx,this.field_145848_d + dy, this.field_145849_e - dz);
			        if(block != null){
			    	boolean grown=(block instanceof IGrowable && !((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e - dz, true));
			        boolean notStem = !(block instanceof BlockStem);
			        boolean crystalPlant = block==CrystalMod.BluePlant || block==CrystalMod.RedPlant || block==CrystalMod.GreenPlant || block==CrystalMod.DarkPlant;
			        boolean wart = (block==Blocks.field_150388_bm || crystalPlant) && meta>=3;
			        boolean beans = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)>=2;
			        boolean melons=block==Blocks.field_150440_ba || block==Blocks.field_150423_aK;
			    	if((grown || wart || beans || melons) && notStem)
			        {
			    		//Break
			    		MinecraftServer.func_71276_C().func_71218_a(field_145850_b.field_73011_w.field_76574_g).func_147480_a(this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e - dz, dropCropItems);
						return;
			    	}
			        }
			    }
	    }
	    
	    /**
	     * Same single break over the dir 5 area, at (x-dx, z+dz).
	     */
	    public void breakCrops5(boolean dropCropItems){
	        for(int dy=0; dy<2; dy++)
			    for(int dz=1; dz<maxFZ-1; dz++)
				for(int dx=2; dx<maxFX;dx++)
				{
	                Block block=field_145850_b.func_147439_a(this.field_145851_c - dx,this.field_145848_d + dy, this.field_145849_e + dz );
			        int meta=field_145850_b.func_72805_g(this.field_145851_c - dx,this.field_145848_d + dy, this.field_145849_e + dz);
			        if(block != null){
			    	boolean grown=(block instanceof IGrowable && !((IGrowable)block).func_149851_a(this.field_145850_b, this.field_145851_c - dx, this.field_145848_d + dy, this.field_145849_e + dz, true));
			        boolean notStem = !(block instanceof BlockStem);
			        boolean crystalPlant = block==CrystalMod.BluePlant || block==CrystalMod.RedPlant || block==CrystalMod.GreenPlant || block==CrystalMod.DarkPlant;
			        boolean wart = (block==Blocks.field_150388_bm || crystalPlant) && meta>=3;
			        boolean beans = block==Blocks.field_150375_by && BlockCocoa.func_149987_c(meta)>=2;
			        boolean melons=block==Blocks.field_150440_ba || block==Blocks.field_150423_aK;
			    	if((grown || wart || beans || melons) && notStem)
			        {
			    		//Break
			    		MinecraftServer.func_71276_C().func_71218_a(field_145850_b.field_73011_w.field_76574_g).func_147480_a(this.field_145851_c - dx, this.field_145848_d + dy, this.field_145849_e + dz, dropCropItems);
			    		return;
			    	} 
			        }
			    }
	    }
	    
	    
	    
	    /**
	     * Automatic bone meal: passes slot 1 and no player to the boneMeal method for dir, which
	     * makes it use the fake-player path.
	     */
	    public void growCrops(){
	    	World world=this.field_145850_b;
			int x=this.field_145851_c;int y=this.field_145848_d;int z=this.field_145849_e;

	    	if(this.dir == 2){
	    		this.boneMeal2(this.func_70301_a(1), null);
	    	}
		        			    	
	    	if(this.dir == 3){
	    		this.boneMeal3(this.func_70301_a(1), null);
	    	}
	    	
	    	if(this.dir == 4){
	    		this.boneMeal4(this.func_70301_a(1), null);
	    	}
	    	
	    	if(this.dir == 5){
	    		this.boneMeal5(this.func_70301_a(1), null);
	    	}
	    
		}

	    /**
	     * Applies at most one bone meal to the dir 2 area, and only when the stack is
	     * Items.field_151100_aR with damage 15 and hasGrownCrops2(false) finds something to grow.
	     * With a player present, it calls AutoFarmUtil.applyBonemeal on the given stack at each
	     * position and stops at the first success.
	     */
	    public void boneMeal2(ItemStack stack, final EntityPlayer player){
	    	if(stack != null && stack.func_77973_b() == Items.field_151100_aR && stack.func_77960_j() == 15){
	    		 if(!hasGrownCrops2(false)) {return;} 
	 	    	for(int dy=0; dy<2; dy++)
	 			for(int dx=1; dx<maxFX-1; dx++){
	 				for(int dz=2; dz<maxFZ;dz++){
	 						final int offsetX = dx;
	 						final int offsetZ = dz;
	 						final int offsetY = dy;
	 						// Without a player, a fake player right-clicks each position of the
	 						// scan in turn with a copy of slot 1; the first click that uses bone
	 						// meal writes the copy back and returns. Each call makes one use at most.
	 						if(player == null){
	 							// A fresh copy is made at each position, so the comparison below
	 							// always measures this one click against the untouched slot.
	 							final ItemStack stack2 = this.func_70301_a(1).func_77946_l();
	 							// executeOnPlayer runs the click with a pooled
	 							// CrystalModFakePlayer in the server world for this dimension. The
	 							// tile's position is the start point, and the target position is
	 							// clicked on side UP.
	 							FakePlayerPool.instance.executeOnPlayer(MinecraftServer.func_71276_C().func_71218_a(field_145850_b.field_73011_w.field_76574_g), new FakePlayerPool.PlayerUser() {
	 								@Override
	 							    public void usePlayer(CrystalModFakePlayer fakePlayer) {
	 									int x = field_145851_c + offsetX;
	 									int z = field_145849_e + offsetZ;
	 									int y = field_145848_d + offsetY;
	 							        fakePlayer.equipWithAndRightClick(stack2, Vec3.func_72443_a(field_145851_c, field_145848_d, field_145849_e),Vec3.func_72443_a(x, y, z), ForgeDirection.UP, true);
	 							    }
	 							});
	 							// Example: slot 1 holds 10. After a use the copy holds 9, which
	 							// differs, so it is written back; a copy that dropped to 0 empties
	 							// the slot.
	 							if(stack2.field_77994_a == this.func_70301_a(1).field_77994_a) continue;
	 							func_70299_a(1, stack2.field_77994_a > 0 ? stack2 : null);
	 							return;
	 						}
	 					// Player path: the held stack is used directly, and the first true result
	 					// ends the call.
	 					if(AutoFarmUtil.applyBonemeal(stack, field_145850_b, field_145851_c + dx, field_145848_d + offsetY, field_145849_e + dz, player)){
	 						return;
	 					}
	 				}
	 			}
	    	}
	    }
	    
	    /**
	     * Version for dir 3, at (x-dx, z-dz). Its fake-player path leaves slot 1 untouched and
	     * only sets drainBonemeal, so the item comes off in updateServer on a later update.
	     */
	    public void boneMeal3(ItemStack stack, final EntityPlayer player){
	    	if(stack != null && stack.func_77973_b() == Items.field_151100_aR && stack.func_77960_j() == 15){
	    		 if(!hasGrownCrops3(false)) {return;} 
	 	    	for(int dy=0; dy<2; dy++)
	 			for(int dx=1; dx<maxFX-1; dx++){
	 				for(int dz=2; dz<maxFZ;dz++){
	 						final int offsetX = dx;
	 						final int offsetZ = dz;
	 						final int offsetY = dy;
	 						if(player==null){
	 							// Dir 3 hands the fake player a copy of slot 1 and, when the
	 							// click used bone meal, sets drainBonemeal.
	 							final ItemStack stack2 = this.func_70301_a(1).func_77946_l();
	 							FakePlayerPool.instance.executeOnPlayer(MinecraftServer.func_71276_C().func_71218_a(field_145850_b.field_73011_w.field_76574_g), new FakePlayerPool.PlayerUser() {
	 								@Override
	 							    public void usePlayer(CrystalModFakePlayer fakePlayer) {
	 							    	int x = field_145851_c - offsetX;
									int z = field_145849_e - offsetZ;
									int y = field_145848_d + offsetY;
	 							        fakePlayer.equipWithAndRightClick(stack2, Vec3.func_72443_a(field_145851_c, field_145848_d, field_145849_e),Vec3.func_72443_a(x, y, z), ForgeDirection.UP, true);
	 							    }
	 							});
	 							if(stack2.field_77994_a == this.func_70301_a(1).field_77994_a) continue;
	 							// The slot keeps its count until updateServer runs, so the
	 							// comparison against slot 1 still holds until then.
	 							this.drainBonemeal = true;
	 							return;
	 						}
	 					if(AutoFarmUtil.applyBonemeal(stack, field_145850_b, field_145851_c - dx, field_145848_d, field_145849_e - dz, player)){
	 						return;
	 					}
	 				}
	 			}
	    	}
	    }
	    
	    /**
	     * Version for dir 4, at (x+dx, z-dz), scanned layer by layer, then dz, then dx.
	     */
	    public void boneMeal4(ItemStack stack, final EntityPlayer player){
	    	if(stack != null && stack.func_77973_b() == Items.field_151100_aR && stack.func_77960_j() == 15){
	    		 if(!hasGrownCrops4(false)) {return;} 
	 	    	for(int dy=0; dy<2; dy++)
	 			for(int dz=1; dz<maxFZ-1; dz++){
	 				for(int dx=2; dx<maxFX;dx++){
	 						final int offsetX = dx;
	 						final int offsetZ = dz;
	 						final int offsetY = dy;
	 						if(player==null){
	 							final ItemStack stack2 = this.func_70301_a(1).func_77946_l();
	 							FakePlayerPool.instance.executeOnPlayer(MinecraftServer.func_71276_C().func_71218_a(field_145850_b.field_73011_w.field_76574_g), new FakePlayerPool.PlayerUser() {
	 								@Override
	 							    public void usePlayer(CrystalModFakePlayer fakePlayer) {
	 							    	int x = field_145851_c + offsetX;
									int z = field_145849_e - offsetZ;
									int y = field_145848_d + offsetY;
	 							        fakePlayer.equipWithAndRightClick(stack2, Vec3.func_72443_a(field_145851_c, field_145848_d, field_145849_e),Vec3.func_72443_a(x, y, z), ForgeDirection.UP, true);
	 							    }
	 							});
	 							// When the click used bone meal, the copy handed to the fake
	 							// player is written back into slot 1, replacing the original
	 							// stack; otherwise the next position is tried.
	 							if(stack2.field_77994_a == this.func_70301_a(1).field_77994_a) continue;
	 							func_70299_a(1, stack2.field_77994_a > 0 ? stack2 : null);
 							return;
	 						}
	 					if(AutoFarmUtil.applyBonemeal(stack, field_145850_b, field_145851_c + dx, field_145848_d, field_145849_e - dz, player)){
	 						return;
	 					}
	 				}
	 			}
	    	}
	    }
	    
	    /**
	     * Version for dir 5, at (x-dx, z+dz).
	     */
	    public void boneMeal5(ItemStack stack, final EntityPlayer player){
	    	if(stack != null && stack.func_77973_b() == Items.field_151100_aR && stack.func_77960_j() == 15){
	    		 if(!hasGrownCrops5(false)) {return;} 
	 	    	for(int dy=0; dy<2; dy++)
	 			for(int dz=1; dz<maxFZ-1; dz++){
	 				for(int dx=2; dx<maxFX;dx++){
	 						final int offsetX = dx;
	 						final int offsetZ = dz;
	 						final int offsetY = dy;
	 						if(player==null){
	 							final ItemStack stack2 = this.func_70301_a(1).func_77946_l();
	 							FakePlayerPool.instance.executeOnPlayer(MinecraftServer.func_71276_C().func_71218_a(field_145850_b.field_73011_w.field_76574_g), new FakePlayerPool.PlayerUser() {
	 								@Override
	 							    public void usePlayer(CrystalModFakePlayer fakePlayer) {
	 							    	int x = field_145851_c - offsetX;
									int z = field_145849_e + offsetZ;
									int y = field_145848_d + offsetY;
	 							        fakePlayer.equipWithAndRightClick(stack2, Vec3.func_72443_a(field_145851_c, field_145848_d, field_145849_e),Vec3.func_72443_a(x, y, z), ForgeDirection.UP, true);
	 							    }
	 							});
	 							if(stack2.field_77994_a == this.func_70301_a(1).field_77994_a) continue;
	 							func_70299_a(1, stack2.field_77994_a > 0 ? stack2 : null);
 							return;
	 						}
	 					// Only reached with a player, so the player's own world is the one passed
	 					// in.
	 					if(AutoFarmUtil.applyBonemeal(stack, player==null?field_145850_b:player.field_70170_p, field_145851_c - dx, field_145848_d + offsetY, field_145849_e + dz, player)){
	 						return;
	 					}
	 				}
	 			}
	    	}
	    }
	    
	    /**
	     * Odd test by remainder. A negative odd number gives -1 and also counts as odd. Example: 7
	     * is odd, 0 is even.
	     */
	    public boolean isOdd(int num){
	    	if(num%2==0){
	    		return false;
	    	}
	    	return true;
	    }
	    
	  //Inventory Code
	    @Override
		public int func_70302_i_() {
			// Six, set in the constructor and again in readCustomNBT.
			return inv.length;
		}

		@Override
		public ItemStack func_70301_a(int slot) {
			return inv[slot];
		}

		/**
		 * Takes up to amount items from a slot. Example: with 5 items and amount 1 it returns a
		 * one-item stack and leaves 4; with 1 item and amount 1 it returns that stack itself and
		 * empties the slot; an empty slot returns null.
		 */
		@Override
		public ItemStack func_70298_a(int slot, int amount) {
			ItemStack itemStack = func_70301_a(slot);
	        if (itemStack != null)
	        {
	            if (itemStack.field_77994_a <= amount)
	            {
	                func_70299_a(slot, null);
	            }
	            else
	            {
	                // func_77979_a splits the amount off into a new stack and leaves the rest in
	                // the slot.
	                itemStack = itemStack.func_77979_a(amount);
	                if (itemStack.field_77994_a == 0)
	                {
	                	func_70299_a(slot, null);
	                }
	            }
	        }

	        return itemStack;
		}

		/**
		 * Takes the whole stack out of the slot and returns it, or returns null when the slot is
		 * empty.
		 */
		@Override
		public ItemStack func_70304_b(int slot) {
			if (inv[slot] != null)
	        {
	            ItemStack itemstack = inv[slot];
	            inv[slot] = null;
	            return itemstack;
	        }
	        else
	        {
	            return null;   
	        }
		}

		@Override
		public void func_70299_a(int slot, ItemStack stack) {
			// The stack is stored first and then capped at func_70297_j_(), which is 64, by
			// changing the same object the caller passed.
			inv[slot] = stack;

	        if (stack != null && stack.field_77994_a > this.func_70297_j_())
	        {
	            stack.field_77994_a = this.func_70297_j_();
	        }
		}

		@Override
		public String func_145825_b() {
			return "Auto Farm";
		}

		@Override
		public boolean func_145818_k_() {
			return false;
		}

		/**
		 * The cap that func_70299_a applies to every stored stack.
		 */
		@Override
		public int func_70297_j_() {
			return 64;
		}

		/**
		 * Any player may use the inventory; no distance check is made.
		 */
		@Override
		public boolean func_70300_a(EntityPlayer player) {
			return true;
		}

		@Override
		public void func_70295_k_() {	
		}

		@Override
		public void func_70305_f() {	
		}

		/**
		 * Any stack is accepted in any slot, slot 1 included.
		 */
		@Override
		public boolean func_94041_b(int slot, ItemStack stack) {
			return true;
		}
		
	}
