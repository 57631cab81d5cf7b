package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.DevRenderItem;
import com.telronex.CrystalMod.common.util.PlayerUtils;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.RenderPlayerEvent;

/**
 * Keeps the dev items that can be worn and what each player wears, and draws the worn items on
 * players that pass the developer check (PlayerUtils.isPlayerDev).
 */
public class DevRenderHandler {

	/**
	 * The constructor runs when this class loads, so the items are registered by then.
	 */
	public static final DevRenderHandler INSTANCE = new DevRenderHandler();

	/**
	 * Every known item by its unlocalized name, in the order registered.
	 */
	private final Map<String, DevRenderItem> items = new LinkedHashMap<String, DevRenderItem>();
	
	/**
	 * What each player wears, by the player's profile id.
	 */
	private final Map<UUID, DevRenderPlayerInfo> players = new HashMap<UUID, DevRenderPlayerInfo>();

	public DevRenderHandler(){
		// The items' models are client-only classes, absent on a dedicated server.
		if(!CrystalMod.isClient())return;
		registerItem(new HatSquid());
		registerItem(new EnergySword());
		registerItem(new BootsLongFall());
		registerItem(new ArmCannon());
	}
	
	/**
	 * A later item with the same name replaces the earlier one.
	 */
	public void registerItem(DevRenderItem item){
		// Items are keyed by name, so the name must be unique among items.
		items.put(item.getUnlocalizedName(), item);
	}
	
	/**
	 * The item with this unlocalized name, or null for an unknown name (EmptyItem's name included).
	 */
	public DevRenderItem getItemFromString(String name){
		if(name == null)return null;
		return items.get(name);
	}
	
	/**
	 * Every known item worn in the slot of the given type.
	 */
	public List<DevRenderItem> getItems(DevItemType type){
		List<DevRenderItem> list = new ArrayList<DevRenderItem>();
		for(DevRenderItem item : items.values()){
			if(item.getType() == type)list.add(item);
		}
		return list;
	}
	
	/**
	 * The player's worn items, created empty on first use. Null for a null player.
	 */
	public DevRenderPlayerInfo getPlayerInfo(EntityPlayer player){
		if(player == null)return null;
		// Keyed by profile id, so a new entity for the same player, after a respawn or rejoin,
		// finds the same items. Nothing here ever removes an entry.
		UUID id = player.func_146103_bH().getId();
		DevRenderPlayerInfo info = players.get(id);
		if(info == null){
			// Slot index id - 1 holds the item of type id. Ids below 1 have no slot.
			info = new DevRenderPlayerInfo(new DevRenderItem[DevRenderPlayerInfo.ITEMSIZE]);
			players.put(id, info);
		}
		return info;
	}
	
	/**
	 * The item the player wears in the slot of the type, or null (also for NONE and a null player).
	 */
	public DevRenderItem getItem(DevItemType type, EntityPlayer player){
		DevRenderPlayerInfo info = getPlayerInfo(player);
		// For example, type id 2 reads slot index 1. Ids outside 1..length give null rather than
		// an array error.
		int id = DevItemType.getID(type);
		if(info == null || id < 1 || id > info.getItems().length)return null;
		return info.getItems()[id - 1];
	}
	
	/**
	 * Puts the item in the player's slot of the type; a null item empties the slot.
	 */
	public void setItem(DevItemType type, EntityPlayer player, DevRenderItem item){
		DevRenderPlayerInfo info = getPlayerInfo(player);
		int id = DevItemType.getID(type);
		if(info == null || id < 1 || id > info.getItems().length)return;
		info.getItems()[id - 1] = item;
	}
	
	/**
	 * The translation of "devitem.NAME.name", or the unlocalized name when there is none.
	 */
	public String getLocalizedName(DevRenderItem item){
		String key = "devitem." + item.getUnlocalizedName() + ".name";
		return StatCollector.func_94522_b(key) ? StatCollector.func_74838_a(key) : item.getUnlocalizedName();
	}
	
	/**
	 * Draws each render pass of the item for a screen.
	 */
	public void renderDevItemIntoGui(DevRenderItem item){
		if(item == null)return;
		for(int pass = 0; pass < item.getRenderPasses(); pass++){
			item.renderGui(pass);
		}
	}
	
	/**
	 * Draws the worn items of a developer after the player's own specials.
	 */
	@SubscribeEvent
	public void onRenderPlayer(RenderPlayerEvent.Specials.Post event){
		if(event.entityPlayer == null || !PlayerUtils.isPlayerDev(event.entityPlayer))return;
		// info can't be null here, because the player was checked above. This call also creates an
		// empty entry for a developer seen for the first time.
		DevRenderPlayerInfo info = getPlayerInfo(event.entityPlayer);
		// Null slots are empty and are skipped.
		for(DevRenderItem item : info.getItems()){
			if(item == null)continue;
			for(int pass = 0; pass < item.getRenderPasses(); pass++){
				item.renderPlayer(event, pass);
			}
		}
	}
}
