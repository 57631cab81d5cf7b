/*
 * Builds the compact binary messages that carry barrel contents, orientation, frames, block
 * metadata, item counts, map data and player inventory slots, sends them, and decodes them back.
 * The update and send methods wrap barrel state in PacketBarrelClient or PacketBarrelServer
 * objects and hand them to the abstract sendPacket and sendPacketToServer that subclasses supply;
 * updates addressed by position go only to players in the barrel's world who pass the chunk check.
 * The encode methods write a header byte whose top bits select the message kind, then packed
 * coordinates, then a body for that kind. decode reads the same header to pick its branch and
 * returns an Object array that begins with the PacketType. Field widths and flag bits are implied
 * by the header rather than tagged, so an encoder and its decoder branch must change together.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.server.packetHandelers;

import com.telronex.CrystalMod.common.blocks.Barrel.TileEntityBarrel;
import com.telronex.CrystalMod.common.blocks.Barrel.lib.Slot;
import com.telronex.CrystalMod.common.blocks.Barrel.server.PacketType;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrel;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrelClient;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrelServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapData;

/**
 * Subclasses supply the transport through the abstract sendPacket, sendPacketToServer and init;
 * all the byte layouts and the fan-out to nearby players are shared here.
 */
public abstract class PacketHandler {

	public PacketHandler() {
	}

	public void updateClients(TileEntityBarrel barrel, boolean sendAdditional) {
		updateClients(barrel, sendAdditional, null);
	}

	/**
	 * Sends the full barrel state (raw item, orientation, frames) to each player that
	 * sendPacket(x, z, world, ...) selects, leaving out the players in exclude; a null exclude
	 * leaves out nobody.
	 */
	public void updateClients(TileEntityBarrel barrel, boolean sendAdditional, Entity[] exclude) {
		sendPacket(barrel.field_145851_c, barrel.field_145849_e, barrel.func_145831_w(),
				new PacketBarrelClient(barrel.field_145851_c, barrel.field_145848_d, barrel.field_145849_e,
						barrel.getRawItem(), barrel.getOrientation(), barrel.getFrames(), sendAdditional, null),
				exclude);
	}

	/**
	 * Only the stack size of the raw item goes into this packet, so getRawItem must return a
	 * non-null stack here.
	 */
	public void updateClientsItemCount(TileEntityBarrel barrel, Entity[] exclude) {
		sendPacket(barrel.field_145851_c, barrel.field_145849_e, barrel.func_145831_w(), new PacketBarrelClient(
				barrel.field_145851_c, barrel.field_145848_d, barrel.field_145849_e, barrel.getRawItem().field_77994_a, 
				null), exclude);
	}

	/**
	 * Sent to one player directly, with no world or chunk check, and carries the given slots along
	 * with the count.
	 */
	public void updateClientItemCount(EntityPlayerMP p, TileEntityBarrel barrel, Slot[] slots) {
		sendPacket(new PacketBarrelClient(barrel.field_145851_c, barrel.field_145848_d, barrel.field_145849_e,
				barrel.getRawItem().field_77994_a, slots), p);
	}

	public void updateClient(EntityPlayerMP p, TileEntityBarrel barrel, boolean sendAdditional, Slot[] slots) {
		sendPacket(new PacketBarrelClient(barrel.field_145851_c, barrel.field_145848_d, barrel.field_145849_e,
				barrel.getRawItem(), barrel.getOrientation(), barrel.getFrames(), sendAdditional, slots), p);
	}

	public void sendClientsOrientationChange(TileEntityBarrel barrel) {
		sendClientsOrientationChange(barrel, null);
	}

	public void sendClientsOrientationChange(TileEntityBarrel barrel, Entity[] exception) {
		sendPacket(barrel.field_145851_c, barrel.field_145849_e, barrel.func_145831_w(),
				new PacketBarrelClient(barrel.field_145851_c, barrel.field_145848_d, barrel.field_145849_e,
						barrel.getOrientation(), false),
				exception);
	}

	public void sendClientsFrameChange(TileEntityBarrel barrel) {
		sendClientsFrameChange(barrel, null);
	}

	public void sendClientsFrameChange(TileEntityBarrel barrel, Entity[] exception) {
		sendPacket(barrel.field_145851_c, barrel.field_145849_e, barrel.func_145831_w(),
				new PacketBarrelClient(barrel.field_145851_c, barrel.field_145848_d, barrel.field_145849_e,
						barrel.getFrames()),
				exception);
	}

	public void sendServerRequestForItem(int x, int y, int z) {
		sendPacketToServer(new PacketBarrelServer(x, y, z, true));
	}

	public void sendServerRequestForPlayerInventory(int x, int y, int z, Slot[] slots) {
		sendPacketToServer(new PacketBarrelServer(x, y, z, slots));
	}

