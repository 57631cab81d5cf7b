package com.telronex.OverLander.Util;

import com.telronex.OverLander.OLander;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.StatCollector;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraftforge.common.ChestGenHooks;

public class AparmentStructure
{

public static boolean generate_r04_last(World world, Random rand,int x, int y, int z)
	{
		world.func_147465_d(x + 8, y + 1, z + 13, Blocks.field_150468_ap, 2, 3);
		world.func_147465_d(x + 14, y + 2, z + 4, Blocks.field_150442_at, 15, 3);
		world.func_147465_d(x + 8, y + 2, z + 13, Blocks.field_150468_ap, 2, 3);
		world.func_147465_d(x + 3, y + 3, z + 4, Blocks.field_150442_at, 9, 3);
		world.func_147465_d(x + 3, y + 3, z + 12, Blocks.field_150442_at, 9, 3);
		world.func_147465_d(x + 13, y + 3, z + 12, Blocks.field_150442_at, 10, 3);
		world.func_147465_d(x + 8, y + 3, z + 13, Blocks.field_150468_ap, 2, 3);
		world.func_147465_d(x + 8, y + 5, z + 7, Blocks.field_150444_as, 4, 3);
		TileEntitySign mboxBL = (TileEntitySign)world.func_147438_o(x + 8, y + 5, z + 7);
		if (world.func_147438_o(x + 8, y + 5, z + 7) != null && mboxBL != null)
        {
            mboxBL.field_145915_a[0] = "";
            mboxBL.field_145915_a[1] = "25546";
            mboxBL.field_145915_a[2] = "";
            mboxBL.field_145915_a[3] = "";
        }
		world.func_147465_d(x + 8, y + 5, z + 8, Blocks.field_150444_as, 4, 3);
		TileEntitySign mboxBR = (TileEntitySign)world.func_147438_o(x + 8, y + 5, z + 8);
		if (world.func_147438_o(x + 8, y + 5, z + 8) != null && mboxBR != null)
        {
            mboxBR.field_145915_a[0] = "";
            mboxBR.field_145915_a[1] = "25547";
            mboxBR.field_145915_a[2] = "";
            mboxBR.field_145915_a[3] = "";
        }
		world.func_147465_d(x + 9, y + 6, z + 1, Blocks.field_150430_aB, 4, 3);
		world.func_147465_d(x + 5, y + 6, z + 3, Blocks.field_150430_aB, 2, 3);
		world.func_147465_d(x + 9, y + 6, z + 3, Blocks.field_150430_aB, 3, 3);
		world.func_147465_d(x + 11, y + 6, z + 3, Blocks.field_150430_aB, 1, 3);
		world.func_147465_d(x + 13, y + 6, z + 3, Blocks.field_150442_at, 10, 3);
		world.func_147465_d(x + 7, y + 6, z + 5, Blocks.field_150430_aB, 1, 3);
		world.func_147465_d(x + 9, y + 6, z + 5, Blocks.field_150430_aB, 2, 3);
		world.func_147465_d(x + 8, y + 6, z + 7, Blocks.field_150444_as, 4, 3);
		TileEntitySign mboxTL = (TileEntitySign)world.func_147438_o(x + 8, y + 6, z + 7);
		if (world.func_147438_o(x + 8, y + 6, z + 7) != null && mboxTL != null)
        {
            mboxTL.field_145915_a[0] = "";
            mboxTL.field_145915_a[1] = "25543";
            mboxTL.field_145915_a[2] = "";
            mboxTL.field_145915_a[3] = "";
        }
		world.func_147465_d(x + 8, y + 6, z + 8, Blocks.field_150444_as, 4, 3);
		TileEntitySign mboxTR = (TileEntitySign)world.func_147438_o(x + 8, y + 6, z + 8);
		if (world.func_147438_o(x + 8, y + 6, z + 8) != null && mboxTR != null)
        {
            mboxTR.field_145915_a[0] = "";
            mboxTR.field_145915_a[1] = "25544";
            mboxTR.field_145915_a[2] = "";
            mboxTR.field_145915_a[3] = "";
        }
		world.func_147465_d(x + 7, y + 6, z + 11, Blocks.field_150430_aB, 1, 3);
		world.func_147465_d(x + 9, y + 6, z + 11, Blocks.field_150430_aB, 2, 3);

		world.func_147465_d(x + 7, y + 7, z + 4, Blocks.field_150444_as, 5, 3);
		TileEntitySign doorBR = (TileEntitySign)world.func_147438_o(x + 7, y + 7, z + 4);
		if (world.func_147438_o(x + 7, y + 7, z + 4) != null && doorBR != null)
        {
            doorBR.field_145915_a[0] = "---------";
            doorBR.field_145915_a[1] = "25547";
            doorBR.field_145915_a[2] = "";
            doorBR.field_145915_a[3] = "---------";
        }
		world.func_147465_d(x + 9, y + 7, z + 4, Blocks.field_150444_as, 4, 3);
		TileEntitySign doorBL = (TileEntitySign)world.func_147438_o(x + 9, y + 7, z + 4);
		if (world.func_147438_o(x + 9, y + 7, z + 4) != null && doorBL != null)
        {
            doorBL.field_145915_a[0] = "---------";
            doorBL.field_145915_a[1] = "25546";
            doorBL.field_145915_a[2] = "";
            doorBL.field_145915_a[3] = "---------";
        }

		world.func_147465_d(x + 8, y + 7, z + 5, Blocks.field_150442_at, 11, 3);
		world.func_147465_d(x + 5, y + 7, z + 6, Blocks.field_150442_at, 10, 3);
		world.func_147465_d(x + 8, y + 7, z + 11, Blocks.field_150442_at, 12, 3);
		world.func_147465_d(x + 5, y + 7, z + 12, Blocks.field_150430_aB, 2, 3);

		world.func_147465_d(x + 7, y + 7, z + 12, Blocks.field_150444_as, 5, 3);
		TileEntitySign doorTR = (TileEntitySign)world.func_147438_o(x + 7, y + 7, z + 12);
		if (world.func_147438_o(x + 7, y + 7, z + 12) != null && doorTR != null)
        {
            doorTR.field_145915_a[0] = "---------";
            doorTR.field_145915_a[1] = "25544";
            doorTR.field_145915_a[2] = "";
            doorTR.field_145915_a[3] = "---------";
        }
		world.func_147465_d(x + 9, y + 7, z + 12, Blocks.field_150444_as, 4, 3);
		TileEntitySign doorTL = (TileEntitySign)world.func_147438_o(x + 9, y + 7, z + 12);
		if (world.func_147438_o(x + 9, y + 7, z + 12) != null && doorTL != null)
        {
            doorTL.field_145915_a[0] = "---------";
            doorTL.field_145915_a[1] = "25543";
            doorTL.field_145915_a[2] = "";
            doorTL.field_145915_a[3] = "---------";
        }
		world.func_147465_d(x + 11, y + 7, z + 12, Blocks.field_150430_aB, 1, 3);

		return true;
	}

