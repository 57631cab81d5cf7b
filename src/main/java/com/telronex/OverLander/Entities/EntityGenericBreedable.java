/*
 * Empty class with no fields, methods or declared parent.
 */
package com.telronex.OverLander.Entities;

public class EntityGenericBreedable {

}
