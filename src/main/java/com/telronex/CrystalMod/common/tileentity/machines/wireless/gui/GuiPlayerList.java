/*
 * Client screen for editing a wireless block's player list and whitelist flag; it has no slots of
 * its own. Initialisation builds a name text field and a scrollable GuiTextList, then fills the
 * list from the tile's getPlayerList. Each edit (toggle, add or remove) is applied to the client
 * tile first. It is then sent to the server as a PacketUpdatePlayerList whose last argument
 * selects the action: 0 add, 1 remove, 2 whitelist. Draw calls store the mouse position relative
 * to the screen origin, and the click and wheel handlers test that stored position against the
 * list and field bounds.
 */
package com.telronex.CrystalMod.common.tileentity.machines.wireless.gui;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.client.lib.GuiTextList;
import com.telronex.CrystalMod.common.blocks.MegaTank.RenderUtil;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.GuiContainerBase;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.IconButtonEIO;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui.IconEIO;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerNull;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.PacketUpdatePlayerList;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.TileWirelessBase;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.world.VanillaPacketDispatcher;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiPlayerList extends GuiContainerBase {

	final TileWirelessBase feeder;

	GuiTextList playerNames;
	GuiTextField playerNameField;

	private final IconButtonEIO whiteList;
	private final IconButtonEIO addToList;
	private final IconButtonEIO deleteFromList;
	private final IconButtonEIO refreshNames;

	public GuiPlayerList(final TileWirelessBase feeder) {
		super(new ContainerNull());
		this.feeder = feeder;

		this.field_147000_g = 195;
		this.field_146999_f = 206;

		int x = this.field_146999_f - 5 - 16;
		int y = 5;
		x -= 21;
		whiteList = new IconButtonEIO(this, 0, x, y, IconEIO.TICK);
		
		// Add and delete are 10x10 and sit right of the 128-wide name field, at 40 + 132 = 172 and
		// 184; refresh sits 16 to its left, at 24.
		final int tbNameX = field_147003_i+40 + 132;
		final int tbNameY = field_147009_r+42;
		
		addToList = new IconButtonEIO(this, 1, tbNameX, tbNameY, IconEIO.TICK);
		addToList.setSize(10, 10);
		deleteFromList = new IconButtonEIO(this, 2, tbNameX + 12, tbNameY, IconEIO.CROSS);
		deleteFromList.setSize(10, 10);
		
		refreshNames = new IconButtonEIO(this, 3, field_147003_i+40-16, field_147009_r+43, IconEIO.ROUND_ROBIN);
		refreshNames.setSize(10, 10);
	}

	public void updateNames(){
		// No list exists before the first func_73866_w_. playerNameField is created before
		// playerNames there, so it is already set whenever this check passes.
		if(playerNames == null){
			return;
		}
		// The list is rebuilt from the tile on each call. The selection resets to -1 and ends on
		// the last name that matches the field text ignoring case, so a field with no match leaves
		// nothing selected.
		playerNames.textLines = new LinkedList<String>();
		playerNames.selectedLine = -1;
		if(feeder.getPlayerList() != null){
			int i = 0;
			for(String name : feeder.getPlayerList()){
				playerNames.addLine(name);
				if(name.equalsIgnoreCase(playerNameField.func_146179_b())){
					playerNames.selectedLine = i;
				}
				i++;
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		this.field_146292_n.clear();

		whiteList.onGuiInit();
		addToList.onGuiInit();
		deleteFromList.onGuiInit();
		refreshNames.onGuiInit();
		
		final int tbNameX = field_147003_i+40;
		final int tbNameY = field_147009_r+42;
		
		final int taX = field_147003_i+40;
		final int taY = field_147009_r+58;
		
		playerNameField = new GuiTextField(field_146289_q, tbNameX, tbNameY, 128, 12);
		playerNameField.func_146203_f(16);
		playerNameField.func_146180_a("");
		
		// Lines from an earlier list carry over when the screen is initialised again, though
		// updateNames below rebuilds them from the tile.
		List<String> lines = new LinkedList<String>();
		
		if(playerNames != null){
			lines = playerNames.textLines;
		}
		
		playerNames = new GuiTextList(field_146289_q, taX, taY, 128, 10);
		playerNames.textLines = lines;
		playerNames.selectedLineColor = Color.DARK_GRAY.getRGB();
		playerNames.highlightSelectedLine = true;
		
		updateButton();
		
		// Paired with the disable in func_146281_b when the screen closes.
		Keyboard.enableRepeatEvents(true);
		
		updateNames();
	}

	public void updateButton() {
		whiteList.setIcon(feeder.isWhitelist() ? IconEIO.FILTER_WHITELIST : IconEIO.FILTER_BLACKLIST);
	}

	@Override
	public void func_146284_a(GuiButton guiButton) {
		super.func_146284_a(guiButton);

		if (guiButton.field_146127_k == 0) {
			boolean old = feeder.isWhitelist();
			feeder.setWhitelist(!old);
			// The new flag goes to the server as text with action code 2, e.g. "false" when
			// turning the whitelist off.
			ChatHandler.sendMessageToPlayer("CLIENT: "+ !old, this.field_146297_k.field_71439_g);
			CrystalMod.packetPipeline.INSTANCE.sendToServer(new PacketUpdatePlayerList(feeder, ""+ !old, 2));
			updateButton();
		}
		if(guiButton.field_146127_k == 1){
			String name = playerNameField.func_146179_b();
			// contains is an exact, case-sensitive match, unlike the equalsIgnoreCase in
			// updateNames; the shown list is not rebuilt here, only by buttons 2 and 3.
			if(!name.isEmpty() && !feeder.getPlayerList().contains(name)){
				feeder.addPlayer(name);
				ChatHandler.sendMessageToPlayer("CLIENT: "+ name, this.field_146297_k.field_71439_g);
				CrystalMod.packetPipeline.INSTANCE.sendToServer(new PacketUpdatePlayerList(feeder, ""+ name, 0));
			}
		}
		if(guiButton.field_146127_k == 2){
			if(playerNames.selectedLine > -1){
				// selectedLine indexes the tile's list directly. This relies on the display having
				// been built from that same list, in the same order.
				String name = feeder.getPlayerList().get(playerNames.selectedLine);
				feeder.removePlayer(name);
				ChatHandler.sendMessageToPlayer("CLIENT: "+ name, this.field_146297_k.field_71439_g);
				CrystalMod.packetPipeline.INSTANCE.sendToServer(new PacketUpdatePlayerList(feeder, ""+ name, 1));
				updateNames();
			}
		}
		if(guiButton.field_146127_k == 3){
			updateNames();
			// Besides refreshing the display, pushes the tile's state to nearby players through
			// VanillaPacketDispatcher.
			VanillaPacketDispatcher.dispatchTEToNearbyPlayers(feeder);
		}
	}

	int mouseX;
	int mouseY;
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float part) {
		super.func_73863_a(mouseX, mouseY, part);
		// Stored relative to field_147003_i and field_147009_r. The click and wheel handlers
		// compare these against offsets computed the same way, so they use the position from the
		// last draw.
		this.mouseX = mouseX-field_147003_i;
		this.mouseY = mouseY-field_147009_r;
	}

	@Override
	protected void func_146976_a(float par1, int mouseX, int mouseY)
	{
		RenderUtil.bindTexture("crystalmod:textures/gui/blankSmall.png");
		func_73729_b(this.getGuiLeft(), this.getGuiTop(), 0, 0, this.getXSize(), this.getYSize());

		super.func_146976_a(par1, mouseX, mouseY);

		playerNames.borderColor = feeder.isWhitelist() ? Color.GREEN.getRGB() : Color.RED.getRGB();

		playerNameField.func_146194_f();
		
		playerNames.drawBackground();
		playerNames.drawText();

	}

	@Override
	public void func_146281_b() {
		Keyboard.enableRepeatEvents(false);
		super.func_146281_b();
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		playerNameField.func_146178_a();
	}

	@Override
	protected void func_73869_a(char paramChar, int paramInt) {
		
		// Every key reaches the name field first, before any other check.
		playerNameField.func_146201_a(paramChar, paramInt);

		// Key code 1 returns to the player feeder screen at the same coordinates and skips super.
		if (paramInt == 1) {
			GuiHandler.openWorksiteGui(Minecraft.func_71410_x().field_71439_g, GuiHandler.GUI_ID_PLAYERFEEDER, feeder.field_145851_c, feeder.field_145848_d, feeder.field_145849_e);
			return;
		}
		if(playerNameField.func_146206_l()){
			
			String name = playerNameField.func_146179_b();
			// While the field has focus, keys never reach super; code 28 adds the typed name under
			// the same checks as button 1.
			if (paramInt == 28) {
				if(!name.isEmpty() && !feeder.getPlayerList().contains(name)){
					feeder.addPlayer(name);
					ChatHandler.sendMessageToPlayer("CLIENT: "+ name, this.field_146297_k.field_71439_g);
					CrystalMod.packetPipeline.INSTANCE.sendToServer(new PacketUpdatePlayerList(feeder, ""+ name, 0));
				}
			}
		}else{
			super.func_73869_a(paramChar, paramInt);
		}
	}

	@Override
	protected void func_73864_a(int paramInt1, int paramInt2, int paramInt3) {
			
		int i = playerNames.xPos-field_147003_i;
		int j = playerNames.yPos-field_147009_r;

		final int tbNameX = field_147003_i+40;
		final int tbNameY = field_147009_r+42;

		// A click inside the list copies the clicked line into the name field when it differs
		// ignoring case; mouseClicked is called a second time for the text it sets.
		if ((i <= mouseX) && (mouseX < i + playerNames.width) && (mouseY >= j) && (mouseY < j + playerNames.height)) {
			final String id = playerNames.mouseClicked(mouseX, mouseY, paramInt3, j);
			if(!id.equalsIgnoreCase(playerNameField.func_146179_b())){
				playerNameField.func_146180_a(playerNames.mouseClicked(mouseX, mouseY, paramInt3, j));
			}
		} else if ((tbNameX-field_147003_i <= mouseX) && (mouseX < tbNameX - field_147003_i + playerNameField.func_146200_o()) && (mouseY >= tbNameY-field_147009_r) && (mouseY < tbNameY - field_147009_r + 12)) {
			playerNameField.func_146195_b(true);
	    } else {
	    	super.func_73864_a(paramInt1, paramInt2, paramInt3);
	    }
	}

	@Override
	public void func_146274_d() 
    {
        super.func_146274_d();
		int i = playerNames.xPos-field_147003_i;
		int j = playerNames.yPos-field_147009_r;
        if ((i <= mouseX) && (mouseX < i + playerNames.width) && (mouseY >= j) && (mouseY < j + playerNames.height)) {
        	// A negative wheel delta calls scrollUp and a positive one calls scrollDown, and only
        	// while the stored pointer is over the list.
        	int k = Mouse.getEventDWheel();
        	if (k < 0)
            {
        		playerNames.scrollUp();
            }
        	if (k > 0)
            {
        		playerNames.scrollDown();
            }
        }
    }
	
	private boolean canScrollUp() {
		// True once the window has moved off the first line.
		if (playerNames.startLine != 0) { return true; }
		return false;
	}

	private boolean canScrollDown() {
		// True while lines remain below the window: with 15 lines and 10 shown, startLine 0 to 4
		// gives true and 5 gives false.
		if (playerNames.textLines.size() > playerNames.displayLines) {
			if (playerNames.startLine < (playerNames.textLines.size() - playerNames.displayLines)) { return true; }
		}
		return false;
	}

}
