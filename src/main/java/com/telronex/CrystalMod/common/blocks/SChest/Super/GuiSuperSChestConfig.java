/*
 * Settings screen for a held super chest. It edits the stack's NBT tag on the client, sends the
 * whole tag in a PacketSSChestConfig after each click, and then rebuilds its buttons from the
 * changed tag. Button id 0 is the owner, 1 is the code, and ids from 2 on map in order to
 * PacketSSChestConfig.SWITCHES. When the stack has no tag yet, getTag gives it the public owner
 * and the first code.
 */
package com.telronex.CrystalMod.common.blocks.SChest.Super;

import com.telronex.CrystalMod.common.network.PacketPipeline;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Settings screen of a held super chest: one button switches the chest between public and owned
 * by the player, one steps through the sixteen colour codes, and one each switches feeding, ender
 * pearls, resupply and arrows from the chest. Each choice is sent to the server's stack.
 */
public class GuiSuperSChestConfig extends GuiScreen
{
	private final EntityPlayer player;
	private final ItemStack stack;

	public GuiSuperSChestConfig(EntityPlayer player, ItemStack stack)
	{
		this.player = player;
		this.stack = stack;
	}

	private NBTTagCompound getTag()
	{
		if (!stack.func_77942_o())
		{
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74778_a("Owner", SuperSChestFunc.publicName);
			nbt.func_74778_a("Code", SuperSChestFunc.codes[0]);
			stack.func_77982_d(nbt);
		}
		return stack.func_77978_p();
	}

	@Override
	public void func_73866_w_()
	{
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 75, this.field_146295_m / 2 - 24, 150, 20, getTag().func_74779_i("Owner")));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 75, this.field_146295_m / 2 + 4, 150, 20, SuperSChestFunc.formatCode(getTag().func_74779_i("Code"))));
		for (int i = 0; i < PacketSSChestConfig.SWITCHES.length; i++)
		{
			String key = PacketSSChestConfig.SWITCHES[i];
			// A missing Config compound reads as an empty one, so every switch shows Off until it
			// is first set.
			boolean on = getTag().func_74775_l("Config").func_74767_n(key);
			this.field_146292_n.add(new GuiButton(2 + i, this.field_146294_l / 2 - 75, this.field_146295_m / 2 + 32 + i * 22, 150, 20, key + ": " + (on ? "On" : "Off")));
		}
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		NBTTagCompound nbt = getTag();
		if (button.field_146127_k == 0)
		{
			boolean isPublic = SuperSChestFunc.publicName.equals(nbt.func_74779_i("Owner"));
			nbt.func_74778_a("Owner", isPublic ? player.func_70005_c_() : SuperSChestFunc.publicName);
		}
		else if (button.field_146127_k == 1)
		{
			// Moves to the code after the one whose number getDyeNumFromString returns for the
			// current code's first character, wrapping at the end of codes. With sixteen codes,
			// number 15 goes to (15 + 1) % 16 = 0.
			int next = (SuperSChestFunc.getDyeNumFromString(nbt.func_74779_i("Code").substring(0, 1)) + 1) % SuperSChestFunc.codes.length;
			nbt.func_74778_a("Code", SuperSChestFunc.codes[next]);
		}
		else
		{
			NBTTagCompound config = nbt.func_74775_l("Config");
			String key = PacketSSChestConfig.SWITCHES[button.field_146127_k - 2];
			config.func_74757_a(key, !config.func_74767_n(key));
			// The config is put back because the read above may have returned a fresh compound
			// that is not attached to the tag.
			nbt.func_74782_a("Config", config);
		}
		PacketPipeline.INSTANCE.sendToServer(new PacketSSChestConfig(nbt));
		this.func_73866_w_();
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}
}