	/**
	 * Writes one item message: a header, the coordinates, then either the frame data of an empty
	 * barrel or the item's id, metadata, stack size and optional tag and player slots. Item
	 * headers never set 0x40 on its own, and empty-barrel headers set both 0x80 and 0x40, so
	 * neither collides with the control headers, whose top two bits are 01.
	 */
	public void encode(OutputStream stream, int x, int y, int z, ItemStack i, int side, boolean[] attachedFrames,
			boolean sendAll, Slot[] player) throws IOException {
		
		// An empty array becomes null so that no header flag promises a slot section, which
		// encodePlayerInventory would leave out because it writes nothing for an empty array.
		if(player != null && player.length == 0){
			player = null;
		}
		
		DataOutputStream data = new DataOutputStream(stream);

		// An empty barrel gets id 0, which is never written, because the i == null branch sends no
		// item fields.
		int itemID = i == null ? 0 : Item.func_150891_b(i.func_77973_b());

		int sizeStack = 0;
		int sizeMeta = 0;

		// This first guess at the block form takes an id that fits 12 bits and metadata that fits
		// 4 bits. The item branch below widens it to 16-bit ids by putting the top id bits in the
		// extra byte.
		boolean sendAsBlock = i != null && (itemID & ~4095) == 0 && (i.func_77960_j() & ~15) == 0;
		boolean sendExtraByte = i != null && sendAll;
		// The 0x20 trailer is needed for an item's tag or for player slots; for an empty barrel
		// the slots are flagged by header bit 8 instead.
		boolean sendNBTData = i != null && (i.func_77978_p() != null || player != null);
		// -1 means no frame byte follows the coordinates; only mode 3 sets it.
		byte sendFrames = -1;

		int packed = 0;
		// 8 bit header | coordinates | data
		if (i == null) {
			// empty barrel: the header holds the side, the frame mode and
			// whether player slots follow
			int mode = 0;

			byte frameBits = 0;
			// Frames become a bit mask, with bit n for attachedFrames[n]; the test for 15 below
			// assumes four frames.
			for (int ii = 0; ii < attachedFrames.length; ii++) {
				if (attachedFrames[ii])
					frameBits |= 1 << ii;
			}

			// Mode 1 (all four frames) and mode 2 (none) need no extra byte. Partial frames are
			// sent only when sendAll is set, as mode 3; otherwise mode 0 sends no frame data and
			// decode leaves frames null.
			if (frameBits == 15) {
				mode = 1;
			} else if (frameBits == 0) {
				mode = 2;
			} else if (sendAll) {
				mode = 3;
				sendFrames = frameBits;
			}

			// Example: side 2, no frames and player slots present give 0xc0 | 2 | 2 << 4 | 8 =
			// 0xea.
			packed |= 0xc0 | side & 3 | mode << 4 | (player != null ? 8 : 0);
		} else {

			// 0x80 is set if we send the extra byte
			sizeMeta = getLength(i.func_77960_j());
			// Metadata within 4 bits and an id up to 65535 always go in block form, with id bits
			// 12-15 in the extra byte. Otherwise an id of 256 to 511 uses the extra byte to carry
			// id bit 8, so the id fits in one byte. A zero metadata uses the extra byte to flag
			// that no metadata bytes follow.
			if ((itemID & ~65535) == 0 && (i.func_77960_j() & ~15) == 0) {
				sendExtraByte = true;
				sendAsBlock = true;
			} else if (!sendAsBlock && (itemID & 256) != 0 && (itemID & ~511) == 0) {
				sendExtraByte = true;
				sendAsBlock = false;
			} else if (!sendAsBlock && i.func_77960_j() == 0) {
				sendExtraByte = true;
			}

			if (sendExtraByte)
				packed |= 0x80;

			if (sendNBTData)
				packed |= 0x20;

			// 0x10 is set if the item is sent as block id and metadata
			if (sendAsBlock) {
				packed |= 0x10;
			}

			// bits 0x0c hold the byte count of the stack size
			sizeStack = getLength(i.field_77994_a);
			// The stack size takes sizeStack + 1 bytes, low byte first; 300 gives sizeStack 1 and
			// the bytes 44, 1.
			packed |= sizeStack << 2;

			// the lowest two bits hold the side or the metadata size
			if (sendAsBlock) {
				// side
				packed |= side & 3;
			} else {
				// In the non-block form these two bits tell decode to read sizeMeta + 1 metadata
				// bytes. The side moves to the top two bits of the extra byte, so without an extra
				// byte no side is sent.
				packed |= sizeMeta;
			}
		}
		data.write(packed);

		// Both branches put the coordinates right after the header; decode reads them before it
		// looks at the type bits, except for headers 112 and 113.
		stream.write(encodeCoordinates(x, y, z));

		if (i == null) {
			// if the mode is 3 we write the frames after the coordinates
			if (sendFrames != -1) {
				data.write(sendFrames);
			}
			if (player != null) {
				// i is null here, and decode also passes null, so the running item that
				// decodeSlots reuses for slots without item data starts as null.
				encodePlayerInventory(data, player, i);
			}
		} else {

			// extra byte: side in the top two bits, then id or metadata flags,
			// frames in the lowest four bits
			boolean ignoreMeta = false;
			// The extra byte holds the side in its top two bits, id bits or a metadata flag in
			// bits 4-5, and the frames in its low four bits.
			if (sendExtraByte) {
				int packed2 = 0;

				if (!sendAsBlock) {
					packed2 |= (side & 3) << 6;
				}

				if (sendAsBlock) {
					// upper four bits of the item id
					packed2 |= (itemID & 0xf000) >> 8;
				} else if ((itemID & ~511) == 0) {
					// For ids below 512, 0x20 marks a one-byte id and 0x10 carries id bit 8. For
					// example, id 300 gives 0x20 | 0x10 and the id byte 44.
					packed2 |= 0x20 | (itemID & 0x100) >> 4;
				} else {
					// Otherwise 0x10 means the metadata is zero and no metadata bytes follow;
					// decode tells this apart from id bit 8 by the missing 0x20.
					ignoreMeta = i.func_77960_j() == 0;
					packed2 |= ignoreMeta ? 16 : 0;
				}

				// The frame bits fill the low four bits in every form, which is why decode reads
				// frames whenever an extra byte is present.
				for (int ii = 0; ii < attachedFrames.length; ii++) {
					if (attachedFrames[ii])
						packed2 |= 1 << ii;
				}
				data.write(packed2);

			}

			// item id and metadata packed into two bytes
			if (sendAsBlock) {
				// The block form splits the id three ways: bits 4-11 in this byte, bits 0-3 in the
				// high nibble of the next byte beside the 4-bit metadata, and bits 12-15 in the
				// extra byte. write keeps only the low eight bits of each value. Example: id 1
				// with metadata 0 gives the bytes 0x00 and 0x10.
				data.write(itemID >> 4);
				data.write(itemID << 4 | i.func_77960_j() & 0xf);
			}
			else {
				// One byte is enough only when the extra byte carries bit 8 (ids under 512).
				// Otherwise the id goes as a big-endian short, unlike the metadata and stack
				// bytes, which are little-endian.
				if (sendExtraByte && (itemID & ~511) == 0)
					data.write(itemID);
				else
					data.writeShort(itemID);

				if (!ignoreMeta) {
					// Writes sizeMeta + 1 bytes, low byte first, matching the count in the
					// header's low two bits.
					for (int ii = 0; ii <= sizeMeta; ii++)
						data.write(i.func_77960_j() >> ii * 8);
				}

			}

			for (int ii = 0; ii <= sizeStack; ii++)
				data.write(i.field_77994_a >> ii * 8);

			if (sendNBTData) {
				// bit 1: player slots follow, bit 2: nbt data follows
				data.write((player != null ? 1 : 0) | (i.func_77978_p() != null ? 2 : 0));

				NBTTagCompound tag = null;
				if (player != null) {
					// The slots are written before the tag, so decode cannot give the slot copies
					// the tag until it has read them; that is why decode collects itemCopies.
					encodePlayerInventory(data, player, i);
				}
				if (i.func_77978_p() != null) {
					// The tag is written compressed straight onto the stream with no length
					// prefix, as the last part of the message.
					CompressedStreamTools.func_74799_a(i.func_77978_p(), data);

				}
			}
		}
	}

