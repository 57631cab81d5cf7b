/*
 * Receives notice of selection changes from a GuiScrollableList, with the old selection.
 */
package com.telronex.CrystalMod.client.GUI.screen;

public interface ListSelectionListener<T> {
    public void selectionChanged(GuiScrollableList<T> source, int oldSelection);
}
