/*
 * Builds one fixed block layout at offsets from an origin cell, but only after a guard on a start
 * cell. The guard needs func_147437_c to be true at the start cell and Blocks.field_150349_c one
 * cell lower (j-1); otherwise nothing is written. Both methods write the same layout from one
 * straight list of calls. The outer wall is firtmanBricks, with Blocks.field_150417_aV columns and
 * frames, a field_150344_f floor and field_150322_A in a two-cell opening. generate takes the
 * start cell and the origin as separate triples, while func_76484_a uses one triple for both.
 * Every path returns true, so the result never says whether anything was built.
 */
package com.telronex.OverLander.World.CopyWorld;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Holds no fields, so an instance carries no state from one call to the next, and one instance can
 * serve any number of calls. The layout covers offsets 1 to 16 on the first axis, 0 to 3 on the
 * second and 0 to 15 on the third. So it reaches one cell past a 16-wide square on the first axis,
 * at x+16. The origin cell (0,0,0) itself is never written.
 */
public class UWGenFort2 extends WorldGenerator 
{
	/**
	 * Empty; the class needs no setup before generate or func_76484_a is called.
	 */
	public UWGenFort2()
	{

	}

	
	/**
	 * The guard reads (i, j, k) and (i, j-1, k), but every write is offset from (i2, j2, k2), so
	 * the checked cell and the built area only line up if the caller makes them do so. For
	 * example, generate(w, r, 100, 64, 200, 100, 64, 200) checks (100,64,200) and (100,63,200),
	 * then writes the first wall from (101,64,201). That is exactly what func_76484_a does for
	 * (100,64,200). rand is not read, so the same arguments give the same layout.
	 */
	public boolean generate(World world, Random rand, int i2, int j2, int k2, int i, int j, int k) 
    {

    	// Local alias so the many wall writes below share one block value; changing it here
    	// changes every firtmanBricks cell in this method but not in func_76484_a, which has its
    	// own alias.
    	Block firtmanBricks = Blocks.field_150347_e;

        // Early exit when func_147437_c is false at the start cell, or the block one cell lower is
        // not Blocks.field_150349_c. The || means func_147439_a is only consulted when the first
        // test passes. With i=100, j=64, k=200 the second read is at (100,63,200).
        if(!world.func_147437_c(i, j, k) || world.func_147439_a(i,j-1,k) != Blocks.field_150349_c){
            // A rejected start still reports true, just like a finished build, so a caller cannot
            // use the result to retry elsewhere.
            return true;
        }
        // First long wall at x+1: dz runs 1 to 14 on rows dy 0, 1 and 2, which is 42 cells, and
        // rows dy 0 to 2 are filled without gaps. dz 0 and 15 are left out here; the side walls
        // start at x+2.
        world.func_147449_b(i2+1, j2+0, k2+1, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+2, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+3, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+4, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+5, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+6, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+7, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+8, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+9, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+10, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+11, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+12, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+13, firtmanBricks);
        world.func_147449_b(i2+1, j2+0, k2+14, firtmanBricks);
        // Second course of the x+1 wall, same dz range 1 to 14 as the course below.
        world.func_147449_b(i2+1, j2+1, k2+1, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+2, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+3, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+4, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+5, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+6, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+7, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+8, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+9, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+10, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+11, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+12, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+13, firtmanBricks);
        world.func_147449_b(i2+1, j2+1, k2+14, firtmanBricks);
        // Third and last solid course of the x+1 wall; above this only every other cell is set.
        world.func_147449_b(i2+1, j2+2, k2+1, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+2, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+3, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+4, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+5, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+6, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+7, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+8, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+9, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+10, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+11, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+12, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+13, firtmanBricks);
        world.func_147449_b(i2+1, j2+2, k2+14, firtmanBricks);
        // Top row dy 3 of the x+1 wall sets only even dz (2, 4, ... 14), seven cells, leaving the
        // odd positions open.
        world.func_147449_b(i2+1, j2+3, k2+2, firtmanBricks);
        world.func_147449_b(i2+1, j2+3, k2+4, firtmanBricks);
        world.func_147449_b(i2+1, j2+3, k2+6, firtmanBricks);
        world.func_147449_b(i2+1, j2+3, k2+8, firtmanBricks);
        world.func_147449_b(i2+1, j2+3, k2+10, firtmanBricks);
        world.func_147449_b(i2+1, j2+3, k2+12, firtmanBricks);
        world.func_147449_b(i2+1, j2+3, k2+14, firtmanBricks);
        // Side walls begin: for each dx from 2 to 13, cells at dz 0 and dz 15 on dy 0 to 2. At x+2
        // both sides start at dy 0, so the walls meet the x+1 wall diagonally at its ends, since
        // x+1 has no dz 0 or 15 cells.
        world.func_147449_b(i2+2, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+2, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+2, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+2, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+2, j2+2, k2+0, firtmanBricks);
        // Starts a layer at dy 2 spanning dz 6 to 11, repeated for dx 2 through 6. It sits above
        // the Blocks.field_150417_aV columns placed at x+6.
        world.func_147449_b(i2+2, j2+2, k2+6, firtmanBricks);
        world.func_147449_b(i2+2, j2+2, k2+7, firtmanBricks);
        world.func_147449_b(i2+2, j2+2, k2+8, firtmanBricks);
        world.func_147449_b(i2+2, j2+2, k2+9, firtmanBricks);
        world.func_147449_b(i2+2, j2+2, k2+10, firtmanBricks);
        world.func_147449_b(i2+2, j2+2, k2+11, firtmanBricks);
        world.func_147449_b(i2+2, j2+2, k2+15, firtmanBricks);
        // At x+2 only the dz 0 side gets a dy 3 cell; the dz 15 side gets its dy 3 cell one step
        // further at x+3. The top row along the sides therefore varies from one dx to the next.
        world.func_147449_b(i2+2, j2+3, k2+0, firtmanBricks);
        world.func_147449_b(i2+3, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+3, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+3, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+3, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+3, j2+2, k2+0, firtmanBricks);
        // Together with (4,1,1) and (5,0,1) further down, this forms a line of single cells along
        // dz 1 that drops one dy for each dx step. Traced out: x+3 at dy 2, x+4 at dy 1, x+5 at dy
        // 0.
        world.func_147449_b(i2+3, j2+2, k2+1, firtmanBricks);
        world.func_147449_b(i2+3, j2+2, k2+6, firtmanBricks);
        world.func_147449_b(i2+3, j2+2, k2+7, firtmanBricks);
        world.func_147449_b(i2+3, j2+2, k2+8, firtmanBricks);
        world.func_147449_b(i2+3, j2+2, k2+9, firtmanBricks);
        world.func_147449_b(i2+3, j2+2, k2+10, firtmanBricks);
        world.func_147449_b(i2+3, j2+2, k2+11, firtmanBricks);
        world.func_147449_b(i2+3, j2+2, k2+15, firtmanBricks);
        // Only the dz 15 side gets a dy 3 cell at x+3, mirroring x+2 where only dz 0 had one.
        world.func_147449_b(i2+3, j2+3, k2+15, firtmanBricks);
        world.func_147449_b(i2+4, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+4, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+4, j2+1, k2+0, firtmanBricks);
        // Middle step of the dz 1 line: dx 4, dy 1, between (3,2,1) and (5,0,1).
        world.func_147449_b(i2+4, j2+1, k2+1, firtmanBricks);
        world.func_147449_b(i2+4, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+4, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+4, j2+2, k2+6, firtmanBricks);
        world.func_147449_b(i2+4, j2+2, k2+7, firtmanBricks);
        world.func_147449_b(i2+4, j2+2, k2+8, firtmanBricks);
        world.func_147449_b(i2+4, j2+2, k2+9, firtmanBricks);
        world.func_147449_b(i2+4, j2+2, k2+10, firtmanBricks);
        world.func_147449_b(i2+4, j2+2, k2+11, firtmanBricks);
        world.func_147449_b(i2+4, j2+2, k2+15, firtmanBricks);
        world.func_147449_b(i2+5, j2+0, k2+0, firtmanBricks);
        // Lowest step of the dz 1 line, at dy 0, next to the dz 0 side wall.
        world.func_147449_b(i2+5, j2+0, k2+1, firtmanBricks);
        world.func_147449_b(i2+5, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+5, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+5, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+5, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+5, j2+2, k2+6, firtmanBricks);
        world.func_147449_b(i2+5, j2+2, k2+7, firtmanBricks);
        world.func_147449_b(i2+5, j2+2, k2+8, firtmanBricks);
        // From here to the end of this dx the layer at dy 2 goes on at dz 10 and 11; dz 9 is not
        // in this dx's list.
        world.func_147449_b(i2+5, j2+2, k2+10, firtmanBricks);
        world.func_147449_b(i2+5, j2+2, k2+11, firtmanBricks);
        world.func_147449_b(i2+5, j2+2, k2+15, firtmanBricks);
        // x+5 gets dy 3 cells on both sides. From here on, each odd dx up to 13 (5, 7, 9, 11, 13)
        // has both dy 3 cells, and the even dx have none.
        world.func_147449_b(i2+5, j2+3, k2+0, firtmanBricks);
        world.func_147449_b(i2+5, j2+3, k2+15, firtmanBricks);
        world.func_147449_b(i2+6, j2+0, k2+0, firtmanBricks);
        // Two Blocks.field_150417_aV columns at dx 6, on dz 6 and dz 11, each two cells high (dy 0
        // and 1). They stand directly under the dz 6 and dz 11 ends of the dy 2 layer written at
        // x+6.
        world.func_147449_b(i2+6, j2+0, k2+6, Blocks.field_150417_aV);
        world.func_147449_b(i2+6, j2+0, k2+11, Blocks.field_150417_aV);
        world.func_147449_b(i2+6, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+6, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+6, j2+1, k2+6, Blocks.field_150417_aV);
        world.func_147449_b(i2+6, j2+1, k2+11, Blocks.field_150417_aV);
        world.func_147449_b(i2+6, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+6, j2+2, k2+0, firtmanBricks);
        // Last dx of the dy 2 layer. Its dz 6 and dz 11 cells rest on the Blocks.field_150417_aV
        // columns below.
        world.func_147449_b(i2+6, j2+2, k2+6, firtmanBricks);
        world.func_147449_b(i2+6, j2+2, k2+7, firtmanBricks);
        world.func_147449_b(i2+6, j2+2, k2+8, firtmanBricks);
        world.func_147449_b(i2+6, j2+2, k2+9, firtmanBricks);
        world.func_147449_b(i2+6, j2+2, k2+10, firtmanBricks);
        world.func_147449_b(i2+6, j2+2, k2+11, firtmanBricks);
        world.func_147449_b(i2+6, j2+2, k2+15, firtmanBricks);
        // From dx 7 to dx 13 only the two side walls are written at dy 0 to 2, with a dy 3 cell on
        // both sides at odd dx. The interior here is left to the floor writes near the end.
        world.func_147449_b(i2+7, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+7, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+7, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+7, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+7, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+7, j2+2, k2+15, firtmanBricks);
        world.func_147449_b(i2+7, j2+3, k2+0, firtmanBricks);
        world.func_147449_b(i2+7, j2+3, k2+15, firtmanBricks);
        world.func_147449_b(i2+8, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+8, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+8, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+8, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+8, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+8, j2+2, k2+15, firtmanBricks);
        world.func_147449_b(i2+9, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+9, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+9, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+9, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+9, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+9, j2+2, k2+15, firtmanBricks);
        world.func_147449_b(i2+9, j2+3, k2+0, firtmanBricks);
        world.func_147449_b(i2+9, j2+3, k2+15, firtmanBricks);
        world.func_147449_b(i2+10, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+10, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+10, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+10, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+10, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+10, j2+2, k2+15, firtmanBricks);
        world.func_147449_b(i2+11, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+11, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+11, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+11, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+11, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+11, j2+2, k2+15, firtmanBricks);
        world.func_147449_b(i2+11, j2+3, k2+0, firtmanBricks);
        world.func_147449_b(i2+11, j2+3, k2+15, firtmanBricks);
        world.func_147449_b(i2+12, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+12, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+12, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+12, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+12, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+12, j2+2, k2+15, firtmanBricks);
        world.func_147449_b(i2+13, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+13, j2+0, k2+15, firtmanBricks);
        world.func_147449_b(i2+13, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+13, j2+1, k2+15, firtmanBricks);
        world.func_147449_b(i2+13, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+13, j2+2, k2+15, firtmanBricks);
        world.func_147449_b(i2+13, j2+3, k2+0, firtmanBricks);
        world.func_147449_b(i2+13, j2+3, k2+15, firtmanBricks);
        // At x+14 the far side wall moves in from dz 15 to dz 14, and there is no dy 3 row at this
        // dx.
        world.func_147449_b(i2+14, j2+0, k2+0, firtmanBricks);
        world.func_147449_b(i2+14, j2+0, k2+14, firtmanBricks);
        world.func_147449_b(i2+14, j2+1, k2+0, firtmanBricks);
        world.func_147449_b(i2+14, j2+1, k2+14, firtmanBricks);
        world.func_147449_b(i2+14, j2+2, k2+0, firtmanBricks);
        world.func_147449_b(i2+14, j2+2, k2+14, firtmanBricks);
        // Second long wall at x+15, on dz 1 to 13. At dy 0 and dy 1, dz 6 and 7 are left open (11
        // cells per row instead of 13). The field_150322_A writes at the end fill exactly those
        // four cells. At dy 2 the row is solid from dz 1 to 13.
        world.func_147449_b(i2+15, j2+0, k2+1, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+2, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+3, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+4, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+5, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+8, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+9, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+10, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+11, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+12, firtmanBricks);
        world.func_147449_b(i2+15, j2+0, k2+13, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+1, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+2, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+3, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+4, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+5, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+8, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+9, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+10, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+11, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+12, firtmanBricks);
        world.func_147449_b(i2+15, j2+1, k2+13, firtmanBricks);
        // Solid dy 2 row of the x+15 wall, spanning the opening below it.
        world.func_147449_b(i2+15, j2+2, k2+1, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+2, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+3, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+4, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+5, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+6, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+7, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+8, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+9, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+10, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+11, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+12, firtmanBricks);
        world.func_147449_b(i2+15, j2+2, k2+13, firtmanBricks);
        // The dy 3 row on x+15 uses dz 1, 3, 5, 8, 10 and 12. Across the opening the step between
        // 5 and 8 is three, unlike the even dz pattern on x+1.
        world.func_147449_b(i2+15, j2+3, k2+1, firtmanBricks);
        world.func_147449_b(i2+15, j2+3, k2+3, firtmanBricks);
        world.func_147449_b(i2+15, j2+3, k2+5, firtmanBricks);
        world.func_147449_b(i2+15, j2+3, k2+8, firtmanBricks);
        world.func_147449_b(i2+15, j2+3, k2+10, firtmanBricks);
        world.func_147449_b(i2+15, j2+3, k2+12, firtmanBricks);
        // Blocks.field_150417_aV frame one cell outside the x+15 wall, at x+16. Columns at dz 5
        // and dz 8 on dy 0 and 1, and a dy 2 row from dz 5 to 8 joining them. The columns sit at
        // dz 5 and 8, so the frame's inner side lines up with the dz 6 and 7 opening.
        world.func_147449_b(i2+16, j2+0, k2+5, Blocks.field_150417_aV);
        world.func_147449_b(i2+16, j2+0, k2+8, Blocks.field_150417_aV);
        world.func_147449_b(i2+16, j2+1, k2+5, Blocks.field_150417_aV);
        world.func_147449_b(i2+16, j2+1, k2+8, Blocks.field_150417_aV);
        world.func_147449_b(i2+16, j2+2, k2+5, Blocks.field_150417_aV);
        world.func_147449_b(i2+16, j2+2, k2+6, Blocks.field_150417_aV);
        world.func_147449_b(i2+16, j2+2, k2+7, Blocks.field_150417_aV);
        world.func_147449_b(i2+16, j2+2, k2+8, Blocks.field_150417_aV);
        // Floor cells at dy 0 go through func_147465_d, which takes two int arguments (here 1 and
        // 3) besides the block. The side and end walls go through func_147449_b, which takes none.
        // The floor covers only part of the space from dx 7 to dx 14, placed cell by cell rather
        // than as a rectangle.
        world.func_147465_d( i2+7, j2+0, k2+11, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+9, j2+0, k2+9, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+10, j2+0, k2+9, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+10, j2+0, k2+10, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+10, j2+0, k2+11, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+11, j2+0, k2+9, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+11, j2+0, k2+10, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+11, j2+0, k2+11, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+11, j2+0, k2+12, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+11, j2+0, k2+13, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+12, j2+0, k2+8, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+12, j2+0, k2+9, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+12, j2+0, k2+10, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+12, j2+0, k2+11, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+12, j2+0, k2+12, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+13, j2+0, k2+8, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+13, j2+0, k2+9, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+13, j2+0, k2+10, Blocks.field_150344_f, 1, 3);
        // The one Blocks.field_150359_w cell, set in the floor row at dx 13 between dz 10 and dz
        // 13. It goes through func_147449_b, so it takes no extra int arguments, unlike the floor
        // cells around it.
        world.func_147449_b(i2+13, j2+0, k2+11, Blocks.field_150359_w);
        world.func_147465_d( i2+13, j2+0, k2+13, Blocks.field_150344_f, 1, 3);
        // Two floor cells at x+14, dz 7 and 8, next to the wall opening at x+15 dz 6 and 7.
        world.func_147465_d( i2+14, j2+0, k2+7, Blocks.field_150344_f, 1, 3);
        world.func_147465_d( i2+14, j2+0, k2+8, Blocks.field_150344_f, 1, 3);
        // Fills the four open cells of the x+15 wall with Blocks.field_150322_A. The dy 0 pair
        // both get 2 as their first int argument. The dy 1 pair get 9 at dz 6 and 8 at dz 7, so
        // the two cells of that row are written differently from each other.
        world.func_147465_d( i2+15, j2+0, k2+6, Blocks.field_150322_A, 2, 3);
        world.func_147465_d( i2+15, j2+0, k2+7, Blocks.field_150322_A, 2, 3);
        world.func_147465_d( i2+15, j2+1, k2+6, Blocks.field_150322_A, 9, 3);
        world.func_147465_d( i2+15, j2+1, k2+7, Blocks.field_150322_A, 8, 3);
        // Reached only after every write above has run; same value as the early exit.
        return true;
       }
        