	/**
	 * Returns how many bytes beyond the first are needed to hold i, from 0 to 3, so callers loop
	 * while k <= result. 200 gives 0, 300 gives 1 and 70000 gives 2. A negative value has its high
	 * bits set and gives 3, a full four bytes.
	 */
	private int getLength(int i) {
		if ((i & ~255) == 0)
			return 0;
		if ((i & ~65535) == 0)
			return 1;
		if ((i & ~16777215) == 0)
			return 2;
		return 3;
	}

	/**
	 * Header 115 is 0x40 | 0x30 | 3, the COUNT case in decode. Then come the coordinates, one byte
	 * holding getLength(count), and the count low byte first; 1000 is written as 1, 0xe8, 0x03.
	 */
	public void encodeCount(OutputStream stream, int x, int y, int z, int count) throws IOException {
		stream.write(115);
		stream.write(encodeCoordinates(x, y, z));

		int len = getLength(count);
		stream.write(len);
		for (int ii = 0; ii <= len; ii++) {
			stream.write(count >> ii * 8);
		}
	}
	
	/**
	 * Same layout under header 119 (COUNT_PLAYER), followed by the slots encoded against a null
	 * barrel item, as decode reads them with decodeSlots(data, null, null).
	 */
	public void encodeCount(OutputStream stream, int x, int y, int z, int count, Slot[] slots) throws IOException {
		stream.write(119);
		stream.write(encodeCoordinates(x, y, z));

		int len = getLength(count);
		stream.write(len);
		for (int ii = 0; ii <= len; ii++) {
			stream.write(count >> ii * 8);
		}
		encodePlayerInventory(stream, slots, null);
	}

