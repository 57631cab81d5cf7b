/*
 * Command that writes the sender's held stack, filled into a fresh compound, as that compound's
 * toString text to json/<name>.json under ConfigHandler.configDirectory, then reports the path. It
 * takes the name from args[1] and requires permission level 2. It throws a usage error for a bad
 * name or a non-player sender, and a CommandException when nothing is held.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.common.util.commands.AbstractCMCommand;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;

/**
 * "/cm downloadjson <name>" saves the held item, with its tag, as JSON text (the form that
 * commands and "/cm speak" read) to json/<name>.json in the configuration folder.
 */
public class CmdDownloadJSon extends AbstractCMCommand {

	@Override
	public String getCommand() {
		return "downloadjson";
	}

	@Override
	public String getHelp() {
		return "<name>";
	}

	@Override
	public int getPermissionLevel() {
		return 2;
	}

	@Override
	public void execute(ICommandSender sender, String[] args) {
		// The name must be one or more letters, digits, underscores or hyphens. With no dots or
		// separators allowed, the file always lands directly in the json folder: "my_sword"
		// passes, "../x" is refused.
		if (args.length < 2 || !args[1].matches("[A-Za-z0-9_\\-]+")) {
			throw new WrongUsageException("/cm downloadjson " + getHelp(), new Object[0]);
		}
		if (!(sender instanceof EntityPlayer)) {
			throw new WrongUsageException("Only a player holds an item", new Object[0]);
		}
		ItemStack held = ((EntityPlayer) sender).field_71071_by.func_70448_g();
		if (held == null) {
			throw new CommandException("You are not holding anything", new Object[0]);
		}
		NBTTagCompound nbt = new NBTTagCompound();
		held.func_77955_b(nbt);
		File dir = new File(ConfigHandler.configDirectory, "json");
		// If the folder cannot be made, opening the FileWriter throws, and the catch turns that
		// into a CommandException.
		dir.mkdirs();
		// An existing file of the same name is overwritten, since FileWriter opened this way does
		// not append.
		File file = new File(dir, args[1] + ".json");
		try {
			FileWriter writer = new FileWriter(file);
			writer.write(nbt.toString());
			writer.close();
		} catch (IOException e) {
			throw new CommandException("Could not write " + file.getName() + ": " + e.getMessage(), new Object[0]);
		}
		sender.func_145747_a(new ChatComponentText("Saved " + file.getPath()));
	}
}
