// Stand-in for Minecraft 1.16.5: a mob's path finder (the stand-in plans no paths).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class PathNavigator {
	public PathNavigator(MobEntity entity, World world) {
	}
}
