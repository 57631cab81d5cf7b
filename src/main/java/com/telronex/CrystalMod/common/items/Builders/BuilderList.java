/*
 * A static set of six vanilla blocks, filled by initList and checked by isBlackListed through set
 * membership.
 */
package com.telronex.CrystalMod.common.items.Builders;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * Blocks the builder tool and the exchangers never take or place.
 */
public class BuilderList {

	public static final Set<Block> blackList = new HashSet<Block>();

	public static void initList() {
		// Clearing first means the public set holds exactly these six after each call, dropping
		// anything other code added.
		blackList.clear();
		blackList.add(Blocks.field_150357_h);
		blackList.add(Blocks.field_150427_aO);
		blackList.add(Blocks.field_150384_bq);
		blackList.add(Blocks.field_150378_br);
		blackList.add(Blocks.field_150474_ac);
		blackList.add(Blocks.field_150483_bI);
	}

	public static boolean isBlackListed(Block block) {
		return blackList.contains(block);
	}
}
