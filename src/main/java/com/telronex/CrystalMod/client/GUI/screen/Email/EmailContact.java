/*
 * Holds one contact entry, a display name with a skin texture location, ordered alphabetically by
 * display name.
 */
package com.telronex.CrystalMod.client.GUI.screen.Email;

import net.minecraft.util.ResourceLocation;

/**
 * Contact Session: Entry in the Contacts Select List.
 */
public class EmailContact implements Comparable {

    private final String contactDisplayName;
    private final ResourceLocation face;

    public EmailContact(String display, ResourceLocation skin) {
        contactDisplayName = display;
        face = skin;
    }

    public String getDisplayName() {
        return contactDisplayName;
    }

    public ResourceLocation getSkin() {
        return face;
    }


    
    public int compareTo(EmailContact email) {
        return contactDisplayName.compareTo(email.contactDisplayName);
    }



	@Override
	public int compareTo(Object other) {
		// Casts the raw argument, so comparing against anything other than an EmailContact throws
		// ClassCastException; ordering is case-sensitive String order, so "Zed" sorts before
		// "amy".
		return this.compareTo((EmailContact)other);
	}
}
