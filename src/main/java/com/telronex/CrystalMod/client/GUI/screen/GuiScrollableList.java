package com.telronex.CrystalMod.client.GUI.screen;

/**
 * A list whose selection ListSelectionListener hears about.
 */
public abstract class GuiScrollableList<T> {
}
