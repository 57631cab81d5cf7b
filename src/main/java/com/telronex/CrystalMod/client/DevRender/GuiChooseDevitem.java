package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.api.DevRenderItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Lists the dev items of one slot type: a button per item puts it in the player's slot, "None"
 * empties the slot, and "Done" goes back to the screen this one was opened from.
 */
@SideOnly(Side.CLIENT)
public class GuiChooseDevitem extends GuiScreen {

	public GuiScreen lastScreen;
	public DevItemType type;
	private List<DevRenderItem> choices;

	public GuiChooseDevitem(GuiScreen last, DevItemType type){
		this.lastScreen = last;
		this.type = type;
	}

	@Override
	public void func_73866_w_()
	{
		// Cleared first because this runs again on every resize, which would otherwise add the
		// buttons twice.
		this.field_146292_n.clear();
		// The list is reread here so button ids match the list that func_146284_a indexes.
		this.choices = DevRenderHandler.INSTANCE.getItems(type);
		// Button ids 0 to size-1 are the items; size is None and size+1 is Done.
		for(int i = 0; i < choices.size(); i++){
			// Rows are 22 pixels apart and start at y 40. For example, the third item (i = 2) sits
			// at y 84.
			this.field_146292_n.add(new GuiButton(i, this.field_146294_l / 2 - 100, 40 + i * 22, 200, 20, DevRenderHandler.INSTANCE.getLocalizedName(choices.get(i))));
		}
		this.field_146292_n.add(new GuiButton(choices.size(), this.field_146294_l / 2 - 100, 40 + choices.size() * 22, 200, 20, "None"));
		// Done is pinned 28 pixels above the bottom edge, whatever the list length.
		this.field_146292_n.add(new GuiButton(choices.size() + 1, this.field_146294_l / 2 - 100, this.field_146295_m - 28, 200, 20, "Done"));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		int id = button.field_146127_k;
		if(id >= 0 && id < choices.size()){
			DevRenderHandler.INSTANCE.setItem(type, this.field_146297_k.field_71439_g, choices.get(id));
		}else if(id == choices.size()){
			DevRenderHandler.INSTANCE.setItem(type, this.field_146297_k.field_71439_g, null);
		}
		// Every button, Done included, goes back to the screen this one was opened from.
		this.field_146297_k.func_147108_a(lastScreen);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		DevRenderItem worn = DevRenderHandler.INSTANCE.getItem(type, this.field_146297_k.field_71439_g);
		this.func_73732_a(this.field_146289_q, "Choose " + type.name() + " Item", this.field_146294_l / 2, 10, 16777215);
		this.func_73732_a(this.field_146289_q, worn != null ? "Equipped: " + DevRenderHandler.INSTANCE.getLocalizedName(worn) : "Nothing Equipped", this.field_146294_l / 2, 22, 8421504);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f()
	{
		// false keeps a single-player game running while this screen is open.
		return false;
	}
}
