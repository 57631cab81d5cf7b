/*
 * Draws the fluid manager screen: a tank gauge filled in proportion to the tile's tank, an
 * output-amount readout between minus and plus buttons, and a button that cycles
 * TileEntityFluidManager.OutputMode. The GUI holds the tile itself and edits its fields directly.
 * A mode change is also sent to the server as a PacketTankMode with an "OMode" byte, while the
 * amount buttons only call incrsAmt on the tile. Buttons are built once in the constructor and set
 * up again in func_73866_w_ after the button list is cleared.
 */
package com.telronex.CrystalMod.common.tileentity.automation.fluid.manager;

import com.telronex.CrystalMod.common.blocks.MegaTank.RenderUtil;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.GuiContainerBase;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.IconButtonEIO;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.IconEIO;
import com.telronex.CrystalMod.common.blocks.dynamicTank.MekanismUtils;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerNull;
import com.telronex.CrystalMod.common.util.ColorUtil;
import com.telronex.CrystalMod.common.util.Utils;
import com.telronex.CrystalMod.common.util.helpers.RenderHelper;

import java.awt.Color;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

public class GuiFluidManager  extends GuiContainerBase
{
  final InventoryPlayer playerInv;
  final TileEntityFluidManager manager;
  /**
   * One icon per OutputMode ordinal; lookups use ordinal modulo 3.
   */
  private final IconEIO[] oMode = { IconEIO.CROSS, IconEIO.TICK, IconEIO.ROUND_ROBIN };
  private final IconButtonEIO modeB;
  
  private final IconButtonEIO outUpB;
  private final IconButtonEIO outDownB;
  
  /**
   * Left edge of the amount readout box; the plus and minus buttons are placed against its edges.
   */
  private int outLeft;
  private int outWidth = 48;
  
  public GuiFluidManager(InventoryPlayer playerInv, TileEntityFluidManager filler)
  {
    // ContainerNull supplies a container for a screen that only shows and edits tile state.
    super(new ContainerNull());
    this.playerInv = playerInv;
    this.manager = filler;
    // The panel is 176 by 116; every position below is relative to it.
    this.field_146999_f = 176;
    this.field_147000_g = 116;
    int x = this.field_146999_f - 5 - 64;
    int y = this.field_147000_g / 2 + 20;
    
    // Metadata above 0 widens the readout from 48 to 54 pixels.
    if(manager.func_145832_p() > 0){
    	outWidth = 54;
    }
    
    // Centers the box. With width 48, outLeft = 88 - 24 = 64, the plus button sits at x 112 and
    // minus at 48; with width 54 they are 61, 115 and 45. Both buttons share y = 116 / 2 + 20 =
    // 78.
    this.outLeft = (this.field_146999_f / 2 - this.outWidth / 2);
    x = this.outLeft + this.outWidth;
    this.outUpB = new IconButtonEIO(this, 1, x, y, IconEIO.ADD_BUT);
    
    this.outUpB.setSize(16, 16);
    x = this.outLeft;
    
    this.outDownB = new IconButtonEIO(this, 2, x - 16, y, IconEIO.MINUS_BUT);
    this.outDownB.setSize(16, 16);
    
    // Places the mode button in the top-right corner at x = 176 - 24 = 152, y = 8.
    x = this.field_146999_f - 16 - 8;
    y = 8;
    
    this.modeB = new IconButtonEIO(this, 0, x, y, IconEIO.CROSS);
  }
  
  @Override
  public void func_73866_w_()
  {
    super.func_73866_w_();
    // Clears the list before the buttons are set up again. The mode icon and tooltip are then
    // refreshed from the tile's current mode.
    this.field_146292_n.clear();
    
    this.modeB.onGuiInit();
    
    this.modeB.setIcon(this.oMode[(this.manager.oMode.ordinal() % this.oMode.length)]);
    String[] modes = { "NONE", "CHECK", "ALLWAYS" };
    this.modeB.setToolTip(modes[(this.manager.oMode.ordinal() % modes.length)]);
    
    this.outUpB.onGuiInit();
    this.outDownB.onGuiInit();
  }
  
