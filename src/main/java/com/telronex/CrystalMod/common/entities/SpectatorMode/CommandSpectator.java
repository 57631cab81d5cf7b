/*
 * Runs the spectator command. It finds the target player from the first argument, or uses the
 * sender when no argument is given, then changes that player's stored state through
 * SpectatorHandler's static methods. With at most one argument it toggles the mode and reports the
 * new mode back to the sender. With a second argument it picks a sub-action by case-insensitive
 * match. The command only writes a stored mode number here; SpectatorHandler's per-tick code
 * applies the abilities afterwards.
 */
package com.telronex.CrystalMod.common.entities.SpectatorMode;

import com.telronex.CrystalMod.common.util.ChatHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;

public class CommandSpectator
  extends CommandBase
{
  public String func_71517_b()
  {
    return "spectator";
  }
  
  public String func_71518_a(ICommandSender sender)
  {
    return "/spectator <player> [toggle | true/false]";
  }
  
  public int func_82362_a()
  {
    return 2;
  }
  
  public void func_71515_b(ICommandSender sender, String[] args)
  {
    command(sender, args);
  }
  
  public void command(ICommandSender sender, String[] args)
  {
    EntityPlayerMP player = null;
    if (args.length >= 1) {
      player = func_82359_c(sender, args[0]);
    } else {
      player = func_71521_c(sender);
    }
    if (args.length <= 1)
    {
      if (player != null)
      {
        SpectatorHandler.toggleSpectatorMode(player);
        // The message shows the raw mode byte and the argument count, e.g. toggling a player who
        // is off, with one argument, sends "Spectator: 2 (1)".
        ChatHandler.sendMessageToPlayer("Spectator: " + SpectatorHandler.getSpectatorMode(player) + " (" + args.length + ")", func_71521_c(sender));
      }
      else
      {
        throw new WrongUsageException("/spectator <player> [toggle | true/false]", new Object[0]);
      }
    }
    else {
      if (args.length >= 2)
      {
        if (args[1].equalsIgnoreCase("toggle"))
        {
          SpectatorHandler.toggleSpectatorMode(player);
        }
        else if (args[1].equalsIgnoreCase("clear"))
        {
          // Removing the entry resets the player to defaults, because the next SpectatorHandler
          // lookup recreates SpectatorData with mode 0 and fly speed 0.05.
          SpectatorHandler.players.remove(player.func_70005_c_());
        }
        else if (args[1].equalsIgnoreCase("gui"))
        {
          boolean oldWant = SpectatorHandler.getSpectatorData(player).wantsGui;
          SpectatorHandler.getSpectatorData(player).setWantsGui(!oldWant);
        }
        else if ((args[1].equalsIgnoreCase("true")) || (args[1].equalsIgnoreCase("false")))
        {
          // "false" stores mode 1, not 0, so the next tick strips the abilities and restores the
          // saved game type. Boolean.parseBoolean ignores case, so "TRUE" also works.
          SpectatorHandler.setSpectatorMode(player, Boolean.parseBoolean(args[1]));
        }
        else if ((args[1].equalsIgnoreCase("flyspeed")) && (args.length >= 3))
        {
          // A value that is not a number makes Float.parseFloat throw NumberFormatException.
          // "flyspeed" without a third argument falls through to the usage error.
          SpectatorHandler.setFlySpeed(player, Float.parseFloat(args[2]));
        }
        else
        {
          throw new WrongUsageException("/spectator <player> [toggle | true/false]", new Object[0]);
        }
      }
    }
  }
}
