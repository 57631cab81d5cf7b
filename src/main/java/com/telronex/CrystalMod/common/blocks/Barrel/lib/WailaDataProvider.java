/*
 * Supplies Waila tooltip body lines for barrel blocks; the other hooks return null or their input
 * unchanged. callbackRegister adds a config toggle and registers the shared instance for
 * BlockBarrel. When the toggle is on, getWailaBody writes the looked-at tile entity into a fresh
 * NBT tag to rebuild the stored item's name, takes the count from the barrel's raw item, and
 * appends item, storage and fill lines.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.lib;

import com.telronex.CrystalMod.common.blocks.Barrel.Barrels;
import com.telronex.CrystalMod.common.blocks.Barrel.BlockBarrel;
import com.telronex.CrystalMod.common.blocks.Barrel.TileEntityBarrel;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class WailaDataProvider implements IWailaDataProvider
{
	public static WailaDataProvider INSTANCE = new WailaDataProvider();

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		return null;
	}

	@Override
	public List<String> getWailaHead(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		return currenttip;
	}

	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
	  if (config.getConfig("cm.showbody.barrel"))
	    {        
	        try {
	        // The tile writes its own state into this empty tag through func_145841_b; the keys
	        // read below (item, size, metadata, tag) must match what it writes.
	        NBTTagCompound NBT = new NBTTagCompound();
	        if (accessor.getTileEntity() != null) {
	            accessor.getTileEntity().func_145841_b(NBT);
	        }
	        
	        ItemStack itemStack2 = null;
            if (NBT.func_74764_b("item")) {
                int itemID = NBT.func_74762_e("item");
                ItemStack item;
                // An id of -1, or one with no registered Item, means no stored item.
                if(itemID == -1 || Item.func_150899_d(itemID) == null){
                   item = null;
    	        } else {
    	            item = new ItemStack (Item.func_150899_d(itemID), NBT.func_74762_e("size"), NBT.func_74762_e("metadata"));
    	        }
                if(NBT.func_74764_b("tag")){
                    item.func_77982_d(NBT.func_74775_l("tag"));
                }
                itemStack2 = item;
            } else {
    	        itemStack2 = null;
            }
            
	        int itemCT = 0;
	        // Lines are added only for a TileEntityBarrel; any other tile, or none, adds nothing.
	        if(accessor.getTileEntity() != null && accessor.getTileEntity() instanceof TileEntityBarrel){
	            TileEntityBarrel barrel = (TileEntityBarrel)accessor.getTileEntity();
	            itemCT += barrel.getRawItem() != null ? barrel.getRawItem().field_77994_a : 0;
	            currenttip.add("Current Item: " + (itemStack2 != null ? itemStack2.func_82833_r() : "Empty"));
	            // The bracketed number is the capacity of the BarrelType at index
	            // accessor.getMetadata() in Barrels.getBarrels().
	            currenttip.add("Storage: " + itemCT + " / " +barrel.getInventorySize()+" ("+Barrels.getBarrels()[accessor.getMetadata()].getStorageCompacity()+")");
	            // itemCT*100 is computed as an int before the float division: 37 items in a size
	            // of 64 gives 3700 / 64.0 = 57.8125.
	            float percent = (itemCT*100) / (float)barrel.getInventorySize();
	            // Cutting at the last dot drops the fraction, so 57.8125 shows as 57; a size of 0
	            // gives NaN or Infinity, which has no dot, so substring throws.
	            String percentS = (""+percent).substring(0, (""+percent).lastIndexOf("."));
	            currenttip.add(percentS+"% Full");
	        }
		} catch (Exception e) 
		  {
              // Any exception in the block appends one Empty line after any lines already added.
              currenttip.add("Empty");
          }
	    }
		return currenttip;
	}

	@Override
	public List<String> getWailaTail(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		return currenttip;
	}

	public static void callbackRegister(IWailaRegistrar registrar)
	{

	    // Creates the config key checked at the start of getWailaBody, under the CrystalMod group.
	    registrar.addConfig("CrystalMod", "cm.showbody.barrel", "Show Barrel Body");
	    
	    registrar.registerBodyProvider(INSTANCE, BlockBarrel.class);
	
	}

    @Override
    public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity tileEntity,
            NBTTagCompound nbt, World world, int x, int y, int z) {
        // No server-side data is added; getWailaBody reads the tile entity it gets from the
        // accessor.
        return nbt;
    }
}
