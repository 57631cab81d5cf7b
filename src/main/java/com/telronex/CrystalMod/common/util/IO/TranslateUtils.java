package com.telronex.CrystalMod.common.util.IO;

import com.gtranslate.Language;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Language names of the translation library.
 */
public class TranslateUtils {

	/**
	 * Whether the text is one of the library's language prefixes ("en", "fr", ...), ignoring case.
	 */
	public static boolean isPrefix(String lang) {
		if (lang == null) {
			return false;
		}
		try {
			// The language table is a private field read by reflection; if it cannot be read, the
			// error is printed and the answer is false.
			Field field = Language.class.getDeclaredField("hashLanguage");
			field.setAccessible(true);
			Map<String, String> languages = (Map<String, String>) field.get(Language.getInstance());
			for (String prefix : languages.keySet()) {
				if (prefix.equalsIgnoreCase(lang)) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
