/*
 * Item that stores a link to a block and later activates that block from a distance. Using it on a
 * block while sneaking writes DimName, dimension, x, y, z and side into the stack's compound
 * through getItemTag. A plain use reads those keys back, force-loads the target chunk through
 * ChunkLoading and passes the position to clickBlock. Unless the player's capability flag is set,
 * activation costs experience based on distance, handled by helpers that convert between level,
 * progress and total experience. The tooltip and getDisplayData both show the stored link.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.BackPacks.Super.ChunkLoading;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.IHudDisplayItem;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.Lang;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class RightClick extends Item implements IHudDisplayItem {
	public RightClick()
	{
		this.func_77625_d(1);
	}
	

	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegisterer)
	{
		this.field_77791_bV = iconRegisterer.func_94245_a(this.func_111208_A());
	}
	

	public int func_77626_a(ItemStack par1ItemStack){
		return 50;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List dataList, boolean bool) {
		// A stack that was never linked shows no tooltip lines at all.
		if(itemStack.field_77990_d != null){
			NBTTagCompound tag = itemStack.func_77978_p();
			itemStack.field_77990_d.func_74779_i("dimension");
			int x = itemStack.field_77990_d.func_74762_e("x");
			int y = itemStack.field_77990_d.func_74762_e("y");
			int z = itemStack.field_77990_d.func_74762_e("z");
			// Dimension IDs are queried only when the proxy reports a server. Otherwise the empty
			// array leaves load false, so block is false and the coordinates are shown in red.
			Integer[] loaded = CrystalMod.serverProxy.isServer() ? DimensionManager.getIDs() : new Integer[0];
			boolean load = false;
			// loaded[d] is an Integer compared with an int, so it unboxes and the IDs are compared
			// by value.
			for (int d = 0; d < loaded.length; d++) {
				if (loaded[d] == tag.func_74762_e("dimension")) {
					load = true;
				}
			}
			// Short-circuit order matters: getProvider is reached only after load is true. block
			// is true only when the dimension is loaded and the world check at the stored position
			// returns false.
			boolean block = (load && !DimensionManager.getProvider(tag.func_74762_e("dimension")).field_76579_a.func_147437_c(x, y, z));
			EnumChatFormatting color = block ? EnumChatFormatting.YELLOW : EnumChatFormatting.RED;			
			String xdata  = color + "X: " + tag.func_74762_e("x");
			String ydata  = color + "Y: " + tag.func_74762_e("y");
			String zdata  = color + "Z: " + tag.func_74762_e("z");
	        // With no open screen the tooltip shows only the hint line, the same as when shift is
	        // not held.
	        if(Minecraft.func_71410_x().field_71462_r != null){
	        	GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
	            if(GuiScreen.func_146272_n()){ //Holding Shift
		                EnumChatFormatting Dimcolor = load ? EnumChatFormatting.GREEN : EnumChatFormatting.DARK_RED;
		                // Falls back to the numeric dimension ID when no DimName was stored.
		                String dimNAME = tag.func_74764_b("DimName") ? tag.func_74779_i("DimName") : ""+tag.func_74762_e("dimension");
		                dataList.add(Lang.localize("gui.dimension") + ": "+ Dimcolor + dimNAME);
		                if(block){
		                	// Builds a one-item stack from the block and its value at the stored
		                	// position so its name can follow "Block: ".
		                	ItemStack stack = new ItemStack(DimensionManager.getProvider(tag.func_74762_e("dimension")).field_76579_a.func_147439_a(x, y, z), 1, DimensionManager.getProvider(tag.func_74762_e("dimension")).field_76579_a.func_72805_g(x, y, z));
		                    dataList.add("Block: "+stack.func_82833_r());
		                }
		                dataList.add(xdata);
		                dataList.add(ydata);
		                dataList.add(zdata);
						} else {
							dataList.add("<Hold Shift For Info>");
						}
					} else
						dataList.add("<Hold Shift For Info>");
				}	
	    }
	
	 /**
	  * Creates an empty compound and attaches it when the stack has none, so the caller always
	  * gets a writable tag that belongs to this same stack.
	  */
	 public static NBTTagCompound getItemTag(ItemStack stack){
	        if (stack.field_77990_d == null)
	        	stack.field_77990_d = new NBTTagCompound();
	        return stack.field_77990_d;
	    }
	 
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
	    // Only a sneaking player records a link. The method returns true whether or not anything
	    // was stored.
	    if(player.func_70093_af()){
	    	NBTTagCompound tag = getItemTag(stack);
	        // Uses the provider's name when DimensionManager has a provider for this world's ID,
	        // and otherwise the ID as text.
	        String dimName = DimensionManager.getProvider(world.field_73011_w.field_76574_g) != null ? DimensionManager.getProvider(world.field_73011_w.field_76574_g).func_80007_l() : ""+String.valueOf(world.field_73011_w.field_76574_g);
	        tag.func_74778_a("DimName", dimName);
	        tag.func_74768_a("dimension", world.field_73011_w.field_76574_g);
	        tag.func_74768_a("x", x);
	        tag.func_74768_a("y", y);
	        tag.func_74768_a("z", z);
	        // side is stored so that a later remote activation passes the same face to the block.
	        tag.func_74768_a("side", side);
	    }
	    return true;
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
    	if(world.field_72995_K)return itemStack;
    	NBTTagCompound tag = itemStack.func_77978_p();
    	if(tag != null){
            // All four position keys must be present. side is not checked and is read as whatever
            // the tag returns for it.
            if (tag.func_74764_b("x") && tag.func_74764_b("y") && tag.func_74764_b("z") && tag.func_74764_b("dimension")) {
                int x = tag.func_74762_e("x");
                int y = tag.func_74762_e("y");
                int z = tag.func_74762_e("z");
                int dimension = tag.func_74762_e("dimension");
                // Shifting right by 4 turns block coordinates into chunk coordinates: x = 37 gives
                // chunk 2 and x = -1 gives -1. If the ticket is refused, nothing happens and no
                // message is sent.
                if (ChunkLoading.getInstance().loadChunkForcedWithPlayerTicket(player, dimension, x >> 4, z >> 4, 1200)) {
                    WorldServer pro = MinecraftServer.func_71276_C().func_71218_a(dimension);
                	// A null world, or a failed check at the position, sends the warning instead
                	// of activating the block.
                	if(pro != null && pro.func_72899_e(x, y, z))
                		clickBlock(pro, player, x, y, z, tag.func_74762_e("side"));
                	else
                		ChatHandler.sendMessageToPlayer(Lang.localize("chat.warn.dimNotLoad"), player);
                }
            }
    	}
        return itemStack;
    }
    
    private static void clickBlock(World pro, EntityPlayer player, int x, int y, int z, int side) {
    	Block block = pro.func_147439_a(x, y, z);
        if(block != null){
            // With the player's capability flag set, the block is activated at no cost; otherwise
            // experience is charged.
            if(player.field_71075_bZ.field_75098_d){
            	block.func_149727_a(pro, x, y, z, player, side, 0.0f, 0.0f, 0.0f);
            	ChatHandler.sendMessageToPlayer("Block Activated at X:"+x+" Y:"+y+" Z:"+z, player);
            } else {
                // The cost is the straight-line distance minus 10, floored at 0 and truncated. At
                // distance 25.7 it is 15; within 10 blocks it is 0.
                int cost = (int) Math.max(0, getDistanceToLinkedBlock(player, x, y, z)-10);
                int playerExperience = getPlayerXP(player);
                // With too little experience nothing is activated, nothing is drained and no
                // message is sent.
                if (cost <= playerExperience) {
                	block.func_149727_a(pro, x, y, z, player, side, 0.0f, 0.0f, 0.0f);
                	drainPlayerXP(player, cost);
                	ChatHandler.sendMessageToPlayer("Block Activated at X:"+x+" Y:"+y+" Z:"+z, player);
                }
            }
        }
	}
    
    public static int getPlayerXP(EntityPlayer player) {
        // Total experience is the amount for the current level plus field_71106_cc scaled by
        // func_71050_bK(), truncated to int.
        return (int) (getExperienceForLevel(player.field_71068_ca) + (player.field_71106_cc * player.func_71050_bK()));
    }

    public static void drainPlayerXP(EntityPlayer player, int amount) {
        // Draining is adding a negative amount, so the level and progress are recomputed the same
        // way.
        addPlayerXP(player, -amount);
    }

    public static void addPlayerXP(EntityPlayer player, int amount) {
        // Sets the new total, then the level, then the progress as the remainder above that
        // level's total divided by func_71050_bK(). For example, a total of 40 lies between level
        // 2 (34) and level 3 (51), giving level 2 with a remainder of 6.
        int experience = getPlayerXP(player) + amount;
        player.field_71067_cb = experience;
        player.field_71068_ca = getLevelForExperience(experience);
        int expForLevel = getExperienceForLevel(player.field_71068_ca);
        player.field_71106_cc = (float) (experience - expForLevel) / (float) player.func_71050_bK();
    }
    

    
    /**
     * This method returns the total amount of experience needed to reach the given level.
     */
    public static int getExperienceForLevel(int level) {
        if (level == 0) {
            return 0;
        }
        // There are three bands. Levels 1 to 15 are linear at 17 per level (10 gives 170). Levels
        // 16 to 30 use the first quadratic (20 gives 370). Level 31 and above use the steeper one
        // (31 gives 887).
        if (level > 0 && level < 16) {
            return level * 17;
        } else if (level > 15 && level < 31) {
            return (int) ((1.5 * Math.pow(level, 2)) - (29.5 * level) + 360);

        } else {
            return (int) ((3.5 * Math.pow(level, 2)) - (151.5 * level) + 2220);
        }
    }

    /**
     * This method returns the level you are at a given amount of experience.
     * How it works, it loops through the levels till it finds the level that takes more experience than the given amount.
     * Once that is found, it returns the level right before it.
     */
    public static int getLevelForExperience(int experience) {
        int i = 0;
        // Counts up from level 0, which costs 0. For example, 180 experience passes levels 0 to 10
        // (170), stops at 11 (187) and returns 10. A negative total never enters the loop and
        // returns -1.
        while (getExperienceForLevel(i) <= experience) {
            i++;
        }
        return i - 1;
    }
    
    /*
     * Gets the distance between the player and a specific point
     */
    private static double getDistanceToLinkedBlock(EntityPlayer player, double x, double y, double z) {
        double xd = player.field_70165_t - x;
        double yd = player.field_70163_u - y;
        double zd = player.field_70161_v - z;
        return Math.sqrt(xd * xd + yd * yd + zd * zd);
    }
	@Override
	public List<String> getDisplayData(ItemStack itemStack) {
		List<String> dataList = new ArrayList<String>();
		// Same layout as the shift tooltip, but it is always shown, uses fixed colors and makes no
		// load or block check. An unlinked stack yields an empty list.
		if(itemStack.field_77990_d != null){
			NBTTagCompound tag = itemStack.func_77978_p();
			itemStack.field_77990_d.func_74779_i("dimension");
			itemStack.field_77990_d.func_74762_e("x");
			itemStack.field_77990_d.func_74762_e("y");
			itemStack.field_77990_d.func_74762_e("z");
			EnumChatFormatting color = ChatHandler.AQUA;			
			String xdata  = color + "X: " + tag.func_74762_e("x");
			String ydata  = color + "Y: " + tag.func_74762_e("y");
			String zdata  = color + "Z: " + tag.func_74762_e("z");
	        EnumChatFormatting Dimcolor = ChatHandler.YELLOW;
	        String dimNAME = tag.func_74764_b("DimName") ? tag.func_74779_i("DimName") : ""+tag.func_74762_e("dimension");
	        dataList.add(Lang.localize("gui.dimension") + ": "+ Dimcolor + dimNAME);
	        dataList.add(xdata);
	        dataList.add(ydata);
	        dataList.add(zdata);
		
		}
		return dataList;
	}
}
