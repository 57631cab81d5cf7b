/*
 * Holds one mail message: a sender, a subject, a body, a timestamp string and an ordered recipient
 * list with a matching per-recipient unread flag, where unread[i] belongs to the i-th recipient.
 * Read and isUnReadByPlayer find a recipient by its first index in the list and use that slot.
 * writeToNBT, readFromNBT and loadEmailFromNBT carry every field through an NBT compound, and
 * compareTo orders messages by subject.
 */
package com.telronex.CrystalMod.common.util.Email;

import com.telronex.CrystalMod.common.util.UUIDUtils;
import com.telronex.CrystalMod.common.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class Email implements Comparable{

	private UUID from;
	
	private String subject;
	
	private List<UUID> to;
	
	private String txt;
	
	private String TimeStamp;
	
	private boolean[] unread = new boolean[1];
	
	public Email(UUID from, String subject, List<UUID> to, String txt){
		this.from = from; this.subject = subject; this.to = to; this.txt = txt;
		// One flag per recipient, all starting true (unread); with no recipients the array is
		// empty.
		unread = new boolean[to.size()];
		for(int r = 0;r<unread.length;r++)unread[r] = true;
		String month,day,year,date;
		month = Calendar.getInstance().get(Calendar.MONTH)!=0 ? ( Calendar.getInstance().get(Calendar.MONTH)+1)+"" : "ERROR";
		day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH )!=0 ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH )+"" : "ERROR";
		year = Calendar.getInstance().get(Calendar.YEAR )!=0 ? Calendar.getInstance().get(Calendar.YEAR )+"" : "ERROR";
		date = month+"/"+day+"/"+year;
		Date cDate = new Date();
	    String dateString = new SimpleDateFormat("hh:mma").format(cDate);
		// Only Utils.getTime() sets the stored timestamp here; the other two constructors
		// overwrite it afterwards.
		TimeStamp = Utils.getTime();
	}
	
	public Email(UUID from, String subject, List<UUID> to, String txt, String date){
		this(from, subject, to, txt);
		// Lets a saved message be rebuilt with its original timestamp instead of the current time.
		TimeStamp = date;
	}
	
	public Email(UUID from, String subject, List<UUID> to, String txt, String date, boolean[] unread){
		// The given array replaces the all-true one as is; its length is not checked against the
		// recipient count.
		this(from, subject, to, txt, date);this.unread=unread;
	}
	
	public UUID getFrom() {
		return from;
	}

	public void setFrom(UUID from) {
		this.from = from;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String sub) {
		this.subject = sub;
	}

	public List<UUID> getTo() {
		return to;
	}

	public void setTo(List<UUID> to) {
		this.to = to;
	}

	public String getTxt() {
		return txt;
	}

	public void setText(String text) {
		this.txt = text;
	}

	public String getDate() {
		return TimeStamp;
	}
	
	public void setDate(String date) {
		TimeStamp = date;
	}
	
	public boolean[] getRead() {
		return unread;
	}
	
	/**
	 * Clears the unread flag at the first index of this recipient; a null or non-recipient id
	 * changes nothing.
	 */
	public void Read(UUID name){
		if(name == null)return;
		if(getTo().contains(name)){
		int num = getTo().indexOf(name);
		this.setUnRead(num, false);
		}
	}
	
	/**
	 * An index at or past the end of the flag array is ignored instead of throwing.
	 */
	public void setUnRead(int n, boolean b){
		if(getRead().length > n)
		getRead()[n]=b;
	}
	
	public static String NBT_FROM = "FROM";
	public static String NBT_SUB = "SUB";
	public static String NBT_TO = "TO";
	public static String NBT_TXT = "TXT";
	public static String NBT_DATE = "DATE";
	public static String NBT_UNREAD = "UNREAD";
	
	public void writeToNBT(NBTTagCompound nbt){
		nbt.func_74778_a(NBT_FROM, UUIDUtils.fromUUID(this.getFrom()));
		nbt.func_74778_a(NBT_SUB, this.getSubject());
		{
		NBTTagList toList = new NBTTagList();
		for(int t = 0;t<this.getTo().size();t++){
			NBTTagCompound data = new NBTTagCompound();
			// The position is stored so reading code can put each recipient back at the same
			// index.
			data.func_74774_a("#", (byte)t);
			data.func_74778_a("Name", UUIDUtils.fromUUID(this.getTo().get(t)));
			toList.func_74742_a(data);
		}
		nbt.func_74782_a(NBT_TO, toList);
		}
		nbt.func_74778_a(NBT_TXT, this.getTxt());
		nbt.func_74778_a(NBT_DATE, this.getDate());
		{
		byte[] byteR = new byte[this.getRead().length];
		for(int r = 0;r<this.getRead().length;r++){
			// Unread is written as 1 and read as -1.
			byteR[r] = (byte) (this.getRead()[r] ? 1 : -1);
		}
		nbt.func_74773_a(NBT_UNREAD, byteR);
		}
	}
	
	public void readFromNBT(NBTTagCompound nbt){
		this.from = UUIDUtils.fromString(nbt.func_74779_i(NBT_FROM));
		this.subject = nbt.func_74779_i(NBT_SUB);
		{
		NBTTagList toList = nbt.func_150295_c(NBT_TO, 10);
		this.to = new ArrayList<UUID>();
		for(int t = 0;t<toList.func_74745_c();t++){
			NBTTagCompound data = toList.func_150305_b(t);
			// Inserting at the stored index works because entries were written in order 0, 1, 2,
			// so each insert lands at the current end of the list.
			this.to.add(data.func_74771_c("#"), UUIDUtils.fromString(data.func_74779_i("Name")));
		}
		}
		this.txt=nbt.func_74779_i(NBT_TXT);
		this.TimeStamp=nbt.func_74779_i(NBT_DATE);
		{
			byte[] byteR = nbt.func_74770_j(NBT_UNREAD);
			this.unread = new boolean[byteR.length];
			for(int r = 0;r<byteR.length;r++){
				// Any byte other than 1 becomes false, so a -1 written for a read message comes
				// back as read.
				this.unread[r]=(byteR[r]==1);
			}
		}
	}
	
	/**
	 * Returns false for null and true for an id not on the recipient list; for recipients [A, B]
	 * with flags [true, false], A gives true and B gives false.
	 */
	public boolean isUnReadByPlayer(UUID playerName){
		if(playerName == null)return false;
		if(getTo().contains(playerName)){
			int num = getTo().indexOf(playerName);
			return this.getRead()[num];
		}
		return true;
	}
	
	public static Email loadEmailFromNBT(NBTTagCompound nbt){
		if(nbt == null)return null;
		// All five core keys must be present or null is returned; the unread flags are optional.
		if(nbt.func_74764_b(NBT_FROM) && nbt.func_74764_b(NBT_SUB) && nbt.func_74764_b(NBT_TO) && nbt.func_74764_b(NBT_TXT) && nbt.func_74764_b(NBT_DATE)){
			List<UUID> list = new ArrayList<UUID>();
			NBTTagList tags = nbt.func_150295_c(NBT_TO, 10);
			for(int t = 0;t<tags.func_74745_c();t++){
				NBTTagCompound data = tags.func_150305_b(t);
				list.add(data.func_74771_c("#"), UUIDUtils.fromString(data.func_74779_i("Name")));
			}
			Email email = new Email(
					UUIDUtils.fromString(nbt.func_74779_i(NBT_FROM)), 
					nbt.func_74779_i(NBT_SUB), 
					list,
					nbt.func_74779_i(NBT_TXT),
					nbt.func_74779_i(NBT_DATE));
			// Without saved flags the constructor's all-true array stays, so every recipient sees
			// the message as unread.
			if(nbt.func_74764_b(NBT_UNREAD)){
				byte[] byteR = nbt.func_74770_j(NBT_UNREAD);
				email.unread = new boolean[byteR.length];
				for(int r = 0;r<byteR.length;r++){
					email.unread[r]=(byteR[r]==1);
				}
			}
			return email;
		}
		return null;
	}

	@Override
	public int compareTo(Object other) {
		return compareTo((Email)other);
	}
	
	/**
	 * Uses String.compareTo, so ordering is case-sensitive and ignores sender, date and body.
	 */
	public int compareTo(Email other){
		return this.subject.compareTo(other.subject);
	}
	
}
