package com.telronex.OverLander.MAP;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * The map's settings file; each map mode keeps its values in a category of its own name.
 */
public class MwConfig extends Configuration
{
	public MwConfig(File file)
	{
		super(file);
	}

	/**
	 * A missing key is added with the default; nothing is saved to disk here.
	 */
	public int getOrSetInt(String category, String key, int defaultValue)
	{
		return this.get(category, key, defaultValue).getInt();
	}

	public boolean getOrSetBoolean(String category, String key, boolean defaultValue)
	{
		// A stored value that is not a boolean yields the default.
		return this.get(category, key, defaultValue).getBoolean(defaultValue);
	}
}
