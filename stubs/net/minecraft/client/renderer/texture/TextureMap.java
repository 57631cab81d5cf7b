// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** The atlas of block or item icons; it keeps the registered icon names. */
public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");
    private final Map<String, IIcon> icons = new HashMap<String, IIcon>();
    /** 0 for the block atlas, 1 for the item atlas. */
    private int field_94255_a;

    public TextureMap() {
    }

    public TextureMap(int textureType, String basePath) {
        this.field_94255_a = textureType;
    }

    /** Which atlas this is: 0 blocks, 1 items. */
    public int func_130086_a() {
        return field_94255_a;
    }

    /** The icon of that name, made on first registration. */
    public IIcon func_94245_a(final String name) {
        IIcon icon = icons.get(name);
        if (icon == null) {
            // Every icon here is 16x16 and spans UV 0..1; in the game each icon is its own region
            // of the atlas.
            icon = new IIcon() {
                public int func_94211_a() {
                    return 16;
                }

                public int func_94216_b() {
                    return 16;
                }

                public float func_94209_e() {
                    return 0.0F;
                }

                public float func_94212_f() {
                    return 1.0F;
                }

                public float func_94206_g() {
                    return 0.0F;
                }

                public float func_94210_h() {
                    return 1.0F;
                }

                public String toString() {
                    return name;
                }
            };
            icons.put(name, icon);
        }
        return icon;
    }
}
