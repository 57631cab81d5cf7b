package com.telronex.CrystalMod.common.tileentity.machines.battery;

import com.telronex.CrystalMod.common.util.helpers.BlockHelper;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Base for blocks whose tile is a TileEntityConfigSide with a per-side sideCache. Placement
 * rotates a saved side configuration to the new facing. Drops and pick-block carry the tile's
 * data.
 */
public abstract class BlockConfigSides extends BlockContainer
{
    protected BlockConfigSides(Material mat)
    {
        super(mat);
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack)
    {
        super.func_149689_a(world, x, y, z, living, stack);
        

        // This assumes the tile at this position is a TileEntityConfigSide.
        TileEntityConfigSide bat = (TileEntityConfigSide) world.func_147438_o(x, y, z);
        // Saved sides are remapped relative to the front. If the stored facing is 2 and the new
        // facing is 5, side 2's setting moves to side 5. Its left, right and opposite sides rotate
        // with it.
        if (stack.field_77990_d != null) {
            // Get the facing from the placer.
            int facing = BlockHelper.determineXZPlaceFacing(living);
            // Get the facing stored on the stack.
            int storedFacing = stack.field_77990_d.func_74764_b("Facing") ? stack.field_77990_d.func_74771_c("Facing") : facing;
            // Get the stored sideCache.
            byte[] sideCache = stack.field_77990_d.func_74770_j("SideCache");
            // If the sideCache is missing, set it to defaults.
            if (sideCache.length <= 0) {
                // The clone keeps the shared default array from being held here.
                sideCache = TileEntityBattery.DEFAULT_SIDES.clone();
            }
            bat.setFacing(facing);
            // Always need to restore the top and bottom sides for rotations.
            bat.sideCache[0] = sideCache[0];
            bat.sideCache[1] = sideCache[1];
            // and the side matching where the placer is pointing
            bat.sideCache[facing] = sideCache[storedFacing];
            // and the sides to the left, right and opposite the player placed.
            bat.sideCache[BlockHelper.getLeftSide(facing)] = sideCache[BlockHelper.getLeftSide(storedFacing)];
            bat.sideCache[BlockHelper.getRightSide(facing)] = sideCache[BlockHelper.getRightSide(storedFacing)];
            bat.sideCache[BlockHelper.getOppositeSide(facing)] = sideCache[BlockHelper.getOppositeSide(storedFacing)];

            // Finally, read in the rest of the stored data.
            bat.readFromStack(stack);
            // Send the new state to the client.
            world.func_147471_g(x, y, z);
            bat.func_70296_d();
        }
        else
        {
            int facing = BlockHelper.determineXZPlaceFacing(living);
            // Without NBT, the defaults are mapped as though stored with the placed facing.
            int storedFacing = facing;
            byte[] sideCache = TileEntityBattery.DEFAULT_SIDES.clone();
            bat.setFacing(facing);
            // Always need to restore the top and bottom sides for rotations.
            bat.sideCache[0] = sideCache[0];
            bat.sideCache[1] = sideCache[1];
            // and the side matching where the placer is pointing
            bat.sideCache[facing] = sideCache[storedFacing];
            // and the sides to the left, right and opposite the player placed.
            bat.sideCache[BlockHelper.getLeftSide(facing)] = sideCache[BlockHelper.getLeftSide(storedFacing)];
            bat.sideCache[BlockHelper.getRightSide(facing)] = sideCache[BlockHelper.getRightSide(storedFacing)];
            bat.sideCache[BlockHelper.getOppositeSide(facing)] = sideCache[BlockHelper.getOppositeSide(storedFacing)];
            
            // Send the new state to the client.
            world.func_147471_g(x, y, z);
            bat.func_70296_d();
        }
        
    }
    
    @Override
    public final ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
    {
        // The drop is the tile's own stack with its data written in. This needs the tile still
        // present, which the harvest delay in BlockBattery provides.
        if(world.func_147438_o(x, y, z) != null && world.func_147438_o(x, y, z) instanceof TileEntityConfigSide){
        	ItemStack ret = ((TileEntityConfigSide)world.func_147438_o(x, y, z)).getStackDropped();
        	((TileEntityConfigSide)world.func_147438_o(x, y, z)).writeToStack(ret);
        return Lists.newArrayList(ret);
        }else{
        	return super.getDrops(world, x, y, z, metadata, fortune);
        }
    }

    @Override
    public ItemStack getPickBlock(MovingObjectPosition pos, World world, int x, int y, int z)
    {
    	// Pick-block yields the same data-carrying stack as a drop.
    	if(world.func_147438_o(x, y, z) != null && world.func_147438_o(x, y, z) instanceof TileEntityConfigSide){
    			ItemStack ret = ((TileEntityConfigSide)world.func_147438_o(x, y, z)).getStackDropped();
            	((TileEntityConfigSide)world.func_147438_o(x, y, z)).writeToStack(ret);
            return ret;
        }else{
        	return super.getPickBlock(pos, world, x, y, z);
        }
    }
}
