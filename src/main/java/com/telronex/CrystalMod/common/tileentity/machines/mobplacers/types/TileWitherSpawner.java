/*
 * Builds a three-wide T of blocks topped by skulls at a given position, feeding it from two
 * inventory slots. Each tick, unless the world's field_72995_K is set, it copies the stack sizes
 * of slot 0 (skulls of damage 1) and slot 1 (the block Blocks.field_150425_aM) into two counters
 * and marks its block for update when either changes. The counters are saved and loaded with the
 * base class's NBT, and the client-only mini hologram reads them to tint missing pieces red.
 * spawnMob takes one item per placed piece unless Creative is set, lays the pieces along the axis
 * that getRot() picks, then passes the middle skull to BlockSkull.func_149965_a.
 */
package com.telronex.CrystalMod.common.tileentity.machines.mobplacers.types;

import com.telronex.CrystalMod.common.blocks.MegaTank.BoundingBox;
import com.telronex.CrystalMod.common.blocks.MegaTank.CubeRenderer;
import com.telronex.CrystalMod.common.blocks.MegaTank.RenderUtil;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.RenderWitherSpawner;
import com.telronex.CrystalMod.common.tileentity.machines.mobplacers.TileMobSpawner;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;

import net.minecraft.block.BlockSkull;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;

import org.lwjgl.opengl.GL11;

/**
 * Overrides TileMobSpawner's tick, NBT, spawnMob, slot-validity and hologram hooks, and uses only
 * slots 0 and 1.
 */
public class TileWitherSpawner extends TileMobSpawner {

  /**
   * Cached stack sizes of slot 0 and slot 1, or 0 when a slot doesn't hold the matching item.
   * renderMiniHologram reads only these fields, never the slots.
   */
  private int skullCount, sSandCount;

  @Override
  public void func_145845_h() {
    super.func_145845_h();
    // Counting and update marking run only when field_72995_K is false; otherwise the tick ends
    // after the base class's work.
    if (field_145850_b.field_72995_K) {
      return;
    }

    // The hasASkull and hasASSand guards make a slot holding the wrong item count as 0. For
    // example, slot 0 holding 2 matching skulls gives sCount 2.
    int sCount = this.hasASkull() ? this.func_70301_a(0).field_77994_a : 0;
    int sSCount = this.hasASSand() ? this.func_70301_a(1).field_77994_a : 0;
    // func_147471_g is called on this block's own coordinates only when a count changes, so an
    // unchanged inventory makes no call. If both counts change in one tick, it is called twice.
    if (skullCount != sCount) {
      skullCount = sCount;
      field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }
    if (sSandCount != sSCount) {
      sSandCount = sSCount;
      field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }
  }

  @Override
  public void writeCustomNBT(NBTTagCompound nbt) {
    super.writeCustomNBT(nbt);
    // The keys SkullCount and SandCount must match the ones readCustomNBT reads.
    nbt.func_74768_a("SkullCount", skullCount);
    nbt.func_74768_a("SandCount", sSandCount);
  }

  @Override
  public void readCustomNBT(NBTTagCompound nbt) {
    super.readCustomNBT(nbt);
    // When field_72995_K is set, the tick never recomputes these counters, so this read is their
    // only source there.
    skullCount = nbt.func_74762_e("SkullCount");
    sSandCount = nbt.func_74762_e("SandCount");
  }

