package com.telronex.CrystalMod.common.util.world.Tag;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;
import com.telronex.CrystalMod.common.util.world.Tag.packets.PacketTagInfo;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

/**
 * The game of tag. A round starts with every online player in it and one of them "it"; hitting
 * another player in the round passes "it" on and scores a point. The round ends when its time
 * limit runs out or someone reaches its score limit (unless the round has no limit of that
 * kind). Round settings are kept as files in getTagFolder(). One instance, made by getInstance(),
 * listens on both event buses.
 */
public class TagManager {

	private static TagManager instance;

	public static class PlayerData {
		public String playerName;
		public int score;
		public int timesIT;
		/** Ticks spent being "it". */
		public long timeIt;
	}

	/** The running round, or null. */
	public TagRound round;
	/** Ticks since the round started. */
	public long time;
	public List<PlayerData> players = new ArrayList<PlayerData>();
	/** The players who are "it" now. */
	public List<PlayerData> currentTagger = new ArrayList<PlayerData>();
	/** The round state last received from the server, on a client. */
	public PacketTagInfo info;
	/** Who passed "it" last; without tag-backs "it" cannot go straight back to that player. */
	private String lastTagger;

	public static TagManager getInstance() {
		if (instance == null) {
			instance = new TagManager();
			// It is registered on both buses because attacks arrive on the Forge bus and server
			// ticks on the FML bus.
			MinecraftForge.EVENT_BUS.register(instance);
			FMLCommonHandler.instance().bus().register(instance);
		}
		return instance;
	}

	/**
	 * The folder of saved round files, made if missing.
	 */
	public File getTagFolder() {
		File folder = new File(ConfigHandler.configDirectory, "tag");
		if (!folder.exists()) {
			folder.mkdirs();
		}
		return folder;
	}

	public PlayerData getData(String name) {
		for (PlayerData data : players) {
			if (data.playerName.equals(name)) {
				return data;
			}
		}
		return null;
	}

	/**
	 * Replaces the player's entry, or adds it.
	 */
	public void setData(String name, PlayerData data) {
		PlayerData old = getData(name);
		if (old != null) {
			// Setting at the old index keeps the list order.
			players.set(players.indexOf(old), data);
		} else {
			players.add(data);
		}
	}

	/**
	 * Starts the round set in the round field: every online player joins with no score and one
	 * of them, picked at random, is "it".
	 */
	public void startRound() {
		time = 0;
		// Old scores are wiped before the round check, so calling this with no round set also
		// empties the lists.
		players.clear();
		currentTagger.clear();
		lastTagger = null;
		if (round == null) {
			return;
		}
		for (String name : CrystalMod.serverProxy.getAllUsernames()) {
			PlayerData data = new PlayerData();
			data.playerName = name;
			players.add(data);
		}
		if (!players.isEmpty()) {
			// With one player online, that player is always "it". With nobody online, nobody is.
			PlayerData it = players.get(new Random().nextInt(players.size()));
			it.timesIT++;
			currentTagger.add(it);
			tell(it.playerName + " is it!");
		}
	}

	public int getBestScore() {
		// Starting at 0, the result is 0 when there are no players or nobody has scored.
		int best = 0;
		for (PlayerData data : players) {
			best = Math.max(best, data.score);
		}
		return best;
	}

	/**
	 * Ends any round and forgets all scores.
	 */
	public void clearScores() {
		round = null;
		time = 0;
		players.clear();
		currentTagger.clear();
		lastTagger = null;
	}

	/**
	 * Ends the running round, telling everyone the best score.
	 */
	public void endRound() {
		if (round == null) {
			return;
		}
		String winner = null;
		// best starts at -1 so a round where nobody scored still names a winner. On a tie, the
		// first player in the list wins. With no players there is no winner.
		int best = -1;
		for (PlayerData data : players) {
			if (data.score > best) {
				best = data.score;
				winner = data.playerName;
			}
		}
		tell("Tag round over" + (winner != null ? ": " + winner + " wins with " + best : ""));
		// Only round is cleared. Players and scores stay readable until the next startRound or
		// clearScores.
		round = null;
	}

	@SubscribeEvent
	public void onAttack(AttackEntityEvent event) {
		// Only the server counts hits, and only hits on players.
		if (round == null || event.entityPlayer.field_70170_p.field_72995_K || !(event.target instanceof EntityPlayer)) {
			return;
		}
		PlayerData tagger = getData(event.entityPlayer.func_70005_c_());
		String targetName = ((EntityPlayer) event.target).func_70005_c_();
		PlayerData target = getData(targetName);
		// Only someone who is "it" can tag, and never someone already "it"; hits from players
		// outside the round are ignored.
		if (tagger == null || target == null || !currentTagger.contains(tagger) || currentTagger.contains(target)) {
			return;
		}
		// With tag-backs off, "it" can't go straight back to the player who passed it.
		if (!round.tagBacks && targetName.equals(lastTagger)) {
			return;
		}
		tagger.score++;
		target.timesIT++;
		currentTagger.remove(tagger);
		currentTagger.add(target);
		lastTagger = tagger.playerName;
		tell(tagger.playerName + " tagged " + targetName + "!");
		// The limit is checked right after the point is scored, so reaching it ends the round at
		// once. infiScore skips the check.
		if (!round.infiScore && tagger.score >= round.scoreLimit) {
			endRound();
		}
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (round == null || event.phase != TickEvent.Phase.END) {
			return;
		}
		// time counts one END phase per server tick, so timeLimit is in ticks too.
		time++;
		for (PlayerData data : currentTagger) {
			data.timeIt++;
		}
		// infiTime skips this check, so such a round ends only on score or when ended by hand.
		if (!round.infiTime && time >= round.timeLimit) {
			endRound();
		}
	}

	private void tell(String message) {
		for (Object obj : CrystalMod.serverProxy.playerEntityList()) {
			// Each entry in the player list is cast to EntityPlayer.
			ChatHandler.sendMessageToPlayer(message, (EntityPlayer) obj, ChatHandler.YELLOW);
		}
	}
}
