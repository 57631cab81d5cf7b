/*
 * Provides the server command "oph", which sends a PacketGuiOpen to a named player, or to the
 * sender when no usable name is given. Whether a sender may use it is decided by serverProxy.isOp
 * on the sender's name. Tab completion offers all usernames known to serverProxy.
 */
package com.telronex.CrystalMod.common.blocks.OpHub;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.network.PacketGuiOpen;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;

public class CommandOpHub extends CommandBase
{
    private static final String __OBFID = "CL_00000550";

    @Override
    public String func_71517_b()
    {
        return "oph";
    }

    public int func_82362_a()
    {
        return 2;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender)
    {
    	return CrystalMod.serverProxy.isOp(sender.func_70005_c_());
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "commands.kick.usage";
    }

    public void func_71515_b(ICommandSender sender, String[] args)
    {
    	    	
        // A first argument of one character is treated like no argument. For example, "oph a"
        // opens the screen for the sender, not for a player named a.
        if (args.length > 0 && args[0].length() > 1)
        {
            EntityPlayerMP entityplayermp = CrystalMod.serverProxy.getPlayerForUsername(args[0]) instanceof EntityPlayerMP ? (EntityPlayerMP)CrystalMod.serverProxy.getPlayerForUsername(args[0]) : null;
            String s = "";
            boolean flag = false;

            if (entityplayermp == null)
            {
                // An unknown or non-EntityPlayerMP target aborts the command with
                // PlayerNotFoundException, so no packet goes out.
                throw new PlayerNotFoundException();
            }
            else
            {
                if (args.length >= 2)
                {
                    s = func_147178_a(sender, args, 1).func_150260_c();
                    flag = true;
                }
                CrystalMod.packetPipeline.sendTo(new PacketGuiOpen(), entityplayermp);
            }
        }else{
        	 // A sender with no EntityPlayerMP under its own name, such as a non-player sender,
        	 // gets nothing and no error is raised.
        	 EntityPlayerMP gracz = CrystalMod.serverProxy.getPlayerForUsername(sender.func_70005_c_()) instanceof EntityPlayerMP ? (EntityPlayerMP)CrystalMod.serverProxy.getPlayerForUsername(sender.func_70005_c_()) : null;
         	
             if (gracz != null)
             {
            	 CrystalMod.packetPipeline.sendTo(new PacketGuiOpen(), gracz);
                    
             }
        }
    }

    public List func_71516_a(ICommandSender sender, String[] args)
    {
        // With at least one argument, the candidates come from all usernames passed through
        // func_71530_a; with no arguments it returns null.
        return args.length >= 1 ? func_71530_a(args, CrystalMod.serverProxy.getAllUsernames()) : null;
    }
}