	/**
	 * Writes each slot once: one or two slot bytes, then optional item data and a stack size.
	 * decodeSlots keeps a running item that starts as the barrel's item and changes only when a
	 * slot carries item data. A slot whose item TileEntityBarrel.equals pairs with the barrel item
	 * can therefore omit its item data, as long as it comes before any slot that carries new item
	 * data.
	 */
	private void encodePlayerInventory(OutputStream data, Slot[] slots, ItemStack item) throws IOException {
		if(slots == null || slots.length <= 0)return;
		int itemIDSize = 0;
		int itemStackSize = 0;
		int itemMetadataSize = 0;

		int encoded = 0;
		boolean[] encodedSlots = new boolean[slots.length];
		// slots with the same item as the previous one are sent first so only
		// their stack size has to be written
		do {
			// sent is created again from item on every pass, so each comparison is against the
			// barrel's item. The matching slots go first, in array order, then the rest in array
			// order, and each of the rest carries its own item data or the empty marker.
			Slot sent = new Slot(-1, item);
			boolean itemDoesNotMatch = true;
			int slotIndex = -1;
			Slot goTo = null;
			for (int i = 0; i < slots.length; i++) {
				if (!encodedSlots[i])
					if (TileEntityBarrel.equals(slots[i].getItem(), sent.getItem())) {
						slotIndex = i;
						sent = slots[i];
						itemDoesNotMatch = false;
						break;
					} else if (goTo == null) {
						slotIndex = i;
						goTo = slots[i];
					}
			}

			if (itemDoesNotMatch)// take first not encoded slot
				sent = goTo;

			// encoded counts the slots written so far; when it reaches slots.length, the current
			// slot is the last one and needs the end mark.
			encoded++;

			if (slotIndex != -1)
				encodedSlots[slotIndex] = true;

			// Example: slot 5 with a matching item and a stack of 32, not last, gives the byte 5
			// and then the stack byte 32. As the last slot it would instead give 69 and then 0x80.
			data.write(
					(sent.getSlot()) & 0x3f // first 6 bits are slot
							| (sent.getSlot() <= 63 && encoded < slots.length ? 0 : 64) // seventh
																															// bit
																															// indicates
																															// if
																															// next
																															// byte
																															// is
																															// part
																															// of
																															// this
																															// value
							| (itemDoesNotMatch || sent.getItem() != null && (sent.getItem().field_77994_a & ~255) != 0
									? 128 : 0) // eighth
																								// bit
																								// indicates
																								// that
																								// item
																								// data
																								// follows
			);

		
			// A second byte is needed for slot numbers above 63 and for the last slot, since only
			// this byte can carry the end mark.
			if (sent.getSlot() > 63 || encoded >= slots.length) {
				data.write((sent.getSlot() >> 6) & 0x7f // upper seven bits
																								// of the slot
						| (encoded >= slots.length ? 0x80 : 0) // eighth bit
																										// marks the last slot

				);
			}

			// Item data follows for every slot that does not match, and for a matching slot whose
			// stack exceeds 255 and so needs the multi-byte stack form. An empty slot gets the
			// single marker 192, which has both 0x40 and 0x80 set.
			if (itemDoesNotMatch || sent.getItem() != null && (sent.getItem().field_77994_a & ~255) != 0) {
				if (sent.getItem() != null) {
					int slotItemID = Item.func_150891_b(sent.getItem().func_77973_b());
					if ((sent.getItem().field_77994_a & ~255) != 0) {
						int stackLen = getLength(sent.getItem().field_77994_a);

						// With 0x40 set, the low bits give the stack byte count and 0x20 says an
						// item description follows. The plain description byte never sets 0x40 or
						// 0x20, so decodeSlots can tell the two apart by 0x40 alone.
						data.write(stackLen | 0x40 | (itemDoesNotMatch ? 32 : 0));

						if (itemDoesNotMatch) {
							itemIDSize = getLength(slotItemID);
							itemMetadataSize = getLength(sent.getItem().func_77960_j());
							// Description byte: id byte count in bits 0-1, metadata byte count in
							// bits 2-3, 16 when the metadata is zero and left out, and 128 when a
							// tag follows.
							data.write(itemIDSize | (sent.getItem().func_77960_j() == 0 ? 16 : 0) // metadata
																														// is
																														// zero
																														// and
																														// not
																														// sent
									| itemMetadataSize << 2 // bits 2,3 hold the
																			// metadata size
									| (sent.getItem().func_77978_p() == null ? 0 : 128) // indicates
																															// if
																															// nbt
																															// data
																															// is
																															// sent
							);
							for (int k = 0; k <= itemIDSize; k++)
								data.write(slotItemID >> k * 8);

							if (sent.getItem().func_77960_j() != 0) {
								for (int k = 0; k <= itemMetadataSize; k++)
									data.write(sent.getItem().func_77960_j() >> k * 8);
							}
							
							if (sent.getItem().func_77978_p() != null) {
								// The slot's tag is compressed to a byte array and prefixed with a
								// two-byte big-endian length, so decodeSlots can size its buffer
								// before reading.
								byte[] buf = CompressedStreamTools.func_74798_a(sent.getItem().func_77978_p());
								data.write(buf.length >> 8);
								data.write(buf.length);
								data.write(buf);
							}
						}

						for (int k = 0; k <= stackLen; k++)
							data.write(sent.getItem().field_77994_a >> k * 8);
					} else {
						// With a stack of at most 255, the description byte goes without the 0x40
						// wrapper, and the single stack byte is written after this block.
						itemIDSize = getLength(slotItemID);
						itemMetadataSize = getLength(sent.getItem().func_77960_j());
						data.write(itemIDSize | (sent.getItem().func_77960_j() == 0 ? 16 : 0) | itemMetadataSize << 2
								| (sent.getItem().func_77978_p() == null ? 0 : 128));

						for (int k = 0; k <= itemIDSize; k++)
							data.write(slotItemID >> k * 8);

						if (sent.getItem().func_77960_j() != 0) {
							for (int k = 0; k <= itemMetadataSize; k++)
								data.write(sent.getItem().func_77960_j() >> k * 8);
						}
						
						if (sent.getItem().func_77978_p() != null) {
							byte[] buf = CompressedStreamTools.func_74798_a(sent.getItem().func_77978_p());
							data.write(buf.length >> 8);
							data.write(buf.length);
							data.write(buf);
						}
					}
				}
				// this is enough to indicate an empty slot
				else
					data.write(192);

			}

			// Every non-empty slot with at most 255 items gets one stack byte, whether or not item
			// data was written; empty slots get none.
			if (sent.getItem() != null && (sent.getItem().field_77994_a & ~255) == 0)
				data.write(sent.getItem().field_77994_a);

		} while (encoded < slots.length);
	}

