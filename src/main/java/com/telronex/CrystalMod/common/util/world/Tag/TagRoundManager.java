/*
 * Keeps tag rounds as NBT files named after the round plus ".tagdata" in the folder TagManager
 * supplies. getRounds and getFRounds rescan and parse every file the filter accepts on each call,
 * and the lookups search those fresh lists, so nothing is cached. createRoundFile makes an empty
 * file, and setRoundNBT overwrites a file with compressed NBT.
 */
package com.telronex.CrystalMod.common.util.world.Tag;

import com.telronex.CrystalMod.common.util.IO.SaveHelper;
import com.telronex.CrystalMod.common.util.world.Tag.gui.GuiSelectRound;
import com.telronex.CrystalMod.common.util.world.Tag.gui.RoundFormatComparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class TagRoundManager {

	public static List<TagRound> rounds = new ArrayList<>();
    
    public static List<TagRound> getRounds()
    {
    	List<TagRound> rnds = new ArrayList();
    	File tag = TagManager.getInstance().getTagFolder();
        // If the folder is not a directory, the list comes back empty.
        if (tag.isDirectory())
        {
            for (File file : tag.listFiles(new GuiSelectRound.DataFilter()))
            {    
            	NBTTagCompound nbt = SaveHelper.getNBTtag(file);
            	TagRound rnd = new TagRound(nbt);
            	rnds.add(rnd);
            }
        }
        return rnds;
    }
    
    public static List<RoundFormatComparator> getFRounds()
    {
    	List<RoundFormatComparator> rnds = new ArrayList();
    	File tag = TagManager.getInstance().getTagFolder();
        if (tag.isDirectory())
        {
            for (File file : tag.listFiles(new GuiSelectRound.DataFilter()))
            {    
            	NBTTagCompound nbt = SaveHelper.getNBTtag(file);
            	TagRound rnd = new TagRound(nbt);
            	// The stem is the file name up to ".tagdata", so "arena.tagdata" yields "arena".
            	// This matches what createRoundFile and getRoundFile append.
            	rnds.add(new RoundFormatComparator(file.getName().substring(0,file.getName().indexOf(".tagdata")), rnd));
            }
        }
        return rnds;
    }
    
    public static void createRoundFile(String name)
    {
    	File tag = TagManager.getInstance().getTagFolder();
    	File round = new File(tag, name+".tagdata");
    	try {
			// createNewFile leaves an existing file untouched, so a taken name keeps its contents.
			round.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    public static File getRoundFile(String name)
    {
    	File tag = TagManager.getInstance().getTagFolder();
    	File round = new File(tag, name+".tagdata");
    	return round;
    }
    
    public static void setRoundNBT(String round, NBTTagCompound nbt)
    {
    	setRoundNBT(getRoundFile(round), nbt);
    }
    
    public static void setRoundNBT(File round, NBTTagCompound nbt)
    {
        try
        {
            // FileOutputStream truncates an existing file before writing. Any failure is
            // discarded, so callers get no sign that the write did not happen.
            FileOutputStream fileoutputstream = new FileOutputStream(round);
            CompressedStreamTools.func_74799_a(nbt, fileoutputstream);
            fileoutputstream.close();
        }
        catch (Throwable t)
        {
            ;
        }
    }
    
    public static TagRound getRounds(String name)
    {
    	for(TagRound comp : getRounds())
    	{
    		// Matches the name stored inside the NBT, not the file name. The first match in
    		// listing order wins, and the method returns null if there is none.
    		if(comp.roundName != null && comp.roundName.equals(name))
    			return comp;
    	}
    	return null;
    }
    
    public static RoundFormatComparator getFRounds(String name)
    {
    	for(RoundFormatComparator comp : getFRounds())
    	{
    		// Matches the file-name stem exactly, so case matters.
    		if(comp.getFileName().equals(name))
    			return comp;
    	}
    	return null;
    }
    
    public static String getFRoundsFilename(String name)
    {
    	for(RoundFormatComparator comp : getFRounds())
    	{
    		// Maps a stored round name back to its file stem, and the first match wins.
    		if(comp.round !=null && comp.round.roundName!=null && comp.round.roundName.equals(name))
    			return comp.getFileName();
    	}
    	return null;
    }
}
