// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A configuration file in a plain text format of this project:
 *
 * <pre>
 * # comment of the category
 * [category]
 *     # comment of the setting
 *     key = value
 *     listKey = [
 *         first item
 *         second item
 *     ]
 * </pre>
 *
 * load() reads the file (a missing file gives an empty configuration); get(...) returns the
 * setting, adding it with its default when the file does not have it; save() writes every category
 * back. A value a user edits in the file is what get(...) returns at the next start.
 */
public class Configuration {

	private static final String CATEGORY_GENERAL = "general";
	private static final String NEW_LINE = System.getProperty("line.separator");
	private static final Charset UTF8 = Charset.forName("UTF-8");

	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		load();
	}

	// ---- reading and writing the file ----

	public void load() {
		categories.clear();
		changed = false;
		if (file == null || !file.isFile()) {
			return;
		}
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF8));
			ConfigCategory category = null;
			StringBuilder comment = null;
			String line;
			while ((line = in.readLine()) != null) {
				String t = line.trim();
				if (t.isEmpty()) {
					// a comment belongs to the line right below it
					comment = null;
					continue;
				}
				if (t.startsWith("#")) {
					String c = t.substring(1);
					if (c.startsWith(" ")) {
						c = c.substring(1);
					}
					if (comment == null) {
						comment = new StringBuilder(c);
					} else {
						comment.append('\n').append(c);
					}
					continue;
				}
				// Categories are read here as [name] lines, settings as key = value, and lists as
				// a key = [ line followed by one bare item per line up to ]. Forge's own
				// Configuration instead uses name { ... } blocks, typed keys such as I:key or
				// S:key, and lists between < and >, so a file written by either one is not read
				// correctly by the other.
				if (t.startsWith("[") && t.endsWith("]") && t.indexOf('=') < 0) {
					category = getCategory(t.substring(1, t.length() - 1).trim());
					if (comment != null) {
						category.comment = comment.toString();
					}
					comment = null;
					continue;
				}
				int eq = t.indexOf('=');
				if (eq <= 0) {
					comment = null;
					continue;
				}
				if (category == null) {
					category = getCategory(CATEGORY_GENERAL);
				}
				String key = t.substring(0, eq).trim();
				String value = t.substring(eq + 1).trim();
				Property prop;
				if (value.equals("[")) {
					List<String> items = new ArrayList<String>();
					while ((line = in.readLine()) != null) {
						String item = line.trim();
						if (item.equals("]")) {
							break;
						}
						if (!item.isEmpty()) {
							items.add(item);
						}
					}
					prop = new Property(key, items.toArray(new String[items.size()]));
				} else {
					prop = new Property(key, value);
				}
				if (comment != null) {
					prop.comment = comment.toString();
				}
				comment = null;
				category.properties.put(key, prop);
			}
		} catch (IOException e) {
			throw new RuntimeException("Could not read configuration file " + file, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// nothing more to do
				}
			}
		}
		// What was just read is what the file holds.
		changed = false;
		for (ConfigCategory c : categories.values()) {
			for (Property p : c.properties.values()) {
				p.changed = false;
			}
		}
	}

	public void save() {
		if (file == null) {
			return;
		}
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		Writer out = null;
		try {
			out = new OutputStreamWriter(new FileOutputStream(file), UTF8);
			out.write("# Configuration file" + NEW_LINE);
			for (ConfigCategory c : categories.values()) {
				out.write(NEW_LINE);
				writeComment(out, c.comment, "");
				// Writes the same [name] and key = value layout that load() reads, not Forge's
				// name { } blocks with typed keys, so a saved file reloads here unchanged.
				out.write("[" + c.getName() + "]" + NEW_LINE);
				for (Property p : c.properties.values()) {
					writeComment(out, p.comment, "    ");
					if (p.isList()) {
						out.write("    " + p.getName() + " = [" + NEW_LINE);
						for (String s : p.getStringList()) {
							out.write("        " + s + NEW_LINE);
						}
						out.write("    ]" + NEW_LINE);
					} else {
						String v = p.getString();
						out.write("    " + p.getName() + " = " + (v == null ? "" : v) + NEW_LINE);
					}
					p.changed = false;
				}
			}
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException("Could not write configuration file " + file, e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// nothing more to do
				}
			}
		}
	}

	private static void writeComment(Writer out, String comment, String indent) throws IOException {
		if (comment == null || comment.isEmpty()) {
			return;
		}
		for (String l : comment.split("\r?\n")) {
			out.write(indent + "# " + l + NEW_LINE);
		}
	}

	public boolean hasChanged() {
		if (changed) {
			return true;
		}
		for (ConfigCategory c : categories.values()) {
			if (c.hasChanged()) {
				return true;
			}
		}
		return false;
	}

	// ---- categories ----

	public boolean hasCategory(String category) {
		return categories.containsKey(category);
	}

	public ConfigCategory getCategory(String category) {
		ConfigCategory c = categories.get(category);
		if (c == null) {
			c = new ConfigCategory(category);
			categories.put(category, c);
			changed = true;
		}
		return c;
	}

	public void removeCategory(ConfigCategory category) {
		if (category != null && categories.remove(category.getName()) != null) {
			changed = true;
		}
	}

	// ---- settings ----

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return getValue(category, key, Integer.toString(defaultValue), comment);
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return getValue(category, key, Boolean.toString(defaultValue), comment);
	}

	public Property get(String category, String key, double defaultValue, String comment) {
		return getValue(category, key, Double.toString(defaultValue), comment);
	}

	public Property get(String category, String key, String defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, String defaultValue, String comment) {
		return getValue(category, key, defaultValue, comment);
	}

	public Property get(String category, String key, String[] defaultValues, String comment) {
		ConfigCategory c = getCategory(category);
		Property p = c.get(key);
		if (p == null || !p.isList()) {
			String[] values = defaultValues;
			if (p != null && p.getString() != null && !p.getString().isEmpty()) {
				// a single value in the file becomes a one-item list
				values = new String[] { p.getString() };
			}
			Property np = new Property(key, values);
			np.comment = p != null ? p.comment : null;
			np.changed = true;
			c.properties.put(key, np);
			p = np;
		}
		updateComment(p, comment);
		return p;
	}

	private Property getValue(String category, String key, String defaultValue, String comment) {
		ConfigCategory c = getCategory(category);
		Property p = c.get(key);
		if (p == null || p.isList()) {
			String value = defaultValue;
			if (p != null) {
				// a list in the file where one value is asked: its first item
				String[] l = p.getStringList();
				if (l.length > 0) {
					value = l[0];
				}
			}
			Property np = new Property(key, value);
			np.comment = p != null ? p.comment : null;
			np.changed = true;
			c.properties.put(key, np);
			p = np;
		}
		p.setDefault(defaultValue);
		updateComment(p, comment);
		return p;
	}

	private void updateComment(Property p, String comment) {
		if (comment != null && !comment.equals(p.comment)) {
			p.comment = comment;
			p.changed = true;
		}
	}
}
