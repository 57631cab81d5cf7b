/*
 * Runs a tameable minion that carries fluid from a bound source block to a bound tank and can also
 * empty its own inventory into a nearby chest. Using the pointer item while sneaking copies a
 * source position (tag keys X/Y/Z) and a tank position (XT/YT/ZT) into the entity. Each tick,
 * func_70030_z goes through three steps in order: pour the stack from func_70694_bm() into the
 * tank, path toward the tank while that stack is an empty container, then take up the fluid block
 * below the source position. The chest methods find the nearest chest in a 16-by-16 area and move
 * the InventoryMinionFluid contents into it, or drop them into the world. The inventory is saved
 * and loaded under the "MinionInventory" NBT key.
 */
package com.telronex.CrystalMod.common.entities.Minions.Fluid;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionBase;
import com.telronex.CrystalMod.common.entities.Minions.IEntityMinion;
import com.telronex.CrystalMod.common.entities.Minions.IPointableMinion;
import com.telronex.CrystalMod.common.util.ChatHandler;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class EntityMinionFluid extends EntityMinionBase implements IEntityMinion, IPointableMinion
{

    /**
     * Holds the items that dropAllItemsToWorld, func_70106_y and the chest methods empty, and that
     * the NBT methods save and load.
     */
    public final InventoryMinionFluid inventory;
    private long closeInventoryTime;
    public boolean canPickUpItems;
    private String status;
    /**
     * A time in milliseconds from System.currentTimeMillis(), set to three seconds after the most
     * recent blockItemPickUp call.
     */
    private long canPickUpItemsAgainAt;
    private int heightOffsetUpdateTime;
    /**
     * Source position copied from the pointer's X/Y/Z tags. The fluid is looked for one block
     * below it, at blockY-1.
     */
    int blockX,blockY,blockZ;
    /**
     * Tank position copied from the pointer's XT/YT/ZT tags. The tank is looked up here on every
     * tick.
     */
    int tankX,tankY,tankZ;
    public boolean chopping;
    int cutWait;
    int unloadTime;
    /**
     * Set only by findNearbyChest. The values stay from the last search that found a chest, and
     * unload relies on that.
     */
    private int chestX;
    private int chestY;
    private int chestZ;

    public static enum Status {
        IDLE,
        NOTANK,
        NOLIQUID,
		NotTANK,
		NotFLUID,
		FullTANK,
    }
    
	
	@Override
	public String getOccuName() {
		return "Fluid Manager";
	}
	
    /**
     * The turn is skipped when func_70902_q() returns null. The second blockItemPickUp call
     * restarts the three-second window just before the drop.
     */
    @Override
    public void dropAllItemsToWorld()
    {
        // Don't pick the item up right away so it actually appears in the world
        blockItemPickUp();
        if (this.func_70902_q() != null)
        {
            this.func_70625_a(this.func_70902_q(), 180F, 180F);
        }
        blockItemPickUp();
        inventory.dropAllItems();

    }

    /**
     * Sets canPickUpItems to false, and sets canPickUpItemsAgainAt to three seconds in the future.
     */
    private void blockItemPickUp()
    {
        canPickUpItems = false;
        canPickUpItemsAgainAt = System.currentTimeMillis() + 3000;
    }

    /**
     * Create an item entity and have it come out of this entity, moving in the entity's facing direction
     */
    @Override
    public void dropMinionItemWithRandomChoice(ItemStack stack)
    {
        if (stack != null) {
            // The item appears at the entity's x and z, at a height of func_70163_u plus
            // func_70047_e() minus 0.3.
            EntityItem itemEnt = new EntityItem(
                    field_70170_p,
                    this.field_70165_t, this.field_70163_u - 0.3 + (double)this.func_70047_e(), this.field_70161_v,
                    stack
            );
            itemEnt.field_145804_b = 40;
            float velocity = 0.1F;

            // Splits a base speed of 0.1 across the three motion fields using the two angle
            // fields, each changed from degrees to radians by /180*PI. The vertical field also
            // gets a flat 0.1 added.
            itemEnt.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI) * velocity;
            itemEnt.field_70179_y = MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI) * velocity;
            itemEnt.field_70181_x = -MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float)Math.PI) * velocity + 0.1F;

            // Adds a random horizontal push of up to 0.02 in a random direction. The vertical
            // field gets the difference of two random floats times 0.1, which lies between -0.1
            // and 0.1.
            float randomAngle = this.field_70146_Z.nextFloat() * (float)Math.PI * 2.0F;
            velocity = this.field_70146_Z.nextFloat() * 0.02F;
            itemEnt.field_70159_w += Math.cos((double)randomAngle) * (double)velocity;
            itemEnt.field_70181_x += (double)((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F);
            itemEnt.field_70179_y += Math.sin((double)randomAngle) * (double)velocity;

            field_70170_p.func_72838_d(itemEnt);
        }
    }

    public EntityMinionFluid(World world)
    {
        super(world);
        func_70105_a(0.6F, 2F);
        // The inventory must exist before watcher entry 18 is registered, because that entry reads
        // inventory.func_70302_i_().
        inventory = new InventoryMinionFluid(this);
        this.func_70661_as().func_75491_a(false);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70180_af.func_75682_a(18, new Integer(this.inventory.func_70302_i_()));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        func_70903_f(false);
        closeInventoryTime=0;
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
     * Does nothing extra unless both func_70909_n() and func_152114_e(player) pass. The pointer
     * case returns true and skips the super call. Every other path ends in super.func_70085_c.
     */
    @Override
    public boolean func_70085_c(EntityPlayer player)
    {
        ItemStack itemstack = player.field_71071_by.func_70448_g();

        if (this.func_70909_n() && this.func_152114_e(player))
        {
        	if (itemstack != null && itemstack.func_77973_b() == CrystalMod.Pointer && player.func_70093_af()) {
        		// A pointer stack without an NBT tag is treated as unbound.
        		if(itemstack.func_77978_p() != null && itemstack.func_77978_p().func_74764_b("X") && itemstack.func_77978_p().func_74764_b("XT")){
					blockX=itemstack.func_77978_p().func_74762_e("X");
					blockY=itemstack.func_77978_p().func_74762_e("Y");
					blockZ=itemstack.func_77978_p().func_74762_e("Z");
					tankX=itemstack.func_77978_p().func_74762_e("XT");
					tankY=itemstack.func_77978_p().func_74762_e("YT");
					tankZ=itemstack.func_77978_p().func_74762_e("ZT");
					ChatHandler.sendMessageToPlayer("Minion tracking  "+blockX+" "+blockY+" "+blockZ, player);
					ChatHandler.sendMessageToPlayer("Tank  "+tankX+" "+tankY+" "+tankZ, player);
				}
				else{
					ChatHandler.sendMessageToPlayer("You need to bind a Tank and a Liquid block to the pointer!", player);
				}
                return true;
        	}
    		// When not sneaking and holding a stack, paths to the block just above the tank. When
    		// the hand is empty, slot 0 gets an Items.field_151133_ar stack instead.
    		if (!player.func_70093_af() && func_70694_bm()!=null) {
				this.func_70661_as().func_75492_a(tankX, tankY +1, tankZ,1.33);
    		}
    		if (player.func_70093_af() && func_70694_bm()!=null) {
    			
    		}
        	if (!player.func_70093_af() && func_70694_bm()==null) 
        	{
        		this.func_70062_b(0, new ItemStack(Items.field_151133_ar));
        	}
        }
        return super.func_70085_c(player);
    }
    
    @Override
    public void func_70106_y()
    {
        // Drops the inventory before the super call. setDeadWithoutItems calls the super method
        // directly, so its contents are not dropped.
        inventory.dropAllItems();
        super.func_70106_y();
    }

    @Override
    public void setDeadWithoutItems()
    {
        super.func_70106_y();
    }

    protected float getChoreXp()
    {
        float xp = 1;
        return xp;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74782_a("MinionInventory", inventory.writeToNBT(new NBTTagList()));
    }

    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);

        // Type 10 asks for a list of compound tags, which matches what func_70014_b writes with
        // inventory.writeToNBT.
        NBTTagList list = tag.func_150295_c("MinionInventory", 10);
        inventory.readFromNBT(list);
    }

    @Override
    public void func_82164_bB()
    {
        super.func_82164_bB();
        // Always puts an Items.field_151133_ar stack in slot 0 after the super call, so the minion
        // starts each job with that stack.
        this.func_70062_b(0, new ItemStack(Items.field_151133_ar));
    }

    private Object getCurrentItemOrArmor(int slot)
    {
        return null;
    }

    @Override
    public void func_70030_z()
    {
    	super.func_70030_z();
    	Block posblock = field_70170_p.func_147439_a( (int) field_70165_t, (int) (field_70163_u + 0.5), (int) field_70161_v);
    	FluidRegistry.lookupFluidForBlock(posblock);
    	if(field_70170_p.func_147438_o(tankX, tankY, tankZ)!=null){
    		if(field_70170_p.func_147438_o(tankX, tankY, tankZ) instanceof IFluidHandler){
    			IFluidHandler tank = (IFluidHandler) field_70170_p.func_147438_o(tankX, tankY, tankZ);
    			// Only the first entry of the upward-facing tank info is read; a handler reporting
    			// no tanks, or a null entry, skips filling.
    			FluidTankInfo[] infos = tank.getTankInfo(ForgeDirection.UP);
    			// Only the first entry of the upward-facing tank info is read. A handler that
    			// reports no tanks, or a null entry, skips filling.
    			FluidTankInfo info = infos.length > 0 ? infos[0] : null;
	    	    // Pouring needs a filled container and a func_70092_e value below 3.0 for the tank
	    	    // position.
	    	    if (func_70694_bm()!=null && FluidContainerRegistry.isFilledContainer(func_70694_bm())) {
	    	    	if(info!=null && func_70092_e(tankX, tankY, tankZ)<3.0){
	    	    		// Each pour is a fixed 1000 units, whatever the container holds.
	    	    		FluidStack tankLiquid = new FluidStack(FluidContainerRegistry.getFluidForFilledItem(func_70694_bm()), 1000);
	    	    		// All three checks must pass. For a tank holding 15000 of 16000,
	    	    		// 15000+1000 fits. At 15500 the pour is refused. The simulated fill must
	    	    		// accept the full 1000 before the real fill and the swap back to the
	    	    		// Items.field_151133_ar stack.
	    	    		if(tankLiquid!=null && tank.canFill(ForgeDirection.UP, tankLiquid.getFluid())
	    	    				&& (info.fluid==null || info.fluid.amount+tankLiquid.amount<=info.capacity)
	    	    				&& tank.fill(ForgeDirection.UP, tankLiquid, false)==tankLiquid.amount){
		    	    		tank.fill(ForgeDirection.UP, tankLiquid, true);
		    	    		func_70062_b(0, new ItemStack(Items.field_151133_ar));
	    	    		}
	    	    		else{
	    	    			Random ran = field_70170_p.field_73012_v;
	    	    			// On a refused pour, there is a 1-in-20 chance per tick of an
	    	    			// "angryVillager" particle 0.8 above the entity.
	    	    			if (ran.nextInt(20)==0) {field_70170_p.func_72869_a("angryVillager", field_70165_t, field_70163_u+.8, field_70161_v, 0, 0, 0);}
	    	    		}
	    	    	}
	    	    }
    		}
    	}
    	if(func_70694_bm()!=null && FluidContainerRegistry.isEmptyContainer(func_70694_bm())){
    		// Adding 0.5 and casting to int truncates toward zero. tankX=4 stays 4, but tankX=-3
    		// gives (int)(-2.5) = -2. The source step below may issue a new path in the same tick.
    		this.func_70661_as().func_75492_a((int) (tankX + 0.5), tankY + 1, (int) (tankZ + 0.5),1.33);
    	}
    	Block liquid = field_70170_p.func_147439_a(blockX, blockY-1, blockZ);
    	if(liquid.func_149688_o().func_76224_d()){
    		Fluid fluid = FluidRegistry.lookupFluidForBlock(liquid);
    		// Only metadata 0 qualifies, the same rule drainBlock uses. The fluid must also be
    		// registered.
    		if(fluid!=null && FluidRegistry.isFluidRegistered(fluid) && field_70170_p.func_72805_g(blockX, blockY-1, blockZ)==0){
    			FluidStack tankLiquid = new FluidStack(fluid.getID(), 1000);
    			ItemStack filledItem = FluidContainerRegistry.fillFluidContainer(tankLiquid, func_70694_bm());
	    		// Paths toward the source when func_70092_e is above 4.0, and takes the fluid when
	    		// it is below 4.0. At exactly 4.0 neither happens.
	    		if(func_70092_e(blockX, blockY-1, blockZ)>4.0 && func_70694_bm()!=null && FluidContainerRegistry.isEmptyContainer(func_70694_bm())){
		    		this.func_70661_as().func_75492_a(blockX, blockY -1, blockZ,1.33);
		    	}
		    	if(filledItem!=null && func_70092_e(blockX, blockY-1, blockZ)<4.0 && func_70694_bm()!=null && FluidContainerRegistry.isEmptyContainer(func_70694_bm())){
		    		// The source block is replaced with Blocks.field_150350_a (flag 3) before the
		    		// filled container is handed to the entity. If fillFluidContainer returned
		    		// null, nothing changes.
		    		field_70170_p.func_147465_d(blockX, blockY-1, blockZ, Blocks.field_150350_a, 0, 3);
		    		func_70062_b(0, filledItem);
		    	}
    		}
    	}
    }

    public String getStatus()
    {
        // Returns an empty string whatever the status field holds.
        return "";
    }
    
    public static FluidStack drainBlock(World world, int x, int y, int z, boolean doDrain)
    {
        // Looks up the block at the position and hands it to the overload below.
        return drainBlock(world.func_147439_a(x, y, z), world, x, y, z, doDrain);
    }

    /**
     * Returns null for an unknown or unregistered fluid, or for metadata other than 0. With
     * doDrain false it reports the one-bucket result without touching the world.
     */
    public static FluidStack drainBlock(Block block, World world, int x, int y, int z, boolean doDrain)
    {
        Fluid fluid = FluidRegistry.lookupFluidForBlock(block);
        if (fluid != null && FluidRegistry.isFluidRegistered(fluid))
        {
            int meta = world.func_72805_g(x, y, z);
            if (meta != 0)
                return null;

            if (doDrain)
                world.func_147468_f(x, y, z);

            return new FluidStack(fluid, FluidContainerRegistry.BUCKET_VOLUME);
        }
        return null;
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
    }

    /**
     * Runs the dump logic first. If a chest is then found, it paths to the block above the chest's
     * centre and runs the dump logic again. Each call to findNearbyChest rescans the area.
     */
    public void ChestPut()
    {
        if (this.func_70909_n())
        {
            runInventoryDumpLogic();
        }
    	if(this.func_70909_n())
    	{
    		if(findNearbyChest()){
    			 this.func_70661_as().func_75492_a((float)chestX+0.5,chestY + 1, (float)chestZ+0.5, 1.33);
    			 runInventoryDumpLogic();
    		}
    	}
    }
    public void unload()
    {
    	this.func_70092_e((double)chestX, (double)chestY, (double)chestZ);
		// Uses the chest position stored by the last successful findNearbyChest, not a fresh scan.
		// Only a TileEntityChest gets items, opened and closed around the transfer.
		TileEntity test = field_70170_p.func_147438_o(chestX, chestY, chestZ);
		if(inventory.containsItems()){
			if (test instanceof TileEntityChest)
            {
				((IInventory) test).func_70295_k_();
				this.closeInventoryTime = 4000;
				inventory.putAllItemsToInventory((IInventory) test);
				((IInventory) test).func_70305_f();
            }
		}
    }
    public void runInventoryDumpLogic()
    {
        // Without a chest, items drop to the world only when func_70032_d to func_70902_q() is
        // under 2.0 and the inventory has items. Both branches end with func_75484_a(null, 1.3D).
        if (!findNearbyChest())
        {
            if (this.func_70032_d(this.func_70902_q()) < 2.0F && inventory.containsItems())
            { 
                dropAllItemsToWorld();
                func_70661_as().func_75484_a(null, 1.3D);
            }
        }
        else
        {
            TileEntity test = field_70170_p.func_147438_o(chestX, chestY, chestZ);
            if (inventory.containsItems() && func_70092_e((double)chestX, (double)chestY, (double)chestZ)>2)
            {
                ((IInventory) test).func_70295_k_();
                this.closeInventoryTime = System.currentTimeMillis() + 4000;
                inventory.putAllItemsToInventory((IInventory) test);
                ((IInventory) test).func_70305_f();
            }
            
            func_70661_as().func_75484_a(null, 1.3D);
        }
    }
    /**
     * Scans only the layer at (int)field_70163_u. For field_70165_t = 10.5, j runs from 2 to 18,
     * since 18 < 18.5, giving 17 columns. A candidate must also pass func_147437_c for the block
     * above. The strict < keeps the first chest found on ties. Integer.MAX_VALUE marks that
     * nothing was found, and the stored chest fields are left unchanged.
     */
    protected boolean findNearbyChest()
    {
        int i = (int)this.field_70163_u;
        double closestDistance = Integer.MAX_VALUE;
        for (int j = (int)this.field_70165_t - 8; (double)j < this.field_70165_t + 8.0D; ++j)
        {
            for (int k = (int)this.field_70161_v - 8; (double)k < this.field_70161_v + 8.0D; ++k)
            {
            	if (this.isChestBlock(this.field_70170_p, j, i, k) && this.field_70170_p.func_147437_c(j, i + 1, k))
                {
                    double distance = func_70092_e((double)j, (double)i, (double)k);
                    if(distance<closestDistance)
                    {
                        this.chestX = j;
                        this.chestY = i;
                        this.chestZ = k;
                        closestDistance = distance;
                    }
                }
            }
        }
        return closestDistance<Integer.MAX_VALUE;
    }
    
    /**
     * True only for Blocks.field_150364_r. The metadata read here does not affect the result.
     */
    protected boolean isChoppable(World world, int x, int y, int z)
    {
        Block block = world.func_147439_a(x, y, z);
        int l = world.func_72805_g(x, y, z);
        if(block == Blocks.field_150364_r)
        {
            return true;
        }
        return false;
    }
    /**
     * True only for a Blocks.field_150486_ae block whose tile entity has field_145987_o below 1.
     * The cast assumes that block always carries a TileEntityChest.
     */
    protected boolean isChestBlock(World world, int x, int y, int z)
    {
        Block block = world.func_147439_a(x, y, z);
        int l = world.func_72805_g(x, y, z);
        if(block == Blocks.field_150486_ae)
        {
            TileEntityChest tileentitychest = (TileEntityChest)world.func_147438_o(x, y, z);
            if(tileentitychest.field_145987_o < 1)
            {
                return true;
            }
        }
        return false;
    }
	/**
	 * Both pointer callbacks do nothing. Binding happens through the sneaking pointer use in
	 * func_70085_c.
	 */
	@Override
	public void onPointingStart(ItemStack itemStack, EntityPlayer player) {
		
	}
	@Override
	public void onPointingEnd(ItemStack itemStack, EntityPlayer player, int x,
			int y, int z) {
		
	}
}
