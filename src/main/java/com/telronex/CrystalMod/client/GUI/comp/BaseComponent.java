package com.telronex.CrystalMod.client.GUI.comp;

/**
 * A part of a guide screen, such as a page.
 */
public abstract class BaseComponent {
}
