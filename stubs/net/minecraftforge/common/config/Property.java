// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common.config;

import java.util.Arrays;

/**
 * One setting of a configuration file: its key, its value as text (or a list of texts), the
 * default it was asked with, and a comment written above it in the file.
 */
public class Property {

	public enum Type { STRING, INTEGER, BOOLEAN, DOUBLE }

	private final String name;
	private String value;
	private String[] values;
	private final boolean isList;
	private Type type;
	private String defaultValue;
	private String[] defaultValues;
	public String comment;
	/** Set when the value was changed through set(...) or the property was made from its default. */
	boolean changed;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.type = type;
		this.isList = false;
	}

	public Property(String name, String[] values, Type type) {
		this.name = name;
		this.values = values == null ? new String[0] : values.clone();
		this.defaultValues = this.values.clone();
		this.type = type;
		this.isList = true;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	void setType(Type type) {
		this.type = type;
	}

	public boolean isList() {
		return isList;
	}

	void setDefault(String def) {
		this.defaultValue = def;
	}

	void setDefaults(String[] defs) {
		this.defaultValues = defs == null ? new String[0] : defs.clone();
	}

	public String getDefault() {
		return defaultValue;
	}

	public String[] getDefaults() {
		return defaultValues == null ? null : defaultValues.clone();
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public boolean hasChanged() {
		return changed;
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

	public boolean getBoolean() {
		return getBoolean(defaultValue != null && Boolean.parseBoolean(defaultValue.trim()));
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

	public double getDouble() {
		double def = 0.0D;
		if (defaultValue != null) {
			try {
				def = Double.parseDouble(defaultValue.trim());
			} catch (NumberFormatException e) {
				def = 0.0D;
			}
		}
		return getDouble(def);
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
			set(new String[] { v });
			return;
		}
		if (v == null ? value != null : !v.equals(value)) {
			changed = true;
		}
		value = v;
	}

	public void set(String[] v) {
		String[] nv = v == null ? new String[0] : v.clone();
		if (!isList) {
			set(nv.length > 0 ? nv[0] : "");
			return;
		}
		if (!Arrays.equals(values, nv)) {
			changed = true;
		}
		values = nv;
	}

	public void set(int v) {
		set(Integer.toString(v));
	}

	public void set(boolean v) {
		set(Boolean.toString(v));
	}

	public void set(double v) {
		set(Double.toString(v));
	}

	@Override
	public String toString() {
		return isList ? Arrays.toString(values) : value;
	}
}
