package com.telronex.CrystalMod.client;

/**
 * A point or direction in space.
 */
public class Vector3
{
    public double x;
    public double y;
    public double z;

    public Vector3(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
