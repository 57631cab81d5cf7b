/*
 * Implements the worldborder chat command, which edits the shared WorldBorder fetched from
 * WorldBorderEventHandler. func_71515_b treats the first argument as a subcommand and tests it
 * against each keyword in turn with independent ifs. Because the keywords differ, at most one
 * block runs, and unknown words do nothing. center, set, add and remove work only while the
 * border's enabled flag is true. masterEnable changes that flag and enableDim toggles entries in
 * the per-dimension dimEnabled map. func_71516_a supplies completion lists for these subcommands,
 * and every reply goes to the sending player through ChatHandler.
 */
package com.telronex.CrystalMod.common.util.world.WorldBorder;

import com.telronex.CrystalMod.client.GUI.tileentity.MultiBlock.Vector2d;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.world.DimensionList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MathHelper;
import net.minecraftforge.common.DimensionManager;

public class CommandWorldBorder extends CommandBase
{
    public CommandWorldBorder() {
    }

    public String func_71517_b()
    {
        return "worldborder";
    }

    public int func_82362_a()
    {
        return 2;
    }

    public String func_71518_a(ICommandSender sender)
    {
        return "/worldborder help";
    }

    public void func_71515_b(ICommandSender sender, String[] args)
    {
        // With no arguments, a WrongUsageException is thrown before any player lookup.
        if (args.length < 1)
        {
            throw new WrongUsageException("/worldborder help", new Object[0]);
        }
        else
        {
            String command = args[0];
            // The sender is resolved to a player once, because every reply below is addressed to
            // that player.
            EntityPlayerMP entityplayermp = this.func_71521_c(sender);
            // help only prints usage lines; its word matches none of the later checks, so nothing
            // else runs.
            if (command.equalsIgnoreCase("help"))
            {
                ChatHandler.sendMessageToPlayer("/worldborder center <x> <z>", entityplayermp, ChatHandler.DARK_GRAY);
                ChatHandler.sendMessageToPlayer("/worldborder set <new size>", entityplayermp, ChatHandler.DARK_GRAY);
                ChatHandler.sendMessageToPlayer("/worldborder add <amount>", entityplayermp, ChatHandler.DARK_GRAY);
                ChatHandler.sendMessageToPlayer("/worldborder remove <amount>", entityplayermp, ChatHandler.DARK_GRAY);
                ChatHandler.sendMessageToPlayer("/worldborder enabled <true|false>", entityplayermp, ChatHandler.DARK_GRAY);
            }

            // reset replaces the border with a new WorldBorder built from field_71574_a and
            // field_71573_c of world 0's func_72861_E() result. It does nothing if either the
            // world or that result is null.
            if(command.equalsIgnoreCase("reset")){
            	if(MinecraftServer.func_71276_C().func_71218_a(0) != null){
            		if(MinecraftServer.func_71276_C().func_71218_a(0).func_72861_E() != null){
		            	WorldBorderEventHandler.border = new WorldBorder(MinecraftServer.func_71276_C().func_71218_a(0).func_72861_E().field_71574_a, MinecraftServer.func_71276_C().func_71218_a(0).func_72861_E().field_71573_c);
            		}
            	}
            }
            
            if(command.equalsIgnoreCase("info")){
            	ChatHandler.sendMessageToPlayer("Center: " + getBorder().getCenterX() + " " +getBorder().getCenterZ(), entityplayermp, ChatHandler.WHITE);
            	ChatHandler.sendMessageToPlayer("Diameter: " + getBorder().getSize(), entityplayermp, ChatHandler.WHITE);
            	ChatHandler.sendMessageToPlayer("Enabled: " + getBorder().enabled, entityplayermp, ChatHandler.WHITE);
            	ChatHandler.sendMessageToPlayer("Speed: " + getBorder().getResizeSpeed(), entityplayermp, ChatHandler.WHITE);
            	ChatHandler.sendMessageToPlayer("Mode: " + getBorder().state.name().toUpperCase(), entityplayermp, ChatHandler.WHITE);
            	
            	// sizeBB and d0 are the same difference of two bb fields. The last line prints the
            	// target size, that difference, the gap between them, and the mean of the two bb
            	// spans; for example, a target of 100 with spans of 90 and 80 prints 100 | 90 (10
            	// | 85).
            	double  sizeBB = getBorder().bb.field_72336_d - getBorder().bb.field_72340_a;
            	double sizeTarget = getBorder().getSize();
            	
            	double d0 = getBorder().bb.field_72336_d - getBorder().bb.field_72340_a;
                double d2 = getBorder().bb.field_72334_f - getBorder().bb.field_72339_c;
                double test = (d0+d2)/2D;

            	ChatHandler.sendMessageToPlayer("Distance Left: " + sizeTarget+" | "+sizeBB+"("+(sizeTarget-sizeBB)+ " | "+test+")", entityplayermp, ChatHandler.WHITE);

            }

            if(command.equalsIgnoreCase("update")){
            	// update reloads the border's options and then clears
            	// WorldBorderEventHandler.needsDataLoad.
            	WorldBorderEventHandler.getBorder().loadOptions();
            	WorldBorderEventHandler.needsDataLoad = false;
            }
            
            if(command.equalsIgnoreCase("center")){
            	if(getBorder().enabled){
		            if (args.length == 1){
		            	ChatHandler.sendMessageToPlayer("Worldborder's center is " + this.getBorder().getCenterX() + " " + this.getBorder().getCenterZ(), entityplayermp);
		            	return;
		            }
		            // The coordinates come from the last two arguments, so /worldborder center 10
		            // 20 reads args[1] and args[2], and any extra earlier arguments are skipped.
		            int i = args.length - 2;
		            double d0 = (double)func_110666_a(sender, entityplayermp.field_70165_t, args[i++]);
		            double d2 = (double)func_110666_a(sender, entityplayermp.field_70161_v, args[i++]);
		            // Each coordinate passed to setCenter is MathHelper.func_76143_f's result
		            // minus 1.
		            d0 = (double)MathHelper.func_76143_f(d0) - 1;
		            d2 = (double)MathHelper.func_76143_f(d2) - 1;
		            this.getBorder().setCenter(new Vector2d(d0, d2));
		            ChatHandler.sendMessageToPlayer("Worldborder center set to " + this.getBorder().getCenterX() + " " + this.getBorder().getCenterZ(), entityplayermp);
            	} else {
            		ChatHandler.sendMessageToPlayer("Whoops! The worldborder is not enabled.", entityplayermp);
            	}
            }

            if(command.equalsIgnoreCase("set")){
            	if(getBorder().enabled){
		            if (args.length == 2){
		        		// Double.valueOf throws NumberFormatException on non-numeric text. The
		        		// value is then rounded, so 12.6 sets a diameter of 13.
		        		double d0 = Double.valueOf(args[1]).doubleValue();
		                double newSize = Math.round(d0);
		        		this.getBorder().setSize(newSize);
		        		ChatHandler.sendMessageToPlayer("Worldborder diameter set to " + this.getBorder().getSize(), entityplayermp);
		            } else {
		            	ChatHandler.sendMessageToPlayer("/worldborder set <new size>", entityplayermp, ChatHandler.DARK_RED);
		            }
            	} else {
            		ChatHandler.sendMessageToPlayer("Whoops! The worldborder is not enabled.", entityplayermp);
            	}
            }

            if(command.equalsIgnoreCase("add")){
            	if(getBorder().enabled){
		            if (args.length == 2){
		        		double d0 = Double.valueOf(args[1]).doubleValue();
		                double newSize = Math.round(d0);
		        		// add grows the current size by the rounded amount; for example, size 100
		        		// with /worldborder add 9.5 becomes 110, since Math.round(9.5) is 10.
		        		this.getBorder().setSize(this.getBorder().getSize() + newSize);
		        		
		        		ChatHandler.sendMessageToPlayer("Worldborder adding " + newSize, entityplayermp);
		            } else {
		            	ChatHandler.sendMessageToPlayer("/worldborder add <amount>", entityplayermp, ChatHandler.DARK_RED);
		            }
            	} else {
            		ChatHandler.sendMessageToPlayer("Whoops! The worldborder is not enabled.", entityplayermp);
            	}
            }

            if(command.equalsIgnoreCase("remove")){
            	if(getBorder().enabled){
		            if (args.length == 2){
		        		double d0 = Double.valueOf(args[1]).doubleValue();
		                double newSize = Math.round(d0);
		        		// remove subtracts the rounded amount from the current size; for example,
		        		// size 100 with an amount of 30.4 becomes 70.
		        		this.getBorder().setSize(this.getBorder().getSize() - newSize);
		        		
		        		ChatHandler.sendMessageToPlayer("Worldborder removing " + newSize, entityplayermp);
		            } else {
		            	ChatHandler.sendMessageToPlayer("/worldborder remove <amount>", entityplayermp, ChatHandler.DARK_RED);
		            }
            	} else {
            		ChatHandler.sendMessageToPlayer("Whoops! The worldborder is not enabled.", entityplayermp);
            	}
            }

            // masterEnable is the only edit here that works while the border is disabled.
            // Boolean.valueOf yields true only for the text "true" ignoring case, and when no
            // value is given the flag is toggled instead.
            if(command.equalsIgnoreCase("masterEnable")){
		            if (args.length == 2){
		            	boolean enabled = Boolean.valueOf(args[1]).booleanValue();
		            	this.getBorder().enabled = enabled;
		        		ChatHandler.sendMessageToPlayer("Worldborder enabled = " + this.getBorder().enabled, entityplayermp);
		            } else {
		            	boolean enabled = this.getBorder().enabled;
		            	this.getBorder().enabled = !enabled;
		            	ChatHandler.sendMessageToPlayer("Worldborder enabled = " + this.getBorder().enabled, entityplayermp);
		            }
            }
            
            if(command.equalsIgnoreCase("enableDim")){
	            if (args.length == 2){
	            	if(args[1].equalsIgnoreCase("info")){
	            		String info = "";
	            		// Appends "name[id] flag, " for each dimension key in dimEnabled; the
	            		// substring afterwards removes only the final character.
	            		for (int rule : this.getBorder().dimEnabled.keySet())
	                    {
	                        info = info + DimensionList.getDimName(rule)+"["+rule+"] "+ this.getBorder().dimEnabled.get(rule) + ", ";
	                    }
	                    info = info.substring(0, info.length() - 1);
	                    ChatHandler.sendMessageToPlayer("Enabled Info:" + "{ " + info + "}", entityplayermp);
	            	} else {
			            	// A numeric argument flips that dimension id, starting from
			            	// isEnabled's current answer and storing the opposite in dimEnabled.
			            	// parseInt throws NumberFormatException on other text.
			            	int enabled = Integer.parseInt(args[1]);
			            	boolean old = this.getBorder().isEnabled(enabled);
			            	this.getBorder().dimEnabled.put(enabled, !old);
			        		ChatHandler.sendMessageToPlayer("Dimension \""+DimensionList.getDimName(enabled)+"\" Worldborder enabled = " + this.getBorder().dimEnabled.get(enabled), entityplayermp);
	            	}
	            } else if(args.length == 1){
	            	// With no argument, the player's own field_71093_bK dimension is flipped in
	            	// the same way.
	            	int enabled = entityplayermp.field_71093_bK;
	            	boolean old = this.getBorder().isEnabled(enabled);
	            	this.getBorder().dimEnabled.put(enabled, !old);
	        		ChatHandler.sendMessageToPlayer("Dimension \""+DimensionList.getDimName(enabled)+"\" Worldborder enabled = " + this.getBorder().dimEnabled.get(enabled), entityplayermp);
	            } else {
	            	ChatHandler.sendMessageToPlayer("/worldborder enableDim <dimension>", entityplayermp, ChatHandler.DARK_RED);
	            }
	        }
        }
    }
    
