// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The loader's log: messages are String.format patterns with their arguments. */
public class FMLLog {

	private static final Logger log = LogManager.getLogger("FML");

	private static void log(Level level, String format, Object... data) {
		// Without arguments the message is not formatted; FML always formats it.
		log.log(level, data == null || data.length == 0 ? format : String.format(format, data));
	}

	public static void info(String format, Object... data) {
		log(Level.INFO, format, data);
	}

	public static void severe(String format, Object... data) {
		log(Level.ERROR, format, data);
	}
}
