/*
 * Turns the entity's current horizontal motion into a burst along the direction it faces, and
 * keeps its vertical motion unchanged.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.entity.Entity;

@AbilityPowersModElements.ModElement.Tag
public class DashPotionStartedappliedProcedure extends AbilityPowersModElements.ModElement {
	public DashPotionStartedappliedProcedure(AbilityPowersModElements instance) {
		super(instance, 115);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure DashPotionStartedapplied!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Speed = 0;
		double Yaw = 0;
		// Speed is 1 plus the mean of the x and z motion, so an entity at rest gets 1. The
		// direction is yaw plus 90 degrees, converted to radians. For example, yaw 0 gives motion
		// (0, vy, 1) and yaw 90 gives (-1, vy, 0).
		Speed = 1 + ((entity.func_213322_ci().func_82615_a() + entity.func_213322_ci().func_82616_c()) / 2);
		Yaw = entity.field_70177_z;
		entity.func_213293_j(Speed * Math.cos((Yaw + 90) * (Math.PI / 180)), entity.func_213322_ci().func_82617_b(),
				Speed * Math.sin((Yaw + 90) * (Math.PI / 180)));
	}
}
