/*
 * Integration lifecycle stages, plus a FAILED state.
 */
package com.telronex.CrystalMod.common.util.integration;

public enum IntegrationStage {

	PREINIT,

	INIT,

	POSTINIT,

	FAILED

}
