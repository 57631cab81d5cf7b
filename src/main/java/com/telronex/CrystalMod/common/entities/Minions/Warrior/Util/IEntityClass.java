/*
 * Declares one contract: implementers return their type as a string.
 */
package com.telronex.CrystalMod.common.entities.Minions.Warrior.Util;

public interface IEntityClass
{
    String getType();
}
