/*
 * Lists the kinds of label a screen element can show.
 */
package com.telronex.CrystalMod.client.GUI.screen;

public enum LabelType {
    NONE,
    TEXTURE,
    ICON
}
