/*
 * Base for minion tasks: it holds the minion and a throttled move helper that subclasses call
 * every tick. moveToPosition sends a new path request only when moveRetryDelay has counted down,
 * and waits longer after farther targets. Targets beyond maxPFDist are handled by
 * moveLongDistance, which paths to a point maxPFDist along the straight line toward the target.
 * sqDist always comes from the caller; these methods never compute it.
 */
package com.telronex.CrystalMod.common.entities.Minions.AI;

import com.telronex.CrystalMod.api.BlockCoord;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.Vec3;

public abstract class MinionAI extends EntityAIBase {
	/**
	 * Ten TASK_ flags, powers of two from 1 to 512, so several can be combined in one int.
	 */
	public static final int NUMBER_OF_TASKS = 10;
	public static final int TASK_ATTACK = 1;
	public static final int TASK_UPKEEP = 2;
	public static final int TASK_IDLE_HUNGRY = 4;
	public static final int TASK_GO_HOME = 8;
	public static final int TASK_WORK = 16;
	public static final int TASK_PATROL = 32;
	public static final int TASK_GUARD = 64;
	public static final int TASK_FOLLOW = 128;
	public static final int TASK_WANDER = 256;
	public static final int TASK_MOVE = 512;

	public static final int MOVE = 1;
	public static final int ATTACK = 2;
	public static final int SWIM = 4;
	public static final int HUNGRY = 8;

	protected int moveRetryDelay;
	protected double moveSpeed = 1;
	private double maxPFDist;
	private double maxPFDistSq;

	protected EntityMinionBase minion;

	public MinionAI(EntityMinionBase minion){
		this.minion = minion;
		// 54 gives maxPFDistSq 2916, the squared threshold for switching to moveLongDistance.
		this.maxPFDist = 54;
		this.maxPFDistSq = maxPFDist * maxPFDist;
	}

	protected final void moveToEntity(Entity target, double sqDist) {
		moveToPosition(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v, sqDist);
	}

	protected final void moveToPosition(int x, int y, int z, double sqDist) {
		// Adding 0.5 aims at the centre of the block in x and z.
		moveToPosition(x + 0.5, y, z + 0.5, sqDist);
	}

	protected final void moveToPosition(BlockCoord pos, double sqDist) {
		moveToPosition(pos.x + 0.5, pos.y, pos.z + 0.5, sqDist);
	}

	protected final void moveToPosition(double x, double y, double z,
			double sqDist) {
		// Decremented on every call, so the delay is measured in calls to this method.
		moveRetryDelay--;
		if (moveRetryDelay <= 0) {
			// Traced: sqDist 100 waits 10 calls, 300 waits 20, 2000 waits 40, and above 2916 it
			// uses the long path and waits 60.
			if (sqDist > maxPFDistSq) {
				moveLongDistance(x, y, z);
				moveRetryDelay = 60;
			} else {
				minion.func_70661_as().func_75492_a(x, y, z, this.moveSpeed);
				moveRetryDelay = 10;
				if (sqDist > 256) {
					moveRetryDelay += 10;
					if (sqDist > 1024) {
						moveRetryDelay += 20;
					}
				}
			}
		}
	}

	protected final void moveLongDistance(double x, double y, double z) {

		Vec3 vec = Vec3.func_72443_a(x - minion.field_70165_t, y
				- minion.field_70163_u, z - minion.field_70161_v);
		double length = Math.sqrt(vec.field_72450_a * vec.field_72450_a + vec.field_72448_b * vec.field_72448_b + vec.field_72449_c * vec.field_72449_c);
		// A zero vector skips normalising, so the path request goes to the minion's own position
		// instead of dividing by zero.
		if (length != 0.0D) {
			vec.field_72450_a /= length;
			vec.field_72448_b /= length;
			vec.field_72449_c /= length;
		}
		// Scaling the unit vector by maxPFDist puts the waypoint 54 blocks out, then the minion's
		// position is added to make it absolute.
		vec.field_72450_a *= maxPFDist;
		vec.field_72448_b *= maxPFDist;
		vec.field_72449_c *= maxPFDist;
		vec.field_72450_a += minion.field_70165_t;
		vec.field_72448_b += minion.field_70163_u;
		vec.field_72449_c += minion.field_70161_v;

		minion.func_70661_as().func_75492_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, this.moveSpeed);
	}
}
