package com.telronex.CrystalMod.client;

/**
 * A point or direction in space.
 */
public class Vector3
{
}
