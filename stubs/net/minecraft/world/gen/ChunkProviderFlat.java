// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Makes flat chunks from a layer string "version;layers;biome;..." where layers are comma separated
 * "[count x]blockId[:meta]" from the bottom (default "2;7,2x3,2;1;": bedrock, two dirt, grass).
 */
public class ChunkProviderFlat implements IChunkProvider {
    private final World worldObj;
    private final Random random;
    private final List<Block> layerBlocks = new ArrayList<Block>();
    private final List<Integer> layerMeta = new ArrayList<Integer>();
    private int biomeId = 1;

    /**
     * This stub ignores the structures flag and any features part of the options, so it never adds
     * villages or other structures as Minecraft's flat generator does.
     */
    public ChunkProviderFlat(World world, long seed, boolean structures, String options) {
        this.worldObj = world;
        this.random = new Random(seed);
        if (options == null || options.trim().length() == 0) options = "2;7,2x3,2;1;";
        String[] parts = options.split(";", -1);
        String layers = parts.length > 1 ? parts[1] : parts[0];
        if (parts.length > 2 && parts[2].trim().length() > 0) {
            try {
                biomeId = Integer.parseInt(parts[2].trim());
            } catch (NumberFormatException e) {
                biomeId = 1;
            }
        }
        for (String layer : layers.split(",")) {
            layer = layer.trim();
            if (layer.length() == 0) continue;
            int count = 1;
            int x = layer.indexOf('x');
            if (x > 0) {
                count = Integer.parseInt(layer.substring(0, x));
                layer = layer.substring(x + 1);
            }
            int meta = 0;
            int c = layer.lastIndexOf(':');
            if (c > 0 && layer.substring(c + 1).matches("\\d+")) {
                meta = Integer.parseInt(layer.substring(c + 1));
                layer = layer.substring(0, c);
            }
            Block block = Block.func_149684_b(layer);
            if (block == null) block = Blocks.field_150350_a;
            for (int i = 0; i < count; i++) {
                layerBlocks.add(block);
                layerMeta.add(meta);
            }
        }
    }

    public Chunk func_73154_d(int x, int z) {
        Chunk chunk = new Chunk(worldObj, x, z);
        for (int y = 0; y < layerBlocks.size() && y < 256; y++) {
            Block b = layerBlocks.get(y);
            if (b == Blocks.field_150350_a) continue;
            for (int bx = 0; bx < 16; bx++) {
                for (int bz = 0; bz < 16; bz++) {
                    chunk.func_150807_a(bx, y, bz, b, layerMeta.get(y));
                }
            }
        }
        byte[] biomes = chunk.func_76605_m();
        for (int i = 0; i < biomes.length; i++) biomes[i] = (byte) biomeId;
        return chunk;
    }

    public Chunk func_73158_c(int x, int z) {
        return func_73154_d(x, z);
    }

    public boolean func_73149_a(int x, int z) {
        return true;
    }

    /**
     * Populating does nothing in this stub. Minecraft's flat generator places the structures,
     * lakes, dungeons and biome decoration that the options ask for.
     */
    public void func_73153_a(IChunkProvider provider, int x, int z) {
    }

    public boolean func_73156_b() {
        return false;
    }

    public boolean func_73157_c() {
        return true;
    }

    public String func_73148_d() {
        return "FlatLevelSource";
    }

    public List func_73155_a(EnumCreatureType type, int x, int y, int z) {
        BiomeGenBase biome = worldObj.func_72807_a(x, z);
        return biome == null ? new ArrayList() : biome.func_76747_a(type);
    }

    public int func_73152_e() {
        return 0;
    }

    public void func_82695_e(int x, int z) {
    }
}
