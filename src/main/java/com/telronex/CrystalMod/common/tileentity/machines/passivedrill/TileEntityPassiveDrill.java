/*
 * A passive drill that turns stored energy into work and work into ore drops. Energy comes in only
 * from the four horizontal sides and fills a capped buffer. Each update spends energy as work, and
 * the price per work point depends on the height above the bedrock found by a periodic downward
 * scan. Each full work bar yields one weighted random ore from a shared static registry, and a
 * filter in the single inventory slot raises the weight of matching ores. Drops go into the
 * inventory directly above. Stacks that don't fit are kept, saved to NBT and retried every 20
 * ticks, and drilling pauses until they clear.
 */
package com.telronex.CrystalMod.common.tileentity.machines.passivedrill;

import com.telronex.CrystalMod.api.energy.ICMEnergyReceiver;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.FilterRegister;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter.IItemFilter;
import com.telronex.CrystalMod.common.entities.Minions.GenericInventory;
import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.util.helpers.ItemHelper;
import com.telronex.CrystalMod.common.util.inv.InvTools;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityPassiveDrill extends TileMod implements ICMEnergyReceiver {

    /**
     * The buffer cap, and the most energy drawn in one update, so the buffer is spent at no more
     * than 5000 per tick.
     */
    private static final int energyStoredMax = 1000000;
    private static final int energyPerWork = 5000;
    private int energyStored;

    private int workStoredMax = 300;
    private float workStored;
    /**
     * Y of the bedrock found by updateDrill; -1 means another solid block stopped the scan, and 0
     * means the scan reached the bottom.
     */
    private int bedrockLevel;
    private Random rand = new Random();

    /**
     * A single slot; slot 0 may hold an item filter that biases getRandomDrop.
     */
    private GenericInventory inv = new GenericInventory("Drill", false, 1);

    public TileEntityPassiveDrill() {
    }

    /**
     * Accepts only directions with ordinals 2 to 5, which are the four horizontal sides; down, up
     * and unknown are refused.
     */
    public boolean canFormBeamWith(ForgeDirection from) {
        return from.ordinal() > 1 && from.ordinal() < 6;
    }

    /**
     * Returns the part of the offer that was not accepted. For example, with 999000 stored, an
     * offer of 5000 takes 1000 and returns 4000. A refused side returns the whole offer, and
     * simulate leaves the buffer unchanged.
     */
    public int addEnergy(ForgeDirection from, int energy, boolean simulate) {
        if (!canFormBeamWith(from)) {
            return energy;
        }
        int energyToAdd = Math.min(energy, energyStoredMax - energyStored);

        if (!simulate) {
        	energyStored += energyToAdd;
        }

        return energy - energyToAdd;
    }
    
    /**
     * Stacks waiting for room above; null means nothing is pending and the drill may work.
     */
    protected List<ItemStack> failedDrops = null;
    /**
     * Scratch list reused by doDrop(List) and cleared at the start of each call, so its contents
     * only hold until the next call.
     */
    private List<ItemStack> missedDrops = new ArrayList<ItemStack>(5);
    protected int failedDropTicksMax = 20;
    private int failedDropTicks = 0;
    
	@Override
	public void func_145845_h()
	{
		// Runs only on the server side and only while the tile is still valid.
		if (func_145837_r() || field_145850_b.field_72995_K){
			return;
		}		
		super.func_145845_h();

        // While drops are pending, a retry happens once every failedDropTicksMax + 1 updates, and
        // no work is done until they all fit.
        if (failedDrops != null)
        {
            if (failedDropTicks < failedDropTicksMax)
            {
                failedDropTicks++;
                return;
            }

            failedDropTicks = 0;
            if (!doDrop(failedDrops))
            {
                return;
            }

            failedDrops = null;
            this.func_70296_d();
        }

        if (hasDrops())
            return;     
        
		// Rescans the column below every 32 world ticks, so bedrockLevel can lag behind block
		// changes by up to that long.
		if(shouldCheckDrill()){
			updateDrill();
		}

        int energyToDraw = Math.min(energyPerWork, energyStored);
        // The cost per work point runs from 6000 right above bedrock down to 4000 at 128 or more
        // blocks up. At 64 blocks up it is 5000 * (1.2 - 0.2) = 5000, so a full draw of 5000 gives
        // 1 work point, and a 300-point bar takes 300 ticks.
        float energyPerWorkHere = energyPerWork * (1.2f - 0.4f * Math.min(field_145848_d - bedrockLevel, 128) / 128f);
        float workDone = energyToDraw / energyPerWorkHere;

        workStored += workDone;
        // This subtracts about energyToDraw, the float result cut back to an int, so an empty
        // buffer does no work.
        energyStored -= workDone * energyPerWorkHere;

        // A loop rather than a single check, so stored work beyond one bar still produces one drop
        // per bar.
        while (workStored >= workStoredMax) {
            workStored -= workStoredMax;
            doDrop(getRandomDrop());
        }	
	}
	
	/**
	 * Pushes the stack into the inventory above through its bottom side and appends any remainder
	 * to failedDrops. It returns true even when part of the stack did not fit.
	 */
	public boolean doDrop(ItemStack drop)
    {
        int count = InvTools.doInsertItem(field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e), drop, ForgeDirection.DOWN);
        drop.field_77994_a -= count;
        if (drop != null && drop.field_77994_a > 0)
        {
            if (failedDrops == null)
            {
                failedDrops = new ArrayList<ItemStack>();
            }
            failedDrops.add(drop);
            this.func_70296_d();
        }
        return true;
    }
	
	/**
	 * Tries to insert every stack, walking the list from the end. It returns true when all fit.
	 * Otherwise it records the leftovers and returns false.
	 */
	public boolean doDrop(List<ItemStack> drops)
    {
        if (drops == null || drops.size() <= 0)
        {
            return true;
        }

        List<ItemStack> missed = missedDrops;
        missed.clear();
        int i = drops.size();
        while (i-- > 0)
        {
        	ItemStack dropStack = drops.get(i);
            int count = InvTools.doInsertItem(field_145850_b.func_147438_o(field_145851_c, field_145848_d + 1, field_145849_e), dropStack, ForgeDirection.DOWN);
            dropStack.field_77994_a -= count;
            if (dropStack != null && dropStack.field_77994_a > 0)
            {
                missed.add(dropStack);
            }
        }
        if (missed.size() == 0)
        {
            return true;
        }

        //Keep the stacks that did not fit for a later retry.
        if (drops != failedDrops)
        {
            if (failedDrops == null)
            {
                failedDrops = new ArrayList<ItemStack>(missed.size());
            }
            failedDrops.addAll(missed);
        }
        else
        {
            failedDrops.clear();
            failedDrops.addAll(missed);
        }

        this.func_70296_d();
        return false;
    }
	
	public boolean hasDrops()
    {
        return failedDrops != null ;
    }
	
	/**
	 * Works on copies of the registry entries, so filter boosts never change the shared weights.
	 */
	private ItemStack getRandomDrop() {
        List<WeightedRandomItemStack> drops = new LinkedList<WeightedRandomItemStack>();

        // The boost is one thirtieth of the total registered weight, in integer division; a total
        // of 600 gives 20.
        int boost = WeightedRandom.func_76272_a(getDrillOres()) / 30;

        for (WeightedRandom.Item i : getDrillOres()) {
            WeightedRandomItemStack oldStack = (WeightedRandomItemStack)i;
            WeightedRandomItemStack newStack = new WeightedRandomItemStack(oldStack.getStack(), oldStack.field_76292_a);

            drops.add(newStack);

            ItemStack filter = inv.func_70301_a(0);

            if (filter != null) {

                List<ItemStack> preferredOres	= getOresFromFilter(filter);

                // The boost is split among half the preferred ores and raised by 1. With a boost
                // of 20 and 4 matching ores, each gets 20 / 2 + 1 = 11 extra weight, and a single
                // match gets 21.
                int realBoost = boost / Math.max(1, preferredOres.size() / 2) + 1;

                for (ItemStack preferredOre : preferredOres)
                    if (ItemHelper.equalsIgnoreStackSize(newStack.getStack(), preferredOre))
                        newStack.field_76292_a += realBoost;
            }
        }
         return ((WeightedRandomItemStack)WeightedRandom.func_76271_a(rand, drops)).getStack();
    }

    /**
     * Lists the registered ores that the filter in the given stack lets through. It returns an
     * empty list when the stack is not a registered filter or no filter object is found for it.
     */
    public List<ItemStack> getOresFromFilter(ItemStack stack) {
        List<ItemStack> ores = new ArrayList<ItemStack>();

        if (FilterRegister.isItemFilter(stack)) {
        		
        		IItemFilter filter = FilterRegister.getFilterForUpgrade(stack);
        		
        		if(filter!=null){
        		for (WeightedRandom.Item i : getDrillOres()) {			
                WeightedRandomItemStack oldStack = (WeightedRandomItemStack) i;			
                if (filter.doesItemPassFilter(null, oldStack.getStack()))
                    ores.add(oldStack.getStack());			
	        		}
        		}
        }
        

        return ores;
    }

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		NBTTagCompound invNBT = new NBTTagCompound();
		inv.writeToNBT(invNBT);
		nbt.func_74782_a("Inv", invNBT);
		nbt.func_74768_a("energyStored", energyStored);
		// The work points are saved under the key "workDone", and readCustomNBT reads that same
		// key.
		nbt.func_74776_a("workDone", workStored);
		if(failedDrops!=null){
			NBTTagList dropItems = new NBTTagList();
            for (ItemStack item : failedDrops)
            {  
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                item.func_77955_b(nbttagcompound1);
                dropItems.func_74742_a(nbttagcompound1);
            }
            // Writes the tag only when there are pending stacks, so an empty pending list leaves
            // no "DropItems" entry.
            if (dropItems.func_74745_c() > 0)
            {
                nbt.func_74782_a("DropItems", dropItems);
            }
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		NBTTagCompound invNBT = nbt.func_74775_l("Inv");
		inv.readFromNBT(invNBT);
		// Clamps the loaded values to the caps, so a save with larger numbers cannot overfill the
		// buffer or the work bar.
		energyStored = Math.min(nbt.func_74762_e("energyStored"), energyStoredMax);
		workStored = Math.min(nbt.func_74760_g("workDone"), getWorkMax());
		if (nbt.func_74764_b("DropItems"))
        {
        	List<ItemStack> drops = new ArrayList<ItemStack>();
			NBTTagList nbttaglist = nbt.func_150295_c("DropItems", 10);

			int i = nbttaglist.func_74745_c();
            // Reads the tag list from the end and skips null or empty stacks. failedDrops is
            // replaced only when something is left, and a missing tag leaves the current value as
            // it is.
            while (i-- > 0)
            {
            	NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i); 
                ItemStack item = ItemStack.func_77949_a(nbttagcompound1);   
                if(item!=null && item.field_77994_a > 0){
                	drops.add(item);
                }
            }	
            if(drops.size()!=0){
            	failedDrops = drops;
            }
        }
	}
	
	/**
	 * A block counts as replaceable when it is null, has zero hardness or is air.
	 */
	public static boolean canReplaceBlock(Block block, World worldObj, int x, int y, int z)
    {
		return block == null || block.func_149712_f(worldObj, x, y, z) == 0 || block.isAir(worldObj, x, y, z);
    }
	
	private boolean shouldCheckDrill() {
        return field_145850_b.func_82737_E() % 32 == 0;
    }

	/**
	 * Scans downward from the block just below the drill. Air is skipped, and zero-hardness blocks
	 * are broken with their drops before the scan goes on. The first bedrock block sets the level,
	 * and any other block that is not air ends the scan with -1.
	 */
	private void updateDrill() {

        int y = Integer.MAX_VALUE;

        for (y = field_145848_d; y-- > 0;) {

            Block block = field_145850_b.func_147439_a(field_145851_c, y, field_145849_e);

            if (block.isAir(field_145850_b, field_145851_c, y, field_145849_e))
                continue;

            // If breaking fails, the block falls through to the bedrock and solid checks below.
            if (canReplaceBlock(block, field_145850_b, field_145851_c, y, field_145849_e) && field_145850_b.func_147480_a(field_145851_c, y, field_145849_e, true))
                continue;
            
            if (block.func_149667_c(Blocks.field_150357_h)) {
                bedrockLevel = y;
                return;
            }

            if (!field_145850_b.func_147437_c(field_145851_c, y, field_145849_e)) {
                bedrockLevel = -1;
                return;
            }
        }

        bedrockLevel = 0;
    }
	
    /**
     * Truncates the fractional work points to an int.
     */
    public int getWorkDone() {

        return (int) workStored;
    }

    public void setWorkDone(int work) {

        workStored = work;
    }

    public int getWorkMax() {

        return workStoredMax;
    }

    public int getEnergyStored() {

        return energyStored;
    }
    
    public void setEnergyStored(int energy) {

    	energyStored = energy;
    }

    public int getEnergyMax() {

        return energyStoredMax;
    }
    
    private static List<WeightedRandom.Item> drillOres = new ArrayList<WeightedRandom.Item>();

    /**
     * Registering an ore already in the list replaces its weight with the integer average of the
     * old and new weights, so 10 then 30 gives 20. A new ore is stored as a copy of the given
     * stack.
     */
    public static void registerLaserOre(int weight, ItemStack ore) {

        for (WeightedRandom.Item item : drillOres) {

            if (ItemHelper.equalsIgnoreStackSize(((WeightedRandomItemStack) item).getStack(), ore)) {

                item.field_76292_a += weight;
                item.field_76292_a /= 2;
                return;
            }
        }

        drillOres.add(new WeightedRandomItemStack(ore.func_77946_l(), weight));
    }

    public static List<WeightedRandom.Item> getDrillOres() {

        return drillOres;
    }

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		return canFormBeamWith(from);
	}

	/**
	 * Returns the amount that addEnergy did not accept.
	 */
	@Override
	public int receiveCEnergy(ForgeDirection from, int maxReceive,
			boolean simulate) {
		return addEnergy(from, maxReceive, simulate);
	}

	@Override
	public int getCEnergyStored(ForgeDirection from) {
		return energyStored;
	}

	@Override
	public int getMaxCEnergyStored(ForgeDirection from) {
		return energyStoredMax;
	}

}
