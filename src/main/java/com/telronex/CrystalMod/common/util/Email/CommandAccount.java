/*
 * Runs /account on the sender's email account. The first argument picks the action, and the
 * sender's lower-cased name keys each EmailAccounts call, always with null as the first argument.
 * create and delete work without an account, while the other actions throw a CommandException when
 * there is none. A missing argument or an unknown action throws WrongUsageException with the usage
 * text.
 */
package com.telronex.CrystalMod.common.util.Email;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

/**
 * "/account": the sender's email account, kept under the sender's lower-case name.
 * create <password>, delete, notify <true|false>, color <number>, read <index>.
 */
public class CommandAccount extends CommandBase {

	@Override
	public String func_71517_b() {
		return "account";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/account <create <password>|delete|notify <true|false>|color <number>|read <index>>";
	}

	@Override
	public int func_82362_a() {
		return 0;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return sender instanceof EntityPlayer;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if (args.length < 1) {
			throw new WrongUsageException(func_71518_a(sender), new Object[0]);
		}
		EntityPlayer player = func_71521_c(sender);
		// Lower-casing gives one key whatever the case of the name, so Steve and steve share one
		// account.
		String name = player.func_70005_c_().toLowerCase();
		String action = args[0];
		if (action.equalsIgnoreCase("create")) {
			if (args.length < 2) {
				throw new WrongUsageException("/account create <password>", new Object[0]);
			}
			// Checked first, so a second create fails with a message instead of reaching
			// addFriend.
			if (EmailAccounts.accountExistes(null, name)) {
				throw new CommandException("You already have an account", new Object[0]);
			}
			tell(sender, EmailAccounts.addFriend(null, name, args[1]) ? "Account created" : "Account not created");
		} else if (action.equalsIgnoreCase("delete")) {
			tell(sender, EmailAccounts.removeFriend(null, name) ? "Account deleted" : "You have no account");
		} else if (!EmailAccounts.accountExistes(null, name)) {
			throw new CommandException("You have no account; make one with /account create <password>", new Object[0]);
		} else if (action.equalsIgnoreCase("notify")) {
			// With no second argument, the new mode is the negation of what wantsNot reports for
			// the name; with one, that argument is parsed as a boolean.
			boolean mode = args.length > 1 ? func_110662_c(sender, args[1]) : !EmailAccounts.wantsNot(null, name);
			EmailAccounts.setNot(null, name, mode);
			tell(sender, "Notifications " + (mode ? "on" : "off"));
		} else if (action.equalsIgnoreCase("color")) {
			if (args.length < 2) {
				throw new WrongUsageException("/account color <number>", new Object[0]);
			}
			EmailAccounts.setFavColor(null, name, func_71526_a(sender, args[1]));
			tell(sender, "Colour set");
		} else if (action.equalsIgnoreCase("read")) {
			EmailManager.ReadEmail(player, args.length > 1 ? func_71528_a(sender, args[1], 0) : 0);
		} else {
			throw new WrongUsageException(func_71518_a(sender), new Object[0]);
		}
	}

	private static void tell(ICommandSender sender, String message) {
		sender.func_145747_a(new ChatComponentText(message));
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		// Offers the five action words for the first argument only; later positions get null.
		return args.length == 1 ? func_71530_a(args, new String[] {"create", "delete", "notify", "color", "read"}) : null;
	}
}
