/*
 * Registers the mod's backpack items and builds their crafting recipes. init queues one BackPack
 * per type into regbackpacks and puts block objects into blockbackpacks; weedOut moves
 * non-duplicate packs into backpacks and reverses that list; registerItems runs both, then hands
 * every accepted pack to GameRegistry. Lookups by ID (getBackPack, getBackPackBlock,
 * getBackPackType) fall back to the error bag or error block, so they find real packs only after
 * registerItems. registerRecipes depends on that order, since every recipe output and pack
 * ingredient is fetched through getBackPack.
 */
package com.telronex.CrystalMod.common.items.BackPacks.types;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.backpacks.IBackPackType;
import com.telronex.CrystalMod.client.render.item.ItemRenderBackpack;
import com.telronex.CrystalMod.common.items.BackPacks.BackPack;
import com.telronex.CrystalMod.common.items.BackPacks.BackPackCU;
import com.telronex.CrystalMod.common.items.BackPacks.BackPackEIO;
import com.telronex.CrystalMod.common.items.BackPacks.BackPackRF;
import com.telronex.CrystalMod.common.items.BackPacks.BackpackBlackHole;
import com.telronex.CrystalMod.common.items.BackPacks.tile.BlockBackpack;
import com.telronex.CrystalMod.common.items.BackPacks.tile.TileBackpackInventory;
import com.telronex.CrystalMod.common.tileentity.machines.battery.ItemBlockBattery;
import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.IconUtil;
import com.telronex.CrystalMod.common.util.LoadedMods;
import com.telronex.CrystalMod.common.util.Recipes.CRecipes;
import com.telronex.CrystalMod.common.util.integration.EIOCompatibility;
import com.telronex.CrystalMod.common.util.integration.TECompatibility;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.oredict.OreDictionary;

public class BackPackManager {
    /**
     * Pending packs, in the order init registers them. Duplicates are still present here and are
     * filtered only when weedOut copies them into backpacks.
     */
    public static List<BackPack> regbackpacks = new ArrayList();
    /**
     * Accepted packs with unique IDs, read by every lookup and by registerItems. The list is empty
     * until weedOut runs, so getBackPack returns error before then.
     */
    public static List<BackPack> backpacks = new ArrayList();
    public static Map<String, BlockBackpack> blockregbackpacks = new HashMap();
    /**
     * Block lookup map, filled directly by register(String, BlockBackpack). IDs absent here, such
     * as the furnace, EIO, RF and CU IDs in init, make getBackPackBlock return errorBlock.
     */
    public static Map<String, BlockBackpack> blockbackpacks = new HashMap();
    /**
     * Fallback bag returned for unknown IDs. init creates it but never registers it, so it is not
     * in backpacks.
     */
    public static BackPack error;
    public static BlockBackpack errorBlock;

    public static String normalID;
    public static String storageID;
    public IIcon normalIOicon;
    public IIcon inIOicon;
    public IIcon outIOicon;
    public static String enderID;
    public static String craftingID;
    public static String furnaceID;
    public static String voidID;
    public static String rfID;
    public static String cuID;
    public static String eioID;

    /**
     * Adds an icon provider whose registerIcons does nothing and which reports texture type 1.
     */
    public static void initIcons() {
        IconUtil.addIconProvider(new IconUtil.IIconProvider() {
            @Override
            public void registerIcons(IIconRegister register) {}

            @Override
            public int getTextureType() {
                return 1;
            }
        });
    }

    /**
     * Only queues the pack; it is not visible to lookups until weedOut accepts it.
     */
    public static void register(BackPack back) {
        regbackpacks.add(back);
    }

    /**
     * Writes straight into the lookup map, so a later call with the same ID replaces the earlier
     * block.
     */
    public static void register(String ID, BlockBackpack back) {
        blockbackpacks.put(ID, back);
    }

    /**
     * Searches only the accepted list, one pack at a time, so packs still waiting in regbackpacks
     * count as unregistered.
     */
    public static boolean alreadyReg(String id) {
        for (BackPack pack : backpacks) {
            if (pack.type.getID().equals(id))
                return true;
        }
        return false;
    }