	/**
	 * Reads slots until a second slot byte carries the 0x80 end mark. playerItem is the running
	 * item: it starts as item, is replaced when a slot carries a description, and becomes null on
	 * the 192 marker. Each non-empty slot gets its own copy with the decoded stack size. Copies
	 * made while the running item is still the barrel's item go into itemCopies so that the caller
	 * can attach the barrel's tag, which it reads later. With a null item no copy can match, so
	 * itemCopies may be null.
	 */
	private Slot[] decodeSlots(InputStream data, ItemStack item, List<ItemStack> itemCopies) throws IOException {
		int itemID = 0;
		int stacksize = 0;
		int metadata = 0;
		ItemStack playerItem = item;
		List<Slot> slots = new ArrayList<Slot>();
		boolean end = false;
		do {
			int slot = data.read();
			if ((slot & 0x40) != 0) {
				int packed = data.read();
				slot |= (packed & 0x7f) << 6;
				if ((packed & 0x80) != 0)
					end = true;
			}

			if ((slot & 0x80) != 0) {
				int info = data.read();

				// With 0x40 clear, a full item description follows, then one stack byte.
				if ((info & 0x40) == 0) {
					itemID = 0;
					metadata = 0;
					for (int k = 0; k <= (info & 0x3); k++)
						itemID |= data.read() << k * 8;

					if ((info & 0x10) == 0) {
						for (int k = 0; k <= ((info >> 2) & 0x3); k++)
							metadata |= data.read() << k * 8;
					}
					// The stack is created with size 0; the real size is set on each copy below.
					playerItem = new ItemStack(Item.func_150899_d(itemID), 0, metadata);

					if ((info & 0x80) != 0) {
						byte[] buf = new byte[data.read() << 8 | data.read()];
						data.read(buf);
						playerItem.func_77982_d(CompressedStreamTools.func_152457_a(buf, NBTSizeTracker.field_152451_a));
					}

					if (playerItem != null) {
						stacksize = data.read();
					}
				}

				else if ((info & 0x80) == 0) {
					// With 0x40 set and 0x80 clear, a multi-byte stack size follows, preceded by a
					// description when 0x20 is set; otherwise the running item is kept.
					if ((info & 0x20) != 0) {
						int newInfo = data.read();
						itemID = 0;
						metadata = 0;
						for (int k = 0; k <= (newInfo & 0x3); k++)
							itemID |= data.read() << k * 8;

						if ((newInfo & 0x10) == 0) {
							for (int k = 0; k <= ((newInfo >> 2) & 0x3); k++)
								metadata |= data.read() << k * 8;
						}
						playerItem = new ItemStack(Item.func_150899_d(itemID), 0, metadata);

						if ((newInfo & 0x80) != 0) {
							byte[] buf = new byte[data.read() << 8 | data.read()];
							data.read(buf);
							playerItem.func_77982_d(CompressedStreamTools.func_152457_a(buf, NBTSizeTracker.field_152451_a));
						}
					}
					stacksize = 0;
					for (int k = 0; k <= (info & 0x3); k++)
						stacksize |= data.read() << k * 8;
				}
				else {
					// Both 0x40 and 0x80 set: the 192 marker of an empty slot.
					playerItem = null;
				}
			} else {
				// With no item data, the slot reuses the running item with one stack byte, or is
				// empty if the running item is null.
				if (playerItem != null) {
					stacksize = data.read();
				}
			}
			if (playerItem != null) {
				ItemStack temp = playerItem.func_77946_l();
				temp.field_77994_a = stacksize;
				slots.add(new Slot(slot & 0x3f, temp));
				if (playerItem == item)
					itemCopies.add(temp);
			} else {
				slots.add(new Slot(slot & 0x3f, null));
			}
		} while (!end);
		return slots.toArray(new Slot[slots.size()]);

	}

	/**
	 * Example: x = -300, y = 64, z = 5 gives the byte counts 1, 0, 0 and the sign bit 64, so the
	 * header is 0x41, followed by 44, 1, 64, 5. Only x and z carry a sign bit; y is written as its
	 * absolute value.
	 */
	private byte[] encodeCoordinates(int x, int y, int z) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		int lengthX = getLength(Math.abs(x));
		int lengthY = getLength(Math.abs(y));
		int lengthZ = getLength(Math.abs(z));

		stream.write(lengthX | lengthY << 2 | lengthZ << 4 | (x < 0 ? 64 : 0) | (z < 0 ? 128 : 0));

