/*
 * Quaternion rotation for Vec3: setAxis builds the rotation by an angle about an axis, and rotate
 * applies it in place.
 */
package com.telronex.CrystalMod.common.util;

import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class QuadHelper{
	/**
	 * After setAxis, angle holds the scalar part cos(θ/2), not the angle itself, and x, y, z hold
	 * the axis scaled by sin(θ/2).
	 */
	public double x, y, z, angle;

	public QuadHelper(double ang, double xx, double yy, double zz){
	x=xx;
	y=yy;
	z=zz;
	angle=ang;
	}
	/**
	 * The axis must be unit length for a pure rotation; the half angle goes through float sine and
	 * cosine.
	 */
	public static QuadHelper setAxis(Vec3 vec, double angle) {
		angle *= 0.5D;
		final double d4 = MathHelper.func_76126_a((float)angle);
		return new QuadHelper(MathHelper.func_76134_b((float)angle), vec.field_72450_a * d4, vec.field_72448_b * d4, vec.field_72449_c * d4);
	}
	/**
	 * Computes q·v then multiplies by the conjugate, overwriting vec; for axis (0,0,1) and π/2,
	 * (1,0,0) becomes about (0,1,0).
	 */
	public void rotate(Vec3 vec)  {
		double dot=-this.x*vec.field_72450_a-this.y*vec.field_72448_b-this.z*vec.field_72449_c;
		double cx=this.angle*vec.field_72450_a+this.y*vec.field_72449_c-this.z*vec.field_72448_b;
		double cy=this.angle*vec.field_72448_b-this.x*vec.field_72449_c+this.z*vec.field_72450_a;
		double cz=this.angle*vec.field_72449_c+this.x*vec.field_72448_b-this.y*vec.field_72450_a;
		vec.field_72450_a=cx*this.angle-dot*this.x-cy*this.z+cz*this.y;
		vec.field_72448_b=cy*this.angle-dot*this.y+cx*this.z-cz*this.x;
		vec.field_72449_c=cz*this.angle-dot*this.z-cx*this.y+cy*this.x;
	}
}
