/*
 * Drives a snow minion to harvest the nearest Blocks.field_150431_aC block on its own layer.
 * findNearbySnowBlock writes the snowBlockX/Y/Z fields, and func_75253_b and func_75246_d then
 * read them, so the search in func_75250_a must come before the task runs. Each tick, func_75246_d
 * either re-requests a path to the block or, once close, replaces it and adds items. The task
 * stops when the block is gone, the inventory is full or the walk counter passes 60.
 */
package com.telronex.CrystalMod.common.entities.Minions.AI;

import com.telronex.CrystalMod.common.entities.Minions.EntityMinionSnow;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Goes for the nearest block that isSnowBlock accepts, at the minion's own height. It breaks
 * the block and adds items to the inventory while that is not full.
 */
public class EntityAIMinionSnow extends EntityAIBase
{
    private final EntityMinionSnow theMinion;
    /**
     * Speed passed to the navigator on every path request.
     */
    private final double field_75404_b;
    private int currentTick;
    /**
     * Counts ticks spent walking toward the target, less one per block broken; above 60,
     * func_75253_b ends the task.
     */
    private int field_75402_d;
    private int maxSittingTicks;
    private int snowBlockX;
    private int snowBlockY;
    private int snowBlockZ;
    
    public EntityAIMinionSnow(EntityMinionSnow minion, double speed)
    {
        this.theMinion = minion;
        this.field_75404_b = speed;
        this.func_75248_a(5);
    }

    public boolean func_75250_a()
    {
        // The search runs before the inventory test, so the target fields are refreshed even when
        // the task then declines to start.
        return !this.theMinion.func_70909_n() ? false : this.findNearbySnowBlock() && !theMinion.inventoryFull;
    }

    public boolean func_75253_b()
    {
        // After the block is replaced with Blocks.field_150350_a, isSnowBlock fails here and the
        // task stops, so each run harvests one block.
        return this.field_75402_d <= 60 && this.isSnowBlock(this.theMinion.field_70170_p, this.snowBlockX, this.snowBlockY, this.snowBlockZ) && !theMinion.inventoryFull;
    }

    public void func_75249_e()
    {
        this.currentTick = 0;
        this.field_75402_d = 0;
        this.maxSittingTicks = 60;
        this.theMinion.func_70907_r().func_75270_a(false);
    }

    public void func_75251_c()
    {
        this.theMinion.func_70904_g(false);
    }

    public void func_75246_d()
    {
        ++this.currentTick;
        // Metadata is read before the block is replaced; it sets the stack size below, so metadata
        // 2 yields 3 items.
        int BlockMD = this.theMinion.field_70170_p.func_72805_g(this.snowBlockX, this.snowBlockY, this.snowBlockZ);
        // Until within 1.0 by func_70092_e, a fresh path to the block's centre is requested every
        // tick.
        if (this.theMinion.func_70092_e((double)this.snowBlockX, (double)this.snowBlockY, (double)this.snowBlockZ) > 1.0D)
        {
            this.theMinion.func_70661_as().func_75492_a((double)this.snowBlockX + 0.5D, (double)this.snowBlockY, (double)this.snowBlockZ + 0.5D, this.field_75404_b);
            ++this.field_75402_d;
        }
        else
        {
        	if(!theMinion.inventoryFull){
        		if(!theMinion.inventoryFull){
        			// Flag 3 is passed to func_147465_d with metadata 0 and the air block.
        			this.theMinion.field_70170_p.func_147465_d(this.snowBlockX, this.snowBlockY, this.snowBlockZ, Blocks.field_150350_a, 0, 3);
        		}
        		this.theMinion.func_71038_i();
        		this.theMinion.func_85030_a("dig.snow", 0.5F, 1.0F + this.theMinion.field_70170_p.field_73012_v.nextFloat() * 0.2F);
        		// Stack size is 1 + metadata, damage value 0.
        		ItemStack stackToAdd = new ItemStack(Items.field_151126_ay, 1+BlockMD, 0);
        		theMinion.inventory.addItemStackToInventory(stackToAdd);
        		this.field_75402_d--;
        	}
        }
    }

    protected boolean findNearbySnowBlock()
    {
        // The height is truncated to an int, so only one layer is scanned; blocks above or below
        // the minion are never chosen.
        int y = (int)this.theMinion.field_70163_u;
        // Sentinel: if it is unchanged at the end, nothing matched and the old target fields are
        // left as they were.
        double closestDistSq = Integer.MAX_VALUE;

        // x runs from (int)posX - 8 while below posX + 8; at posX 10.5 that is 2 to 18, so 17
        // columns.
        for (int x = (int)this.theMinion.field_70165_t - 8; (double)x < this.theMinion.field_70165_t + 8.0D; ++x)
        {
            for (int z = (int)this.theMinion.field_70161_v - 8; (double)z < this.theMinion.field_70161_v + 8.0D; ++z)
            {
                if (this.isSnowBlock(this.theMinion.field_70170_p, x, y, z))
                {
                	double distSq = this.theMinion.func_70092_e(x, y, z);
                    // Strict comparison keeps the first block found when two are equally close.
                    if(distSq < closestDistSq)
                    {
                        this.snowBlockX = x;
                        this.snowBlockY = y;
                        this.snowBlockZ = z;
                        closestDistSq = distSq;
                    }
                }
            }
        }
        return closestDistSq < Integer.MAX_VALUE;
    }

    protected boolean isSnowBlock(World world, int x, int y, int z)
    {
        Block block = world.func_147439_a(x, y, z);
        int md = world.func_72805_g(x, y, z);

        // Only this block type counts; the metadata read above does not affect the result.
        if (block == Blocks.field_150431_aC)
        {
            return true;
        }

        return false;

    }
}