    public static boolean alreadyRegBlock(String id) {
        return blockregbackpacks.containsKey(id);
    }

    /**
     * The first occurrence wins. Because alreadyReg checks backpacks as it grows, a later pack
     * with an already accepted ID is logged and dropped. Example: queued packs A, B, A give
     * backpacks [A, B] before the reversal and [B, A] after it.
     */
    public static void weedOut() {
        for (BackPack pack : regbackpacks) {
            if (!alreadyReg(pack.type.getID())) {
                backpacks.add(pack);
            } else {
                ModLogger.warning(
                        "Oh No! Backpack \"" + pack.type.getID() + "\" already exists.");
            }
        }
        for (String ID : blockregbackpacks.keySet()) {
            if (!alreadyRegBlock(ID)) {
                blockbackpacks.put(ID, blockregbackpacks.get(ID));
            } else {
                ModLogger.warning("Oh No! Backpack Block \"" + ID + "\" already exists.");
            }
        }
        // The reversal puts the last registered pack first, so registerItems hands items to
        // GameRegistry in the opposite order from init.
        if (backpacks != null)
            Collections.reverse(backpacks);
    }

    public static void init() {
        // error is created first because the EIO branch below reads its type ID when EnderIO is
        // absent.
        error = new BackPack(new ErrorBackPackType());
        errorBlock = new BlockBackpack(TileBackpackInventory.class);
        NormalBackPackType ntype = new NormalBackPackType();
        normalID = ntype.getID();
        register(new BackPack(ntype));
        new BlockBackpack(TileBackpackInventory.class);
        register(normalID, new BlockBackpack(TileBackpackInventory.class));

        StorageBackPackType stype = new StorageBackPackType();
        storageID = stype.getID();
        register(new BackPack(stype));
        register(storageID, new BlockBackpack(TileBackpackInventory.class));

        EnderBackPackType etype = new EnderBackPackType();
        enderID = etype.getID();
        register(new BackPack(etype));
        register(enderID, new BlockBackpack(TileBackpackInventory.class));

        CraftingBackPackType ctype = new CraftingBackPackType();
        craftingID = ctype.getID();
        register(new BackPack(ctype));
        register(craftingID, new BlockBackpack(TileBackpackInventory.class));

        FurnaceBackPackType ftype = new FurnaceBackPackType();
        furnaceID = ftype.getID();
        register(new BackPack(ftype));

        // voidID comes from a freshly built type while the queued item is a BackpackBlackHole.
        // getBackPack(voidID) therefore finds it only if that item's type reports the same ID. The
        // EIO, RF and CU blocks below follow the same pattern.
        BlackHoleBackPackType vtype = new BlackHoleBackPackType();
        voidID = vtype.getID();
        register(new BackpackBlackHole());
        register(voidID, new BlockBackpack(TileBackpackInventory.class));

        if (LoadedMods.isEIOLoaded) {
            EIOBackPackType etype2 = new EIOBackPackType();
            eioID = etype2.getID();
            register(new BackPackEIO());
        } else {
            // Without EnderIO no EIO pack is queued, so eioID takes the error bag's ID. The EIO
            // stacks in registerRecipes are then built from whatever getBackPack returns for that
            // ID, which is the error bag unless an accepted pack shares it.
            eioID = error.type.getID();
        }

        RFBackPackType rtype = new RFBackPackType();
        rfID = rtype.getID();
        register(new BackPackRF());

        CUBackPackType btype = new CUBackPackType();
        cuID = btype.getID();
        register(new BackPackCU());
    }

    /**
     * Checks existence with alreadyReg, then scans again for the match. An unknown ID logs a
     * warning and returns error; the trailing return is reached only if the second scan finds
     * nothing.
     */
    public static BackPack getBackPack(String ID) {
        if (!alreadyReg(ID)) {
            ModLogger.warning(
                    "The Backpack ID \"" + ID + "\" does not exist, returning error bag.");
            return error;
        }
        for (BackPack pack : backpacks) {
            if (pack.type.getID().equals(ID))
                return pack;
        }
        return error;
    }

