// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** A server player's game mode and reach. */
public class ItemInWorldManager {
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;
    private WorldSettings.GameType gameType = WorldSettings.GameType.NOT_SET;
    private double blockReachDistance = 5.0D;

    public ItemInWorldManager(World world) {
        this.field_73092_a = world;
    }

    public void func_73080_a(WorldSettings.GameType type) {
        this.gameType = type;
        // The abilities are not sent to the client here; Minecraft sends them next.
        type.func_77147_a(field_73090_b.field_71075_bZ);
    }

    public WorldSettings.GameType func_73081_b() {
        return gameType;
    }

    public double getBlockReachDistance() {
        return blockReachDistance;
    }

    /**
     * The player right-clicks with an item aimed at no block (a PlayerInteractEvent RIGHT_CLICK_AIR
     * goes first; cancelled, nothing happens): the item's right-click result replaces the held
     * stack (in creative mode the count stays). Returns whether anything changed.
     */
    public boolean func_73085_a(EntityPlayer player, World world, ItemStack stack) {
        if (stack == null || MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, 0, 0, 0, -1, world))) return false;
        int size = stack.field_77994_a, meta = stack.func_77960_j();
        ItemStack result = stack.func_77957_a(world, player);
        if (result == stack && (result == null || result.field_77994_a == size && result.func_77960_j() == meta && !player.func_71039_bw())) return false;
        // Only the count is restored in creative; Minecraft also restores a damageable item's
        // damage.
        if (result != null && gameType.func_77145_d()) result.field_77994_a = size;
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result == null || result.field_77994_a <= 0 ? null : result;
        return true;
    }

    /**
     * The player right-clicks a block side: unless a handler cancels its PlayerInteractEvent
     * (RIGHT_CLICK_BLOCK), the held item's onItemUseFirst, then the block's activation (skipped
     * when sneaking with an item, unless the item lets a sneak through), then the item's use on the
     * block. Returns whether anything happened.
     */
    public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, world))) return false;
        if (stack != null && stack.func_77973_b().onItemUseFirst(stack, player, world, x, y, z, side, hitX, hitY, hitZ)) {
            if (stack.field_77994_a <= 0) player.func_71028_bD();
            return true;
        }
        boolean useBlock = !player.func_70093_af() || stack == null || stack.func_77973_b().doesSneakBypassUse(world, x, y, z, player);
        if (useBlock && world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ)) {
            return true;
        }
        if (stack == null) return false;
        if (gameType.func_77145_d()) {
            int size = stack.field_77994_a, meta = stack.func_77960_j();
            boolean used = stack.func_77943_a(player, world, x, y, z, side, hitX, hitY, hitZ);
            stack.field_77994_a = size;
            stack.func_77964_b(meta);
            return used;
        }
        boolean used = stack.func_77943_a(player, world, x, y, z, side, hitX, hitY, hitZ);
        if (stack.field_77994_a <= 0) player.func_71028_bD();
        return used;
    }
}
