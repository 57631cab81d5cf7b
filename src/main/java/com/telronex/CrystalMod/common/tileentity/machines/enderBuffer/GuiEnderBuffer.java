/*
 * Builds four columns of buttons plus two code buttons, and handles each click by changing the
 * client's tile first and then sending a packet about that setting to the server. Button ids route
 * the click: 0 to 3 cycle a kind's mode, 10 to 13 its redstone mode, and 20 and 21 step the code.
 * The getters and setters map a kind's name to the matching field on the tile, and next wraps
 * around each enum.
 */
package com.telronex.CrystalMod.common.tileentity.machines.enderBuffer;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.RedstoneControlMode;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.packets.PacketBufferInfo;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.packets.PacketBufferMode;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.packets.PacketBufferRSMode;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * One row per kind (CU, RF, Fluid, Inv) with its mode and redstone mode buttons, and buttons for
 * the code. Each change is made here and sent to the server.
 */
public class GuiEnderBuffer extends GuiContainer {

	private static final ResourceLocation TEXTURE = new ResourceLocation("crystalmod:textures/gui/enderBuffer.png");

	private static final String[] TYPES = {"CU", "RF", "Fluid", "Inv"};

	private final TileEntityEnderBuffer buffer;

	public GuiEnderBuffer(InventoryPlayer playerInv, TileEntityEnderBuffer buffer) {
		super(new ContainerEnderBuffer(playerInv, buffer));
		this.buffer = buffer;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The list is emptied so that only the buttons made here exist after each rebuild.
		this.field_146292_n.clear();
		for (int i = 0; i < TYPES.length; i++) {
			// Column i starts 8 + 40 × i from the window's left edge, giving 8, 48, 88 and 128,
			// each 38 wide; the mode row is at 6 and the RS row at 28.
			this.field_146292_n.add(new GuiButton(i, field_147003_i + 8 + i * 40, field_147009_r + 6, 38, 20, TYPES[i]));
			this.field_146292_n.add(new GuiButton(10 + i, field_147003_i + 8 + i * 40, field_147009_r + 28, 38, 20, "RS"));
		}
		this.field_146292_n.add(new GuiButton(20, field_147003_i + 176, field_147009_r + 6, 20, 20, "-"));
		this.field_146292_n.add(new GuiButton(21, field_147003_i + 176, field_147009_r + 28, 20, 20, "+"));
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		int id = button.field_146127_k;
		if (id < TYPES.length) {
			String type = TYPES[id];
			// The tile is changed before the packet is built from it.
			setMode(type, next(getMode(type)));
			PacketPipeline.INSTANCE.sendToServer(new PacketBufferMode(buffer, type));
		} else if (id >= 10 && id < 10 + TYPES.length) {
			String type = TYPES[id - 10];
			setRSMode(type, next(getRSMode(type)));
			PacketPipeline.INSTANCE.sendToServer(new PacketBufferRSMode(buffer, type));
		} else if (id == 20 || id == 21) {
			// The code cannot go below 0; "-" at 0 leaves it at 0.
			buffer.code = Math.max(0, buffer.code + (id == 21 ? 1 : -1));
			PacketPipeline.INSTANCE.sendToServer(new PacketBufferInfo(buffer, 1, "" + buffer.code));
		}
	}

	private TileEntityEnderBuffer.Mode getMode(String type) {
		// Any name other than CU, RF or Fluid selects the item mode.
		return type.equals("CU") ? buffer.cuMode : type.equals("RF") ? buffer.rfMode : type.equals("Fluid") ? buffer.fluidMode : buffer.invMode;
	}

	private void setMode(String type, TileEntityEnderBuffer.Mode mode) {
		if (type.equals("CU")) buffer.cuMode = mode;
		else if (type.equals("RF")) buffer.rfMode = mode;
		else if (type.equals("Fluid")) buffer.fluidMode = mode;
		else buffer.invMode = mode;
	}

	private RedstoneControlMode getRSMode(String type) {
		return type.equals("CU") ? buffer.cuRSMode : type.equals("RF") ? buffer.rfRSMode : type.equals("Fluid") ? buffer.fluidRSMode : buffer.invRSMode;
	}

	private void setRSMode(String type, RedstoneControlMode mode) {
		if (type.equals("CU")) buffer.cuRSMode = mode;
		else if (type.equals("RF")) buffer.rfRSMode = mode;
		else if (type.equals("Fluid")) buffer.fluidRSMode = mode;
		else buffer.invRSMode = mode;
	}

	private static TileEntityEnderBuffer.Mode next(TileEntityEnderBuffer.Mode mode) {
		// Steps to the next constant in declaration order and wraps, so BOTH goes to NONE.
		return TileEntityEnderBuffer.Mode.values()[(mode.ordinal() + 1) % TileEntityEnderBuffer.Mode.values().length];
	}

	private static RedstoneControlMode next(RedstoneControlMode mode) {
		// The same wrap for redstone modes, in that enum's declaration order.
		return RedstoneControlMode.values()[(mode.ordinal() + 1) % RedstoneControlMode.values().length];
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
