/*
 * Holds every message in one static list shared across instances and handles the world events that
 * fill it, save it and set up accounts. On world load the list is cleared and rebuilt from an NBT
 * file, and on each world save the whole list is written back to that file. Lookups filter the
 * list by recipient UUID, ReadEmail shows one unread message in chat and marks it read, and
 * sendEmail appends a message and plays a sound for recipients who are online. worldLoad2 only
 * prepares EmailAccounts for the loaded world.
 */
package com.telronex.CrystalMod.common.util.Email;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.IO.SaveHelper;
import com.telronex.CrystalMod.common.util.PlayerUtils;
import com.telronex.CrystalMod.common.util.helpers.UUIDHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;

public class EmailManager {

	public EmailManager(){
		// Each new manager adds one sample message to the shared static list.
		init();
	}

	//Eventhandler for accounts
	@SubscribeEvent
	public void worldLoad2(WorldEvent.Load event){
		if(event.world == null || event.world.field_72995_K)return;
		// Account config needs a save directory, so worlds without one are skipped.
		if(event.world == null || event.world.field_72995_K || event.world.func_72860_G() == null || event.world.func_72860_G().func_75765_b() == null)return;
		EmailAccounts.initialize(event.world);
	}

	@SubscribeEvent
	public void worldSave2(WorldEvent.Save event){
	}

	public static List<Email> emails = new ArrayList<Email>();

	/**
	 * Adds the email once per matching recipient entry, so an id listed twice puts the message in
	 * the result twice.
	 */
	public static void addToArray(UUID name, Email email, List list){

		for(UUID name2:email.getTo()){
			if(name2.equals(name))
				list.add(email);
		}
	}

	public static void addUnreadToArray(UUID name, Email email, List list){

		for(UUID name2:email.getTo()){
			if(name2.equals(name) && email.isUnReadByPlayer(name))
				list.add(email);
		}
	}

	/**
	 * Mail is keyed by the id of the profile from func_146103_bH, not by display name.
	 */
	public static UUID getCorrectName(EntityPlayer player){
		if(player==null)return null;
		return player.func_146103_bH().getId();
	}

	public static List<Email> getEmails(UUID name){
		List<Email> emailist = new ArrayList<Email>();
		if(name==null)return emailist;

		for(int e = 0;e<emails.size();e++)
			addToArray(name, emails.get(e), emailist);

		return emailist;
	}

	public static List<Email> getEmailsUnread(UUID name){
		List<Email> emailist = new ArrayList<Email>();
		if(name==null)return emailist;

		for(int e = 0;e<emails.size();e++)
			addUnreadToArray(name, emails.get(e), emailist);

		return emailist;
	}

	public static void ReadEmail(EntityPlayer player, int num){
		List<Email> emailist = getEmailsUnread(getCorrectName(player));
		if(!emailist.isEmpty()){
			// An index past the end of the unread list falls back to the first unread message;
			// with two unread messages and num 5, index 0 is shown.
			if(emailist.size()>num){
				Email mail = emailist.get(num);
				// Marking it read removes the message from later unread lists, so indexes shift
				// for the next call.
				mail.Read(getCorrectName(player));
				ChatHandler.sendMessageToPlayer("From: "+mail.getFrom()+" "+mail.getDate(), player);
				ChatHandler.sendMessageToPlayer("Subject: "+mail.getSubject(), player);
				ChatHandler.sendMessageToPlayer("To: "+mail.getTo().toString(), player);
				ChatHandler.sendMessageToPlayer("-----------------------", player);
				ChatHandler.sendMessageToPlayer(mail.getTxt(), player);
			}else{
				Email mail = emailist.get(0);
				mail.Read(getCorrectName(player));
				ChatHandler.sendMessageToPlayer("From: "+mail.getFrom()+" "+mail.getDate(), player);
				ChatHandler.sendMessageToPlayer("Subject: "+mail.getSubject(), player);
				ChatHandler.sendMessageToPlayer("To: "+mail.getTo().toString(), player);
				ChatHandler.sendMessageToPlayer("-----------------------", player);
				ChatHandler.sendMessageToPlayer(mail.getTxt(), player);
			}
		}else{
			ChatHandler.sendMessageToPlayer("You don't have any new Mail", player);
		}
	}

	/**
	 * Counts recipient entries across all messages, read or unread.
	 */
	public static int getPlayerEmails(UUID playerName){
		Iterator<Email> i = emails.iterator();
		int amt = 0;
		while(i.hasNext()){
			Email email = i.next();
			for(UUID name:email.getTo()){
				if(playerName.equals(name))
					amt++;
			}
		}
		return amt;
	}