    /**
     * Static helper, so every subcommand reads whatever border WorldBorderEventHandler returns at
     * the moment of the call.
     */
    public static WorldBorder getBorder() {
    	return WorldBorderEventHandler.getBorder();
    }

    public List func_71516_a(ICommandSender sender, String[] args)
    {
    	// Assumes at least one argument. It offers true/false after masterEnable and every static
    	// dimension id, as text, after enableDim.
    	if (args[0].equalsIgnoreCase("masterEnable"))
        {
            ArrayList arraylist = new ArrayList();
            arraylist.add("true");
            arraylist.add("false");
            return arraylist;
        }
        else if (args[0].equalsIgnoreCase("enableDim"))
        {
            ArrayList arraylist = new ArrayList();
            Integer[] ids = DimensionManager.getStaticDimensionIDs();
            for(int rule:ids){
            	arraylist.add(""+rule);
            }
            return arraylist;
        } else if (args.length > 1 && args[1].equalsIgnoreCase("speed"))
        {
            ArrayList arraylist = new ArrayList();
            arraylist.add("default");
            return arraylist;
        }
        else
        {
            // Only the first word gets keyword completion through func_71530_a; any later word not
            // matched above gets null.
            return args.length > 1 ? null : func_71530_a(args, new String[] {"info", "update", "center", "set", "add", "remove", "masterEnable", "enableDim"});
        }
    }

    public boolean func_82358_a(String[] args, int index)
    {
        // Returns false for every argument array and index.
        return false;
    }
}
