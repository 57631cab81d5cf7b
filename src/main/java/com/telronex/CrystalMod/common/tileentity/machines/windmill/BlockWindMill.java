package com.telronex.CrystalMod.common.tileentity.machines.windmill;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The mill itself: a column of HEIGHT blocks placed by ItemWindMill on the middle block
 * (metadata 5) of a complete windmill base. The lower blocks carry their height (0 up) as
 * metadata and the top block 8, which is what TileEntityWindMill and GuiHandler look for.
 */
public class BlockWindMill extends BlockContainer
{
  /**
   * The top block has metadata 8 and the lower blocks have metadata 0 and 1.
   */
  public static final int HEIGHT = 3;

  public BlockWindMill()
  {
    super(Material.field_151573_f);
    func_149711_c(3.0F);
  }

  public int func_149645_b()
  {
    return -1;
  }

  public boolean func_149662_c()
  {
    return false;
  }

  public boolean func_149686_d()
  {
    return false;
  }

  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
  {
    // While sneaking the click is not handled, so the held item can be used instead.
    if (player.func_70093_af()) {
      return false;
    }
    if (!world.field_72995_K) {
      // Opened on the server; the client screen follows from there.
      player.openGui(CrystalMod.instance, GuiHandler.WindMill_GUI_ID, world, x, y, z);
    }
    return true;
  }

  /**
   * The column falls apart when its bottom no longer stands on the middle of the base.
   */
  public void func_149695_a(World world, int x, int y, int z, Block neighborBlock)
  {
    Block below = world.func_147439_a(x, y - 1, z);
    // Only the bottom block needs the base's middle block below it (metadata 5); higher blocks
    // only need another column block below.
    if (below != this && (below != CrystalMod.blockWindmillBase || world.func_72805_g(x, y - 1, z) != 5)) {
      // Drops the item first, because removing the block to air drops nothing.
      func_149697_b(world, x, y, z, 0, 0);
      world.func_147468_f(x, y, z);
    }
  }

  public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
  {
    super.func_149749_a(world, x, y, z, block, meta);
    // Removing any part removes the rest of the column; only the part actually broken drops the
    // item.
    if (world.func_147439_a(x, y + 1, z) == this) {
      // Each removal runs this hook again on that part, so the whole column goes.
      world.func_147468_f(x, y + 1, z);
    }
    if (world.func_147439_a(x, y - 1, z) == this) {
      world.func_147468_f(x, y - 1, z);
    }
  }

  public Item func_149650_a(int meta, Random rand, int fortune)
  {
    // Every part drops the windmill item.
    return CrystalMod.itemWindmill;
  }

  public TileEntity func_149915_a(World world, int meta)
  {
    return new TileEntityWindMill();
  }
}
