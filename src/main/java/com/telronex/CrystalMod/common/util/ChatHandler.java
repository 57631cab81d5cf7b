package com.telronex.CrystalMod.common.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Sends chat lines to one player. The colour constants are formatting codes that can be put in
 * front of any text (RightClick keeps them as EnumChatFormatting values).
 */
public class ChatHandler {

	/**
	 * Each constant is the enum value itself; its toString is the formatting code, so "" + RED +
	 * text colours the text.
	 */
	public static final EnumChatFormatting DARK_RED = EnumChatFormatting.DARK_RED;
	public static final EnumChatFormatting RED = EnumChatFormatting.RED;
	public static final EnumChatFormatting GOLD = EnumChatFormatting.GOLD;
	public static final EnumChatFormatting YELLOW = EnumChatFormatting.YELLOW;
	public static final EnumChatFormatting GREEN = EnumChatFormatting.GREEN;
	public static final EnumChatFormatting AQUA = EnumChatFormatting.AQUA;
	public static final EnumChatFormatting GRAY = EnumChatFormatting.GRAY;
	public static final EnumChatFormatting DARK_GRAY = EnumChatFormatting.DARK_GRAY;
	public static final EnumChatFormatting WHITE = EnumChatFormatting.WHITE;
	public static final EnumChatFormatting ITALIC = EnumChatFormatting.ITALIC;
	public static final EnumChatFormatting RESET = EnumChatFormatting.RESET;

	public static void sendMessageToPlayer(String message, EntityPlayer player) {
		// A null player or a null message sends nothing.
		if (player == null || message == null) {
			return;
		}
		player.func_145747_a(new ChatComponentText(message));
	}

	/**
	 * The colour code is put in front of the whole message.
	 */
	public static void sendMessageToPlayer(String message, EntityPlayer player, EnumChatFormatting color) {
		// A null colour sends the message as it is.
		sendMessageToPlayer((color == null ? "" : color.toString()) + message, player);
	}
}