	/**
	 * Same guard and same layout as generate, but with the start cell (i, j, k) used as the
	 * origin. The call is therefore equivalent to generate(world, random, i, j, k, i, j, k). The
	 * two lists are separate copies, so a change to the layout has to be made in both methods to
	 * keep them matching.
	 */
	@Override
    public boolean func_76484_a(World world, Random random, int i, int j, int k)
    {
    	
    	// Own alias for the wall block, separate from the one in generate.
    	Block firtmanBricks = Blocks.field_150347_e;

		    // Guard on (i, j, k) and (i, j-1, k). Here the checked cell is also the origin, and
		    // since dx never drops below 1, the checked cell itself is not overwritten.
		    if(!world.func_147437_c(i, j, k) || world.func_147439_a(i,j-1,k) != Blocks.field_150349_c){
		        // Returns true without writing, the same value the finished build returns.
		        return true;
		    }
		    // x+1 wall, rows dy 0 to 2 over dz 1 to 14. With i=100, k=200 the first cell is (101,
		    // j, 201) and the last on each row is (101, row, 214).
		    world.func_147449_b(i+1, j+0, k+1, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+2, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+3, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+4, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+5, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+6, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+7, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+8, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+9, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+10, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+11, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+12, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+13, firtmanBricks);
		    world.func_147449_b(i+1, j+0, k+14, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+1, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+2, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+3, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+4, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+5, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+6, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+7, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+8, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+9, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+10, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+11, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+12, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+13, firtmanBricks);
		    world.func_147449_b(i+1, j+1, k+14, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+1, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+2, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+3, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+4, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+5, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+6, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+7, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+8, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+9, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+10, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+11, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+12, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+13, firtmanBricks);
		    world.func_147449_b(i+1, j+2, k+14, firtmanBricks);
		    // Alternating top row of the x+1 wall, even dz only.
		    world.func_147449_b(i+1, j+3, k+2, firtmanBricks);
		    world.func_147449_b(i+1, j+3, k+4, firtmanBricks);
		    world.func_147449_b(i+1, j+3, k+6, firtmanBricks);
		    world.func_147449_b(i+1, j+3, k+8, firtmanBricks);
		    world.func_147449_b(i+1, j+3, k+10, firtmanBricks);
		    world.func_147449_b(i+1, j+3, k+12, firtmanBricks);
		    world.func_147449_b(i+1, j+3, k+14, firtmanBricks);
		    // Side walls at dz 0 and dz 15 for dx 2 onward, with the dy 2 layer over dz 6 to 11
		    // starting at this dx.
		    world.func_147449_b(i+2, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+2, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+2, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+2, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+2, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+2, j+2, k+6, firtmanBricks);
		    world.func_147449_b(i+2, j+2, k+7, firtmanBricks);
		    world.func_147449_b(i+2, j+2, k+8, firtmanBricks);
		    world.func_147449_b(i+2, j+2, k+9, firtmanBricks);
		    world.func_147449_b(i+2, j+2, k+10, firtmanBricks);
		    world.func_147449_b(i+2, j+2, k+11, firtmanBricks);
		    world.func_147449_b(i+2, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+2, j+3, k+0, firtmanBricks);
		    world.func_147449_b(i+3, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+3, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+3, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+3, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+3, j+2, k+0, firtmanBricks);
		    // Top of the dz 1 line that drops one dy per dx, down to (5,0,1).
		    world.func_147449_b(i+3, j+2, k+1, firtmanBricks);
		    world.func_147449_b(i+3, j+2, k+6, firtmanBricks);
		    world.func_147449_b(i+3, j+2, k+7, firtmanBricks);
		    world.func_147449_b(i+3, j+2, k+8, firtmanBricks);
		    world.func_147449_b(i+3, j+2, k+9, firtmanBricks);
		    world.func_147449_b(i+3, j+2, k+10, firtmanBricks);
		    world.func_147449_b(i+3, j+2, k+11, firtmanBricks);
		    world.func_147449_b(i+3, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+3, j+3, k+15, firtmanBricks);
		    world.func_147449_b(i+4, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+4, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+4, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+4, j+1, k+1, firtmanBricks);
		    world.func_147449_b(i+4, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+4, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+4, j+2, k+6, firtmanBricks);
		    world.func_147449_b(i+4, j+2, k+7, firtmanBricks);
		    world.func_147449_b(i+4, j+2, k+8, firtmanBricks);
		    world.func_147449_b(i+4, j+2, k+9, firtmanBricks);
		    world.func_147449_b(i+4, j+2, k+10, firtmanBricks);
		    world.func_147449_b(i+4, j+2, k+11, firtmanBricks);
		    world.func_147449_b(i+4, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+5, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+5, j+0, k+1, firtmanBricks);
		    world.func_147449_b(i+5, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+5, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+5, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+5, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+5, j+2, k+6, firtmanBricks);
		    world.func_147449_b(i+5, j+2, k+7, firtmanBricks);
		    world.func_147449_b(i+5, j+2, k+8, firtmanBricks);
		    world.func_147449_b(i+5, j+2, k+10, firtmanBricks);
		    world.func_147449_b(i+5, j+2, k+11, firtmanBricks);
		    world.func_147449_b(i+5, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+5, j+3, k+0, firtmanBricks);
		    world.func_147449_b(i+5, j+3, k+15, firtmanBricks);
		    world.func_147449_b(i+6, j+0, k+0, firtmanBricks);
		    // Blocks.field_150417_aV columns at dx 6, dz 6 and 11, two cells high under the ends
		    // of the dy 2 layer.
		    world.func_147449_b(i+6, j+0, k+6, Blocks.field_150417_aV);
		    world.func_147449_b(i+6, j+0, k+11, Blocks.field_150417_aV);
		    world.func_147449_b(i+6, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+6, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+6, j+1, k+6, Blocks.field_150417_aV);
		    world.func_147449_b(i+6, j+1, k+11, Blocks.field_150417_aV);
		    world.func_147449_b(i+6, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+6, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+6, j+2, k+6, firtmanBricks);
		    world.func_147449_b(i+6, j+2, k+7, firtmanBricks);
		    world.func_147449_b(i+6, j+2, k+8, firtmanBricks);
		    world.func_147449_b(i+6, j+2, k+9, firtmanBricks);
		    world.func_147449_b(i+6, j+2, k+10, firtmanBricks);
		    world.func_147449_b(i+6, j+2, k+11, firtmanBricks);
		    world.func_147449_b(i+6, j+2, k+15, firtmanBricks);
		    // Side walls only from dx 7 to dx 13, with dy 3 cells on both sides at odd dx.
		    world.func_147449_b(i+7, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+7, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+7, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+7, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+7, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+7, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+7, j+3, k+0, firtmanBricks);
		    world.func_147449_b(i+7, j+3, k+15, firtmanBricks);
		    world.func_147449_b(i+8, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+8, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+8, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+8, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+8, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+8, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+9, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+9, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+9, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+9, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+9, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+9, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+9, j+3, k+0, firtmanBricks);
		    world.func_147449_b(i+9, j+3, k+15, firtmanBricks);
		    world.func_147449_b(i+10, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+10, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+10, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+10, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+10, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+10, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+11, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+11, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+11, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+11, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+11, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+11, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+11, j+3, k+0, firtmanBricks);
		    world.func_147449_b(i+11, j+3, k+15, firtmanBricks);
		    world.func_147449_b(i+12, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+12, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+12, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+12, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+12, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+12, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+13, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+13, j+0, k+15, firtmanBricks);
		    world.func_147449_b(i+13, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+13, j+1, k+15, firtmanBricks);
		    world.func_147449_b(i+13, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+13, j+2, k+15, firtmanBricks);
		    world.func_147449_b(i+13, j+3, k+0, firtmanBricks);
		    world.func_147449_b(i+13, j+3, k+15, firtmanBricks);
		    // Far side wall steps in to dz 14 at x+14, with no dy 3 cells.
		    world.func_147449_b(i+14, j+0, k+0, firtmanBricks);
		    world.func_147449_b(i+14, j+0, k+14, firtmanBricks);
		    world.func_147449_b(i+14, j+1, k+0, firtmanBricks);
		    world.func_147449_b(i+14, j+1, k+14, firtmanBricks);
		    world.func_147449_b(i+14, j+2, k+0, firtmanBricks);
		    world.func_147449_b(i+14, j+2, k+14, firtmanBricks);
		    // x+15 wall with dz 6 and 7 left open on dy 0 and dy 1, closed above by the solid dy 2
		    // row.
		    world.func_147449_b(i+15, j+0, k+1, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+2, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+3, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+4, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+5, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+8, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+9, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+10, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+11, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+12, firtmanBricks);
		    world.func_147449_b(i+15, j+0, k+13, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+1, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+2, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+3, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+4, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+5, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+8, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+9, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+10, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+11, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+12, firtmanBricks);
		    world.func_147449_b(i+15, j+1, k+13, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+1, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+2, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+3, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+4, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+5, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+6, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+7, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+8, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+9, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+10, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+11, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+12, firtmanBricks);
		    world.func_147449_b(i+15, j+2, k+13, firtmanBricks);
		    world.func_147449_b(i+15, j+3, k+1, firtmanBricks);
		    world.func_147449_b(i+15, j+3, k+3, firtmanBricks);
		    world.func_147449_b(i+15, j+3, k+5, firtmanBricks);
		    world.func_147449_b(i+15, j+3, k+8, firtmanBricks);
		    world.func_147449_b(i+15, j+3, k+10, firtmanBricks);
		    world.func_147449_b(i+15, j+3, k+12, firtmanBricks);
		    // Blocks.field_150417_aV frame at x+16 around the dz 6 and 7 opening: columns at dz 5
		    // and 8, joined by the dy 2 row.
		    world.func_147449_b(i+16, j+0, k+5, Blocks.field_150417_aV);
		    world.func_147449_b(i+16, j+0, k+8, Blocks.field_150417_aV);
		    world.func_147449_b(i+16, j+1, k+5, Blocks.field_150417_aV);
		    world.func_147449_b(i+16, j+1, k+8, Blocks.field_150417_aV);
		    world.func_147449_b(i+16, j+2, k+5, Blocks.field_150417_aV);
		    world.func_147449_b(i+16, j+2, k+6, Blocks.field_150417_aV);
		    world.func_147449_b(i+16, j+2, k+7, Blocks.field_150417_aV);
		    world.func_147449_b(i+16, j+2, k+8, Blocks.field_150417_aV);
		    // Floor cells via func_147465_d with extra arguments 1 and 3, same positions as in
		    // generate.
		    world.func_147465_d( i+7, j+0, k+11, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+9, j+0, k+9, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+10, j+0, k+9, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+10, j+0, k+10, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+10, j+0, k+11, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+11, j+0, k+9, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+11, j+0, k+10, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+11, j+0, k+11, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+11, j+0, k+12, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+11, j+0, k+13, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+12, j+0, k+8, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+12, j+0, k+9, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+12, j+0, k+10, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+12, j+0, k+11, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+12, j+0, k+12, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+13, j+0, k+8, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+13, j+0, k+9, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+13, j+0, k+10, Blocks.field_150344_f, 1, 3);
		    // Single Blocks.field_150359_w cell among the floor, written without the extra int
		    // arguments.
		    world.func_147449_b(i+13, j+0, k+11, Blocks.field_150359_w);
		    world.func_147465_d( i+13, j+0, k+13, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+14, j+0, k+7, Blocks.field_150344_f, 1, 3);
		    world.func_147465_d( i+14, j+0, k+8, Blocks.field_150344_f, 1, 3);
		    // Blocks.field_150322_A in the wall opening: 2 and 2 on dy 0, then 9 at dz 6 and 8 at
		    // dz 7 on dy 1.
		    world.func_147465_d( i+15, j+0, k+6, Blocks.field_150322_A, 2, 3);
		    world.func_147465_d( i+15, j+0, k+7, Blocks.field_150322_A, 2, 3);
		    world.func_147465_d( i+15, j+1, k+6, Blocks.field_150322_A, 9, 3);
		    world.func_147465_d( i+15, j+1, k+7, Blocks.field_150322_A, 8, 3);
		        // Same true result as the rejected-start exit, so callers get no signal about
		        // whether the layout was written.
		        return true;
		   
    }
    
}
