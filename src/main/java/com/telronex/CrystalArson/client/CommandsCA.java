/*
 * Command "cahelp" answers every call with two chat lines giving the syntax of the /ca
 * subcommands. sendHelpInformation prints a page header and, for page 1 only, three syntax lines;
 * func_71515_b does not call it.
 */
package com.telronex.CrystalArson.client;

import com.telronex.CrystalMod.common.util.ChatHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;

public class CommandsCA extends CommandBase {

    /**
     * Arguments are ignored, so the same two lines are sent every time.
     */
    public void func_71515_b(ICommandSender sender, String[] args)
    {
    	ChatHandler.sendMessageToPlayer("CA Explosions: /ca explosions <true|false>", func_71521_c(sender));
    	ChatHandler.sendMessageToPlayer("CA Turret Ammo: /ca turretsUseAmmo <true|false>", func_71521_c(sender));
    }
    
    public void sendHelpInformation(ICommandSender sender, int page)
    {
        ChatHandler.sendMessageToPlayer("§2Listing teams commands §f[Page " + page + " of 3]", func_71521_c(sender));

        // Any page other than 1 gets only the header line, because the switch has no other case.
        switch (page)
        {
            case 1:
                ChatHandler.sendMessageToPlayer("/ca help [page]", func_71521_c(sender));
                ChatHandler.sendMessageToPlayer("/ca explosions <true|false>", func_71521_c(sender));
                ChatHandler.sendMessageToPlayer("/ca turretsUseAmmo <true|false>", func_71521_c(sender));
                break;
        }
    }

    public String func_71517_b()
    {
        return "cahelp";
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "Try \"/cahelp\"";
    }
}
