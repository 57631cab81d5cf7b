/*
 * Defines a village piece. buildComponent sizes a 17 by 10 by 13 box at the given orientation and
 * returns a piece only when that box passes func_74895_a and overlaps no existing piece. When the
 * piece is built, func_74875_a first moves its box to ground height once, then calls
 * AparmentStructure.generate_r0 at the piece's origin and spawns six villagers at fixed local
 * spots. Both the structure and each villager depend on the boundingBox passed to that call
 * holding their position. basement lays rows of two block kinds along the piece's local axes.
 */
package com.telronex.OverLander.Util;

import com.telronex.OverLander.OLander;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;

public class Aparment extends StructureVillagePieces.Village
{

    /**
     * Sets neither orientation nor box; only the five-argument constructor fills them.
     */
    public Aparment()
    {
    	super();
    }

    //This is so that it knows orientation
    public Aparment(StructureVillagePieces.Start villagePiece, int componentType, Random random, StructureBoundingBox boundingBox, int orientation)
    {
        // Keeps the orientation and box that func_74875_a later uses to map local offsets to world
        // positions; villagePiece, componentType and random are not stored.
        this.field_74885_f = orientation;
        this.field_74887_e = boundingBox;
    }

    public static Aparment buildComponent(StructureVillagePieces.Start villagePiece,     @SuppressWarnings("rawtypes") List pieces, Random random, int x, int y, int z, int orientation, int componentType)
    {     //orientation is 0,1,2 or 3
        StructureBoundingBox structureboundingbox = StructureBoundingBox.func_78889_a(x, y, z, 0, 0, 0, 17, 10, 13, orientation); //construction actually happens in func_74875_a, not here.
        //you have to know the dimensions of the building and also where the starting point is (x, y, z) coords
        return func_74895_a(structureboundingbox) && StructureComponent.func_74883_a(pieces, structureboundingbox) == null ? new Aparment(villagePiece, componentType, random, structureboundingbox, orientation) : null;
        //only placed if the box passes the village check and doesn't intersect another piece
    }


    //This is the important part
    @Override
    public boolean func_74875_a(World world, Random random, StructureBoundingBox boundingBox)
    {
       // A negative field_143015_k means the ground level has not been found yet; it is looked up
       // once, and if the lookup is still negative the call ends early and reports true.
       if (this.field_143015_k < 0)
       {
           this.field_143015_k = this.func_74889_b(world, boundingBox);
           if (this.field_143015_k < 0)
           {
               return true;
           }
           // Moves the box up or down so its top ends 6 above the ground level: ground 64 with a
           // top at 9 gives an offset of 64 - 9 + 7 - 1 = 61 and a new top of 70.
           this.field_74887_e.func_78886_a(0, this.field_143015_k - this.field_74887_e.field_78894_e + 7 - 1, 0);
       }
       // Local (0, 0, 0) converted through the orientation gives the world origin of the
       // structure.
       int x = this.func_74865_a(0, 0);
       int y = this.func_74862_a(0);
       int z = this.func_74873_b(0, 0);
       // Logged on every call, including calls whose box does not hold the origin.
       OLander.logger.info("Spawning an Apartment at " + x + " " + y + " " + z);
       // The structure is generated only from the call whose boundingBox contains the origin, so
       // the same building is not started again from other calls.
       if (boundingBox.func_78890_b(x, y, z))
       {
           if (world.func_72912_H().func_76067_t() != WorldType.field_77138_c)
           {
               AparmentStructure.generate_r0(world, random, x, y, z);
           }
           else
           {
               //flat worlds get the building one block lower
               AparmentStructure.generate_r0(world, random, x, y - 1, z);
           }
       }
       // These six villagers are placed whether or not the structure was generated above, each at
       // its own position when the box being built (one chunk's part of the piece) holds it.
       int[][] spots = {{15, 6, 3}, {2, 6, 9}, {1, 6, 10}, {14, 10, 3}, {6, 10, 4}, {6, 6, 4}};
       // Each spot is local {x, y, z}: {15, 6, 3} uses x 15 and z 3 for the horizontal position
       // and y 6 for height, and the villager index n picks the profession through func_74888_b.
       for (int n = 0; n < spots.length; n++) {
           int wx = this.func_74865_a(spots[n][0], spots[n][2]), wy = this.func_74862_a(spots[n][1]), wz = this.func_74873_b(spots[n][0], spots[n][2]);
           if (boundingBox.func_78890_b(wx, wy, wz)) {
               EntityVillager villager = new EntityVillager(world, this.func_74888_b(n));
               // Adding 0.5 to x and z stands the villager in the middle of the block, with yaw
               // and pitch 0.
               villager.func_70012_b(wx + 0.5D, wy, wz + 0.5D, 0.0F, 0.0F);
               world.func_72838_d(villager);
           }
       }
        // Reports true in every path, including when nothing was placed in this box.
        return true;
    }
    /**
     * Places blocks relative to the piece: for each z from 0 to 13 it fills local x from -9 to 6
     * at height 0 with one block and at height 4 with another, then sets one block with metadata 9
     * at local (-1, 4, 13).
     */
    public void basement(World world, StructureBoundingBox boundingBox)
    {

    	 int height=0;
    	 int width=0;
    		 // One pass per z row, width 0 through 13, giving 14 rows of 16 blocks on each of the
    		 // two layers.
    		 while (width<=13) {
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, 0, 0, width, boundingBox);
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, 1, 0, width, boundingBox);   
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, 2, 0, width, boundingBox);   
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, 3, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, 4, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, 5, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, 6, 0, width, boundingBox);    	    	 
    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, -1, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, -2, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, -3, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, -4, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, -5, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, -6, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, -7, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, -8, 0, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150348_b, 0, -9, 0, width, boundingBox);    	    	 
    		 	 
    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, 0, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, 1, 4, width, boundingBox);  
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, 2, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, 3, 4, width, boundingBox);
    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, 4, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, 5, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, 6, 4, width, boundingBox);    	    	 
    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, -1, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, -2, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, -3, 4, width, boundingBox);
    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, -4, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, -5, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, -6, 4, width, boundingBox);    	    	 
    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, -7, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, -8, 4, width, boundingBox);    	    	 
    	    	 func_151550_a(world, Blocks.field_150417_aV, 0, -9, 4, width, boundingBox);
    	    	 
    	    	 
    	    	 func_151550_a(world, Blocks.field_150415_aT,9, -1, 4, 13, boundingBox);
    	    	 width=width+1;
    		 }
    	 while (width>=14) {
    		 height=height+1;
    		 width=0;
    	 }
    	 	 
    }
    /**
     * Returns 1 for every index, so all six spawned villagers get the same profession.
     */
    @Override
    protected int func_74888_b(int size)
    {
        return 1;
    }
    
}
