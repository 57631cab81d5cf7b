// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** Data and behaviour attached to one block position; the world ticks it when canUpdate(). */
public class TileEntity {
    public static final Map<String, Class> nameToClass = new HashMap<String, Class>();
    private static final Map<Class, String> classToName = new HashMap<Class, String>();

    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    protected boolean field_145846_f;
    public int field_145847_g = -1;
    public Block field_145854_h;

    /** Registers a tile entity class under an id for saving and loading. */
    public static void func_145826_a(Class cls, String id) {
        if (nameToClass.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id: " + id);
        }
        nameToClass.put(id, cls);
        classToName.put(cls, id);
    }

    static {
        // The game's own tile entities, saved under their usual ids.
        func_145826_a(TileEntityFurnace.class, "Furnace");
        // The game registers many more ids, such as Dropper, Beacon and Piston; saved data under
        // those ids loads as null here.
        func_145826_a(TileEntityChest.class, "Chest");
        func_145826_a(TileEntityDispenser.class, "Trap");
        func_145826_a(TileEntitySign.class, "Sign");
        func_145826_a(TileEntityMobSpawner.class, "MobSpawner");
        func_145826_a(TileEntitySkull.class, "Skull");
        func_145826_a(TileEntityHopper.class, "Hopper");
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    public boolean func_145830_o() {
        return field_145850_b != null;
    }

    public void func_145839_a(NBTTagCompound tag) {
        this.field_145851_c = tag.func_74762_e("x");
        this.field_145848_d = tag.func_74762_e("y");
        this.field_145849_e = tag.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound tag) {
        String id = classToName.get(getClass());
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        tag.func_74778_a("id", id);
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    /** Called every tick by the world. */
    public void func_145845_h() {
    }

    /** Creates a tile entity from saved data (by its "id"), or null. */
    public static TileEntity func_145827_c(NBTTagCompound tag) {
        TileEntity tile = null;
        try {
            Class cls = nameToClass.get(tag.func_74779_i("id"));
            if (cls != null) tile = (TileEntity) cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tile != null) {
            tile.func_145839_a(tag);
        } else {
            System.out.println("Skipping BlockEntity with id " + tag.func_74779_i("id"));
        }
        return tile;
    }

    /** The metadata of the block at this position (cached). */
    public int func_145832_p() {
        if (field_145847_g == -1 && field_145850_b != null) {
            field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
        }
        return field_145847_g;
    }

    /** Marks the tile changed: refreshes the cached metadata and tells the world. */
    public void func_70296_d() {
        if (field_145850_b != null) {
            field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
            field_145850_b.func_147476_b(field_145851_c, field_145848_d, field_145849_e, this);
            if (func_145838_q() != null) {
                field_145850_b.func_147453_f(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
            }
        }
    }

    /** The block at this position (cached). */
    public Block func_145838_q() {
        if (field_145854_h == null && field_145850_b != null) {
            field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
        }
        return field_145854_h;
    }

    /** The packet that carries this tile to clients, or null. */
    public Packet func_145844_m() {
        return null;
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        this.field_145846_f = true;
    }

    public void func_145829_t() {
        this.field_145846_f = false;
    }

    public boolean func_145842_c(int eventId, int eventParam) {
        return false;
    }

    /** Forgets the cached block and metadata. */
    public void func_145836_u() {
        this.field_145854_h = null;
        this.field_145847_g = -1;
    }

    // ----- Forge additions -----

    /** Whether the world should tick this tile. */
    public boolean canUpdate() {
        return true;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }

    public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta, int newMeta, World world, int x, int y, int z) {
        return oldBlock != newBlock;
    }

}
