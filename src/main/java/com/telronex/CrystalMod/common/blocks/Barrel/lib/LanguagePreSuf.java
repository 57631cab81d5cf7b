/*
 * Holds a language string with a prefix and a suffix; all three are final, set once by the
 * constructor without checks and only read back through getters.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.lib;

public class LanguagePreSuf
{
    private final String language;
    private final String prefix;
    private final String suffix;

    public LanguagePreSuf(String language, String prefix, String suffix)
    {
        this.language = language;
        this.suffix = suffix;
        this.prefix = prefix;
    }

    public String getLanguage()
    {
        return language;
    }

    public String getSuffix()
    {
        return suffix;
    }

    public String getPrefix()
    {
        return prefix;
    }
}