	public static void sendEmail(Email email){
		emails.add(email);
		Iterator<UUID> i = email.getTo().iterator();
		while(i.hasNext()){
			UUID name = i.next();
			String userName = UUIDHelper.getUsername(name);
			// Recipients who are not online as an EntityPlayerMP are skipped; their message still
			// waits in the list.
			EntityPlayerMP entityplayermp = CrystalMod.serverProxy.getPlayerForUsername(userName) instanceof EntityPlayerMP ? (EntityPlayerMP)(CrystalMod.serverProxy.getPlayerForUsername(userName)) : null;
			if(entityplayermp!=null){
				// Passing null works because wantsNot uses initWorld; the name is lowercased to
				// match account categories.
				if(EmailAccounts.wantsNot(null, entityplayermp.func_70005_c_().toLowerCase()))
					CrystalMod.proxy.getClientWorld().func_72980_b(entityplayermp.field_70165_t, entityplayermp.field_70163_u + (double)entityplayermp.func_70047_e(), entityplayermp.field_70161_v, "random.levelup", 0.18F, 0.45F, false);
			}
		}
	}

	public void init(){
		List<UUID> list = new ArrayList<UUID>();
		list.add(PlayerUtils.TelroNex);
		String message = "I smell Funny!";
		this.emails.add(new Email(PlayerUtils.AH9902, "I am a Derp", list, message));
	}

	@SubscribeEvent
	public void worldSave(WorldEvent.Save event){
		if(event.world == null || event.world.field_72995_K)return;

		File saveFile = this.getSaveFile(event.world);
		NBTTagCompound nbtData = new NBTTagCompound();
		NBTTagList list = new NBTTagList();
		for(int e = 0;e<emails.size();e++){
			NBTTagCompound emailData = new NBTTagCompound();
			// The list position is saved so worldLoad can insert each message at the same index.
			emailData.func_74768_a("#", e);
			Email email = emails.get(e);
			email.writeToNBT(emailData);
			list.func_74742_a(emailData);
		}
		nbtData.func_74782_a("EMAILS", list);

		// Any write error is caught and ignored.
		try {
			FileOutputStream fileoutputstream = new FileOutputStream(saveFile);
			CompressedStreamTools.func_74799_a(nbtData, fileoutputstream);
			fileoutputstream.close();
		}
		catch (Throwable t) {
		}
	}

	public static void RenderNotific(){
	}

	@SubscribeEvent
	public void worldLoad(WorldEvent.Load event){
		// Runs only when the provider's field_76574_g is 0, so loading other dimensions does not
		// reset the list.
		if(event.world == null || event.world.field_72995_K || event.world.field_73011_w.field_76574_g != 0)return;

		// Clearing first drops the sample message added by the constructor along with anything
		// from a previous world.
		emails.clear();
		File loadFile0  = getSaveFile(event.world);
		NBTTagCompound nbtData = getNBTtag(loadFile0);

		{
			NBTTagList nbttaglist = nbtData.func_150295_c("EMAILS", 10);

			for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
			{
				NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);

				Email email = Email.loadEmailFromNBT(nbttagcompound1);
				// Entries were saved in index order, so inserting at the stored index appends each
				// one in turn.
				emails.add(nbttagcompound1.func_74762_e("#"), email);
			}
		}
	}

	public String getSaveDir(World world, String mincraftDir) {
		final String saveDirName = mincraftDir;
		return saveDirName + "/" + world.func_72860_G().func_75760_g();
	}

	private File getSaveFile(World world) {
		// The same Email.data file is used whatever world is passed.
		File saveDir = SaveHelper.getCrystalFile();

		File file = null;
		try
		{
			file = new File(saveDir, "Email.data");
		}
		catch(Throwable t)
		{
		}
		try
		{

			if(!file.exists()) {
				// An empty file is created when none exists; getNBTtag then yields an empty
				// compound and the list loads empty.
				file.createNewFile();
			}
		}
		catch(Throwable t)
		{
			System.out.println(t);
		}

		return file;
	}

	private NBTTagCompound getNBTtag(File file){
		NBTTagCompound nbtData = new NBTTagCompound();
		try
		{
			FileInputStream fileinputstream = new FileInputStream(file);
			// Any read failure, including an empty file, leaves the fresh empty compound as the
			// result.
			nbtData = CompressedStreamTools.func_74796_a(fileinputstream);
			fileinputstream.close();
		}
		catch (Throwable t) {}
		return nbtData;
	}

}
