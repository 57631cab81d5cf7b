/*
 * Draws the transceiver OBJ model with its texture. The constructor loads the mesh once, render()
 * scales it by 0.0625 (1/16) and draws it, and the tile overload first moves to the block's centre
 * and then hands off to render().
 */
package com.telronex.CrystalMod.common.tileentity.machines.enderBuffer;

import com.telronex.CrystalMod.common.blocks.MegaTank.RenderUtil;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class TransceiverModel extends ModelBase implements IModel 
{
  public static final float SCALE = 0.0625F;
  
  private static final String TEXTURE = "crystalmod:misc/model/machine/transceiver.png";
  private static final String MODEL = "crystalmod:misc/model/machine/transceiver.obj";

  private IModelCustom model;

  public TransceiverModel()
  {
    this.model = AdvancedModelLoader.loadModel(new ResourceLocation(MODEL));
  }

  @Override
  public void render() {
  	// The push/pop pair keeps this scale from carrying over into whatever is drawn after the
  	// model.
  	GL11.glPushMatrix();
  	GL11.glScalef(SCALE, SCALE, SCALE);
    RenderUtil.bindTexture(TEXTURE);
    this.model.renderAll();
    GL11.glPopMatrix();
  }

  @Override
  public void render(TileEntityEnderBuffer cube, double x, double y, double z) {
    GL11.glPushMatrix();
    // Adding 0.5 on each axis puts the origin at the centre of the block at the given position.
    GL11.glTranslatef((float)x + 0.5F, (float)y + 0.5f, (float)z + 0.5f);
    render();
    GL11.glPopMatrix();
  }
}
