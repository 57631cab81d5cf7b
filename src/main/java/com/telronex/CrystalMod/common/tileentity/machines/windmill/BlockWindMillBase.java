/*
 * Implements the windmill base block, which searches for a 3x3 horizontal layer of its own kind
 * and tags each member with metadata 1 to 9 for its place in that layer. The search runs in
 * isMultiBlockStructure, reached through updateMultiBlockStructure from two block hooks. A block
 * found in no layer goes back to metadata 0. Both box methods read that metadata and reshape the
 * block so the nine parts form one footprint. The bounds live in fields of the block object, so
 * each box call must set them before building its box.
 */
package com.telronex.CrystalMod.common.tileentity.machines.windmill;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockWindMillBase extends BlockContainer
{
  public BlockWindMillBase()
  {
    super(Material.field_151578_c);

    // Default shape is full width and 0.875 high, the same shape used for metadata 0.
    func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.875F, 1.0F);
  }

  // The bounds depend on the block's position within the 3x3 structure, stored as metadata
  public AxisAlignedBB func_149668_a(World world, int i, int j, int k)
  {
    // Metadata is x3*3 + z3 + 1, where x3 and z3 count down from the layer's highest-x, highest-z
    // corner, so each edge or corner part keeps the half facing the centre. For example, meta 1 is
    // that corner and keeps x 0 to 0.5 and z 0 to 0.5, while meta 9 is the opposite corner and
    // keeps 0.5 to 1 on both axes. Together the parts make a 2x2 footprint centred on the middle
    // block (meta 5). Values above 9 keep whatever bounds were set last.
    if (world.func_72805_g(i, j, k) == 0) {
      func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 1) {
      func_149676_a(0.0F, 0.0F, 0.0F, 0.5F, 0.875F, 0.5F);
    }

    if (world.func_72805_g(i, j, k) == 2) {
      func_149676_a(0.0F, 0.0F, 0.0F, 0.5F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 3) {
      func_149676_a(0.0F, 0.0F, 0.5F, 0.5F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 4) {
      func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.875F, 0.5F);
    }
    if (world.func_72805_g(i, j, k) == 5) {
      func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.875F, 1.0F);
    }

    if (world.func_72805_g(i, j, k) == 6) {
      func_149676_a(0.0F, 0.0F, 0.5F, 1.0F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 7) {
      func_149676_a(0.5F, 0.0F, 0.0F, 1.0F, 0.875F, 0.5F);
    }

    if (world.func_72805_g(i, j, k) == 8) {
      func_149676_a(0.5F, 0.0F, 0.0F, 1.0F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 9) {
      func_149676_a(0.5F, 0.0F, 0.5F, 1.0F, 0.875F, 1.0F);
    }

    // Shifts the local 0-to-1 bounds to world coordinates at i, j, k.
    return AxisAlignedBB.func_72330_a(i + this.field_149759_B, j + 
      this.field_149760_C, k + this.field_149754_D, i + 
      this.field_149755_E, j + this.field_149756_F, k + 
      this.field_149757_G);
  }

  /**
   * Uses the same per-metadata shapes as func_149668_a, so the box built here matches that one.
   */
  public AxisAlignedBB func_149633_g(World world, int i, int j, int k) {
    if (world.func_72805_g(i, j, k) == 0) {
      func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 1) {
      func_149676_a(0.0F, 0.0F, 0.0F, 0.5F, 0.875F, 0.5F);
    }
    if (world.func_72805_g(i, j, k) == 2) {
      func_149676_a(0.0F, 0.0F, 0.0F, 0.5F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 3) {
      func_149676_a(0.0F, 0.0F, 0.5F, 0.5F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 4) {
      func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.875F, 0.5F);
    }
    if (world.func_72805_g(i, j, k) == 5) {
      func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.875F, 1.0F);
    }

    if (world.func_72805_g(i, j, k) == 6) {
      func_149676_a(0.0F, 0.0F, 0.5F, 1.0F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 7) {
      func_149676_a(0.5F, 0.0F, 0.0F, 1.0F, 0.875F, 0.5F);
    }
    if (world.func_72805_g(i, j, k) == 8) {
      func_149676_a(0.5F, 0.0F, 0.0F, 1.0F, 0.875F, 1.0F);
    }
    if (world.func_72805_g(i, j, k) == 9) {
      func_149676_a(0.5F, 0.0F, 0.5F, 1.0F, 0.875F, 1.0F);
    }

    return AxisAlignedBB.func_72330_a(i + this.field_149759_B, j + 
      this.field_149760_C, k + this.field_149754_D, i + 
      this.field_149755_E, j + this.field_149756_F, k + 
      this.field_149757_G);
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

  public void func_149695_a(World world, int x, int y, int z, Block neighborBlock)
  {
    // Reruns the search whenever this hook fires, so the metadata follows changes next to the
    // block.
    updateMultiBlockStructure(world, x, y, z);
  }

  public void func_149726_b(World world, int x, int y, int z)
  {
    updateMultiBlockStructure(world, x, y, z);
  }

  /**
   * The boolean result is discarded; callers here rely only on the metadata writes.
   */
  public void updateMultiBlockStructure(World world, int x1, int y1, int z1) {
    isMultiBlockStructure(world, x1, y1, z1);
  }

  // Looks for a 3x3 layer of bases containing this block; on success each block gets its position (1-9) as metadata
  public boolean isMultiBlockStructure(World world, int x1, int y1, int z1) {
    // x2 and z2 pick which of the nine 3x3 layers containing x1, z1 to test. The layer spans
    // x1+x2-2 to x1+x2 on x and z1+z2-2 to z1+z2 on z. For example, x2=0, z2=0 tests the layer
    // where this block is the highest-x, highest-z corner.
    int x2 = 0; for (int z2 = 0; x2 < 3; x2++) {
      for (z2 = 0; z2 < 3; z2++) {
        boolean Structure = false;
        boolean checkCurrentStructure = true;
        int x3 = 0; for (int z3 = 0; x3 < 3; x3++) {
          for (z3 = 0; z3 < 3; z3++) {
            // After one position fails, the flag skips further world reads for this candidate.
            if ((checkCurrentStructure) && 
              (!world.func_147439_a(x1 + x2 - x3, y1, z1 + z2 - z3).equals(CrystalMod.blockWindmillBase))) {
              checkCurrentStructure = false;
            }
          }
        }

        if (checkCurrentStructure)
        {
          x3 = 0; for (int z3 = 0; x3 < 3; x3++) {
            for (z3 = 0; z3 < 3; z3++) {
              // Writes x3*3 + z3 + 1 with flag 2 to all nine members, including blocks already
              // tagged by another layer, so the last successful search decides a shared block's
              // metadata. This block itself receives x2*3 + z2 + 1.
              world.func_72921_c(x1 + x2 - x3, y1, z1 + z2 - z3, x3 * 3 + z3 + 1, 2);
            }
          }
        }Structure = checkCurrentStructure;

        if (Structure)
        {
          // The first match in x2-then-z2 order wins, and later candidates are not tried.
          return true;
        }
      }
    }

    // Resets only this block, and only when it holds a nonzero value, which avoids a world write
    // on every failed check.
    if (world.func_72805_g(x1, y1, z1) > 0) {
      world.func_72921_c(x1, y1, z1, 0, 2);
    }
    return false;
  }

  public TileEntity func_149915_a(World world, int meta)
  {
    // Every base block gets a TileEntityWindMillBase regardless of its metadata.
    return new TileEntityWindMillBase();
  }
}
