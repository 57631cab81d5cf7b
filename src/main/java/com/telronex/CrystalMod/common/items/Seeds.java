/*
 * Plantable seed that places one of four crystal plant blocks above CrystalMod.NormalBlock,
 * choosing the plant from that block's metadata. The use handler and getPlant repeat the same
 * metadata-to-plant mapping, so a change to one needs the same change in the other.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class Seeds extends Item implements IPlantable {

	public Seeds(){
		this.func_77637_a(CrystalMod.CrystalItem);
	}

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float what1, float mm1, float okay)
    {
        Block block = world.func_147439_a(x, y, z);
        int meta = world.func_72805_g(x, y, z);

        if (!player.func_82247_a(x, y, z, side, stack))
        {
            return false;
        }

        // Planting needs the world check on the space above to pass and the click to be on side 1,
        // the top face in Minecraft's side numbering.
        if (!world.func_147437_c(x, y + 1, z) || side != 1)
        {
            return false;
        }

        Block plant = null;
        if(block == CrystalMod.NormalBlock){
            // Metadata 1, 5 and 13 give red; 2, 6 and 14 give green; 3, 7 and 15 give dark. Every
            // other value, including 0, 4 and 8 to 12, gives blue.
            switch(meta){
            case 1:
            case 5:
            case 13:
            	plant = CrystalMod.RedPlant;
                break;
            case 2:
            case 6:
            case 14:
            	plant = CrystalMod.GreenPlant;
                break;
            case 3:
            case 7:
            case 15:
            	plant = CrystalMod.DarkPlant;
                break;
            default:{
            	plant = CrystalMod.BluePlant;
            }
            }
        }

        // plant stays null when the clicked block is anything other than NormalBlock, so nothing
        // is placed and no seed is used.
        if(plant != null) {
        world.func_147449_b(x, y + 1, z, plant);
        // One seed is used up unless the player's capability flag is set.
        if (!player.field_71075_bZ.field_75098_d)
        {
            --stack.field_77994_a;
        }
        return true;
        }
        return false;
    }

    @Override
    public void func_94581_a(IIconRegister iconRegisterer){
        field_77791_bV = iconRegisterer.func_94245_a("crystalmod:seeds_crystal");
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z){
        return EnumPlantType.Cave;
    }

    @Override
    public Block getPlant(IBlockAccess world, int x, int y, int z)
    {
    	// Reads the block at the given position itself, so callers must pass the soil position.
    	// Any block other than NormalBlock yields null.
    	Block under = world.func_147439_a(x, y, z);
        if(under == CrystalMod.NormalBlock){
            switch(world.func_72805_g(x, y, z)) {
            case 1:
            case 5:
            case 13:
            	return CrystalMod.RedPlant;
            case 2:
            case 6:
            case 14:
            	return CrystalMod.GreenPlant;
            case 3:
            case 7:
            case 15:
            	return CrystalMod.DarkPlant;
            default:{
            	return CrystalMod.BluePlant;
            }
            }
        }
    	return null;
    }

    @Override
    public int getPlantMetadata(IBlockAccess world, int x, int y, int z)
    {
        // Every plant is placed with metadata 0, whatever plant type was chosen.
        return 0;
    }
}
