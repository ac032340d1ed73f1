// Stand-in for Minecraft 1.16.5: a tamed mob targets what its owner hurt (registered only; the stand-in runs no AI).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtTargetGoal extends Goal {
	public OwnerHurtTargetGoal(TameableEntity tameable) {
	}
}
