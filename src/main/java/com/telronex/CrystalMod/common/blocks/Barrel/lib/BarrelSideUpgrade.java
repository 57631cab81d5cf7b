/*
 * Int codes NONE (0) and HOPPER (1), plus the UpgradeType enum and a mutable types array that
 * holds only All and Top.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.lib;

public class BarrelSideUpgrade 
{

    public static int NONE = 0;
    public static int HOPPER = 1;

    public static UpgradeType[] types = new UpgradeType[]{UpgradeType.All, UpgradeType.Top};

	public static enum UpgradeType
	{
		All, Top, Front, Bottom
	}
	
	
}
