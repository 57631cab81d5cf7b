/*
 * Command "ca" sets one of two static flags on CA from a true/false argument and reports the new
 * value to the sender through ChatHandler. func_71515_b branches on the first argument. It sends a
 * usage line when the argument count is not exactly two and throws CommandException for an unknown
 * subcommand.
 */
package com.telronex.CrystalArson.client;

import com.telronex.CrystalArson.CA;
import com.telronex.CrystalMod.common.util.ChatHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;

public class BooleanCommands extends CommandBase {

    private static final String myUsage = "/" + "ca" + " help";
    
	@Override
    public String func_71517_b()
    {
        return "ca";
    }
	
	@Override
    public int func_82362_a()
    {
        return 2;
    }
	
	@Override
	public String func_71518_a(ICommandSender sender){
		return myUsage;
	}
	
	@Override
	public void func_71515_b(ICommandSender sender, String[] args){
		boolean found = false;
		String songName = "";
		boolean showName = false;
		
		// Checking for no arguments first keeps args[0] from being read on an empty array.
		if (args.length < 1){throw new WrongUsageException(myUsage);}
		
		if(args.length >= 2 && args[0].equals("explosions")){
			if (args.length != 2)
			{
				ChatHandler.sendMessageToPlayer("Incorrect Usage : Should be /ca " + args[0] + " <true/false>" , func_71521_c(sender));
				return;
			}
			// Boolean.parseBoolean returns true only for "true" in any letter case; any other
			// word, such as "yes", turns the flag off instead of failing.
			CA.explosions = Boolean.parseBoolean(args[1]);
			ChatHandler.sendMessageToPlayer("CA Expolsions are now " + (CA.explosions ? "enabled" : "disabled"), func_71521_c(sender));
		}
		else if(args[0].equals("turretsUseAmmo")){
			if (args.length != 2)
			{
				ChatHandler.sendMessageToPlayer("Incorrect Usage : Should be /ca "+args[0]+" <true\false>" , func_71521_c(sender));
			    return;
			}
			CA.turretsammo = Boolean.parseBoolean(args[1]);
			ChatHandler.sendMessageToPlayer("Turrets Use Ammo " + (CA.turretsammo ? "true":"false"), func_71521_c(sender));
		} else {
			throw new CommandException("Command Not Found");
		}
	}

}
