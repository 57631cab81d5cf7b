// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.command;

import java.util.List;

public interface ICommand extends Comparable {
    /** The command's name. */
    String func_71517_b();

    /** The usage text. */
    String func_71518_a(ICommandSender sender);

    /** Other names that run the command, or null. */
    List func_71514_a();

    /** Runs the command. */
    void func_71515_b(ICommandSender sender, String[] args);

    /** Whether the sender may use it. */
    boolean func_71519_b(ICommandSender sender);

    /** Tab completion. */
    List func_71516_a(ICommandSender sender, String[] args);

    /** Whether the argument at that index is a player name. */
    boolean func_82358_a(String[] args, int index);
}
