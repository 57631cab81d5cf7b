package com.telronex.CrystalMod.client.GUI.comp;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.StatCollector;

/**
 * A guide page about one item: a title, the item, a description and, when asked for, the
 * recipes that make the item (at the crafting table or at the crystal bench). Title and
 * description are translation keys, or plain text when no translation exists; "\n" in them
 * (written as backslash n in a translation) breaks the line.
 */
public class GuiComponentItemPage extends BaseComponent {

	public static final int WIDTH = 220;
	public static final int HEIGHT = 180;
	/** Any damage value, in a recipe's result. */
	public static final int ANY_DAMAGE = 32767;

	protected final String title;
	protected final String description;
	protected final ItemStack item;
	protected boolean showRecipes;
	protected boolean crystalBench;
	protected boolean allRecipes;

	public GuiComponentItemPage(String title, String description, ItemStack item) {
		super(0, 0);
		this.title = title;
		this.description = description;
		this.item = item;
	}

	/**
	 * Shows the item's recipes on this page: made at the crystal bench or at the crafting table,
	 * all of them or the first found.
	 */
	public GuiComponentItemPage setRecipes(boolean crystalBench, boolean allRecipes) {
		this.showRecipes = true;
		this.crystalBench = crystalBench;
		this.allRecipes = allRecipes;
		return this;
	}

	public ItemStack getItem() {
		return item;
	}

	public String getTitle() {
		return translate(title);
	}

	public String getDescription() {
		return translate(description);
	}

	public boolean isCrystalBench() {
		return crystalBench;
	}

	/**
	 * Where the recipes are made, or "" when the page shows none.
	 */
	public String getRecipePlace() {
		if (!showRecipes) return "";
		return crystalBench ? "Crystal Bench" : "Crafting Table";
	}

	/**
	 * The recipes that make this page's item, looked up now (so recipes added after the page was
	 * made are found): all of them, or only the first. None when the page shows no recipes.
	 */
	public List<IRecipe> getRecipes() {
		List<IRecipe> found = new ArrayList<IRecipe>();
		if (!showRecipes || item == null) return found;
		for (Object o : CraftingManager.func_77594_a().func_77592_b()) {
			IRecipe recipe = (IRecipe) o;
			ItemStack out = recipe.func_77571_b();
			if (out != null && out.func_77973_b() == item.func_77973_b()
					&& (out.func_77960_j() == item.func_77960_j() || out.func_77960_j() == ANY_DAMAGE)) {
				found.add(recipe);
				if (!allRecipes) break;
			}
		}
		return found;
	}

	private static String translate(String text) {
		if (text == null) return "";
		String s = StatCollector.func_94522_b(text) ? StatCollector.func_74838_a(text) : text;
		return s.replaceAll("\\\\n", "\n");
	}

	@Override
	public int getWidth() {
		return WIDTH;
	}

	@Override
	public int getHeight() {
		return HEIGHT;
	}

	@Override
	public void render(Minecraft mc, int offsetX, int offsetY, int mouseX, int mouseY) {
		FontRenderer font = mc.field_71466_p;
		int left = offsetX + x;
		int top = offsetY + y;
		func_73732_a(font, getTitle(), left + WIDTH / 2, top + 4, 0x000000);
		if (item != null) {
			RenderItem.getInstance().func_82406_b(font, mc.func_110434_K(), item, left + WIDTH / 2 - 8, top + 16);
		}
		font.func_78279_b(getDescription(), left + 6, top + 38, WIDTH - 12, 0x000000);
		if (showRecipes) {
			List<IRecipe> recipes = getRecipes();
			int ry = top + HEIGHT - 12 - 10 * recipes.size();
			font.func_78276_b(getRecipePlace() + ":", left + 6, ry, 0x404040);
			for (IRecipe recipe : recipes) {
				ry += 10;
				font.func_78276_b(recipe.func_77571_b().field_77994_a + " x " + recipe.func_77571_b().func_82833_r(), left + 12, ry, 0x404040);
			}
		}
	}
}
