package com.telronex.CrystalMod.client.GUI.screen;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of elements of which one may be selected; its listeners hear of each change of
 * selection, with the index selected before.
 */
public abstract class GuiScrollableList<T> {

	protected final List<ListSelectionListener<T>> listeners = new ArrayList<ListSelectionListener<T>>();
	protected int selectedIndex = -1;

	public abstract int getNumElements();

	public abstract T getElementAt(int index);

	public void addSelectionListener(ListSelectionListener<T> listener) {
		listeners.add(listener);
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelection(int index) {
		if (index == selectedIndex || index < -1 || index >= getNumElements()) {
			return;
		}
		int old = selectedIndex;
		selectedIndex = index;
		for (ListSelectionListener<T> listener : listeners) {
			listener.selectionChanged(this, old);
		}
	}
}