  @Override
  public boolean spawnMob(int x, int y, int z, boolean Creative) {
    // The two centre-column blocks go at y and y-1. The slot is rechecked before each piece, so
    // running out midway leaves later pieces unplaced. A position that fails func_147437_c is
    // skipped and consumes nothing.
    if (Creative || this.hasASSand()) {
      if (field_145850_b.func_147437_c(x, y, z)) {
        field_145850_b.func_147449_b(x, y, z, Blocks.field_150425_aM);
        if (!Creative) {
          this.func_70298_a(1, 1);
        }
      }
    }
    if (Creative || this.hasASSand()) {
      if (field_145850_b.func_147437_c(x, y - 1, z)) {
        field_145850_b.func_147449_b(x, y - 1, z, Blocks.field_150425_aM);
        if (!Creative) {
          this.func_70298_a(1, 1);
        }
      }
    }
    // Rotation (a side) north or south (2, 3) lays the arms along x; west or east (4, 5) lays them
    // along z. Any other value places only the centre column and the middle skull.
    if (getRot() == 2 || getRot() == 3) {
      if (Creative || this.hasASSand()) {
        if (field_145850_b.func_147437_c(x - 1, y, z)) {
          field_145850_b.func_147449_b(x - 1, y, z, Blocks.field_150425_aM);
          if (!Creative) {
            func_70298_a(1, 1);
          }
        }
      }
      if (Creative || this.hasASSand()) {
        if (field_145850_b.func_147437_c(x + 1, y, z)) {
          field_145850_b.func_147449_b(x + 1, y, z, Blocks.field_150425_aM);
          if (!Creative) {
            this.func_70298_a(1, 1);
          }
        }
      }
      // An arm skull is placed only when the block under it is the slot-1 block, so it never sits
      // over a skipped or different block. The skull block gets metadata 1 and flag 3, and its
      // tile is then cast and given func_152107_a(1).
      if (Creative || this.hasASkull()) {
        if (field_145850_b.func_147437_c(x - 1, y + 1, z)
            && field_145850_b.func_147439_a(x - 1, y, z) == Blocks.field_150425_aM) {
          field_145850_b.func_147465_d(x - 1, y + 1, z, Blocks.field_150465_bP, 1, 3);
          if (!Creative) {
            this.func_70298_a(0, 1);
          }
          TileEntitySkull skullL = (TileEntitySkull) field_145850_b.func_147438_o(x - 1, y + 1, z);
          skullL.func_152107_a(1);
          // Skull rotation per spawner rotation: 2 gives 8, 4 gives 4, 5 gives 12, and 3 keeps the
          // default.
          if (getRot() == 2) {
            skullL.func_145903_a(8);
          }
        }
      }
      if (Creative || this.hasASkull()) {
        if (field_145850_b.func_147437_c(x + 1, y + 1, z)
            && field_145850_b.func_147439_a(x + 1, y, z) == Blocks.field_150425_aM) {
          field_145850_b.func_147465_d(x + 1, y + 1, z, Blocks.field_150465_bP, 1, 3);
          if (!Creative) {
            this.func_70298_a(0, 1);
          }
          TileEntitySkull skullR = (TileEntitySkull) field_145850_b.func_147438_o(x + 1, y + 1, z);
          skullR.func_152107_a(1);
          if (getRot() == 2) {
            skullR.func_145903_a(8);
          }
        }
      }
    }
    // These are the same steps mirrored onto the z axis, where skull rotations 4 and 12 tell
    // spawner rotation 4 from 5.
    if (getRot() == 4 || getRot() == 5) {
      if (Creative || this.hasASSand()) {
        if (field_145850_b.func_147437_c(x, y, z - 1)) {
          field_145850_b.func_147449_b(x, y, z - 1, Blocks.field_150425_aM);
          if (!Creative) {
            this.func_70298_a(1, 1);
          }
        }
      }
      if (Creative || this.hasASSand()) {
        if (field_145850_b.func_147437_c(x, y, z + 1)) {
          field_145850_b.func_147449_b(x, y, z + 1, Blocks.field_150425_aM);
          if (!Creative) {
            this.func_70298_a(1, 1);
          }
        }
      }
      if (Creative || this.hasASkull()) {
        if (field_145850_b.func_147437_c(x, y + 1, z - 1)
            && field_145850_b.func_147439_a(x, y, z - 1) == Blocks.field_150425_aM) {
          field_145850_b.func_147465_d(x, y + 1, z - 1, Blocks.field_150465_bP, 1, 3);
          if (!Creative) {
            this.func_70298_a(0, 1);
          }
          TileEntitySkull skullL = (TileEntitySkull) field_145850_b.func_147438_o(x, y + 1, z - 1);
          skullL.func_152107_a(1);
          if (getRot() == 4) {
            skullL.func_145903_a(4);
          }
          if (getRot() == 5) {
            skullL.func_145903_a(12);
          }
        }
      }
      if (Creative || this.hasASkull()) {
        if (field_145850_b.func_147437_c(x, y + 1, z + 1)
            && field_145850_b.func_147439_a(x, y, z + 1) == Blocks.field_150425_aM) {
          field_145850_b.func_147465_d(x, y + 1, z + 1, Blocks.field_150465_bP, 1, 3);
          if (!Creative) {
            this.func_70298_a(0, 1);
          }
          TileEntitySkull skullR = (TileEntitySkull) field_145850_b.func_147438_o(x, y + 1, z + 1);
          skullR.func_152107_a(1);
          if (getRot() == 4) {
            skullR.func_145903_a(4);
          }
          if (getRot() == 5) {
            skullR.func_145903_a(12);
          }
        }
      }
    }
    // The middle skull comes after both arms and has no check on the block beneath it. Rotation 3,
    // or any value outside 2, 4 and 5, leaves its rotation unset.
    if (Creative || this.hasASkull()) {
      if (field_145850_b.func_147437_c(x, y + 1, z)) {
        field_145850_b.func_147465_d(x, y + 1, z, Blocks.field_150465_bP, 1, 3);
        if (!Creative) {
          this.func_70298_a(0, 1);
        }
        TileEntitySkull skullM = (TileEntitySkull) field_145850_b.func_147438_o(x, y + 1, z);
        skullM.func_152107_a(1);
        if (getRot() == 2) {
          skullM.func_145903_a(8);
        }
        if (getRot() == 4) {
          skullM.func_145903_a(4);
        }
        if (getRot() == 5) {
          skullM.func_145903_a(12);
        }
      }
    }

    // The middle position is read again rather than reusing skullM, so this step also runs when a
    // skull tile was already there and nothing new was placed. Calling func_149965_a after every
    // piece is down lets the skull block see the finished arrangement.
    TileEntity tile = field_145850_b.func_147438_o(x, y + 1, z);

    if (tile != null && tile instanceof TileEntitySkull) {
      BlockSkull skull = (BlockSkull) Blocks.field_150465_bP;
      skull.func_149965_a(this.field_145850_b, x, y + 1, z, (TileEntitySkull) tile);
    }

    // Returns true on every path, whether or not any piece was placed.
    return true;
  }

