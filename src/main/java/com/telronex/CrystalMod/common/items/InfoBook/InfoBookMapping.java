package com.telronex.CrystalMod.common.items.InfoBook;

import com.telronex.CrystalMod.client.GUI.comp.BaseComponent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Which guide page describes an item: stacks are keyed by item id and damage value.
 */
public class InfoBookMapping {

	/**
	 * Item and entity keys share one map. For example, item id 256 with damage 3 is keyed "256:3",
	 * while entities use their registered name.
	 */
	public static final Map<String, EntryData> mappings = new HashMap<String, EntryData>();

	public static void map(ItemStack stack, BaseComponent component, int page, String name) {
		// A second mapping for the same stack replaces the first.
		mappings.put(stackToString(stack), new EntryData(component, page, name));
	}

	public static String stackToString(ItemStack stack) {
		return Item.func_150891_b(stack.func_77973_b()) + ":" + stack.func_77960_j();
	}

	public static EntryData getDataForStack(ItemStack stack) {
		// Null stacks and stacks without an item give no entry.
		return stack == null || stack.func_77973_b() == null ? null : mappings.get(stackToString(stack));
	}

	/**
	 * Entities are keyed by their registered entity name; none are mapped by the mod itself.
	 */
	public static EntryData getDataForEntity(Entity entity) {
		String name = EntityList.func_75621_b(entity);
		// Entities without a registered name give no entry.
		return name == null ? null : mappings.get(name);
	}

	/**
	 * A guide entry: the page component, its page number and the name shown for it.
	 */
	public static class EntryData {
		public final BaseComponent component;
		public final int page;
		public final String name;

		public EntryData(BaseComponent component, int page, String name) {
			this.component = component;
			this.page = page;
			this.name = name;
		}
	}
}
