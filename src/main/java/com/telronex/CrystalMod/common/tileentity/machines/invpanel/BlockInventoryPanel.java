/*
 * Defines the inventory panel block and the factory methods that build its server container and
 * client screen for a position. Instances come only from create(), which runs init() after the
 * private constructor.
 */
package com.telronex.CrystalMod.common.tileentity.machines.invpanel;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.BlockEio;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A panel with a crafting grid; right-clicking opens it.
 */
public class BlockInventoryPanel extends BlockEio {

	public static BlockInventoryPanel create() {
		BlockInventoryPanel panel = new BlockInventoryPanel();
		panel.init();
		return panel;
	}

	private BlockInventoryPanel() {
		super("CMInventoryPanel", null);
		func_149658_d("crystalmod:CMInventoryPanel");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Sneaking returns false so the held item acts instead. The screen opens from the server
		// only.
		if (player.func_70093_af()) return false;
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.GUI_ID_INVENTORY_PANEL, world, x, y, z);
		}
		return true;
	}

	public static Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// Returns null unless the position still holds a panel, so no container is built for any
		// other block.
		return world.func_147439_a(x, y, z) instanceof BlockInventoryPanel ? new ContainerInventoryPanel(player.field_71071_by, world, x, y, z) : null;
	}

	public static Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z) instanceof BlockInventoryPanel ? new GuiInventoryPanel(player.field_71071_by, world, x, y, z) : null;
	}
}
