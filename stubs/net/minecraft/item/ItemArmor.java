// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;

/** Armour of a material for a slot (0 helmet, 1 chest, 2 legs, 3 boots). */
public class ItemArmor extends Item {
    public final int field_77881_a;
    public final int field_77879_b;
    public final int field_77880_c;
    private final ArmorMaterial field_77878_bZ;

    /**
     * Unlike the game's constructor, this one sets no creative tab and registers no dispenser
     * behaviour for the armour.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.field_77878_bZ = material;
        this.field_77881_a = armorType;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(armorType);
        func_77656_e(material.func_78046_a(armorType));
        this.field_77777_bU = 1;
    }

    public int func_77619_b() {
        return field_77878_bZ.func_78045_a();
    }

    public String getArmorTexture(net.minecraft.item.ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    /** The armour materials; mods add their own through EnumHelper. */
    public static final class ArmorMaterial {
        private static final List<ArmorMaterial> VALUES = new ArrayList<ArmorMaterial>();
        private static final int[] maxDamageArray = {11, 16, 15, 13};
        public static final ArmorMaterial CLOTH = new ArmorMaterial("CLOTH", 5, new int[] {1, 3, 2, 1}, 15);
        public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", 15, new int[] {2, 5, 4, 1}, 12);
        public static final ArmorMaterial IRON = new ArmorMaterial("IRON", 15, new int[] {2, 6, 5, 2}, 9);
        public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", 7, new int[] {2, 5, 3, 1}, 25);
        public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", 33, new int[] {3, 8, 6, 3}, 10);

        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        public Item customCraftingMaterial;

        /**
         * Unlike the game, where materials form an enum that mods extend through EnumHelper, this
         * constructor is public and each call adds one more entry to values().
         */
        public ArmorMaterial(String name, int durability, int[] reduction, int enchantability) {
            this.name = name;
            this.maxDamageFactor = durability;
            this.damageReductionAmountArray = reduction;
            this.enchantability = enchantability;
            VALUES.add(this);
        }

        public static ArmorMaterial[] values() {
            return VALUES.toArray(new ArmorMaterial[VALUES.size()]);
        }

        public static ArmorMaterial valueOf(String name) {
            for (ArmorMaterial m : VALUES) {
                if (m.name.equals(name)) return m;
            }
            // The game's enum also throws IllegalArgumentException here, but with its own message.
            throw new IllegalArgumentException("No armor material " + name);
        }

        public String name() {
            return name;
        }

        public int func_78046_a(int slot) {
            return maxDamageArray[slot] * maxDamageFactor;
        }

        public int func_78044_b(int slot) {
            return damageReductionAmountArray[slot];
        }

        public int func_78045_a() {
            return enchantability;
        }

        public String toString() {
            return name;
        }
    }
}
