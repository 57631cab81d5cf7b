/*
 * Routes inter-mod messages from the IMC event to handlers that register or blacklist cover items,
 * add or remove Crystal Furnace smelting recipes, and register crops with CropUtils. processIMC
 * reads each message's key and calls the matching handler, passing along the event and the
 * message. Each handler checks the message's type (string, ItemStack or NBT) itself and logs
 * malformed input. The cover and furnace handlers change the static registries held by ItemCover
 * and CrystalFurnaceRecipes, so their effects last beyond the event.
 */
package com.telronex.CrystalMod;

import com.telronex.CrystalMod.common.blocks.TestPipes.Covers.ItemCover;
import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.Recipes.CrystalFurnaceRecipes;
import com.telronex.CrystalMod.common.util.integration.CropUtils;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Ints;

import cpw.mods.fml.common.event.FMLInterModComms;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.Constants;

public final class CMInterModComms 
{

    /**
     * Only static members exist, so instances are never created.
     */
    private CMInterModComms() 
    {
    }

    /**
     * Keys are compared in order and exactly, so at most one branch runs per message.
     */
    public static void processIMC(FMLInterModComms.IMCEvent event) 
    {
        for (FMLInterModComms.IMCMessage m : event.getMessages()) 
        {
        	if (m.key.equals("add-cover")) 
            {
                processAddFacadeIMC(event, m);
            } 
        	else if (m.key.equals("blacklist-cover")) 
            {
            	processBlacklistFacadeIMC(event, m);
            } 
        	else if (m.key.equals("add-cfurnace")) 
            {
                processCFurnaceRecipeAddIMC(event, m);
            } 
        	else if (m.key.equals("remove-cfurnace")) 
            {
        		processBlacklistCFurnaceIMC(event, m);
            } 
        	else if (m.key.equals("add-cape")) 
            {
                processAddCapeIMC(event, m);
            } 
        	else if (m.key.equals("harvestStandardCrop") && m.isItemStackMessage()) 
            {
                ItemStack crop = m.getItemStackValue();
                // The crop stack and its func_77960_j value are both registered, so each variant
                // of the same item is added separately.
                CropUtils.addStandardCrop(crop, crop.func_77960_j());
                ModLogger.warning("Adding standard crop support for [" + crop.func_82833_r() + "]");
            } 
        	else if (m.key.equals("harvestClickableCrop") && m.isItemStackMessage()) 
            {
                ItemStack crop = m.getItemStackValue();
                CropUtils.addClickableCrop(crop, crop.func_77960_j());
                ModLogger.warning("Adding clickable crop support for [" + crop.func_82833_r() + "]");
            } 
        	else if (m.key.equals("harvestStackedCrop") && m.isItemStackMessage()) 
            {
                ItemStack crop = m.getItemStackValue();
                CropUtils.addStackedCrop(crop, crop.func_77960_j());
                ModLogger.warning("Adding stacked crop support for [" + crop.func_82833_r() + "]");
            } 
        	else 
            {
                // Unmatched messages are only logged, and processing continues with the next
                // message.
                CrystalMod.logger.warn("Received an IMC message with unknown key ('%s') from %s!", m.key,
                        m.getSender());
            }
        }
    }

    public static void processAddFacadeIMC(FMLInterModComms.IMCEvent event, FMLInterModComms.IMCMessage m) 
    {
        try 
        {	
        	if (m.isStringMessage()) 
        	{
                // Example: "minecraft:stone@3" splits and trims into ["minecraft:stone", "3"],
                // giving blockName "minecraft:stone" and metaId 3.
                Splitter splitter = Splitter.on("@").trimResults();
                String[] array = Iterables.<String>toArray(splitter.split(m.getStringValue()), String.class);            
                // Inputs with no "@" or with more than one "@" (such as "a@b@c") produce a length
                // other than 2 and are rejected.
                if(array.length != 2) {
                    CrystalMod.logger.info(String.format("Received an invalid add-cover request %s from mod %s", m.getStringValue(), m.getSender()));
                } else {
                    String blockName = array[0];
                    // tryParse returns null for non-numeric text such as "x", and the request is
                    // then rejected below.
                    Integer metaId = Ints.tryParse(array[1]);
                    if(Strings.isNullOrEmpty(blockName) || (metaId == null)) {
                        CrystalMod.logger.info(String.format("Received an invalid add-cover request %s from mod %s", m.getStringValue(), m.getSender()));
                    } else {
                        Block block = (Block)Block.field_149771_c.func_82594_a(blockName);
                        // Blocks whose func_149645_b value is 0 or 31 are treated as covers that
                        // CrystalMod already adds itself, so only a warning is logged.
                        if((block.func_149645_b() == 0) || (block.func_149645_b() == 31)) {
                            logRedundantAddFacadeMessage(m, block.toString());
                        } else {
                        	ItemCover itemCovers = (ItemCover) CrystalMod.itemCovers;
                        	// Covers are keyed as "crystalmod:facade{<blockName>}", using the name
                        	// exactly as it was sent.
                        	ItemCover.addFacade("crystalmod:facade{"+blockName+"}", new ItemStack(block, 1, metaId));
                        }
                    }
                }
            } 
            else if (m.isItemStackMessage()) 
            {            	
                ItemStack modItemStack = m.getItemStackValue();

                // For ItemStack messages, the block is resolved from the stack's item, and the key
                // uses the block's registry name rather than a name sent by the other mod.
                Block block = Block.func_149634_a(modItemStack.func_77973_b());
                if((block == null) || (block.func_149645_b() == 0) || (block.func_149645_b() == 31)) 
                {
                    logRedundantAddFacadeMessage(m, block.toString());
                } 
                else 
                {
                    ItemCover itemCovers = (ItemCover) CrystalMod.itemCovers;
                    // The sender's own stack is stored, keeping whatever metadata it carried.
                    ItemCover.addFacade("crystalmod:facade{"+Block.field_149771_c.func_148750_c(block)+"}", modItemStack);
                }
            }
        } 
        catch (Exception e)
        {

        }
    }
    
