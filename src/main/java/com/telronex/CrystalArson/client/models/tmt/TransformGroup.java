/*
 * Abstract hook: a weight plus a transformation mapping a vertex to a new position.
 */
package com.telronex.CrystalArson.client.models.tmt;

import net.minecraft.util.Vec3;

public abstract class TransformGroup {

    public abstract double getWeight();

    public abstract Vec3 doTransformation(PositionTransformVertex vertex);
}
