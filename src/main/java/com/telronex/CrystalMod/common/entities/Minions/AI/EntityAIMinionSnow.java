package com.telronex.CrystalMod.common.entities.Minions.AI;

import com.telronex.CrystalMod.common.entities.Minions.EntityMinionSnow;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Goes for the nearest block that isSittableBlock accepts, at the minion's own height. It breaks
 * the block and adds items to the inventory while that is not full.
 */
public class EntityAIMinionSnow extends EntityAIBase
{
    private final EntityMinionSnow theOcelot;
    private final double field_75404_b;
    private int currentTick;
    private int field_75402_d;
    private int maxSittingTicks;
    private int sitableBlockX;
    private int sitableBlockY;
    private int sitableBlockZ;
    
    public EntityAIMinionSnow(EntityMinionSnow minion, double speed)
    {
        this.theOcelot = minion;
        this.field_75404_b = speed;
        this.func_75248_a(5);
    }

    public boolean func_75250_a()
    {
        // All three must hold: func_70909_n is true, the scan found a matching block, and the
        // inventory has room.
        return !this.theOcelot.func_70909_n() ? false : this.getNearbySitableBlockDistance() && !theOcelot.inventoryFull;
    }

    public boolean func_75253_b()
    {
        // Stops once the remembered block no longer matches or the inventory fills.
        return this.field_75402_d <= 60 && this.isSittableBlock(this.theOcelot.field_70170_p, this.sitableBlockX, this.sitableBlockY, this.sitableBlockZ) && !theOcelot.inventoryFull;
    }

    public void func_75249_e()
    {
        this.currentTick = 0;
        this.field_75402_d = 0;
        this.maxSittingTicks = 60;
        this.theOcelot.func_70907_r().func_75270_a(false);
    }

    public void func_75251_c()
    {
        this.theOcelot.func_70904_g(false);
    }

    public void func_75246_d()
    {
        ++this.currentTick;
        // Metadata must be read before the block is set to air. The drop count is 1 + metadata, so
        // metadata 3 gives 4 items.
        int BlockMD = this.theOcelot.field_70170_p.func_72805_g(this.sitableBlockX, this.sitableBlockY, this.sitableBlockZ);
        if (this.theOcelot.func_70092_e((double)this.sitableBlockX, (double)this.sitableBlockY, (double)this.sitableBlockZ) > 1.0D)
        {
            this.theOcelot.func_70661_as().func_75492_a((double)this.sitableBlockX + 0.5D, (double)this.sitableBlockY, (double)this.sitableBlockZ + 0.5D, this.field_75404_b);
            ++this.field_75402_d;
        }
        else
        {
        	if(!theOcelot.inventoryFull){
        		if(!theOcelot.inventoryFull){
        			this.theOcelot.field_70170_p.func_147465_d(this.sitableBlockX, this.sitableBlockY, this.sitableBlockZ, Blocks.field_150350_a, 0, 3);
        		}
        		this.theOcelot.func_71038_i();
        		this.theOcelot.func_85030_a("dig.snow", 0.5F, 1.0F + this.theOcelot.field_70170_p.field_73012_v.nextFloat() * 0.2F);
        		ItemStack stackToAdd = new ItemStack(Items.field_151126_ay, 1+BlockMD, 0);
        		theOcelot.inventory.addItemStackToInventory(stackToAdd);
        		this.field_75402_d--;
        	}
        }
    }

    protected boolean getNearbySitableBlockDistance()
    {
        // Scans x and z from the truncated position minus 8 to just under position plus 8, about
        // 16 by 16, on this one y level. On ties the first block found is kept.
        int y = (int)this.theOcelot.field_70163_u;
        // MAX_VALUE means "nothing found", since any real squared distance in this small area is
        // smaller.
        double closestDistSq = Integer.MAX_VALUE;

        for (int x = (int)this.theOcelot.field_70165_t - 8; (double)x < this.theOcelot.field_70165_t + 8.0D; ++x)
        {
            for (int z = (int)this.theOcelot.field_70161_v - 8; (double)z < this.theOcelot.field_70161_v + 8.0D; ++z)
            {
                if (this.isSittableBlock(this.theOcelot.field_70170_p, x, y, z))
                {
                	double distSq = this.theOcelot.func_70092_e(x, y, z);
                    if(distSq < closestDistSq)
                    {
                        this.sitableBlockX = x;
                        this.sitableBlockY = y;
                        this.sitableBlockZ = z;
                        closestDistSq = distSq;
                    }
                }
            }
        }
        return closestDistSq < Integer.MAX_VALUE;
    }

    protected boolean isSittableBlock(World world, int x, int y, int z)
    {
        Block block = world.func_147439_a(x, y, z);
        int md = world.func_72805_g(x, y, z);

        if (block == Blocks.field_150431_aC)
        {
            return true;
        }

        return false;

    }
}
