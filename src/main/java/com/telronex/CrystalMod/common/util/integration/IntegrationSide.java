/*
 * Names the sides an integration can apply to.
 */
package com.telronex.CrystalMod.common.util.integration;

public enum IntegrationSide {
	CLIENT, SERVER, BOTH
}
