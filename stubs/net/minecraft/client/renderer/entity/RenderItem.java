// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/** Draws items; nothing is drawn here. */
public class RenderItem extends Render {
    private static final RenderItem instance = new RenderItem();
    /** The depth items are drawn at. */
    public float field_77023_b;

    public static RenderItem getInstance() {
        return instance;
    }

    /** Draws an item in a GUI. */
    public void func_77015_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }

    /** Draws an item with its enchantment glint in a GUI. */
    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }

    /** Draws the count or a text over an item in a GUI. */
    public void func_94148_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y, String text) {
    }

    /** Draws an icon. */
    public void func_94149_a(int x, int y, IIcon icon, int width, int height) {
    }
}
