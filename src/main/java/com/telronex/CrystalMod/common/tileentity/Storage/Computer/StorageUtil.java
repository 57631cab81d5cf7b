/*
 * Looks up storage devices around a tile and gives a device its network. getDevice reads the tile
 * at a position and unwraps a bundle to its device; getConnectedDevices applies it to each
 * direction the tile records. ensureValidNetwork passes those neighbours to reuseNetwork and, if
 * that declines, creates a new Network through init.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.tileentity.Storage.IStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class StorageUtil {

  public static IStorage getDevice(IBlockAccess world, TileEntity te, ForgeDirection dir) {
    return getDevice(world, te.field_145851_c + dir.offsetX, te.field_145848_d + dir.offsetY, te.field_145849_e + dir.offsetZ);
  }

  public static IStorage getDevice(IBlockAccess world, int x, int y, int z) {
    if (world == null) {
      // A null world gives null, and so does a tile that is neither a bundle nor a device.
      return null;
    }
    TileEntity te = world.func_147438_o(x, y, z);
    if (te instanceof IStorageBundle) {
      IStorageBundle con = (IStorageBundle) te;
      return con.getDevice();
    } else if (te instanceof IStorage) {
      IStorage con = (IStorage) te;
      return con;
    }
    return null;
  }

  public static Collection<IStorage> getConnectedDevices(IBlockAccess world, int x, int y, int z) {
    TileEntity te = world.func_147438_o(x, y, z);
    // Only the recorded directions are checked, not all six sides; a position without a storage
    // tile gives an empty, immutable list.
    if (!(te instanceof IStorage)) {
      return Collections.emptyList();
    }
    List<IStorage> result = new ArrayList<IStorage>();
    IStorage root = (IStorage) te;
    if (root != null) {
      for (ForgeDirection dir : root.getDeviceConnections()) {
        IStorage connected = StorageUtil.getDevice(world, root.getEntity(), dir);
        if (connected != null) {
          result.add(connected);
        }
      }
    }
    return result;
  }


  public static void ensureValidNetwork(IStorage conduit) {
    TileEntity te = conduit.getEntity();
    World world = te.func_145831_w();
    Collection<IStorage> connections = StorageUtil.getConnectedDevices(world, te.field_145851_c, te.field_145848_d, te.field_145849_e);
    // look for an existing network
    if (reuseNetwork(conduit, connections, world)) {
      return;
    }
    // no network found, create a new one
    Network res = new com.telronex.CrystalMod.common.tileentity.Storage.Computer.Network();
    res.init(conduit, connections, world);
  }

  /**
   * Takes the first non-null network among the neighbours and gives up if any later neighbour
   * returns a different value, null included. For example, neighbours [none, N, N] reuse N, while
   * [N, none] and an empty list fall through to a new network.
   */
  private static boolean reuseNetwork(IStorage con, Collection<? extends IStorage> connections, World world) {
    Network network = null;
    for (IStorage conduit : connections) {
      if (network == null) {
        network = conduit.getNetwork();
      } else if (network != conduit.getNetwork()) {
        return false;
      }
    }

    if (network == null) {
      return false;
    }

    if (con.setNetwork(network)) {
      network.addDevice(con);
      network.notifyNetworkOfUpdate();
      return true;
    }

    return false;
  }

}
