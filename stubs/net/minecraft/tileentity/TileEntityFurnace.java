// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFurnace;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;

/** A furnace: slot 0 input, 1 fuel, 2 output; burns fuel to smelt by FurnaceRecipes. */
public class TileEntityFurnace extends TileEntityInventoryBase {
    public int field_145956_a;
    public int field_145963_i;
    public int field_145961_j;

    public TileEntityFurnace() {
        super(3, "container.furnace");
    }

    /** How many ticks an item burns (0: not a fuel). */
    public static int func_145952_a(ItemStack stack) {
        if (stack == null) return 0;
        Item item = stack.func_77973_b();
        if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a) {
            Block block = Block.func_149634_a(item);
            if (block == Blocks.field_150376_bx) return 150;
            if (block.func_149688_o() == Material.field_151575_d) return 300;
            if (block == Blocks.field_150402_ci) return 16000;
        }
        if (item instanceof ItemTool && "WOOD".equals(((ItemTool) item).func_77861_e())) return 200;
        if (item instanceof ItemSword && "WOOD".equals(((ItemSword) item).func_150932_j())) return 200;
        if (item instanceof ItemHoe && "WOOD".equals(((ItemHoe) item).func_77842_f())) return 200;
        if (item == Items.field_151055_y) return 100;
        if (item == Items.field_151044_h) return 1600;
        if (item == Items.field_151129_at) return 20000;
        if (item == Item.func_150898_a(Blocks.field_150345_g)) return 100;
        if (item == Items.field_151072_bj) return 2400;
        return GameRegistry.getFuelValue(stack);
    }

    public static boolean func_145954_b(ItemStack stack) {
        return func_145952_a(stack) > 0;
    }

    public boolean func_145950_i() {
        return field_145956_a > 0;
    }

    private boolean canSmelt() {
        if (slots[0] == null) return false;
        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(slots[0]);
        if (result == null) return false;
        if (slots[2] == null) return true;
        if (!slots[2].func_77969_a(result)) return false;
        int n = slots[2].field_77994_a + result.field_77994_a;
        return n <= func_70297_j_() && n <= slots[2].func_77976_d();
    }

    /** One tick: burns fuel while smelting; every 200 ticks one input becomes output. */
    public void func_145845_h() {
        boolean wasBurning = field_145956_a > 0;
        boolean changed = false;
        if (field_145956_a > 0) --field_145956_a;
        if (!field_145850_b.field_72995_K) {
            if (field_145956_a == 0 && canSmelt()) {
                field_145963_i = field_145956_a = func_145952_a(slots[1]);
                if (field_145956_a > 0) {
                    changed = true;
                    if (slots[1] != null) {
                        --slots[1].field_77994_a;
                        if (slots[1].field_77994_a == 0) slots[1] = slots[1].func_77973_b().getContainerItem(slots[1]);
                    }
                }
            }
            // The game's furnace runs this part only while burning or with both input and fuel
            // present, so its cook progress stays when the fuel runs out with an empty fuel slot;
            // this stub resets the cook time to 0 whenever it is not burning or cannot smelt.
            if (func_145950_i() && canSmelt()) {
                ++field_145961_j;
                if (field_145961_j == 200) {
                    field_145961_j = 0;
                    func_145949_j();
                    changed = true;
                }
            } else {
                field_145961_j = 0;
            }
            if (wasBurning != field_145956_a > 0) {
                changed = true;
                BlockFurnace.func_149931_a(field_145956_a > 0, field_145850_b, field_145851_c, field_145848_d, field_145849_e);
            }
        }
        if (changed) func_70296_d();
    }

    /** Turns one input item into its result. */
    public void func_145949_j() {
        if (!canSmelt()) return;
        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(slots[0]);
        if (slots[2] == null) slots[2] = result.func_77946_l();
        else if (slots[2].func_77973_b() == result.func_77973_b()) slots[2].field_77994_a += result.field_77994_a;
        --slots[0].field_77994_a;
        if (slots[0].field_77994_a <= 0) slots[0] = null;
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return slot != 2 && (slot != 1 || func_145954_b(stack));
    }

    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        field_145956_a = tag.func_74765_d("BurnTime");
        field_145961_j = tag.func_74765_d("CookTime");
        field_145963_i = func_145952_a(slots[1]);
    }

    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74777_a("BurnTime", (short) field_145956_a);
        tag.func_74777_a("CookTime", (short) field_145961_j);
    }
}
