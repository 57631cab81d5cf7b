// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;

/**
 * Player selectors in command arguments: @p (the player nearest the sender), @a (all players),
 * @r (a random player) and @e (all players here), each optionally followed by [arguments],
 * which are not looked at here.
 */
public class PlayerSelector {

	private static final Pattern SELECTOR = Pattern.compile("^@([parf]|e)(?:\\[([^\\]]*)\\])?$");
	private static final Random random = new Random();

	/** Whether the text is a selector. */
	public static boolean func_82378_b(String text) {
		return text != null && SELECTOR.matcher(text).matches();
	}

	/** The names of the players a selector stands for, as chat text; null when none (or no selector). */
	public static IChatComponent func_150869_b(ICommandSender sender, String text) {
		List<EntityPlayerMP> players = match(sender, text);
		if (players.isEmpty()) {
			return null;
		}
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < players.size(); i++) {
			if (i > 0) {
				names.append(i == players.size() - 1 ? " and " : ", ");
			}
			names.append(players.get(i).func_70005_c_());
		}
		return new ChatComponentText(names.toString());
	}

	private static List<EntityPlayerMP> match(ICommandSender sender, String text) {
		List<EntityPlayerMP> out = new ArrayList<EntityPlayerMP>();
		Matcher m = text == null ? null : SELECTOR.matcher(text);
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (m == null || !m.matches() || server == null) {
			return out;
		}
		List<EntityPlayerMP> online = new ArrayList<EntityPlayerMP>();
		for (Object o : server.func_71203_ab().field_72404_b) {
			online.add((EntityPlayerMP) o);
		}
		if (online.isEmpty()) {
			return out;
		}
		String type = m.group(1);
		if (type.equals("a") || type.equals("e")) {
			out.addAll(online);
		} else if (type.equals("r")) {
			out.add(online.get(random.nextInt(online.size())));
		} else {
			ChunkCoordinates at = sender == null ? null : sender.func_82114_b();
			EntityPlayerMP nearest = null;
			double best = Double.MAX_VALUE;
			for (EntityPlayerMP p : online) {
				double d = at == null ? 0 : p.func_70092_e(at.field_71574_a + 0.5D, at.field_71572_b + 0.5D, at.field_71573_c + 0.5D);
				if (d < best) {
					best = d;
					nearest = p;
				}
			}
			out.add(nearest);
		}
		return out;
	}
}
