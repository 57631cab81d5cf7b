// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common.config;

/**
 * One setting of a configuration file: its key, its value as text (or a list of texts), the
 * default it was last asked with, and a comment written above it in the file.
 */
public class Property {

	private final String name;
	private final boolean isList;
	private String value;
	private String[] values;
	private String defaultValue;
	String comment;
	/** Set when the value or comment changed since the file was read or written. */
	boolean changed;

	/**
	 * Package-private here; Forge's Property also has public constructors.
	 */
	Property(String name, String value) {
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.isList = false;
	}

	Property(String name, String[] values) {
		this.name = name;
		this.values = values == null ? new String[0] : values.clone();
		this.isList = true;
	}

	String getName() {
		return name;
	}

	boolean isList() {
		return isList;
	}

	void setDefault(String def) {
		this.defaultValue = def;
	}

	// ---- reading ----

	public String getString() {
		if (isList) {
			return values.length > 0 ? values[0] : "";
		}
		return value;
	}

	public String[] getStringList() {
		if (isList) {
			return values.clone();
		}
		return value == null ? new String[0] : new String[] { value };
	}

	/** The value as a whole number; the default it was asked with when the value is not one. */
	public int getInt() {
		int def = 0;
		if (defaultValue != null) {
			try {
				def = Integer.parseInt(defaultValue.trim());
			} catch (NumberFormatException e) {
				def = 0;
			}
		}
		return getInt(def);
	}

	public int getInt(int _default) {
		if (value == null) {
			return _default;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return _default;
		}
	}

	public boolean getBoolean(boolean _default) {
		if (value != null) {
			String v = value.trim();
			if (v.equalsIgnoreCase("true")) {
				return true;
			}
			if (v.equalsIgnoreCase("false")) {
				return false;
			}
		}
		return _default;
	}

	public double getDouble(double _default) {
		if (value == null) {
			return _default;
		}
		try {
			return Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return _default;
		}
	}

	// ---- writing ----

	public void set(String v) {
		if (isList) {
			String[] nv = v == null ? new String[0] : new String[] { v };
			if (!java.util.Arrays.equals(values, nv)) {
				changed = true;
			}
			values = nv;
			return;
		}
		if (v == null ? value != null : !v.equals(value)) {
			changed = true;
		}
		value = v;
	}

	public void set(int v) {
		set(Integer.toString(v));
	}

	public void set(boolean v) {
		set(Boolean.toString(v));
	}

	@Override
	public String toString() {
		return isList ? java.util.Arrays.toString(values) : value;
	}
}
