/*
 * Places a hanging entity of the class given to the constructor when the item is used on a block
 * face. The face is turned into a direction through Direction.field_71579_d, and
 * createHangingEntity builds the entity. It is spawned and one item used only if both the player
 * check and the entity's func_70518_d pass.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.EntityItemFrameCM;

import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

public class HangingEntityItem extends Item {
    private final Class hangingEntityClass;

    public HangingEntityItem(Class entityclass)
    {
        this.hangingEntityClass = entityclass;
        this.func_77637_a(CrystalMod.CrystalItem);
    }

    @Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
			float hitX, float hitY, float hitZ) 
    {
    	// Faces 0 and 1 are refused, so only other face values reach placement.
    	if (side == 0)
        {
            return false;
        }
    	else if (side == 1)
        {
            return false;
        }
        else
        {
            int i1 = Direction.field_71579_d[side];
            EntityHanging entityhanging = this.createHangingEntity(world, x, y, z, i1);

            // The entity is already built at this point, but when this check fails it is dropped
            // and the method returns false.
            if (!player.func_82247_a(x, y, z, side, stack))
            {
                return false;
            }
            else
            {
                // Returns true even when the entity is null or func_70518_d fails; in that case
                // nothing spawns and no item is used.
                if (entityhanging != null && entityhanging.func_70518_d())
                {
                    if (!world.field_72995_K)
                    {
                        world.func_72838_d(entityhanging);
                    }

                    // The stack count drops on both sides, while the spawn above happens only when
                    // field_72995_K is false.
                    --stack.field_77994_a;
                }

                return true;
            }
        }
	}

	private EntityHanging createHangingEntity(World par1World, int par2, int par3, int par4, int par5)
    {
        // Only EntityPainting and EntityItemFrameCM are recognised; any other class gives null.
        return this.hangingEntityClass == EntityPainting.class ? new EntityPainting(par1World, par2, par3, par4, par5) : (this.hangingEntityClass == EntityItemFrameCM.class ? new EntityItemFrameCM(par1World, par2, par3, par4, par5) : null);
    }

}
