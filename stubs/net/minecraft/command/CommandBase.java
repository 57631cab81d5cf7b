// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;

public abstract class CommandBase implements ICommand {
    /** The permission level the command needs. */
    public int func_82362_a() {
        return 4;
    }

    public List func_71514_a() {
        return null;
    }

    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(func_82362_a(), func_71517_b());
    }

    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    /** The sender as a player; fails for a sender that is none. */
    public static EntityPlayerMP func_71521_c(ICommandSender sender) {
        if (sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
    }

    /** A coordinate, absolute or relative to base with a leading "~". */
    public static double func_110666_a(ICommandSender sender, double base, String arg) {
        boolean relative = arg.startsWith("~");
        String rest = relative ? arg.substring(1) : arg;
        double value = relative ? base : 0;
        if (!rest.isEmpty()) {
            try {
                value += Double.parseDouble(rest);
            } catch (NumberFormatException e) {
                throw new CommandException("commands.generic.num.invalid", arg);
            }
        }
        return value;
    }

    /** The options that start with the last argument. */
    public static List func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1];
        List<String> list = new ArrayList<String>();
        for (String option : options) {
            if (option.regionMatches(true, 0, last, 0, last.length())) {
                list.add(option);
            }
        }
        return list;
    }

    public int compareTo(Object other) {
        return func_71517_b().compareTo(((ICommand) other).func_71517_b());
    }
}