		for (int i = 0; i <= lengthX; i++)
			stream.write(Math.abs(x) >> i * 8);
		for (int i = 0; i <= lengthY; i++)
			stream.write(Math.abs(y) >> i * 8);
		for (int i = 0; i <= lengthZ; i++)
			stream.write(Math.abs(z) >> i * 8);
		return stream.toByteArray();
	}

	/**
	 * Reads the layout of encodeCoordinates: byte counts from the header, little-endian
	 * magnitudes, then signs from bits 64 and 128.
	 */
	private int[] decodeCoordinates(InputStream stream) throws IOException {
		int x = 0;
		int y = 0;
		int z = 0;
		int packed = stream.read();
		int lengthX = (packed >> 0) & 0x3;
		int lengthY = (packed >> 2) & 0x3;
		int lengthZ = (packed >> 4) & 0x3;

		for (int i = 0; i <= lengthX; i++) {
			x |= stream.read() << i * 8;
		}

		for (int i = 0; i <= lengthY; i++)
			y |= stream.read() << i * 8;

		for (int i = 0; i <= lengthZ; i++)
			z |= stream.read() << i * 8;

		if ((packed & 64) != 0)
			x = -x;
		if ((packed & 128) != 0)
			z = -z;

		return new int[] { x, y, z };
	}

	/**
	 * Header 64 | mask is the FRAME case; the mask must stay within the low four bits, the only
	 * ones decode reads as frames.
	 */
	public void encodeFrames(OutputStream stream, int x, int y, int z, boolean[] frames) throws IOException {
		int frame = 0;
		for (int i = 0; i < frames.length; i++) {
			if (frames[i])
				frame |= 1 << i;
		}
		stream.write(64 | frame);
		stream.write(encodeCoordinates(x, y, z));
	}

	public void sendClientsBlockChange(TileEntityBarrel barrel) {
		sendClientsBlockChange(barrel, null);
	}

	public void sendClientsBlockChange(TileEntityBarrel barrel, Entity[] exception) {
		sendPacket(barrel.field_145851_c, barrel.field_145849_e, barrel.func_145831_w(),
				new PacketBarrelClient(barrel.field_145851_c, barrel.field_145848_d, barrel.field_145849_e,
						barrel.func_145832_p(), true),
				exception);
	}

	/**
	 * 80 is 0x50, the METADATA case; the metadata must fit in four bits, since decode keeps only
	 * packed & 0xf.
	 */
	public void encodeMetadata(OutputStream stream, int x, int y, int z, int metdata) throws IOException {
		DataOutputStream data = new DataOutputStream(stream);

		data.write(80 | metdata);
		stream.write(encodeCoordinates(x, y, z));
	}

	/**
	 * 96 is 0x60, the ORIENTATION case; decode keeps only the low two bits.
	 */
	public void encodeOrientaion(OutputStream stream, int x, int y, int z, int orient) throws IOException {
		DataOutputStream data = new DataOutputStream(stream);

		data.write(96 | orient);
		stream.write(encodeCoordinates(x, y, z));
	}

	/**
	 * 118 is MAP: coordinates, a byte count, the map id low byte first, then the map's tag filled
	 * by func_76187_b and written compressed, with no length prefix.
	 */
	public void encodeMapData(OutputStream stream, int x, int y, int z, MapData map, int mapID) throws IOException {
		stream.write(118);
		stream.write(encodeCoordinates(x, y, z));
		DataOutputStream data = new DataOutputStream(stream);

		int len = getLength(mapID);
		data.write(len);

		for (int i = 0; i <= len; i++) {
			data.write(mapID >> i * 8);
		}
		NBTTagCompound tag = new NBTTagCompound();
		map.func_76187_b(tag);
		CompressedStreamTools.func_74799_a(tag, stream);
	}

	/**
	 * 117 is REQUEST_MAP, which has only coordinates; an IOException is printed, not thrown.
	 */
	public void encodeRequestMapData(OutputStream stream, int x, int y, int z) {
		try {
			stream.write(117);
			stream.write(encodeCoordinates(x, y, z));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 113 is REQUEST_PLAYER, which decode reads without coordinates. Each byte holds a slot number
	 * in seven bits and 128 on the last one, so the numbers must fit seven bits.
	 */
	public void encodeRequestPlayerSlot(OutputStream stream, Slot[] slots) throws IOException {
		stream.write(113);
		int index = 0;
		for (Slot i : slots) {
			index++;
			stream.write((i.getSlot() & 127) | (index >= slots.length ? 128 : 0));
		}
	}

	public void encodeRequestItem(OutputStream stream, int x, int y, int z, Slot[] slots, boolean sendItem) {
		try {
			// The header is 116 (REQUEST_ITEM) without slots, 114 (REQUEST_ITEM_PLAYER) with slots
			// and sendItem, and 113 (REQUEST_PLAYER) with slots only. Only the last case leaves
			// out the coordinates, matching decode's skip for 112 and 113.
			stream.write(112 | (slots != null ? (sendItem ? 2 : 1) : 4));
			if (slots == null || sendItem)
				stream.write(encodeCoordinates(x, y, z));
			if (slots != null) {
				int index = 0;
				for (Slot i : slots) {
					index++;
					stream.write((i.getSlot() & 127) | (index >= slots.length ? 128 : 0));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Someting that sould never happen happend", e);
		}
	}

	public void encodePlayer(OutputStream data, Slot[] slots) throws IOException {
		// 112 is PLAYER: no coordinates, just the slots encoded against a null barrel item.
		data.write(112);
		encodePlayerInventory(data, slots, null);
	}

	/**
	 * Chunk coordinates come from x >> 4 and z >> 4; the shift keeps the sign, so x = -1 falls in
	 * chunk -1. Walks the server's player list and skips a player who is the same object (==) as
	 * an entry of exception, who is in another world, or who fails the world's check for that
	 * chunk.
	 */
	protected void sendPacket(int x, int z, World world, PacketBarrel packet, Entity[] exception) {

		int chunkX = x >> 4;
		int chunkZ = z >> 4;
		Iterator players = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.iterator();

		while (players.hasNext()) {
			EntityPlayerMP player = (EntityPlayerMP) players.next();
			boolean found = false;
			if (exception != null) {
				for (Entity e : exception) {
					if (e == player) {
						found = true;
					}
				}
			}
			if (!found) {
				if (player.field_70170_p == world) {
					if (player.func_71121_q().func_73040_p().func_72694_a(player, chunkX, chunkZ)) {
						sendPacket(packet, player);
					}
				}
			}
		}
	}
	
	/**
	 * Delivers one packet to one player; subclasses implement the transport.
	 */
	public abstract void sendPacket(PacketBarrel packet, EntityPlayerMP p);

	public abstract void sendPacketToServer(PacketBarrel packet);

	/**
	 * Reverses every encoder above. The header's top bits choose a control message or an item
	 * message, and the matching fields are gathered into an Object array.
	 */
	public Object[] decode(InputStream stream) throws IOException {
		int x=0;
		int y=0;
		int z=0;
		PacketType type = null;

		Boolean frames[] = null;

		int blockMetadata = -1;

		ItemStack item = null;
		
		int itemCount = -1;

		int orentation = -1;

		NBTTagCompound map = null;
		int mapID = -1;

		Slot[] playerSlots = null;

		DataInputStream data = new DataInputStream(stream);
		
	    int packed = data.read();
	    
		// Only headers 112 (PLAYER) and 113 (REQUEST_PLAYER) come without coordinates; every other
		// message has them right after the header.
		if (!((packed & 0xfe) == 0x70 && packed != 0)) {
			int[] coords = decodeCoordinates(data);
			x = coords[0];
			y = coords[1];
			z = coords[2];
		}
		
		// Top bits 01 mark control messages; any other value is an item message, and with 0x40
		// also set it is an empty barrel.
		if ((packed & 0xc0) == 0x40) {
			int i;
			switch ((packed & 0x30) >> 4) {
			
			case 0:
				type = PacketType.FRAME;
				frames = new Boolean[4];
				for (i = 0; i < frames.length; i++)
					frames[i] = (packed & 1 << i) != 0;
				break;

			case 1:
				type = PacketType.METADATA;
				blockMetadata = packed & 0xf;
				break;

			case 2:
				type = PacketType.ORIENTATION;
				orentation = packed & 0x3;
				break;

			case 3:

				// The low nibble picks the subtype: 0 is PLAYER and 7 is COUNT_PLAYER, matching
				// headers 112 to 119.
				switch (packed & 0xf) {
				case 0:
					type = PacketType.PLAYER;
					playerSlots = decodeSlots(data, null, null);
					break;

				case 1: {
					type = PacketType.REQUEST_PLAYER;
					ArrayList<Slot> slots = new ArrayList<Slot>();
					int slot;
					// Reads slot bytes until one has its top bit set, as encodeRequestPlayerSlot
					// and encodeRequestItem write them.
					do {
						slot = data.readUnsignedByte();
						slots.add(new Slot(slot & 127, null));
					} while ((slot & 0x80) == 0);
					playerSlots = slots.toArray(new Slot[slots.size()]);
					break;
				}

				case 2: {
					type = PacketType.REQUEST_ITEM_PLAYER;
					ArrayList<Slot> slots = new ArrayList<Slot>();
					int slot;
					do {
						slot = data.readUnsignedByte();
						slots.add(new Slot(slot & 127, null));
					} while ((slot & 0x80) == 0);
					playerSlots = slots.toArray(new Slot[slots.size()]);
					break;
				}

				case 3: {
					type = PacketType.COUNT;

					itemCount = 0;
					int amount = data.read();
					for (i = 0; i <= amount; i++)
						itemCount |= data.read() << i * 8;
					
					break;
				}
				
				case 4: {
					type = PacketType.REQUEST_ITEM;
					break;
				}

				case 5: {
					type = PacketType.REQUEST_MAP;
					break;
				}

				case 6: {
					type = PacketType.MAP;
					mapID = 0;
					int amount = data.read();
					for (i = 0; i <= amount; i++)
						mapID |= data.read() << i * 8;

					map = CompressedStreamTools.func_74796_a(data);
					break;
				}
				
				case 7: {
					type = PacketType.COUNT_PLAYER;

					itemCount = 0;
					int amount = data.read();
					for (i = 0; i <= amount; i++)
						itemCount |= data.read() << i * 8;
					
					playerSlots = decodeSlots(data, null, null);
					break;
				}

				default:
				}
				break;

			default:
			}

		} else {

			type = PacketType.ITEM;
			if ((packed & 0x40) != 0) {
				item = null;

				// In an empty-barrel header the low two bits are the side, bits 4-5 the frame
				// mode, and bit 8 flags the player slots.
				orentation = packed & 0x3;
				int mode = (packed & 0x30) >> 4;
				
				switch (mode) {
				case 0:
					break;
				case 1:
					frames = new Boolean[4];
					Arrays.fill(frames, true);
					break;
				case 2:
					frames = new Boolean[4];
					break;
				case 3:
					int f = data.read();
					frames = new Boolean[4];
					for (int i = 0; i < frames.length; i++)
						frames[i] = (f & 1 << i) != 0;
					break;
				}

				if ((packed & 8) != 0) {
					playerSlots = decodeSlots(data, null, null);
				}
			} else {

				// -1 means the header had no 0x80 flag, so there are no frames and no extra id
				// bits.
				int additionalData = -1;
				if ((packed & 0x80) != 0) {
					additionalData = data.read();
				}

				int blockid = 0;
				int metadata = 0;
				int stackSize = 0;

				// The block form rebuilds the id from bits 4-11 in the first byte, bits 0-3 in the
				// high nibble of the second, and bits 12-15 from the extra byte.
				if ((packed & 0x10) != 0) {
					blockid = data.read() << 4;
					int blah = data.read();
					blockid |= blah >> 4;
					if (additionalData != -1)
						blockid |= (additionalData & 0xf0) << 8;
					metadata = blah & 0xf;
					orentation = packed & 0x3;
				} else {
					boolean ignoreMeta = false;
					// 0x20 in the extra byte marks a one-byte id with bit 8 in 0x10; otherwise a
					// big-endian short follows, and 0x10 means the metadata was left out.
					if (additionalData != -1 && (additionalData & 0x20) != 0)
						blockid = data.readUnsignedByte() | (additionalData & 0x10) << 4;
					else {
						blockid = data.readUnsignedShort();
						if (additionalData != -1)
							ignoreMeta = (additionalData & 0x10) != 0;
					}

					if (!ignoreMeta) {
						for (int i = 0; i <= (packed & 0x3); i++)
							metadata |= data.read() << i * 8;
					}
					// In the non-block form the side comes from the top two bits of the extra
					// byte.
					if (additionalData != -1)
						orentation = (additionalData & 0xc0) >> 6;
				}

				// The header's bits 2-3 hold the stack byte count minus one.
				for (int i = 0; i <= ((packed & 0xc) >> 2); i++)
					stackSize |= data.read() << i * 8;

				item = new ItemStack(Item.func_150899_d(blockid), stackSize, metadata);
				if (additionalData != -1) {
					frames = new Boolean[4];
					for (int i = 0; i < frames.length; i++)
						frames[i] = (additionalData & 1 << i) != 0;

				}

				// Trailer byte: 1 means slots follow and makes the type ITEM_PLAYER, 2 means the
				// compressed tag follows them.
				if ((packed & 0x20) != 0) {
					int mode = data.read();
					boolean readPlayerSlots = (mode & 1) != 0;
					List<ItemStack> itemCopies = new ArrayList<ItemStack>();
					if (readPlayerSlots) {
						type = PacketType.ITEM_PLAYER;
						playerSlots = decodeSlots(data, item, itemCopies);
					}
					if ((mode & 2) != 0) {
						item.func_77982_d(CompressedStreamTools.func_74796_a(data));
						// the tag follows the slots, so the slots sent as the barrel's item get it here
						for (ItemStack copy : itemCopies)
							copy.func_77982_d((NBTTagCompound) item.func_77978_p().func_74737_b());
					}

				}

			}
		}

		// Element 0 is always the PacketType, and coordinates follow for all but PLAYER and
		// REQUEST_PLAYER; callers must read and cast the elements by position.
		switch (type) {
		case REQUEST_MAP:
		case REQUEST_ITEM:
			return new Object[] { type, x, y, z };
		case REQUEST_PLAYER:
		case PLAYER:
			return new Object[] { type, playerSlots };
		case REQUEST_ITEM_PLAYER:
			return new Object[] { type, x, y, z, playerSlots };
		case ITEM_PLAYER:
		case ITEM_PLAYER_ALL:
			return new Object[] { type, x, y, z, item, orentation, frames, playerSlots };
		case METADATA:
			return new Object[] { type, x, y, z, blockMetadata };
		case FRAME:
			return new Object[] { type, x, y, z, frames };
		case ORIENTATION:
			return new Object[] { type, x, y, z, orentation };
		case ITEM:
		case ITEM_ALL:
			return new Object[] { type, x, y, z, item, orentation, frames };
		case MAP:
			return new Object[] { type, x, y, z, map, mapID };
		case COUNT:
			return new Object[] { type, x, y, z, itemCount };
		case COUNT_PLAYER:
			return new Object[] { type, x, y, z, itemCount, playerSlots };

		default:
			throw new IOException("Invalid type: " + type);
		}
	}

	public abstract void init();
}
