package com.telronex.CrystalMod.client;

import com.telronex.CrystalMod.common.util.Email.EmailAccounts;
import com.telronex.CrystalMod.common.util.Email.EmailManager;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Tells the player about unread mail: the client tick (FML bus) counts the player's unread
 * emails once a second, and the HUD (Forge bus) shows the count in the top left corner while no
 * screen is open, for players whose account wants notifications. The count is static because
 * each bus is given its own instance.
 */
public class HUDHandler {

	/** The player's unread emails, as counted last. */
	private static int unreadEmails;
	private static int ticks;

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event){
		// Only the END phase counts, so the work happens once per tick rather than twice.
		if(event.phase != TickEvent.Phase.END)return;
		Minecraft mc = Minecraft.func_71410_x();
		if(mc.field_71439_g == null){
			// Resetting the count with no player keeps an old count from showing after leaving a
			// world.
			unreadEmails = 0;
			return;
		}
		// The first tick counts at once, and after that every 20th tick does, which is once a
		// second at 20 ticks per second.
		if(ticks++ % 20 == 0){
			unreadEmails = EmailManager.getEmailsUnread(EmailManager.getCorrectName(mc.field_71439_g)).size();
		}
	}

	/**
	 * The line shown on the HUD, or null when nothing is shown.
	 */
	public static String getNotification(){
		Minecraft mc = Minecraft.func_71410_x();
		// Nothing is shown while a screen is open or when there is no mail.
		if(unreadEmails <= 0 || mc.field_71439_g == null || mc.field_71462_r != null)return null;
		// The account is looked up by the player's name in lower case.
		if(!EmailAccounts.wantsNot(null, mc.field_71439_g.func_70005_c_().toLowerCase()))return null;
		return unreadEmails == 1 ? "You have 1 unread M-Mail" : "You have " + unreadEmails + " unread M-Mails";
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event){
		// Drawing only for ALL draws the line once per frame instead of once per overlay element.
		if(event.type != RenderGameOverlayEvent.ElementType.ALL)return;
		String line = getNotification();
		if(line == null)return;
		Minecraft.func_71410_x().field_71466_p.func_78261_a(line, 2, 2, 0xFFFF55);
	}
}
