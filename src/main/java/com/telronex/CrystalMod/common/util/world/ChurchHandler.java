/*
 * Hooks the crystal church into Forge's village generation by supplying its weight, its class and
 * a builder that hands off to CrystalChurch.
 */
package com.telronex.CrystalMod.common.util.world;

import cpw.mods.fml.common.registry.VillagerRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.world.gen.structure.StructureVillagePieces;

/**
 * Lets villages have at most one crystal church.
 */
public class ChurchHandler implements VillagerRegistry.IVillageCreationHandler
{
    @Override
    public StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int size)
    {
        // Weight 15 among the other village pieces, with a limit of one per village; the size
        // argument is not used.
        return new StructureVillagePieces.PieceWeight(CrystalChurch.class, 15, 1);
    }

    @Override
    public Class<?> getComponentClass()
    {
        return CrystalChurch.class;
    }

    @Override
    public Object buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List pieces, Random random, int p1, int p2, int p3, int p4, int p5)
    {
        // The five ints are passed to CrystalChurch unchanged and in the same order.
        return CrystalChurch.buildComponent(startPiece, pieces, random, p1, p2, p3, p4, p5);
    }
}
