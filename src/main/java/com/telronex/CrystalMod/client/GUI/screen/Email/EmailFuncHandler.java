/*
 * Builds EmailContact lists for the email screens by matching player names against email accounts
 * and against players the server proxy can resolve, each with a skin location. Each constructor
 * call overwrites the static reference, so INSTANCE() returns null until a handler has been made
 * and afterwards returns the latest one.
 */
package com.telronex.CrystalMod.client.GUI.screen.Email;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.Email.EmailAccounts;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

public class EmailFuncHandler {
	
	private static EmailFuncHandler INSTANCE;
	
	public EmailFuncHandler() {
		INSTANCE = this;
	}
	
	public static EmailFuncHandler INSTANCE() {
		return INSTANCE;
	}
	
	@SideOnly(Side.CLIENT)
	List getPlayers() {
		ArrayList contacts;
		int count;
		contacts = new ArrayList();
		count = 12;
		String[] usernames = CrystalMod.serverProxy.getAvailablePlayerDat();
		for (int index = 0; index < usernames.length; ++index) {
			if (EmailAccounts.accountExistes(null, usernames[index].toLowerCase())) {
				Object playerObj = CrystalMod.serverProxy.getPlayerForUsername(usernames[index]);
				if (playerObj != null) {
					// The cast throws ClassCastException if the proxy returns any other kind of
					// object.
					EntityPlayerMP player = (EntityPlayerMP) playerObj;
					EmailContact contact = new EmailContact(player.func_70005_c_(), getLocationSkin(player.func_70005_c_()));
					contacts.add(contact);
				}
			}
		}
		return contacts;
	}

	/**
	 * Starts from the account list instead, so each contact keeps the account's own name spelling,
	 * while the skin still comes from the resolved player.
	 */
	List getContacts() {
		List list = new ArrayList<>();
		List<String> accountNames = EmailAccounts.accounts(null);
		for(String name : accountNames){
			Object playerObj = CrystalMod.serverProxy.getPlayerForUsername(name);
			if(playerObj == null)continue;
			EmailContact contact = new EmailContact(name, EmailFuncHandler.getLocationSkin(((EntityPlayerMP) playerObj).func_70005_c_()));
			list.add(contact);
		}

		return list;
	}
	
	@SideOnly(Side.CLIENT)
    public static ResourceLocation getLocationSkin(String name){
        String newSkin = name;
        ResourceLocation locationSkin = null;


        ThreadDownloadImageData downloadImageSkin = null;


        if(locationSkin == null){
            locationSkin = AbstractClientPlayer.func_110311_f(newSkin);
            downloadImageSkin = AbstractClientPlayer.func_110304_a(locationSkin, newSkin);
        }

        return locationSkin;
    }
}
