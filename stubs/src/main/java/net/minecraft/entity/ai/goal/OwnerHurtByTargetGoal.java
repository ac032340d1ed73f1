// Stand-in for Minecraft 1.16.5: a tamed mob targets what hurt its owner (registered only; the stand-in runs no AI).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtByTargetGoal extends Goal {
	public OwnerHurtByTargetGoal(TameableEntity tameable) {
	}
}
