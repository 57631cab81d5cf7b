package com.telronex.OverLander.MAP.map.mapmode;

import com.telronex.OverLander.MAP.MwConfig;

/**
 * Where and how a map is drawn. Subclasses set their defaults and then call loadConfig, which
 * takes the values stored under the mode's name in place of the defaults.
 */
public class MapMode
{
	protected final MwConfig config;
	public final String configCategory;

	/** Map height in percent of the screen height; -1 fills the space between the margins. */
	public int heightPercent = -1;
	/** Margins in pixels; -1 leaves that side free. */
	public int marginTop = 0;
	public int marginBottom = 0;
	public int marginLeft = 0;
	public int marginRight = 0;
	public int borderMode = 0;
	public int playerArrowSize = 5;
	public int markerSize = 5;
	public int alphaPercent = 100;
	public boolean rotate = false;
	public boolean circular = false;
	public boolean coordsEnabled = false;

	/**
	 * The category is the section of the config file that holds this mode's values; modes given
	 * the same category share their values.
	 */
	public MapMode(MwConfig config, String configCategory)
	{
		this.config = config;
		this.configCategory = configCategory;
	}

	/**
	 * Each field's current value serves as the default, so subclasses must set theirs before
	 * calling. A key missing from the file is added with that value.
	 */
	public void loadConfig()
	{
		this.heightPercent = this.config.getOrSetInt(this.configCategory, "heightPercent", this.heightPercent);
		this.marginTop = this.config.getOrSetInt(this.configCategory, "marginTop", this.marginTop);
		this.marginBottom = this.config.getOrSetInt(this.configCategory, "marginBottom", this.marginBottom);
		this.marginLeft = this.config.getOrSetInt(this.configCategory, "marginLeft", this.marginLeft);
		this.marginRight = this.config.getOrSetInt(this.configCategory, "marginRight", this.marginRight);
		this.borderMode = this.config.getOrSetInt(this.configCategory, "borderMode", this.borderMode);
		this.playerArrowSize = this.config.getOrSetInt(this.configCategory, "playerArrowSize", this.playerArrowSize);
		this.markerSize = this.config.getOrSetInt(this.configCategory, "markerSize", this.markerSize);
		this.alphaPercent = this.config.getOrSetInt(this.configCategory, "alphaPercent", this.alphaPercent);
		this.rotate = this.config.getOrSetBoolean(this.configCategory, "rotate", this.rotate);
		this.circular = this.config.getOrSetBoolean(this.configCategory, "circular", this.circular);
		this.coordsEnabled = this.config.getOrSetBoolean(this.configCategory, "coordsEnabled", this.coordsEnabled);
	}
}
