/*
 * Container screen for a TileComputer that adds a "?" button, which opens a second GUI at the
 * computer's position. It also tracks which cell of a 21-cell grid lies under the mouse. That hit
 * test runs on both mouse movement and clicks and stores the cell index, or -1, in tooltip before
 * the base class handles the event. It also offers an item-drawing helper and a display-name
 * lookup that never returns null.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiComputer extends GuiContainer
{
	public final ResourceLocation texture = new ResourceLocation("CrystalMod".toLowerCase(), "textures/gui/windmill.png");
	TileComputer comp;
	/**
	 * Index of the grid cell under the mouse, 0 to 20, or -1 when none; recomputed on every draw
	 * and click.
	 */
	int tooltip = -1;
	
	public GuiComputer(InventoryPlayer player, TileComputer comp)
    {
		super(new ContainerComputer(player, comp));
		this.comp=comp;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }
	
	@Override
	public void func_73866_w_()
    {
        super.func_73866_w_();
        // Button id 0 sits 10 pixels above and to the left of the panel corner; func_146284_a
        // matches on this id.
        this.field_146292_n.add(new GuiButton(0, this.field_147003_i - 10, this.field_147009_r - 10, "?"));
    }
	
	@Override
	public void func_146284_a(GuiButton button)
    {
		ChunkCoordinates coord = null;
        Container con = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
        if (button.field_146127_k == 0)
        {
        	coord = new ChunkCoordinates();
        	coord.field_71574_a = comp.field_145851_c;
        	coord.field_71572_b = comp.field_145848_d;
        	coord.field_71573_c = comp.field_145849_e;
            // Opens the GUI registered as CompGUI2, passing the computer's own block coordinates.
            Minecraft.func_71410_x().field_71439_g.openGui(CrystalMod.instance, GuiHandler.CompGUI2, comp.func_145831_w(), comp.field_145851_c, comp.field_145848_d, comp.field_145849_e);
        }
        super.func_146284_a(button);
    }

	@Override
	public void func_73863_a(int mouse_x, int mouse_y, float btn)
	{
		int x = 0;
		int y = 0;
		int xo = 6;
		int yo = 28;
		int sectionLength = 16;
		int gx = (this.field_146294_l - this.field_146999_f) / 2;
		int gy = (this.field_146295_m - this.field_147000_g) / 2;

		this.tooltip = -1;

		// Find the grid cell (5 per row) under the mouse
		for (int z = 0; z <= 20; ++z)
		{
			// Cells are 31 pixels apart across and 22 down, each 28 by 20 with strict edges; cell
			// 7 is column 2, row 1, so it spans gx+76 to gx+104 and gy+53 to gy+73.
			int minX = gx + 14 + x * 31;
			int minY = gy + 31 + y * 22;

			if (minX < mouse_x && minX + 28 > mouse_x && minY < mouse_y && minY + 20 > mouse_y)
			{
				this.tooltip = z;
				break;
			}

			// Wraps after column 4, so z 0 to 19 fill four full rows and cell 20 sits alone at the
			// start of row 4.
			if (++x > 4)
			{
				++y;
				x = 0;
			}
		}

		super.func_73863_a(mouse_x, mouse_y, btn);
	}

	@Override
	public void func_146979_b(int mouseX, int mouseY)
	{
		int xPos = (this.field_146294_l - this.field_146999_f) / 2;
		int yPos = (this.field_146295_m - this.field_147000_g) / 2;

		String text = "";

		this.field_146289_q.func_78276_b(text, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(text) / 2, this.field_147000_g - 130 - 25, 4210752);
		Container con = this.field_146297_k.field_71439_g.field_71070_bA;
	}
	
	public void drawItem(int x, int y, ItemStack stack)
	{
		// Depth is raised to 100 on both the screen and its item renderer for the draw and reset
		// to 0 afterwards; lighting is switched on only around the item call.
		this.field_73735_i = 100.0F;
		this.field_146296_j.field_77023_b = 100.0F;

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		RenderHelper.func_74519_b();
		this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.field_71446_o, stack, x, y);

		GL11.glDisable(GL11.GL_LIGHTING);
		this.field_146296_j.field_77023_b = 0.0F;
		this.field_73735_i = 0.0F;
	}
	
	public void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        
    }
	
	/**
	 * Returns a label for any object: "** Null" for null, the stack's display name for an
	 * ItemStack (or "** Null" if that name is null), and "**Invalid Object" for anything else.
	 */
	public static String getItemDisplayName(Object o) {
		if (o == null) {
			return "** Null";
		}
		ItemStack itemStack = null;
		
		if (o instanceof ItemStack) {
			String n = ((ItemStack) o).func_82833_r();
			return n == null ? "** Null" : n;
		} else if (o instanceof ItemStack) {
			itemStack = (ItemStack) o;
			String name;
			try {
				name = itemStack.func_82833_r();
				if (name == null || name.equals(""))
					name = itemStack.func_77977_a();
			} catch (Exception errA) {
				try {
					String n = itemStack.func_82833_r();
					return n == null ? "** Null" : n;
				} catch (Exception errB) {
					return "** Exception";
				}
			}
			return name == null ? "** Null" : name;
		} else {
			return "**Invalid Object";
		}
	}

	@Override
	public void func_73864_a(int mouse_x, int mouse_y, int btn)
	{
		int x = 0;
		int y = 0;
		int xo = 6;
		int yo = 28;
		int sectionLength = 16;
		int gx = (this.field_146294_l - this.field_146999_f) / 2;
		int gy = (this.field_146295_m - this.field_147000_g) / 2;

		// Same grid hit test as on mouse movement, so a click records the cell it lands on before
		// the base class handles it.
		this.tooltip = -1;

		for (int z = 0; z <= 20; ++z)
		{
			int minX = gx + 14 + x * 31;
			int minY = gy + 31 + y * 22;

			if (minX < mouse_x && minX + 28 > mouse_x && minY < mouse_y && minY + 20 > mouse_y)
			{
				this.tooltip = z;
				break;
			}

			if (++x > 4)
			{
				++y;
				x = 0;
			}
		}

		super.func_73864_a(mouse_x, mouse_y, btn);
	}
}
