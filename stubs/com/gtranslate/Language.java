// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package com.gtranslate;

import java.util.HashMap;

/** The translation library's languages: prefix to language name. */
public class Language {
    private static Language instance;
    private final HashMap<String, String> hashLanguage = new HashMap<String, String>();

    private Language() {
        String[][] table = {
            {"ar", "Arabic"}, {"cs", "Czech"}, {"da", "Danish"}, {"de", "German"}, {"el", "Greek"},
            {"en", "English"}, {"es", "Spanish"}, {"fi", "Finnish"}, {"fr", "French"}, {"hu", "Hungarian"},
            {"it", "Italian"}, {"ja", "Japanese"}, {"ko", "Korean"}, {"nl", "Dutch"}, {"no", "Norwegian"},
            {"pl", "Polish"}, {"pt", "Portuguese"}, {"ro", "Romanian"}, {"ru", "Russian"}, {"sv", "Swedish"},
            {"tr", "Turkish"}, {"uk", "Ukrainian"}, {"zh", "Chinese"}};
        for (String[] row : table) {
            hashLanguage.put(row[0], row[1]);
        }
    }

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
        }
        return instance;
    }
}
