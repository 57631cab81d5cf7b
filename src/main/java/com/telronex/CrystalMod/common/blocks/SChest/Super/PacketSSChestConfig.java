package com.telronex.CrystalMod.common.blocks.SChest.Super;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Sent by the settings screen of a held super chest: its owner, code and switches, set on the
 * server's held stack. The owner may only be public or the sender, the code one of the sixteen.
 */
public class PacketSSChestConfig implements IMessage, IMessageHandler<PacketSSChestConfig, IMessage> {

	/** The switches of the Config tag that SuperSChestFunc reads. */
	public static final String[] SWITCHES = { "Food", "EnderP", "ReSup", "Arrow" };

	private NBTTagCompound tag;

	public PacketSSChestConfig() {
	}

	public PacketSSChestConfig(NBTTagCompound tag) {
		this.tag = tag;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeTag(buf, tag);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		tag = ByteBufUtils.readTag(buf);
	}

	@Override
	public IMessage onMessage(PacketSSChestConfig message, MessageContext ctx) {
		// Sender and held item come from the connection, never from the packet.
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		ItemStack stack = player.field_71071_by.func_70448_g();
		String owner = message.tag.func_74779_i("Owner");
		// This packet cannot set any owner other than public or the sender's own name.
		boolean ownerAllowed = SuperSChestFunc.publicName.equals(owner) || player.func_70005_c_().equals(owner);
		if (stack != null && stack.func_77973_b() == Item.func_150898_a(CrystalMod.SSChest) && ownerAllowed
				&& Arrays.asList(SuperSChestFunc.codes).contains(message.tag.func_74779_i("Code"))) {
			NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
			nbt.func_74778_a("Owner", owner);
			nbt.func_74778_a("Code", message.tag.func_74779_i("Code"));
			// Only the SWITCHES keys are copied: missing ones become false, other keys are
			// dropped.
			NBTTagCompound config = new NBTTagCompound();
			for (String key : SWITCHES) {
				config.func_74757_a(key, message.tag.func_74775_l("Config").func_74767_n(key));
			}
			nbt.func_74782_a("Config", config);
			stack.func_77982_d(nbt);
		}
		return null;
	}
}
