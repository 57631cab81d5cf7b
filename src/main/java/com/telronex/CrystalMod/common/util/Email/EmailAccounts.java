/*
 * Keeps email account settings in a Forge Configuration file per world, with one category per
 * lowercased account name holding Password, Notifications and FavColor properties. initialize must
 * run for a world before the other methods can find it, and every other method that takes a world
 * swaps its argument for initWorld, so they all act on the most recently initialized world's
 * config. Setters save the file right away, and debugEmail builds a random sample message.
 */
package com.telronex.CrystalMod.common.util.Email;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.PlayerUtils;
import com.telronex.CrystalMod.common.util.helpers.UUIDHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;

public class EmailAccounts {

	public static Map<World, Configuration> actConfig = new HashMap<World, Configuration>();
	public static World initWorld;
	
	public static void initialize(World world){
		if(actConfig == null){
			actConfig = new HashMap<World, Configuration>();
		}
		initWorld = world;
		// The file sits in a crystalmod folder under the directory from
		// func_72860_G().func_75765_b().
		File file = new File(world.func_72860_G().func_75765_b(), "/crystalmod/EmailAccounts.cfg");
		// A config is created and loaded only when the file is absent or this world has no entry
		// yet, so a repeat call for a known world with an existing file keeps the current object.
		if(!file.exists() || !actConfig.containsKey(initWorld)){
		actConfig.put(world, new Configuration(file));
		actConfig.get(world).load();
		}
	}
	
	public static List<String> clientPlayerFriends = new LinkedList<String>();
	
	/**
	 * Keeps each name from the server's player data list whose lowercased form has a config
	 * category, and returns the lowercased names.
	 */
	public static List<String> accounts(World world){
		world = EmailAccounts.initWorld;
		List<String> list = new ArrayList<String>();
		String[] users = CrystalMod.serverProxy.getAvailablePlayerDat();
		for(int u = 0; u<users.length;u++){
			if(accountExistes(world, users[u].toLowerCase())){
				list.add(users[u].toLowerCase());
			}
		}
		return list;
	}
	
	public static String[] accountsArray(World world){
		world = EmailAccounts.initWorld;
		List<String> list = new ArrayList<String>();
		String[] users = CrystalMod.serverProxy.getAvailablePlayerDat();
		for(int u = 0; u<users.length;u++){
			if(accountExistes(world, users[u].toLowerCase())){
				list.add(users[u].toLowerCase());
			}
		}
		String[] strings = new String[list.size()];
		for(int i = 0; i<list.size();i++){
			strings[i]=list.get(i);
		}
		
		return strings;
	}
	
	public static boolean addFriend(World world, String user, String pass){
		world = EmailAccounts.initWorld;
		ModLogger.info("Email Acount added "+user+"/"+(actConfig==null)+"/"+actConfig.containsKey(world));
		if(user != null && pass != null){
		// Configuration.get adds a property with the given default only when it is missing, so
		// calling this for an existing account keeps its password and settings.
		actConfig.get(world).get(user.toString(), "Password", pass);
		actConfig.get(world).get(user.toString(), "Notifications", true);
		actConfig.get(world).get(user.toString(), "FavColor", 0xFFF2, "Just go to http://www.colorpicker.com/ for color codes");//See http://www.colorpicker.com/ for color
		actConfig.get(world).save();
		return true;
		}
		return false;
	}
	
	public static boolean accountExistes(World world, String actName){
		world = EmailAccounts.initWorld;
		// False whenever no world was initialized or its config is missing, which makes the
		// getters below fall back to their defaults.
		boolean okay = world!=null&&actConfig!=null&&actConfig.containsKey(world)&&actConfig.get(world)!=null;
		return okay ? actConfig.get(world).hasCategory(actName) : false;
	}
	
	public static boolean wantsNot(World world, String actName){
		world = EmailAccounts.initWorld;
		// An existing account without the Notifications key counts as wanting notifications; an
		// unknown account does not.
		if(accountExistes(world, actName))
		return (actConfig.get(world).getCategory(actName).containsKey("Notifications")) ? actConfig.get(world).getCategory(actName).get("Notifications").getBoolean(true) : true;
		return false;
	}
	
	public static void setNot(World world, String actName, boolean mode){
		world = EmailAccounts.initWorld;
		// Only an existing Notifications property is changed; nothing is created if it is missing.
		if(accountExistes(world, actName))
		if(actConfig.get(world).getCategory(actName).containsKey("Notifications")){
			actConfig.get(world).getCategory(actName).get("Notifications").set(mode);
			actConfig.get(world).save();
		}
	}
	
	public static int getFavColor(World world, String actName){
		world = EmailAccounts.initWorld;
		// Returns 0 both for unknown accounts and for accounts lacking FavColor.
		if(accountExistes(world, actName))
		return (actConfig.get(world).getCategory(actName).containsKey("FavColor")) ? actConfig.get(world).getCategory(actName).get("FavColor").getInt(0) : 0;
		return 0;
	}
	
	public static void setFavColor(World world, String actName, int color){
		world = EmailAccounts.initWorld;
		if(accountExistes(world, actName))
		if(actConfig.get(world).getCategory(actName).containsKey("FavColor")){
			actConfig.get(world).getCategory(actName).get("FavColor").set(color);
			actConfig.get(world).save();
		}
	}
	
	
	public static boolean removeFriend(World world, String ownerName){
		world = EmailAccounts.initWorld;
		if(ownerName != null && world!=null){
		if(actConfig.get(world).hasCategory(ownerName)){
			// Drops the whole category, removing the password and settings together; true only
			// when a category was removed.
			actConfig.get(world).removeCategory(actConfig.get(world).getCategory(ownerName));
			actConfig.get(world).save();
		return true;
		}
		}
		return false;
	}
	
	public static boolean playerHasAccess(World world, String playerName, String ownerName){
		world = EmailAccounts.initWorld;
		// A player always has access to their own name; otherwise the owner's category must
		// contain a key equal to the player's name.
		return playerName != null && world != null && ownerName != null && (playerName.equals(ownerName) || (actConfig.get(world).hasCategory(ownerName) && actConfig.get(world).getCategory(ownerName).containsKey(playerName)));
	}
	
    public static Email debugEmail(){
	List<UUID> list = new ArrayList<UUID>();
	list.add(PlayerUtils.TelroNex);
	List<String> randomTxt = new ArrayList<String>();
	randomTxt.add("I smell Funny!");
	randomTxt.add("You have won a million dollors. just click this sketchy link.");
	// The index is drawn from 0 to size-1, so any entry can be chosen.
	String message = randomTxt.get(MathHelper.func_76136_a(new Random(), 0, randomTxt.size()-1));
	List<String> randomSub = new ArrayList<String>();
	randomSub.add("A Message");
	randomSub.add("You Have Won a Million Dollors");
	randomSub.add("Hello this is Microsoft");
	String subject = randomSub.get(MathHelper.func_76136_a(new Random(), 0, randomSub.size()-1));
	
	List<String> randomSender = new ArrayList<String>();
	randomSender.add("MailFan01");
	randomSender.add("CubeWriter");
	randomSender.add("PixelPost");
	randomSender.add("BlockMailer");
	randomSender.add("CraftPen");
	
	// The sender UUID is looked up from the chosen name through UUIDHelper.
	UUID sender = UUIDHelper.getUUID(randomSender.get(MathHelper.func_76136_a(new Random(), 0, randomSender.size()-1)));
	
	return new Email(sender, subject, list, message);
    }
    
}
