package com.telronex.CrystalMod.client.GUI.comp;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/**
 * A book of pages shown one at a time, turned forward and back; also makes the guide's recipe
 * pages.
 */
public class GuiComponentBook extends BaseComponent {

	protected final List<BaseComponent> pages = new ArrayList<BaseComponent>();
	protected int index;

	public GuiComponentBook() {
		super(0, 0);
	}

	/**
	 * A page about a block and its crafting table recipe.
	 */
	public static BaseComponent getStandardRecipeComp(String title, String description, Block block) {
		return getStandardRecipeComp(title, description, new ItemStack(block));
	}

	/**
	 * A page about an item and its first crafting table recipe.
	 */
	public static BaseComponent getStandardRecipeComp(String title, String description, ItemStack item) {
		return getStandardRecipeComp(title, description, item, false);
	}

	/**
	 * A page about an item and its crafting table recipes: all of them, or the first.
	 */
	public static BaseComponent getStandardRecipeComp(String title, String description, ItemStack item, boolean allRecipes) {
		return new GuiComponentItemPage(title, description, item).setRecipes(false, allRecipes);
	}

	/**
	 * A page about an item and its first crystal bench recipe.
	 */
	public static BaseComponent getCrystalRecipeComp(String title, String description, ItemStack item) {
		return getCrystalRecipeComp(title, description, item, false);
	}

	/**
	 * A page about an item and its crystal bench recipes: all of them, or the first.
	 */
	public static BaseComponent getCrystalRecipeComp(String title, String description, ItemStack item, boolean allRecipes) {
		return new GuiComponentItemPage(title, description, item).setRecipes(true, allRecipes);
	}

	public GuiComponentBook addPage(BaseComponent page) {
		pages.add(page);
		return this;
	}

	public List<BaseComponent> getPages() {
		return pages;
	}

	public int getPageIndex() {
		return index;
	}

	/**
	 * Opens a page; an index outside the book is kept inside it.
	 */
	public void setPageIndex(int index) {
		this.index = Math.max(0, Math.min(index, pages.size() - 1));
	}

	public void nextPage() {
		setPageIndex(index + 1);
	}

	public void prevPage() {
		setPageIndex(index - 1);
	}

	/**
	 * The open page, or null for an empty book.
	 */
	public BaseComponent getCurrentPage() {
		return pages.isEmpty() ? null : pages.get(index);
	}

	@Override
	public int getWidth() {
		int w = 0;
		for (BaseComponent page : pages) w = Math.max(w, page.getWidth());
		return w;
	}

	@Override
	public int getHeight() {
		int h = 0;
		for (BaseComponent page : pages) h = Math.max(h, page.getHeight());
		return h;
	}

	@Override
	public void render(Minecraft mc, int offsetX, int offsetY, int mouseX, int mouseY) {
		BaseComponent page = getCurrentPage();
		if (page != null) page.render(mc, offsetX + x, offsetY + y, mouseX, mouseY);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int button) {
		BaseComponent page = getCurrentPage();
		if (page != null && page.isMouseOver(mouseX - x, mouseY - y)) page.mouseClicked(mouseX - x, mouseY - y, button);
	}
}
