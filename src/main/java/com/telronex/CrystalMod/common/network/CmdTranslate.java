/*
 * Implements the client-side speak command. It reads an optional JSON NBT compound from the
 * arguments and fills in defaults for any missing keys. It then resolves the language and sends an
 * AudioPacket to the clients within range of the chosen point. func_147176_a joins argument tokens
 * into one chat component and can remap selector tokens. It serves both to rebuild the JSON
 * argument and to process the spoken text. getLangFromWord maps a language given by name back to
 * its key by reading a private map inside the gtranslate Language singleton.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.IO.TranslateUtils;
import com.telronex.CrystalMod.common.util.commands.AbstractCMCommand;
import com.google.common.base.Strings;
import com.gtranslate.Language;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.util.HashMap;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.PlayerSelector;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public class CmdTranslate extends AbstractCMCommand {

	@Override
	public String getHelp() {
		return "<text> <lang> <range>";
	}

	@Override
	public int getPermissionLevel() {
		return 0;
	}

	@Override
	public String getCommand() {
		return "speak";
	}
	
	@Override
	public boolean isClientSide(){
		return true;
	}

	@Override
	public void execute(ICommandSender sender, String[] args) {
		NBTTagCompound nbt = new NBTTagCompound();
		boolean flag = false;
        // With two or more arguments, everything from args[1] onward is joined with spaces and
        // parsed as a single JSON compound, and args[0] is skipped. With fewer arguments nbt stays
        // empty, so text defaults to empty and the command fails at the blank-text check.
        if (args.length >= 2)
        {
            String s = func_147176_a(sender, args, 1, true).func_150260_c();

            try
            {
                NBTBase nbtbase = JsonToNBT.func_150315_a(s);

                // A value that parses but is not a compound, such as a list, gets the same error
                // key as a parse failure.
                if (!(nbtbase instanceof NBTTagCompound))
                {
                    throw new CommandException("commands.setblock.tagError", new Object[] {"Not a valid tag"});
                }

                nbt = (NBTTagCompound)nbtbase;
                flag = true;
            }
            catch (NBTException nbtexception)
            {
                throw new CommandException("commands.setblock.tagError", new Object[] {nbtexception.getMessage()});
            }
        }

        // Each key missing from the tag gets a default: x, y, z and dim come from the sender,
        // range is 64, lang is "en" and text is empty. Example: a player at 10,64,-3 who gives
        // only {text:"hi"} speaks "hi" in "en" from that spot to a radius of 64.
        if (!nbt.func_74764_b("x"))
        {
            nbt.func_74768_a("x", sender.func_82114_b().field_71574_a);
        }

        if (!nbt.func_74764_b("y"))
        {
            nbt.func_74768_a("y", sender.func_82114_b().field_71572_b);
        }

        if (!nbt.func_74764_b("z"))
        {
            nbt.func_74768_a("z", sender.func_82114_b().field_71573_c);
        }
        if (!nbt.func_74764_b("dim"))
        {
            nbt.func_74768_a("dim", sender.func_130014_f_().field_73011_w.field_76574_g);
        }
        
        if (!nbt.func_74764_b("range"))
        {
            nbt.func_74780_a("range", 64);
        }
        if (!nbt.func_74764_b("lang"))
        {
            nbt.func_74778_a("lang", "en");
        }
        if (!nbt.func_74764_b("text"))
        {
            nbt.func_74778_a("text", "");
        }
        
        int xCoord = nbt.func_74762_e("x");
        int yCoord = nbt.func_74762_e("y");
        int zCoord = nbt.func_74762_e("z");
        int dim = nbt.func_74762_e("dim");
        double range = nbt.func_74769_h("range");
        String lang = nbt.func_74779_i("lang");
        // A lang that isPrefix rejects is treated as a language name and looked up. If reflection
        // fails, only the stack trace is printed and lang keeps the typed value. A null result or
        // one shorter than two characters then ends the command.
        if(!TranslateUtils.isPrefix(lang)) {
        	try {
				lang = getLangFromWord(lang);
			} catch (Exception e) {
				e.printStackTrace();
			}
        	if(lang == null || lang.length() < 2) {
        		throw new CommandException("Language " + lang + " is unknown", new Object[0]);
        	}
        }
        String text = nbt.func_74779_i("text");
        if(Strings.isNullOrEmpty(text)){
        	throw new CommandException("Text is Blank!", new Object[0]);
        }
        // The text is split on single spaces and rejoined through func_147176_a with remapTokens
        // on, so each word is checked on its own. Runs of spaces survive because split keeps the
        // empty tokens between them, but trailing spaces are lost.
        String[] splitText = text.split(" ");
        IChatComponent ichatcomponent = func_147176_a(sender, splitText, 0, true);
        text = ichatcomponent.func_150260_c();
		PacketPipeline packetPipeline = CrystalMod.packetPipeline;
		// The same coordinates and dim serve as the packet's source position and as the
		// TargetPoint centre, with range as its radius.
		PacketPipeline.INSTANCE.sendToAllAround(new AudioPacket(lang, text, xCoord, yCoord, zCoord, dim, Side.CLIENT), new NetworkRegistry.TargetPoint(dim, xCoord, yCoord, zCoord, range));
	}

	/**
     * Return a new chat message built from the tokens. Args: sender, tokens, startIndex
     */
    public static IChatComponent func_147178_a(ICommandSender sender, String[] args, int offset)
    {
        return func_147176_a(sender, args, offset, false);
    }

    /**
     * Return a new chat message built from the tokens. Args: sender, tokens, startIndex, remapTokens (if true,
     * selector-like tokens are replaced with respective usernames)
     */
    public static IChatComponent func_147176_a(ICommandSender sender, String[] args, int offset, boolean remapTokens)
    {
        ChatComponentText chatcomponenttext = new ChatComponentText("");

        // A space is added before every token after the first. An offset at or beyond args.length
        // gives an empty component.
        for (int j = offset; j < args.length; ++j)
        {
            if (j > offset)
            {
                chatcomponenttext.func_150258_a(" ");
            }

            Object object = new ChatComponentText(args[j]);

            // A token that func_150869_b resolves replaces the plain text. A token that resolves
            // to null but that func_82378_b accepts throws PlayerNotFoundException rather than
            // being kept as text.
            if (remapTokens)
            {
                IChatComponent ichatcomponent = PlayerSelector.func_150869_b(sender, args[j]);

                if (ichatcomponent != null)
                {
                    object = ichatcomponent;
                }
                else if (PlayerSelector.func_82378_b(args[j]))
                {
                    throw new PlayerNotFoundException();
                }
            }

            chatcomponenttext.func_150257_a((IChatComponent)object);
        }

        return chatcomponenttext;
    }

	/**
	 * Reads the private hashLanguage map from Language.getInstance() by reflection. It returns the
	 * first key, in the map's iteration order, whose value equals lang ignoring case, or null if
	 * there is none. If the field name does not exist, NoSuchFieldException reaches the caller.
	 */
	public static String getLangFromWord(String lang) throws NoSuchFieldException, IllegalAccessException {
        Field field = Language.class.getDeclaredField("hashLanguage");
        field.setAccessible(true);
        HashMap<String, String> hashLanguage = (HashMap<String, String>) field.get(Language.getInstance());
        for (String k : hashLanguage.keySet()) {
            if (((String) hashLanguage.get(k)).equalsIgnoreCase(lang))
                return k;
        } 
        return null;
    }

}