	// Sends the packet to every player in this world whose view includes the chunk at x, z.
	protected static void sendPacket(int x, int z, World world, Packet packet) {
		boolean flag = false;
        int chunkX = x >> 4;
        int chunkZ = z >> 4;

        List playerList = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
        Iterator players = playerList.iterator();

        while (players.hasNext()) {
            EntityPlayerMP player = (EntityPlayerMP) players.next();
            if (!flag && player.field_70170_p == world && player.func_71121_q().func_73040_p().func_72694_a(player, chunkX, chunkZ)) {
                player.field_71135_a.func_147359_a(packet);
            }
        }
	}

	public static void painting(World world, int x, int y, int z, String art, int par5)
    {
     	EntityPainting paint = new EntityPainting(world, x, y, z, par5, art);

          if(world.func_147439_a(x, y, z) != Blocks.field_150350_a)
          {
        	world.func_72838_d(paint);
          }
          else
          {
        	OLander.logger.warn("Apartment: Painting can't hang at " + x + " " + y + " " + z + ". Why? Because of this " + StatCollector.func_74838_a(world.func_147439_a(x, y, z).func_149739_a() + ".name") + " placing bedrock in this location.");
        	world.func_147465_d(x, y, z, Blocks.field_150357_h, 0, 3);
          }
    }

	public static void CHEST(World world, int x, int y, int z, Random rand)
	{
		TileEntityChest tileentitychest = (TileEntityChest)world.func_147438_o(x, y, z);
        if (tileentitychest != null)
        {

        	if(rand.nextInt(2) == 0)
        	{
                WeightedRandomChestContent.func_76293_a(rand, ChestGenHooks.getItems("villageBlacksmith", rand), tileentitychest, ChestGenHooks.getCount("villageBlacksmith", rand));
        	}
        }
	}
}