  public boolean hasASkull() {
    // Matches slot 0 against the item with damage 1, the same item and damage pair that
    // func_94041_b accepts for that slot.
    return this.hasItemInSlot(new ItemStack(Items.field_151144_bL, 1, 1), 0, 1);
  }

  public boolean hasASSand() {
    return this.hasItemInSlot(new ItemStack(Blocks.field_150425_aM), 1, 1);
  }

  @Override
  public boolean func_94041_b(int slot, ItemStack stack) {
    // Slot 0 accepts only damage-1 stacks of that item, slot 1 accepts the item form of the block
    // with any damage, and every other slot is refused. The stack is dereferenced, so a non-null
    // stack is expected.
    if (slot == 0) {
      return stack.func_77973_b() == Items.field_151144_bL && stack.func_77960_j() == 1;
    } else if (slot == 1) {
      return stack.func_77973_b() == Item.func_150898_a(Blocks.field_150425_aM);
    }
    return false;
  }

  @SideOnly(Side.CLIENT)
  @Override
  public void renderHologram() {
    // Draws the full pattern with no tinting: a cube at the origin, one below it, and one each at
    // x -1 and x +1. Each cube has its own push and pop so translations don't add up, and three
    // skulls follow one block up at x -1, 0 and 1. The layout always lies along x, whatever
    // getRot() returns.
    Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);

    BoundingBox bb = BoundingBox.UNIT_CUBE;
    Tessellator tess = Tessellator.field_78398_a;

    GL11.glPushMatrix();
    tess.func_78382_b();
    CubeRenderer.render(bb, Blocks.field_150425_aM.func_149733_h(0));
    tess.func_78381_a();
    GL11.glPopMatrix();

    GL11.glPushMatrix();
    GL11.glTranslated(0, -1, 0);
    tess.func_78382_b();
    CubeRenderer.render(bb, Blocks.field_150425_aM.func_149733_h(0));
    tess.func_78381_a();
    GL11.glPopMatrix();

    GL11.glPushMatrix();
    GL11.glTranslated(-1, 0, 0);
    tess.func_78382_b();
    CubeRenderer.render(bb, Blocks.field_150425_aM.func_149733_h(0));
    tess.func_78381_a();
    GL11.glPopMatrix();

    GL11.glPushMatrix();
    GL11.glTranslated(1, 0, 0);
    tess.func_78382_b();
    CubeRenderer.render(bb, Blocks.field_150425_aM.func_149733_h(0));
    tess.func_78381_a();
    GL11.glPopMatrix();

    TileEntitySpecialRenderer specialRenderer = TileEntityRendererDispatcher.field_147556_a
        .func_147547_b(RenderWitherSpawner.skull);

    // RenderWitherSpawner.skull is one shared tile instance, so its fields are set on every call
    // before it is drawn. Skull drawing is skipped entirely when the dispatcher returns no
    // renderer.
    RenderWitherSpawner.skull.field_145847_g = 1;
    RenderWitherSpawner.skull.func_152107_a(1);

