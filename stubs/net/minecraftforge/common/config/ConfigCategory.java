// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named group of properties in a configuration file, kept in the order they were added.
 */
public class ConfigCategory {

	private final String name;
	String comment;
	final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	ConfigCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean containsKey(String key) {
		return properties.containsKey(key);
	}

	public Property get(String key) {
		return properties.get(key);
	}

	boolean hasChanged() {
		for (Property p : properties.values()) {
			if (p.changed) {
				return true;
			}
		}
		return false;
	}
}