    public static void processBlacklistFacadeIMC(FMLInterModComms.IMCEvent event, FMLInterModComms.IMCMessage message) 
    {
        try {
            // Only ItemStack messages are accepted; items that resolve to no block are ignored
            // without any log.
            if (message.isItemStackMessage()) {
                ItemStack modItemStack = message.getItemStackValue();
                Block block = Block.func_149634_a(modItemStack.func_77973_b());
                if(block != null) {
                	String blockName = Block.field_149771_c.func_148750_c(block);
                	ItemCover.blacklistFacade(blockName);
                }
            } else {
                CrystalMod.logger.info(String.format("Invalid blacklist-cover message from mod %s. Send an ItemStackMessage instead.", message.getSender()));
            }
        } catch(Throwable e) {
            
        }
    }
    
    private static void logRedundantAddFacadeMessage(FMLInterModComms.IMCMessage m, String blockName) 
    {
        CrystalMod.logger.warn(String.format("%s is trying to add %s - a cover that CrystalMod will add later. Cover addition not necessary.",m.getSender(),blockName));
    }
    
    public static void processCFurnaceRecipeAddIMC(FMLInterModComms.IMCEvent event, FMLInterModComms.IMCMessage msg) 
    {
        // A single flag collects three failure cases: the message is not NBT, the input or output
        // compound is missing, or either stack fails to load as null.
        boolean failed = false;

        if(!msg.isNBTMessage()) {
            failed = true;
        } else {
            NBTTagCompound recipe = msg.getNBTValue();
            // Both "input" and "output" must be compound tags; a tag of any other type under those
            // names counts as missing.
            if(!recipe.func_150297_b("input", Constants.NBT.TAG_COMPOUND) || !recipe.func_150297_b("output", Constants.NBT.TAG_COMPOUND)) {
                failed = true;
            } else {
                ItemStack in = ItemStack.func_77949_a(recipe.func_74775_l("input"));
                ItemStack out = ItemStack.func_77949_a(recipe.func_74775_l("output"));
                if(in == null || out == null) {
                    failed = true;
                } else {
                	// An existing entry for the same input key is removed first, so the message
                	// replaces that recipe instead of adding beside it.
                	if(CrystalFurnaceRecipes.smelting().getSmeltingList().containsKey(in)) {
                		CrystalFurnaceRecipes.smelting().getSmeltingList().remove(in);
                	}
                	// Recipes added this way always get an experience value of 1.0.
                	CrystalFurnaceRecipes.smelting().addSmelting(in, out, 1.0F);
                }
            }
        }
        if(failed) {
            CrystalMod.logger.warn("Received invalid crystal furnace recipe IMC message from mod %s!", msg.getSender());
        }
    }

    public static void processBlacklistCFurnaceIMC(FMLInterModComms.IMCEvent event, FMLInterModComms.IMCMessage message) 
    {
        try {
            if (message.isItemStackMessage()) {
                ItemStack modItemStack = message.getItemStackValue();
                if(modItemStack != null) {
                	// The stack itself is used as the key to remove, so removal succeeds only when
                	// it matches a key already in the smelting list.
                	CrystalFurnaceRecipes.smelting().getSmeltingList().remove(modItemStack);
                }
            } else {
                CrystalMod.logger.info(String.format("Invalid crystal furnace recipe from mod %s.", message.getSender()));
            }
        } catch(Throwable e) {
            
        }
    }
    
    /**
     * add-cape messages reach this handler and have no effect, so they are not reported as unknown
     * keys.
     */
    public static void processAddCapeIMC(FMLInterModComms.IMCEvent event, FMLInterModComms.IMCMessage m) 
    {
    }
}
