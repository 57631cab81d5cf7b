/*
 * Dispatches a root chat command to subcommands kept in a name-keyed map. Names are lowercased
 * when registered and the first argument is lowercased when looked up, so matching ignores case.
 * With no argument or "help", it prints one gray line for each subcommand the sender's level
 * allows. An unknown name throws the usage error, and a level that is too low throws the
 * permission error before execute runs. Tab completion offers "help" and the registered names, for
 * the first word only.
 */
package com.telronex.CrystalMod.common.util.commands;

import com.telronex.CrystalMod.common.util.ChatHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;

/**
 * A root command that hands its first argument's subcommand the rest of the work. Subcommands
 * are added with registerCommand; "help" (or no argument) lists those the sender may use.
 */
public abstract class DefaultCommand extends CommandBase {

	/**
	 * Insertion order is kept, so the help lines, usage text and completions list subcommands in
	 * the order they were registered.
	 */
	protected final Map<String, AbstractCMCommand> commands = new LinkedHashMap<String, AbstractCMCommand>();

	public void registerCommand(AbstractCMCommand command) {
		// Registering a second subcommand whose name differs only in case replaces the first. A
		// subcommand named "help" is never run, because the help check below comes first.
		commands.put(command.getCommand().toLowerCase(), command);
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + func_71517_b() + " <" + joinNames() + ">";
	}

	private String joinNames() {
		// With "send" then "read" registered, the usage reads "/root <help|send|read>".
		StringBuilder names = new StringBuilder("help");
		for (String name : commands.keySet()) {
			names.append('|').append(name);
		}
		return names.toString();
	}

	/**
	 * Everybody may use the root command; each subcommand checks its own level.
	 */
	@Override
	public int func_82362_a() {
		return 0;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		return true;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		// An empty args array lands here too, which keeps the args[0] lookup below from running on
		// an empty array.
		if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
			for (AbstractCMCommand command : commands.values()) {
				if (sender.func_70003_b(command.getPermissionLevel(), func_71517_b())) {
					sender.func_145747_a(new ChatComponentText(ChatHandler.GRAY + "/" + func_71517_b() + " " + command.getCommand() + " " + command.getHelp()));
				}
			}
			return;
		}
		AbstractCMCommand command = commands.get(args[0].toLowerCase());
		if (command == null) {
			throw new WrongUsageException(func_71518_a(sender), new Object[0]);
		}
		if (!sender.func_70003_b(command.getPermissionLevel(), func_71517_b())) {
			throw new CommandException("commands.generic.permission", new Object[0]);
		}
		// The whole array is passed on, name included, so a subcommand's own arguments start at
		// index 1.
		command.execute(sender, args);
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		// Words after the first get no suggestions.
		if (args.length != 1) {
			return null;
		}
		List<String> names = new ArrayList<String>(commands.keySet());
		names.add(0, "help");
		return func_71530_a(args, names.toArray(new String[names.size()]));
	}
}
