/*
 * Dispenses one of two entities from an item stack, chosen by the stack's func_77960_j value: 0
 * spawns an EntityTurret and 1 an EntityBombom built from the stack. Both appear in the block the
 * dispenser faces. One item is then split off the stack, and the rest is returned.
 */
package com.telronex.CrystalArson.Entities.Dispense;

import com.telronex.CrystalArson.Entities.EntityBombom;
import com.telronex.CrystalArson.Entities.EntityTurret;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class DispenserBehaviorEntityItems extends BehaviorDefaultDispenseItem
{

  protected ItemStack func_82487_b(IBlockSource source, ItemStack stack)
  {
    World world = source.func_82618_k();

    // The target is the dispenser's own block plus one step along its facing. For example, facing
    // +X from (10, 64, 5) gives (11, 64, 5).
    EnumFacing facing = BlockDispenser.func_149937_b(source.func_82620_h());
    int targetX = source.func_82623_d() + facing.func_82601_c();
    int targetY = source.func_82622_e() + facing.func_96559_d();
    int targetZ = source.func_82621_f() + facing.func_82599_e();
  
    int cx = source.func_82623_d() - facing.func_82601_c();
    int cy = source.func_82622_e() - facing.func_96559_d();
    int cz = source.func_82621_f() - facing.func_82599_e();

    TileEntityDispenser dis = (TileEntityDispenser)world.func_147438_o(source.func_82623_d(), source.func_82622_e(), source.func_82621_f());

    if (stack.func_77960_j() == 0) {
	      world.func_72838_d(new EntityTurret(world, targetX, targetY, targetZ, 0));
    }
    if(stack.func_77960_j() == 1)
    {
      EntityBombom bomb = EntityBombom.getBombomFromStack(world, stack);
      // The bomb is centred on the target block in X and Z, but not in Y.
      bomb.func_70107_b(targetX + 0.5D, targetY, targetZ + 0.5D);
      world.func_72838_d(bomb);
    }

    stack.func_77979_a(1);

    return stack;
  }
}
