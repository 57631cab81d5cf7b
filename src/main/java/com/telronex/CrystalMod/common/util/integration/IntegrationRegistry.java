package com.telronex.CrystalMod.common.util.integration;

import com.telronex.CrystalMod.CrystalMod;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Integration modules by name, each stepped through init and postInit once its mod is there. A
 * module that throws is marked FAILED and skipped from then on.
 */
public class IntegrationRegistry {

	private static final IntegrationRegistry INSTANCE = new IntegrationRegistry();

	/**
	 * Linked maps iterate in insertion order, so modules always step through init in the same
	 * order.
	 */
	private final Map<String, IIntegrationModule> modules = new LinkedHashMap<String, IIntegrationModule>();
	private final Map<String, IntegrationStage> stages = new LinkedHashMap<String, IntegrationStage>();

	public static IntegrationRegistry instance() {
		return INSTANCE;
	}

	public void init() {
		for (Map.Entry<String, IIntegrationModule> entry : modules.entrySet()) {
			// Throwable rather than Exception, so an error such as a class missing with an absent
			// mod also marks the module failed instead of stopping the game.
			try {
				entry.getValue().Init();
				stages.put(entry.getKey(), IntegrationStage.INIT);
			} catch (Throwable t) {
				fail(entry.getKey(), t);
			}
		}
	}

	public void postinit() {
		for (Map.Entry<String, IIntegrationModule> entry : modules.entrySet()) {
			// A module that failed init is never given postInit.
			if (stages.get(entry.getKey()) == IntegrationStage.FAILED) {
				continue;
			}
			try {
				entry.getValue().PostInit();
				stages.put(entry.getKey(), IntegrationStage.POSTINIT);
			} catch (Throwable t) {
				fail(entry.getKey(), t);
			}
		}
	}

	private void fail(String name, Throwable t) {
		stages.put(name, IntegrationStage.FAILED);
		CrystalMod.logger.error("[CrystalMod] Integration " + name + " failed", t);
	}

	public boolean isEnabled(String name) {
		// A module with no stage yet counts as enabled; only FAILED turns it off.
		return modules.containsKey(name) && stages.get(name) != IntegrationStage.FAILED;
	}

	/**
	 * The module of that name, or null when it is missing or failed.
	 */
	public Object getInstance(String name) {
		return isEnabled(name) ? modules.get(name) : null;
	}
}