    public static BlockBackpack getBackPackBlock(String ID) {
        if (!blockbackpacks.containsKey(ID)) {
            ModLogger.warning(
                    "The Backpack Block ID \"" + ID + "\" does not exist, returning error bag.");
            return errorBlock;
        }

        return blockbackpacks.get(ID);
    }

    /**
     * An unknown ID yields the error bag's type, with the warning logged by getBackPack.
     */
    public static IBackPackType getBackPackType(String ID) {
        return getBackPack(ID).type;
    }

    /**
     * Must run before registerRecipes and any lookup. Each accepted pack is registered under
     * "crystalmod.backpack." plus its ID, and the item renderer is attached only on the client.
     */
    public static void registerItems() {
        init();
        weedOut();
        for (int i = 0; i < backpacks.size(); i++) {
            GameRegistry.registerItem(backpacks.get(i),
                    "crystalmod.backpack." + backpacks.get(i).type.getID());
            if (CrystalMod.isClient()) {
                MinecraftForgeClient.registerItemRenderer(backpacks.get(i), new ItemRenderBackpack());
            }
        }
    }

    /**
     * Every output and pack ingredient comes from getBackPack, so this needs registerItems to have
     * filled backpacks first; otherwise each stack wraps the error bag.
     */
    public static void registerRecipes() {
        CRecipes.addOre(new ItemStack(getBackPack(normalID), 1), true, "LLL", "#H#", "LCL", 'C',
                "gemCrystalMod", 'L', "leather", '#', "string", 'H', Blocks.field_150479_bC);
        CRecipes.addShaplessOre(new ItemStack(getBackPack(storageID), 1), "gemCrystalMod",
                getBackPack(normalID));

        CRecipes.addOre(new ItemStack(getBackPack(enderID), 1), true, "LDL", "DED", "LDL", 'L',
                "leather", 'D', "ingotCrystal", 'E', Blocks.field_150477_bB);

        CRecipes.addOre(new ItemStack(getBackPack(craftingID), 1), true, "LWL", "#C#", "LWL", 'L',
                "leather", 'W', "plankWood", 'C', Blocks.field_150462_ai, '#', "string");

        CRecipes.addOre(new ItemStack(getBackPack(furnaceID), 1), true, "LCL", "#F#", "CWC", 'L',
                "leather", 'F', Blocks.field_150460_al, 'C', "cobblestone", '#', "string");

        CRecipes.addOre(new ItemStack(getBackPack(voidID), 1), true, "PPP", "EBE", "PPP", 'P',
                new ItemStack(CrystalMod.Glass, 1, 4), 'E', "pearlEnder", 'B',
                getBackPack(normalID));

        // Crystal Battery
        ItemStack bpBCU = new ItemStack(getBackPack(cuID), 1, 1);
        // Metadata 1 to 4 selects the CU tier. Each stack gets its default tag with 0 before it is
        // used as a recipe output and as the input of the next tier.
        BackPackCU.setDefaultTag(bpBCU, 0);

        ItemStack bpRCU = new ItemStack(getBackPack(cuID), 1, 2);
        BackPackCU.setDefaultTag(bpRCU, 0);

        ItemStack bpGCU = new ItemStack(getBackPack(cuID), 1, 3);
        BackPackCU.setDefaultTag(bpGCU, 0);

        ItemStack bpDCU = new ItemStack(getBackPack(cuID), 1, 4);
        BackPackCU.setDefaultTag(bpDCU, 0);

        // Redstone Flux
        ItemStack bpLRF = new ItemStack(getBackPack(rfID), 1, 1);
        BackPackRF.setDefaultTag(bpLRF, 0);

        ItemStack bpHRF = new ItemStack(getBackPack(rfID), 1, 2);
        BackPackRF.setDefaultTag(bpHRF, 0);

        ItemStack bpRRF = new ItemStack(getBackPack(rfID), 1, 3);
        BackPackRF.setDefaultTag(bpRRF, 0);

        ItemStack bpERF = new ItemStack(getBackPack(rfID), 1, 4);
        BackPackRF.setDefaultTag(bpERF, 0);

        ItemStack bpSEIO = new ItemStack(getBackPack(eioID), 1, 1);
        BackPackEIO.setDefaultTag(bpSEIO, 0);

        ItemStack bpAEIO = new ItemStack(getBackPack(eioID), 1, 2);
        BackPackEIO.setDefaultTag(bpAEIO, 0);

        ItemStack bpVEIO = new ItemStack(getBackPack(eioID), 1, 3);
        BackPackEIO.setDefaultTag(bpVEIO, 0);

        // Tier chain: the first CU tier upgrades a plain normal pack using CrystalMod.ingots
        // metadata 0. Each later tier takes the previous tier's stack plus the ingot with the next
        // metadata, 1 to 3.
        CRecipes.addCU(bpBCU, "CIC", "IBI", "CIC", 'C', new ItemStack(CrystalMod.ingots, 1, 0), 'I',
                "ingotIron", 'B', new ItemStack(getBackPack(normalID)));
        CRecipes.addCU(bpRCU, "CIC", "IBI", "CIC", 'C', new ItemStack(CrystalMod.ingots, 1, 1), 'I',
                "ingotIron", 'B', bpBCU);
        CRecipes.addCU(bpGCU, "CIC", "IBI", "CIC", 'C', new ItemStack(CrystalMod.ingots, 1, 2), 'I',
                "ingotIron", 'B', bpRCU);
        CRecipes.addCU(bpDCU, "CIC", "IBI", "CIC", 'C', new ItemStack(CrystalMod.ingots, 1, 3), 'I',
                "ingotIron", 'B', bpGCU);

        // Shapeless alternative for each tier: a normal pack plus the battery from createBattery
        // with the tier's metadata minus one; for example, metadata 3 pairs with createBattery(2).
        CRecipes.addCUSl(bpBCU, new ItemStack(getBackPack(normalID)), ItemBlockBattery.createBattery(0));
        CRecipes.addCUSl(bpRCU, new ItemStack(getBackPack(normalID)), ItemBlockBattery.createBattery(1));
        CRecipes.addCUSl(bpGCU, new ItemStack(getBackPack(normalID)), ItemBlockBattery.createBattery(2));
        CRecipes.addCUSl(bpDCU, new ItemStack(getBackPack(normalID)), ItemBlockBattery.createBattery(3));

        // Each RF tier checks the ore dictionary and falls back when the ore is unregistered: iron
        // for lead, CrystalMod.ingots metadata 5 for invar, gold for electrum, ender pearl for
        // enderium. Only this first tier uses addOre; later tiers go through addRF with the
        // previous tier as the centre input.
        if (OreDictionary.getOres("ingotLead").isEmpty())
            CRecipes.addOre(bpLRF, "IDI", "DBD", "IRI", 'R', "blockRedstone", 'I', "ingotIron", 'D',
                    "dustRedstone", 'B', new ItemStack(getBackPack(normalID)));
        else
            CRecipes.addOre(bpLRF, "IDI", "DBD", "IRI", 'R', "blockRedstone", 'I', "ingotLead", 'D',
                    "dustRedstone", 'B', new ItemStack(getBackPack(normalID)));

        if (OreDictionary.getOres("ingotInvar").isEmpty())
            CRecipes.addRF(bpHRF, "IDI", "DBD", "IRI", 'R', "blockRedstone", 'I',
                    new ItemStack(CrystalMod.ingots, 1, 5), 'D', "dustRedstone", 'B', bpLRF);
        else
            CRecipes.addRF(bpHRF, "IDI", "DBD", "IRI", 'R', "blockRedstone", 'I', "ingotInvar", 'D',
                    "dustRedstone", 'B', bpLRF);

        if (OreDictionary.getOres("ingotElectrum").isEmpty())
            CRecipes.addRF(bpRRF, "IDI", "DBD", "IRI", 'R', "blockRedstone", 'I', "ingotGold", 'D',
                    "dustRedstone", 'B', bpHRF);
        else
            CRecipes.addRF(bpRRF, "IDI", "DBD", "IRI", 'R', "blockRedstone", 'I', "ingotElectrum",
                    'D', "dustRedstone", 'B', bpHRF);

        if (OreDictionary.getOres("ingotEnderium").isEmpty())
            CRecipes.addRF(bpERF, "IDI", "DBD", "IRI", 'R', "blockRedstone", 'I', "pearlEnder", 'D',
                    "dustRedstone", 'B', bpRRF);
        else
            CRecipes.addRF(bpERF, "IDI", "DBD", "IRI", 'R', "blockRedstone", 'I', "ingotEnderium",
                    'D', "dustRedstone", 'B', bpRRF);

        // Skipped when TECompatibility.cellBasic is null. Otherwise each RF tier also gets a
        // shapeless recipe from a normal pack and a stack built from cell.func_77973_b() with the
        // tier's metadata, 1 to 4.
        if (TECompatibility.cellBasic != null) {
            ItemStack cell = TECompatibility.cellBasic;
            CRecipes.addRFSl(bpLRF, new ItemStack(getBackPack(normalID)),
                    new ItemStack(cell.func_77973_b(), 1, 1));
            CRecipes.addRFSl(bpHRF, new ItemStack(getBackPack(normalID)),
                    new ItemStack(cell.func_77973_b(), 1, 2));
            CRecipes.addRFSl(bpRRF, new ItemStack(getBackPack(normalID)),
                    new ItemStack(cell.func_77973_b(), 1, 3));
            CRecipes.addRFSl(bpERF, new ItemStack(getBackPack(normalID)),
                    new ItemStack(cell.func_77973_b(), 1, 4));
        }

        // The EIO chain starts from a normal pack via addOre using the basic capacitor stack
        // itself. Each higher tier then takes the previous one through addRF with capacitor stacks
        // of metadata 1 and 2. The top tier also needs EIOCompatibility.vibrantCrystal in its top
        // row.
        if (EIOCompatibility.basicCapacitor != null) {
            ItemStack cap = EIOCompatibility.basicCapacitor;
            CRecipes.addOre(bpSEIO, "iri", "cbc", "iri", 'i', new ItemStack(CrystalMod.ingots, 1, 5),
                    'c', cap, 'r', "dustRedstone", 'b', new ItemStack(getBackPack(normalID)));
            CRecipes.addRF(bpAEIO, "iri", "cbc", "iri", 'i', new ItemStack(CrystalMod.ingots, 1, 5),
                    'c', new ItemStack(cap.func_77973_b(), 1, 1), 'r', "dustRedstone", 'b', bpSEIO);
            CRecipes.addRF(bpVEIO, "ivi", "cbc", "iri", 'i', new ItemStack(CrystalMod.ingots, 1, 5),
                    'c', new ItemStack(cap.func_77973_b(), 1, 2), 'r', "dustRedstone", 'v',
                    EIOCompatibility.vibrantCrystal, 'b', bpAEIO);
        }

        // Checked separately from the capacitor: when a capacitor bank is available, each EIO tier
        // gets a shapeless recipe from a normal pack and a bank stack with the tier's metadata, 1
        // to 3.
        if (EIOCompatibility.capacitorBank != null) {
            ItemStack cBank = EIOCompatibility.capacitorBank;
            CRecipes.addRFSl(bpSEIO, new ItemStack(getBackPack(normalID)),
                    new ItemStack(cBank.func_77973_b(), 1, 1));
            CRecipes.addRFSl(bpAEIO, new ItemStack(getBackPack(normalID)),
                    new ItemStack(cBank.func_77973_b(), 1, 2));
            CRecipes.addRFSl(bpVEIO, new ItemStack(getBackPack(normalID)),
                    new ItemStack(cBank.func_77973_b(), 1, 3));
        }
    }

}
