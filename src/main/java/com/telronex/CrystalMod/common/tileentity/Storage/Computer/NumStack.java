/*
 * Declares NumStack as an empty public class with no fields or methods.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

public class NumStack {

}
