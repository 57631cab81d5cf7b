package com.telronex.CrystalMod.client;

/**
 * A 4x4 transformation matrix, row by row (m[row][column]); it starts as the identity.
 */
public class Matrix4
{
    public final double[][] m = new double[4][4];

    public Matrix4()
    {
        for (int i = 0; i < 4; i++)
        {
            this.m[i][i] = 1.0D;
        }
    }
}
