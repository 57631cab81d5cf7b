package com.telronex.OverLander.Util;

import cpw.mods.fml.common.registry.VillagerRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.world.gen.structure.StructureVillagePieces;

public class ApartmentHandler implements VillagerRegistry.IVillageCreationHandler {

	@Override
	public StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int size) {
		 // nextInt(1) always returns 0, so the third argument equals size, but at least 1.
		 return new StructureVillagePieces.PieceWeight(Aparment.class, 4, Math.max(1, random.nextInt(1) + size));   //first is the class, 2 is how rare, 3, is the max number of that building per village.
	}

	@Override
	public Class<?> getComponentClass() {
		return Aparment.class;
	}

	@Override
	public Object buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List pieces, Random random, int x, int y, int z, int orientation, int componentType) {
		// Passes null through when the box fails the village check or overlaps an existing piece.
		return Aparment.buildComponent(startPiece, pieces, random, x, y, z, orientation, componentType);
	}

}
