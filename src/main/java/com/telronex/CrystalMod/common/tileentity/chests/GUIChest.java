/*
 * Opens a chest screen whose texture and height are picked from the chest's type through the GUI
 * enum, then draws that texture centred.
 */
package com.telronex.CrystalMod.common.tileentity.chests;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GUIChest extends GuiContainer {

	/**
	 * One screen per chest type; it sizes the window to the type's rows.
	 */
	public enum GUI {
		BLUE(CrystalChestType.BLUE),
		RED(CrystalChestType.RED),
		GREEN(CrystalChestType.GREEN),
		DARK(CrystalChestType.DARK);

		private final CrystalChestType type;

		private GUI(CrystalChestType type) {
			this.type = type;
		}

		/**
		 * A type with no matching constant gets null.
		 */
		public static GUIChest buildGUI(CrystalChestType type, IInventory playerInv, TileEntityBlueCrystalChest chest) {
			for (GUI gui : values()) {
				if (gui.type == type) {
					return new GUIChest(gui, playerInv, chest);
				}
			}
			return null;
		}
	}

	private final ResourceLocation texture;

	private GUIChest(GUI type, IInventory playerInv, TileEntityBlueCrystalChest chest) {
		super(new ContainerCrystalChestBase(playerInv, chest, type.type, 0, 0));
		// The file name is the constant's name in lower case, so BLUE loads "bluechest.png".
		this.texture = new ResourceLocation("crystalmod:textures/gui/" + type.name().toLowerCase() + "chest.png");
		// Top 18, 18 per chest row, a 14 gap, 76 for the player's inventory and a 7 margin: three
		// rows give 169.
		this.field_147000_g = 18 + type.type.getRowCount() * 18 + 14 + 76 + 7;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
