/*
 * Pairs a round's file name with its optional TagRound and orders entries for the selection list.
 * When the round is null, the getters return defaults: the file name, ADVENTURE, 0 or false. The
 * raw Comparable overload casts and delegates, so Collections.sort can order a list of these.
 */
package com.telronex.CrystalMod.common.util.world.Tag.gui;

import com.telronex.CrystalMod.common.util.world.Tag.TagRound;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.world.WorldSettings;

@SideOnly(Side.CLIENT)
public class RoundFormatComparator implements Comparable
{
    private final String fileName;
    /**
     * May be null; only the getters below guard against that.
     */
    public final TagRound round;
    private static final String __OBFID = "CL_00000601";

    public RoundFormatComparator(String fileName, TagRound round)
    {
        this.fileName = fileName;
        this.round = round;

    }

    public String getFileName()
    {
        return this.fileName;
    }

    public String getDisplayName()
    {
        return round == null ? fileName : round.roundName;
    }

    public float getPopularity()
    {
        return round == null ? 0f: round.popularity;
    }

    /*
     * Sorts by popularity, highest first, then by file name.
     */
    public int compareTo(RoundFormatComparator other)
    {
        // Popularity 5 sorts before 3 (3 vs 5 returns 1). Equal popularity falls back to file
        // name, so "arena" precedes "blitz".
        return this.getPopularity() < other.getPopularity() ? 1 : (this.getPopularity() > other.getPopularity() ? -1 : this.fileName.compareTo(other.fileName));
    }
    
    public WorldSettings.GameType getEnumGameType()
    {
        return round == null ? WorldSettings.GameType.ADVENTURE : round.gametype;
    }
    
    public boolean areTagBacksEnabled()
    {
        return round == null ? false : round.tagBacks;
    }

    public int getMaxScore()
    {
        return round == null ? 0 : round.scoreLimit;
    }
    
    public int getMaxTime()
    {
        return round == null ? 0 : round.timeLimit;
    }

    public int compareTo(Object p_compareTo_1_)
    {
        // Any other type throws ClassCastException.
        return this.compareTo((RoundFormatComparator)p_compareTo_1_);
    }
}
