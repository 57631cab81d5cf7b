/*
 * Parses the /cmdim arguments and turns each subcommand into a call on the
 * CMCustomDimensionManager singleton. list reads its map, create and delete change the map and
 * save it, and tp checks the id before handing the player to PlayerUtils. An unknown subcommand,
 * or one missing its argument, throws the usage message.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.commands;

import com.telronex.CrystalMod.common.util.PlayerUtils;
import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimensionManager;

import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.util.ChatComponentText;

/**
 * "/cmdim": list the custom dimensions, create <name> one, delete <id> one, or tp <id> into one.
 */
public class CommandCMCDim extends CommandBase {

	@Override
	public String func_71517_b() {
		return "cmdim";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/cmdim <list|create <name>|delete <id>|tp <id>>";
	}

	@Override
	public int func_82362_a() {
		// Permission level 2 is required to run the command.
		return 2;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if (args.length < 1) {
			throw new WrongUsageException(func_71518_a(sender), new Object[0]);
		}
		CMCustomDimensionManager manager = CMCustomDimensionManager.getDimensionManager();
		if (args[0].equalsIgnoreCase("list")) {
			// With no dimensions this line is printed and the loop below prints nothing.
			if (manager.getDimensions().isEmpty()) {
				tell(sender, "There are no custom dimensions.");
			}
			for (Map.Entry<Integer, String> entry : manager.getDimensions().entrySet()) {
				tell(sender, entry.getKey() + ": " + entry.getValue());
			}
		} else if (args[0].equalsIgnoreCase("create") && args.length > 1) {
			String name = args[1];
			// Words after create are joined with single spaces, so "create My Home" names the
			// dimension "My Home".
			for (int i = 2; i < args.length; i++) {
				name += " " + args[i];
			}
			tell(sender, "Created dimension " + manager.createDimension(name) + ": " + name);
		} else if (args[0].equalsIgnoreCase("delete") && args.length > 1) {
			// The id must parse as an integer; a non-number makes the command fail before the
			// manager is touched.
			int id = func_71526_a(sender, args[1]);
			if (!manager.removeDimension(id)) {
				throw new CommandException("No custom dimension " + id, new Object[0]);
			}
			tell(sender, "Deleted dimension " + id);
		} else if (args[0].equalsIgnoreCase("tp") && args.length > 1) {
			int id = func_71526_a(sender, args[1]);
			// Only ids in the manager's map are accepted, so tp cannot reach a dimension that this
			// command did not create.
			if (!manager.getDimensions().containsKey(id)) {
				throw new CommandException("No custom dimension " + id, new Object[0]);
			}
			// The sender must be a player; a console sender cannot be converted here and the
			// command fails.
			PlayerUtils.travelToDimension(func_71521_c(sender), id);
		} else {
			throw new WrongUsageException(func_71518_a(sender), new Object[0]);
		}
	}

	/**
	 * Sends one plain chat line back to whoever ran the command.
	 */
	private static void tell(ICommandSender sender, String message) {
		sender.func_145747_a(new ChatComponentText(message));
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		// Tab completion offers the four subcommand names for the first word only.
		return args.length == 1 ? func_71530_a(args, new String[] {"list", "create", "delete", "tp"}) : null;
	}
}
