// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common.config;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A named group of properties in a configuration file, kept in the order they were added.
 */
public class ConfigCategory {

	private final String name;
	private String comment;
	final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	public ConfigCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getQualifiedName() {
		return name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean containsKey(String key) {
		return properties.containsKey(key);
	}

	public Property get(String key) {
		return properties.get(key);
	}

	public Property put(String key, Property value) {
		return properties.put(key, value);
	}

	public Property remove(Object key) {
		return properties.remove(key);
	}

	public Set<String> keySet() {
		return properties.keySet();
	}

	public Collection<Property> values() {
		return properties.values();
	}

	public Set<Map.Entry<String, Property>> entrySet() {
		return properties.entrySet();
	}

	public Map<String, Property> getValues() {
		return properties;
	}

	public int size() {
		return properties.size();
	}

	public boolean isEmpty() {
		return properties.isEmpty();
	}

	public boolean hasChanged() {
		for (Property p : properties.values()) {
			if (p.changed) {
				return true;
			}
		}
		return false;
	}
}
