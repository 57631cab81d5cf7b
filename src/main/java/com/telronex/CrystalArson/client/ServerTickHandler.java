/*
 * Empty class with no fields or methods, so nothing in it runs.
 */
package com.telronex.CrystalArson.client;

public class ServerTickHandler {
}
