/*
 * Draws one tile's block-sized shape from hand-placed quads, and picks the shape from an integer
 * the world returns for the tile's own position. The render method first moves to the tile's
 * offset and binds the base texture. It then adds quads only for whichever of the values 0 through
 * 9 matches, and closes that group. Next it binds a second texture and adds a small raised cap,
 * but only when the value is 5 and the block directly above equals CrystalMod.blockWindmill. Both
 * textures, the 32 by 32 texture scale and the pixel step are fields that every call reads, and
 * the GL state changed at the start is put back at the end.
 */
package com.telronex.CrystalMod.client.render.tileentity;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityWindmillBaseRender extends TileEntitySpecialRenderer
{
  /**
   * The domain here is "crystalmod", because "CrystalMod".toLowerCase() lowers every letter. This
   * texture is bound for the shaped quads drawn for values 0 to 9.
   */
  ResourceLocation textureBase = new ResourceLocation("CrystalMod".toLowerCase(), "textures/models/windbase.png");
  /**
   * Bound only for the second group, the cap drawn when the value is 5 and the block above
   * matches.
   */
  ResourceLocation textureWindmillBlock = new ResourceLocation("CrystalMod".toLowerCase(), "textures/models/windmillBlock.png");
  /**
   * Texture fractions are written as 1 / textureWidth * n, so n is a texel position on a 32-wide
   * image: n = 8 gives 0.25, 24 gives 0.75 and 32 gives 1.0. Changing these fields rescales every
   * such fraction without touching any n.
   */
  private int textureWidth = 32;
  private int textureHeight = 32;
  /**
   * One sixteenth of a block. pixel * 14 = 0.875 is the height of every top face in the first
   * group and the bottom edge of the cap walls. pixel * 3 = 0.1875 and pixel * 13 = 0.8125 bound
   * the cap horizontally.
   */
  private float pixel = 0.0625F;
  
  /**
   * Receives the tile and its render offset x, y, z. After the translation, every position below
   * lies in the 0 to 1 space of the tile's own block. The world value is read again in each
   * branch, and because each test is an equality on one number, at most one branch adds quads. Any
   * value outside 0 to 9 leaves the first group empty.
   */
  @Override
public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks)
  {
    // The matrix saved here is restored by the glPopMatrix at the end, so the translation below
    // does not carry into whatever renders next.
    GL11.glPushMatrix();
    // This capability stays off for both groups and is turned back on by the matching glEnable
    // before the pop. Changing one call without the other leaves the GL state altered for later
    // rendering.
    GL11.glDisable(2896);
    // Moves the origin to the offset passed in, so the first three arguments of every vertex call
    // are relative to the block corner and run from 0 to 1 on each axis.
    GL11.glTranslatef((float)x, (float)y, (float)z);
    Tessellator tessellator = Tessellator.field_78398_a;
    // The base texture has to be bound before the first group starts, because every quad added
    // before func_78381_a is drawn with it.
    func_147499_a(this.textureBase);
    tessellator.func_78382_b();
    // Value 0 draws a closed box 0.875 tall that fills the whole block: six faces of four calls
    // each. In every call the last two arguments are the texel fractions built from the fields
    // above.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 0)
    {
      // Top face at y = 0.875, using the whole image, with its texture corners running from (1, 1)
      // to (0, 0).
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 32.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 32.0F);
      // Bottom face at y = 0, mapped to the central square of the image: 8/32 = 0.25 to 24/32 =
      // 0.75 on both axes.
      tessellator.func_78374_a(0.0D, 0.0D, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(1.0D, 0.0D, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(1.0D, 0.0D, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 8.0F);
      // Side at z = 1, which reuses the same central 0.25 to 0.75 square in both directions.
      tessellator.func_78374_a(1.0D, 0.0D, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.0D, 0.0D, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 24.0F);
      // Sides at z = 0, x = 1 and x = 0 follow. Each takes u from 0.25 to 0.75 but v across the
      // full 0 to 1 range, so the image is stretched differently than on the z = 1 side.
      tessellator.func_78374_a(1.0D, 0.0D, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 32.0F);
      tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 32.0F);
      tessellator.func_78374_a(1.0D, 0.0D, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 32.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(1.0D, 0.0D, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 32.0F);
      tessellator.func_78374_a(0.0D, 0.0D, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 32.0F);
      tessellator.func_78374_a(0.0D, 0.0D, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 32.0F);
    }
    // Value 1 draws the quarter with x and z from 0 to 0.5. It adds the quarter's top and its two
    // inner walls at z = 0.5 and x = 0.5, but no outer walls and no bottom.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 1)
    {
      // Top quad mapped to the image corner from 24/32 = 0.75 to 1.0 on both axes.
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 32.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 32.0F);
      
      // Wall at z = 0.5, running from y = 0 to 0.875. pixel * 0.0F is simply 0, and v runs from
      // 16/32 = 0.5 down to 0, so only the upper half of the image is used.
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 16.0F);
      
      // Wall at x = 0.5 over z from 0 to 0.5, taking u from 0 to 0.25 in the same upper half of
      // the image.
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 16.0F);
    }
    // Value 2 draws the half with x from 0 to 0.5 across the full depth: its top plus the single
    // inner wall at x = 0.5.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 2)
    {
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 24.0F);
      
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 16.0F);
    }
    // Value 3 draws the quarter with x from 0 to 0.5 and z from 0.5 to 1, which mirrors value 1
    // across z = 0.5: its top plus walls at x = 0.5 and z = 0.5.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 3)
    {
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 8.0F);
      
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 16.0F);
      
      tessellator.func_78374_a(0.0D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 16.0F);
    }
    // Value 4 draws the half with z from 0 to 0.5 across the full width, plus its inner wall at z
    // = 0.5.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 4)
    {
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 32.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 32.0F);
      
      tessellator.func_78374_a(1.0D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 16.0F);
    }
    // Value 5 draws only the full top face at y = 0.875, with no walls. It is the only value that
    // can also get the cap in the second group.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 5)
    {
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 24.0F);
    }
    // Value 6 draws the half with z from 0.5 to 1: its top plus the inner wall at z = 0.5, whose v
    // runs from 0.5 to 0 like the other walls.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 6)
    {
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 8.0F);
      
      tessellator.func_78374_a(0.0D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 16.0F);
    }
    // Value 7 draws the quarter with x from 0.5 to 1 and z from 0 to 0.5: its top plus walls at z
    // = 0.5 and x = 0.5.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 7)
    {
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 32.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 32.0F);
      
      tessellator.func_78374_a(1.0D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 16.0F);
      
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 16.0F);
    }
    // Value 8 draws the half with x from 0.5 to 1 across the full depth: its top plus the inner
    // wall at x = 0.5.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 8)
    {
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 24.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 24.0F);
      
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 16.0F);
    }
    // Value 9 draws the quarter with x and z from 0.5 to 1: its top plus walls at x = 0.5 and z =
    // 0.5. Values 1, 3, 7 and 9 together cover the four corner quarters, and values 2, 4, 6 and 8
    // cover the four halves.
    if (tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 9)
    {
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 8.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 8.0F);
      
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 1.0D, 1.0F / this.textureWidth * 8.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 0.0F, 1.0F / this.textureHeight * 16.0F);
      
      tessellator.func_78374_a(0.5D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 16.0F);
      tessellator.func_78374_a(0.5D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 32.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 14.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 0.0F);
      tessellator.func_78374_a(1.0D, this.pixel * 0.0F, 0.5D, 1.0F / this.textureWidth * 24.0F, 1.0F / this.textureHeight * 16.0F);
    }
    // This pairs with the func_78382_b call above and closes the base-texture group before
    // func_147499_a switches textures. Without it, the cap's quads would join this same group.
    tessellator.func_78381_a();
    // The second group starts fresh with its own texture. Its func_78382_b and func_78381_a pair
    // runs on every call, whether or not the test below adds anything.
    func_147499_a(this.textureWindmillBlock);
    tessellator.func_78382_b();
    // Both tests must hold: the value is 5, and the block one step up (y + 1) equals
    // CrystalMod.blockWindmill. With value 5 and any other block above, only the flat top from the
    // first group appears.
    if ((tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == 5) && (tile.func_145831_w().func_147439_a(tile.field_145851_c, tile.field_145848_d + 1, tile.field_145849_e).equals(CrystalMod.blockWindmill)))
    {
      // Cap top at y = 1.0, spanning 0.1875 to 0.8125 on x and z, with the whole second texture
      // stretched over it from 0 to 1.
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 16.0F, this.pixel * 13.0F, 1.0D, 1.0D);
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 16.0F, this.pixel * 3.0F, 1.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 16.0F, this.pixel * 3.0F, 0.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 16.0F, this.pixel * 13.0F, 0.0D, 1.0D);
      
      // Four walls follow, from y = 0.875 up to 1.0, closing the gap between the first group's top
      // face and the cap's top. 0.20000000298023224 is the float 0.2 widened to double, so each
      // wall takes the top fifth of the image.
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 14.0F, this.pixel * 13.0F, 1.0D, 0.20000000298023224D);
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 16.0F, this.pixel * 13.0F, 1.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 16.0F, this.pixel * 13.0F, 0.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 14.0F, this.pixel * 13.0F, 0.0D, 0.20000000298023224D);
      
      // Wall at z = 0.1875, wound with its u running from 1 to 0 as x goes from 0.1875 to 0.8125.
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 14.0F, this.pixel * 3.0F, 1.0D, 0.20000000298023224D);
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 16.0F, this.pixel * 3.0F, 1.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 16.0F, this.pixel * 3.0F, 0.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 14.0F, this.pixel * 3.0F, 0.0D, 0.20000000298023224D);
      
      // The last two walls stand at x = 0.8125 and x = 0.1875 and use the same 0 to 0.2 band of v.
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 14.0F, this.pixel * 3.0F, 1.0D, 0.20000000298023224D);
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 16.0F, this.pixel * 3.0F, 1.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 16.0F, this.pixel * 13.0F, 0.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 13.0F, this.pixel * 14.0F, this.pixel * 13.0F, 0.0D, 0.20000000298023224D);
      
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 14.0F, this.pixel * 13.0F, 1.0D, 0.20000000298023224D);
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 16.0F, this.pixel * 13.0F, 1.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 16.0F, this.pixel * 3.0F, 0.0D, 0.0D);
      tessellator.func_78374_a(this.pixel * 3.0F, this.pixel * 14.0F, this.pixel * 3.0F, 0.0D, 0.20000000298023224D);
    }
    // Closes the cap group; its quads use textureWindmillBlock, because that is the texture bound
    // at this point.
    tessellator.func_78381_a();
    // Turns back on the capability disabled at the start, so later rendering sees the state it had
    // before this method.
    GL11.glEnable(2896);
    // Pops the matrix pushed at the start, which undoes the translation to the tile's offset.
    GL11.glPopMatrix();
  }
}
