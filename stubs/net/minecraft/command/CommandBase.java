// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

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

    /** The online player of that name; fails when there is none. */
    public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) {
        net.minecraft.server.MinecraftServer server = net.minecraft.server.MinecraftServer.func_71276_C();
        // A selector such as @p is not resolved here, unlike the game, which tries PlayerSelector
        // before the name.
        EntityPlayerMP player = server == null ? null : server.func_71203_ab().func_152612_a(name);
        if (player == null) {
            throw new PlayerNotFoundException();
        }
        return player;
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

    /** A whole number; fails with the usual message for anything else. */
    public static int func_71526_a(ICommandSender sender, String arg) {
        try {
            return Integer.parseInt(arg);
        } catch (NumberFormatException e) {
            // The game throws NumberInvalidException, a subclass, here; this stub throws the base
            // CommandException.
            throw new CommandException("commands.generic.num.invalid", arg);
        }
    }

    /** A whole number of at least min. */
    public static int func_71528_a(ICommandSender sender, String arg, int min) {
        int value = func_71526_a(sender, arg);
        if (value < min) {
            throw new CommandException("commands.generic.num.tooSmall", value, min);
        }
        return value;
    }

    /** "true" or "1" is true, "false" or "0" false; anything else fails. */
    public static boolean func_110662_c(ICommandSender sender, String arg) {
        if (arg.equals("true") || arg.equals("1")) return true;
        if (arg.equals("false") || arg.equals("0")) return false;
        throw new CommandException("commands.generic.boolean.invalid", arg);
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

    /** The arguments from an index on, joined by spaces, as chat text. */
    public static IChatComponent func_147178_a(ICommandSender sender, String[] args, int start) {
        StringBuilder text = new StringBuilder();
        for (int i = start; i < args.length; ++i) {
            if (i > start) text.append(' ');
            text.append(args[i]);
        }
        return new ChatComponentText(text.toString());
    }
}
