package com.telronex.CrystalMod.common.util.config;

import java.util.Set;

import cpw.mods.fml.client.IModGuiFactory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The mod's guiFactory. The mod has no in-game settings screen: its settings are edited in its
 * configuration file (see ConfigHandler), so no screen class is given.
 */
public class ConfigFactoryCM implements IModGuiFactory {

	@Override
	public void initialize(Minecraft minecraftInstance) {
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass() {
		// null: there is no screen class to open.
		return null;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
		// No runtime option categories; getHandlerFor is then never given one to handle.
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
		return null;
	}
}
