/*
 * Per-player dev render state: the worn items, a favourites list and a list of saved costumes. The
 * items array uses the same slot order as Costume, 0 head through 4 accessory. Slot accessors
 * guard on array length, so an array shorter than five makes setters for missing slots no-ops and
 * their getters return null.
 */
package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.api.DevRenderItem;

import java.util.ArrayList;
import java.util.List;

public class DevRenderPlayerInfo {
	/**
	 * Matches the five slot indices used by the accessors below.
	 */
	public static final int ITEMSIZE = 5;
	
	protected DevRenderItem[] items;
	protected List<DevRenderItem> favs = new ArrayList<DevRenderItem>();
	
	protected List<Costume> costumes = new ArrayList<Costume>();
	
	/**
	 * The array is stored by reference, not copied, and must be non-null because every slot
	 * accessor reads its length.
	 */
	public DevRenderPlayerInfo(DevRenderItem[] items){
		this.items = items;
	}
	
	public void setItems(DevRenderItem[] items){
		this.items = items;
	}
	
	public DevRenderItem[] getItems(){
		return this.items;
	}
	
	public void setHead(DevRenderItem item){
		if(this.items.length < 1)return;
		this.items[0] = item;
	}
	
	public void setChest(DevRenderItem item){
		if(this.items.length < 2)return;
		this.items[1] = item;
		
	}
	
	public void setLegs(DevRenderItem item){
		if(this.items.length < 3)return;
		this.items[2] = item;
		
	}
	
	public void setBoots(DevRenderItem item){
		if(this.items.length < 4)return;
		this.items[3] = item;
		
	}
	
	public void setAccessory(DevRenderItem item){
		if(this.items.length < 5)return;
		this.items[4] = item;
		
	}
	
	public DevRenderItem getHead(){
		if(this.items.length < 1)return null;
		return this.items[0];
	}
	
	public DevRenderItem getChest(){
		if(this.items.length < 2)return null;
		return this.items[1];
	}
	
	public DevRenderItem getLegs(){
		if(this.items.length < 3)return null;
		return this.items[2];
	}
	
	public DevRenderItem getBoots(){
		if(this.items.length < 4)return null;
		return this.items[3];
	}
	
	public DevRenderItem getAccessory(){
		if(this.items.length < 5)return null;
		return this.items[4];
	}
	
	/**
	 * Returns the live list, so changes a caller makes show up in this object.
	 */
	public List<DevRenderItem> getFavs(){
		return this.favs;
	}
	public void clearFavs(){
		this.favs.clear();
	}

	
	/**
	 * Returns the live list, as getFavs does.
	 */
	public List<Costume> getCostumes(){
		return this.costumes;
	}
	public void clearCostumes(){
		this.costumes.clear();
	}
}
