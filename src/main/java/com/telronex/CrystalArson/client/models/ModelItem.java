package com.telronex.CrystalArson.client.models;

import net.minecraft.client.model.ModelBase;

/**
 * Model for entities drawn as a flat item sprite; the sprite itself is drawn by the renderer, so
 * the model has no boxes.
 */
public class ModelItem extends ModelBase {
}