  @Override
  public void func_146284_a(GuiButton guiButton)
  {
    super.func_146284_a(guiButton);
    if (guiButton.field_146127_k == 0) {
      // Advances to the next OutputMode, wrapping to the first after the last. The local field
      // changes at once, and the packet carries the same index to the server, where it is
      // range-checked.
      int mode = this.manager.oMode.ordinal();
      mode++;
      mode %= TileEntityFluidManager.OutputMode.values().length;
      this.manager.oMode = TileEntityFluidManager.OutputMode.values()[mode];
      NBTTagCompound nbt = new NBTTagCompound();
      nbt.func_74774_a("OMode", (byte)mode);
      PacketPipeline.INSTANCE.sendToServer(new PacketTankMode(this.manager, nbt));
      
      this.modeB.setIcon(this.oMode[(this.manager.oMode.ordinal() % this.oMode.length)]);
      
      String[] modes = { "NONE", "CHECK", "ALLWAYS" };
      
      this.modeB.setToolTip(modes[(this.manager.oMode.ordinal() % modes.length)]);
    } else if ((guiButton.field_146127_k == 1) || (guiButton.field_146127_k == 2)) {
      // The step comes from modifier keys, checked in this order: Shift+Ctrl gives 1000, Shift
      // 100, Ctrl 50, Alt 10, otherwise 1. Button 2 negates it, so Shift on minus gives -100.
      int change = 1;
      if ((Utils.isShiftKeyDown()) && (Utils.isCtrlKeyDown())) {
        change = 1000;
      } else if (Utils.isShiftKeyDown()) {
        change = 100;
      } else if (Utils.isCtrlKeyDown()) {
        change = 50;
      } else if (Utils.isAltKeyDown()) {
        change = 10;
      }
      change = guiButton.field_146127_k == 1 ? change : -change;
      
      // No packet is built here, unlike the mode change; only the tile's incrsAmt is called.
      this.manager.incrsAmt(change);
    }
  }
  
  @Override
  protected void func_146976_a(float par1, int mouseX, int mouseY)
  {
    RenderUtil.bindTexture("crystalmod:textures/gui/xp/experianceObelisk.png");
    
    func_73729_b(getGuiLeft(), getGuiTop(), 0, 0, getXSize(), getYSize());
    super.func_146976_a(par1, mouseX, mouseY);
  }
  
  @Override
  public void drawForegroundImpl(int mouseX, int mouseY)
  {
    FontRenderer fr = getFontRenderer();
    GL11.glColor3f(1.0F, 1.0F, 1.0F);
    // The readout box uses the buttons' y of 78. Its text is right-aligned 5 pixels inside the
    // right edge and sits 5 pixels below the top.
    IconEIO.BUTTON_DOWN.renderIcon(this.outLeft, this.field_147000_g / 2 + 20, this.outWidth, 16.0D, 0.0D, true);
    String str = this.manager.outputAmt + "mB";
    int sw = fr.func_78256_a(str);
    fr.func_78276_b(str, this.outLeft + this.outWidth - sw - 5, this.field_147000_g / 2 + 25, ColorUtil.getRGB(Color.black));
    

    int sizeX = 18;
    int sizeY = 48;
    int posX = this.getXSize() / 2 - sizeX / 2;
    int posY = 19;
  
    // Scales the tank amount to the 48-pixel gauge. For example, 4000 of 16000 mB gives 12 pixels,
    // drawn upward from posY + 48 - 12. Integer division rounds down, so a very small amount draws
    // nothing.
    int amount = this.manager.tank.getFluidAmount() * sizeY / this.manager.tank.getCapacity();
    // capacity * sizeY / capacity equals 48, so the frame is 52 tall and 20 wide. It starts one
    // pixel left of and two above the gauge at x 79.
    IconEIO.BUTTON.renderIcon(posX - 1, posY - 2, sizeX + 2, this.manager.tank.getCapacity() * sizeY / this.manager.tank.getCapacity() + 4, 0.0D, true);
    if (this.manager.tank.getFluid() != null) {
      // This FluidStack holds the pixel height as its amount, not mB, and is used only for
      // drawing.
      RenderHelper.drawFluid(posX, posY + sizeY - amount, (int)this.field_73735_i, new FluidStack(this.manager.tank.getFluid().getFluid(), amount), sizeX, amount);
    }
    // The hover test is in screen coordinates, so guiLeft and guiTop are added; the tooltip is
    // drawn in panel coordinates, so they are subtracted.
    if ((mouseX >= getGuiLeft() + posX) && (mouseX <= getGuiLeft() + posX + sizeX) && (mouseY >= getGuiTop() + posY) && (mouseY <= getGuiTop() + posY + sizeY))
    {
      func_146279_a(this.manager.tank.getFluid() != null ? this.manager.tank.getFluid().getFluid().getLocalizedName() + ": " + this.manager.tank.getFluid().amount + "mB" : MekanismUtils.localize("gui.empty"), mouseX - getGuiLeft(), mouseY - getGuiTop());
      net.minecraft.client.renderer.RenderHelper.func_74520_c();
    }
    super.drawForegroundImpl(mouseX, mouseY);
  }
}
