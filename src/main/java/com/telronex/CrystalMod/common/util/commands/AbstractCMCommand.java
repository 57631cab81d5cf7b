package com.telronex.CrystalMod.common.util.commands;

import net.minecraft.command.ICommandSender;

/**
 * A subcommand of a DefaultCommand: "/root <command> ...". execute gets all the arguments, the
 * subcommand's own name first.
 */
public abstract class AbstractCMCommand {

	/** The subcommand's name, the first argument after the root command. */
	public abstract String getCommand();

	/** The arguments after the name, for the usage text. */
	public abstract String getHelp();

	/** The permission level the sender needs (0 lets everybody use it). */
	public abstract int getPermissionLevel();

	/**
	 * Whether what the command does shows on clients rather than only on the server.
	 */
	public boolean isClientSide() {
		// Server side by default; a command overrides this when its effect shows on clients.
		return false;
	}

	public abstract void execute(ICommandSender sender, String[] args);
}
