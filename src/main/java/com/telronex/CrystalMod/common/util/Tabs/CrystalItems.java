/*
 * Base Item that places itself in the CrystalMod.CrystalItem creative tab when constructed.
 */
package com.telronex.CrystalMod.common.util.Tabs;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.item.Item;

public class CrystalItems extends Item {

	public CrystalItems()
    {
        super();
        this.func_77637_a(CrystalMod.CrystalItem);
    }
}
