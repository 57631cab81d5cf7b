package com.telronex.CrystalMod.common.blocks.MegaTank;

/**
 * Only the two metadata values are compared, so position and block type play no part in the
 * result.
 */
public interface IConnectedTextureRenderer
{
    /**
     * Checks if texture rules match between the source and neighboring blocks
     * @param metadata block source metadata
     * @param neighborMetadata block neighbor metadata
     * @return can connect textures
     */
    boolean matchesMetadata(int metadata, int neighborMetadata);
}
