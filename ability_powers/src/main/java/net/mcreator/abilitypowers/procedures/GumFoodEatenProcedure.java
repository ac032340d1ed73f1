/*
 * Marks an entity by writing true under the persistent-data key USER_Chewy_Adhesive, provided the
 * dependency map carries non-null entity and world values.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.entity.Entity;

@AbilityPowersModElements.ModElement.Tag
public class GumFoodEatenProcedure extends AbilityPowersModElements.ModElement {
	public GumFoodEatenProcedure(AbilityPowersModElements instance) {
		super(instance, 78);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a key mapped to null returns silently; either way nothing
		// is written.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure GumFoodEaten!");
			return;
		}
		// Checked after entity, so a map lacking both keys only warns about entity.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency world for procedure GumFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74757_a("USER_Chewy_Adhesive", (true));
	}
}
