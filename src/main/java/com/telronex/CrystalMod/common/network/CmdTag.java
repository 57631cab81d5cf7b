/*
 * Dispatches on args[1], compared case-insensitively, against the TagManager singleton. Permission
 * level 0 lets any sender run it. "rounds" opens the round chooser for a player, and "score"
 * prints the round name, time and each player's score. "stop" calls endRound, and any other word,
 * including a missing one, throws the usage message.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.util.commands.AbstractCMCommand;
import com.telronex.CrystalMod.common.util.world.Tag.TagManager;

import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * "/cm tag rounds" opens the round chooser for the sender; "score" lists the running round's
 * scores; "stop" ends the round.
 */
public class CmdTag extends AbstractCMCommand {

	@Override
	public String getCommand() {
		return "tag";
	}

	@Override
	public String getHelp() {
		return "<rounds|score|stop>";
	}

	@Override
	public int getPermissionLevel() {
		return 0;
	}

	@Override
	public void execute(ICommandSender sender, String[] args) {
		// A missing second argument becomes the empty string, which matches no action and falls
		// through to the usage error.
		String action = args.length > 1 ? args[1] : "";
		TagManager tag = TagManager.getInstance();
		if (action.equalsIgnoreCase("rounds")) {
			if (!(sender instanceof EntityPlayer)) {
				throw new WrongUsageException("Only a player can choose a round", new Object[0]);
			}
			EntityPlayer player = (EntityPlayer) sender;
			// The chooser is a client screen: a server player's client is told to open it.
			if (player instanceof EntityPlayerMP) {
				CrystalMod.packetPipeline.sendTo(new PacketGuiOpen(GuiHandler.GUI_ID_TAG_ROUNDCHOOSE), (EntityPlayerMP) player);
			} else {
				// Any other player opens the GUI directly through openGui, at coordinates 0,0,0.
				player.openGui(CrystalMod.instance, GuiHandler.GUI_ID_TAG_ROUNDCHOOSE, player.field_70170_p, 0, 0, 0);
			}
		} else if (action.equalsIgnoreCase("score")) {
			// Only "score" checks for a running round; "stop" calls endRound without this check.
			if (tag.round == null) {
				sender.func_145747_a(new ChatComponentText("No tag round is running."));
				return;
			}
			// Integer division by 20 means a time of 250 is shown as "12s".
			sender.func_145747_a(new ChatComponentText(tag.round.roundName + ": " + (tag.time / 20) + "s"));
			for (TagManager.PlayerData data : tag.players) {
				// Each player listed in currentTagger gets " (it)" appended. Since currentTagger
				// is a collection, more than one line can carry the mark.
				sender.func_145747_a(new ChatComponentText(data.playerName + ": " + data.score + (tag.currentTagger.contains(data) ? " (it)" : "")));
			}
		} else if (action.equalsIgnoreCase("stop")) {
			tag.endRound();
		} else {
			throw new WrongUsageException("/cm tag " + getHelp(), new Object[0]);
		}
	}
}
