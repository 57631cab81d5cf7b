package com.telronex.CrystalMod.client;

/**
 * A 4x4 transformation matrix.
 */
public class Matrix4
{
}
