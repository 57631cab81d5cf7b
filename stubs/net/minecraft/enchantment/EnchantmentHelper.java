// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.enchantment;

import java.util.Iterator;
import java.util.Map;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Reads and writes the enchantments in an item stack's tag. */
public class EnchantmentHelper {
    /** The level of an enchantment on a stack (0: none). */
    public static int func_77506_a(int id, ItemStack stack) {
        if (stack == null) {
            return 0;
        }
        NBTTagList list = stack.func_77986_q();
        if (list == null) {
            return 0;
        }
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound e = list.func_150305_b(i);
            if (e.func_74765_d("id") == id) {
                return e.func_74765_d("lvl");
            }
        }
        return 0;
    }

    /** Sets a stack's enchantments (id to level), replacing those it had. */
    public static void func_82782_a(Map map, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            int id = ((Integer) it.next()).intValue();
            NBTTagCompound e = new NBTTagCompound();
            e.func_74777_a("id", (short) id);
            e.func_74777_a("lvl", (short) ((Integer) map.get(id)).intValue());
            list.func_74742_a(e);
        }
        if (list.func_74745_c() > 0) {
            stack.func_77983_a("ench", list);
        } else if (stack.func_77942_o()) {
            stack.func_77978_p().func_82580_o("ench");
        }
    }

    /** The extra damage of the attacker's held item against the target: 1.25 a level of sharpness. */
    public static float func_77512_a(EntityLivingBase attacker, EntityLivingBase target) {
        // Only sharpness counts here; the game also adds smite and bane of arthropods against
        // fitting targets.
        return func_77506_a(Enchantment.field_77338_j.field_77352_x, attacker.func_70694_bm()) * 1.25F;
    }

    /** The knockback level of the attacker's held item. */
    public static int func_77507_b(EntityLivingBase attacker, EntityLivingBase target) {
        return func_77506_a(Enchantment.field_77337_m.field_77352_x, attacker.func_70694_bm());
    }

    /** The fire aspect level of the entity's held item. */
    public static int func_90036_a(EntityLivingBase entity) {
        return func_77506_a(Enchantment.field_77334_n.field_77352_x, entity.func_70694_bm());
    }
}
