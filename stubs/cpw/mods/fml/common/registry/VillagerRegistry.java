// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.gen.structure.StructureVillagePieces;

/** Records the villager professions, their trades and skins, and the extra village buildings mods add. */
public class VillagerRegistry {

	private static final VillagerRegistry INSTANCE = new VillagerRegistry();

	/** Adds a kind of building to generated villages. */
	public interface IVillageCreationHandler {
		StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int size);

		Class<?> getComponentClass();

		Object buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List pieces, Random random, int p1, int p2, int p3, int p4, int p5);
	}

	/** Adds trades to villagers of a profession. */
	public interface IVillageTradeHandler {
		void manipulateTradesForVillager(EntityVillager villager, MerchantRecipeList recipeList, Random random);
	}

	private final List<Integer> villagerIds = new ArrayList<Integer>();
	private final Map<Integer, List<IVillageTradeHandler>> tradeHandlers = new HashMap<Integer, List<IVillageTradeHandler>>();
	private final Map<Integer, ResourceLocation> skins = new HashMap<Integer, ResourceLocation>();
	private final List<IVillageCreationHandler> creationHandlers = new ArrayList<IVillageCreationHandler>();

	public static VillagerRegistry instance() {
		return INSTANCE;
	}

	/**
	 * A repeated id is skipped here, while Forge logs it and throws a RuntimeException.
	 */
	public void registerVillagerId(int id) {
		if (!villagerIds.contains(id)) {
			villagerIds.add(id);
		}
	}

	public void registerVillagerSkin(int id, ResourceLocation skin) {
		skins.put(id, skin);
	}

	public void registerVillageTradeHandler(int id, IVillageTradeHandler handler) {
		List<IVillageTradeHandler> list = tradeHandlers.get(id);
		if (list == null) {
			list = new ArrayList<IVillageTradeHandler>();
			tradeHandlers.put(id, list);
		}
		list.add(handler);
	}

	public void registerVillageCreationHandler(IVillageCreationHandler handler) {
		creationHandlers.add(handler);
	}

	/** The registered village building handlers. */
	public List<IVillageCreationHandler> getVillageCreationHandlers() {
		return creationHandlers;
	}
}
