package com.telronex.CrystalMod.common.util.helpers;

import java.util.List;

public class ListHelper {

	/**
	 * The entries separated by ", ", without the brackets of List.toString.
	 */
	public static String getFixedList(List<?> list) {
		StringBuilder text = new StringBuilder();
		// An empty list gives an empty string and a null entry shows as "null"; [a, b] gives "a,
		// b".
		for (int i = 0; i < list.size(); i++) {
			if (i > 0) {
				text.append(", ");
			}
			text.append(list.get(i));
		}
		return text.toString();
	}
}
