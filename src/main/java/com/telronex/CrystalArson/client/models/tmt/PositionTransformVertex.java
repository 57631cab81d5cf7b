package com.telronex.CrystalArson.client.models.tmt;

/**
 * A model vertex that TransformGroup subclasses map to a new position.
 */
public class PositionTransformVertex {
}
