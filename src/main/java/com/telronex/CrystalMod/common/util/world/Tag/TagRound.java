/*
 * Holds one tag round's settings, plus a popularity and a rounds-since-played count that getWeight
 * combines into a sort score. writeToNBT stores every field under the keys the NBT constructor
 * reads back, and compareTo orders rounds by weight, highest first.
 */
package com.telronex.CrystalMod.common.util.world.Tag;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSettings;

public class TagRound implements Comparable<TagRound> 
{
	//time values in ticks
	public enum TimeEnum
	{
		/**
		 * Tick counts at 20 ticks per second, so MINUTE is 1200 and HOUR is 72000.
		 */
		SECOND(20), MINUTE(20*60), HOUR(20*60*60);
		
		public int timeValue;
		private TimeEnum(int timev)
		{
			this.timeValue = timev;
		}
		
		/**
		 * Matching ignores case, and any other text, such as "s" or "sec", falls back to SECOND. A
		 * null unit throws NullPointerException.
		 */
		public static TimeEnum getByName(String unit)
		{
			if(unit.equalsIgnoreCase("h")||unit.equalsIgnoreCase("hr")||unit.equalsIgnoreCase("hour"))
				return HOUR;
			if(unit.equalsIgnoreCase("m")||unit.equalsIgnoreCase("min")||unit.equalsIgnoreCase("minute"))
				return MINUTE;
			return SECOND;
		}
	}
	
	public String roundName;
	public boolean tagBacks;
	public boolean autoBalance;
	public boolean infiScore;
	public boolean infiTime;
	public WorldSettings.GameType gametype;
	public int timeLimit;
	public int scoreLimit;
	public float popularity;
	public int roundsSincePlayed;
	
	public TagRound(WorldSettings.GameType g, int time, int score)
	{
		this("Tag", g, time,score, false, false);
	}
	
	public TagRound(String name, WorldSettings.GameType g, int time, int score, boolean tagbacks, boolean autoBal)
	{
		roundName = name;
		tagBacks = tagbacks;
		autoBalance = autoBal;
		gametype = g;
		timeLimit = time;
		scoreLimit = score;
		// Rounds built here, directly or through the three-argument constructor, start at
		// popularity 0.5. The infinite flags and roundsSincePlayed stay at false and 0.
		popularity = 0.5f;
	}
	
	public TagRound(NBTTagCompound tags)
	{
		// Each key is read only if present, so a missing key leaves its field at the Java default
		// (null, false or 0). A compound without "Pop" therefore gives popularity 0, not 0.5.
		if(tags.func_74764_b("Name"))
		{
			this.roundName = tags.func_74779_i("Name");
		}
		if(tags.func_74764_b("TagBacks"))
		{
			this.tagBacks = tags.func_74767_n("TagBacks");
		}
		if(tags.func_74764_b("AutoBal"))
		{
			this.autoBalance = tags.func_74767_n("AutoBal");
		}
		if(tags.func_74764_b("Gametype"))
		{
			this.gametype = WorldSettings.GameType.func_77142_a(tags.func_74779_i("Gametype"));
		}
		if(tags.func_74764_b("TimeLimit"))
		{
			this.timeLimit = tags.func_74762_e("TimeLimit");
		}
		if(tags.func_74764_b("ScoreLimit"))
		{
			this.scoreLimit = tags.func_74762_e("ScoreLimit");
		}
		if(tags.func_74764_b("Pop"))
		{
			this.popularity = tags.func_74760_g("Pop");
		}
		if(tags.func_74764_b("RSP"))
		{
			this.roundsSincePlayed = tags.func_74762_e("RSP");
		}
		if(tags.func_74764_b("InfiTime"))
		{
			this.infiTime = tags.func_74767_n("InfiTime");
		}
		if(tags.func_74764_b("InfiScore"))
		{
			this.infiScore = tags.func_74767_n("InfiScore");
		}
	}
	
	public void writeToNBT(NBTTagCompound tags)
	{
		tags.func_74778_a("Name", this.roundName);
		tags.func_74757_a("TagBacks", this.tagBacks);
		tags.func_74757_a("AutoBal", this.autoBalance);
		tags.func_74757_a("InfiTime", this.infiTime);
		tags.func_74757_a("InfiScore", this.infiScore);
		tags.func_74778_a("Gametype", this.gametype.func_77149_b());
		tags.func_74768_a("TimeLimit", this.timeLimit);
		tags.func_74768_a("ScoreLimit", this.scoreLimit);
		tags.func_74776_a("Pop", this.popularity);
		tags.func_74768_a("RSP", this.roundsSincePlayed);
	}
	
	public float getWeight()
	{
		// Example: popularity 0.5 and 3 rounds since played give 0.5*4 + 3 = 5.0.
		return popularity*4f + roundsSincePlayed;
	}

	public static final long SECOND = TimeEnum.SECOND.timeValue;
	public static final long MINUTE = TimeEnum.MINUTE.timeValue;
	public static final long HOUR = TimeEnum.HOUR.timeValue;

	@Override
	public int compareTo(TagRound o) //o-this
	{
		// Higher weight sorts first: with weights 5.0 and 2.0 the 5.0 round returns -1, so a sort
		// puts it ahead.
		if(this.getWeight()<o.getWeight()) return 1;
		if(this.getWeight()>o.getWeight()) return -1;
		return 0;
	}
}