    if (specialRenderer != null) {

      specialRenderer.func_147500_a(RenderWitherSpawner.skull, 0, 1, 0,
          RenderUtil.getTimer().field_74281_c);
      specialRenderer.func_147500_a(RenderWitherSpawner.skull, -1, 1, 0,
          RenderUtil.getTimer().field_74281_c);
      specialRenderer.func_147500_a(RenderWitherSpawner.skull, 1, 1, 0,
          RenderUtil.getTimer().field_74281_c);
    }

  }

  @SideOnly(Side.CLIENT)
  @Override
  public void renderMiniHologram() {
    Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);

    BoundingBox bb = BoundingBox.UNIT_CUBE;
    Tessellator tess = Tessellator.field_78398_a;

    // Cubes are tinted red in drawing order unless enough of the slot-1 block is counted for them.
    // For example, sSandCount 2 leaves the origin and lower cubes plain and tints the -x and +x
    // cubes.
    boolean hasSS = sSandCount >= 1;
    boolean hasSS1 = sSandCount >= 2;
    boolean hasSS2 = sSandCount >= 3;
    boolean hasSS3 = sSandCount >= 4;

    GL11.glPushMatrix();
    tess.func_78382_b();
    if (!hasSS) {
      tess.func_78378_d(Color.RED.getRGB());
    }
    CubeRenderer.render(bb, Blocks.field_150425_aM.func_149733_h(0));
    tess.func_78381_a();
    GL11.glPopMatrix();

    GL11.glPushMatrix();
    GL11.glTranslated(0, -1, 0);
    tess.func_78382_b();
    if (!hasSS1) {
      tess.func_78378_d(Color.RED.getRGB());
    }
    CubeRenderer.render(bb, Blocks.field_150425_aM.func_149733_h(0));
    tess.func_78381_a();
    GL11.glPopMatrix();

    GL11.glPushMatrix();
    GL11.glTranslated(-1, 0, 0);
    tess.func_78382_b();
    if (!hasSS2) {
      tess.func_78378_d(Color.RED.getRGB());
    }
    CubeRenderer.render(bb, Blocks.field_150425_aM.func_149733_h(0));
    tess.func_78381_a();
    GL11.glPopMatrix();

    GL11.glPushMatrix();
    GL11.glTranslated(1, 0, 0);
    tess.func_78382_b();
    if (!hasSS3) {
      tess.func_78378_d(Color.RED.getRGB());
    }
    CubeRenderer.render(bb, Blocks.field_150425_aM.func_149733_h(0));
    tess.func_78381_a();
    GL11.glPopMatrix();

    TileEntitySpecialRenderer specialRenderer = TileEntityRendererDispatcher.field_147556_a
        .func_147547_b(RenderWitherSpawner.skull);

    RenderWitherSpawner.skull.field_145847_g = 1;
    RenderWitherSpawner.skull.func_152107_a(1);

    if (specialRenderer != null) {

      // The skull thresholds follow the drawing order middle, -x, +x. For example, skullCount 1
      // leaves the middle skull plain and tints both side skulls.
      boolean hasS = skullCount >= 1;
      boolean hasS1 = skullCount >= 2;
      boolean hasS2 = skullCount >= 3;

      GL11.glPushMatrix();
      if (!hasS) {
        GL11.glColor4d(Color.RED.getRed(), Color.RED.getGreen(), Color.RED.getBlue(),
            Color.RED.getAlpha());
      }
      specialRenderer.func_147500_a(RenderWitherSpawner.skull, 0, 1, 0,
          RenderUtil.getTimer().field_74281_c);
      GL11.glPopMatrix();

      GL11.glPushMatrix();
      if (!hasS1) {
        GL11.glColor4d(Color.RED.getRed(), Color.RED.getGreen(), Color.RED.getBlue(),
            Color.RED.getAlpha());
      }
      specialRenderer.func_147500_a(RenderWitherSpawner.skull, -1, 1, 0,
          RenderUtil.getTimer().field_74281_c);
      GL11.glPopMatrix();

      GL11.glPushMatrix();
      if (!hasS2) {
        GL11.glColor4d(Color.RED.getRed(), Color.RED.getGreen(), Color.RED.getBlue(),
            Color.RED.getAlpha());
      }
      specialRenderer.func_147500_a(RenderWitherSpawner.skull, 1, 1, 0,
          RenderUtil.getTimer().field_74281_c);
      GL11.glPopMatrix();
    }

  }

}
