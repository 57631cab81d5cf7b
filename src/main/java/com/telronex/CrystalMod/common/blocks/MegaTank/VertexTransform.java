/*
 * Applies one transform to a vertex, a plain vector or a normal, each through its own method.
 */
package com.telronex.CrystalMod.common.blocks.MegaTank;

public interface VertexTransform 
{
    void apply(Vertex vertex);

    void apply(Vector3d vector);
    
    void applyToNormal(Vector3f normal);
}
