/*
 * Declares two operations: transforming a Vector3 and applying to a Matrix4.
 */
package com.telronex.CrystalMod.client;

public interface ITransformation
{
    public void transform(Vector3 vec);

    public void apply(Matrix4 mat);
}
