/*
 * Checks the dependency map for non-null entity, x, y, z and world values, in that order. Once all
 * five pass it has no further effect beyond any warnings logged along the way.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;

@AbilityPowersModElements.ModElement.Tag
public class UltimateKey2Procedure extends AbilityPowersModElements.ModElement {
	public UltimateKey2Procedure(AbilityPowersModElements instance) {
		super(instance, 11);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The call stops at the first failing key, so a map missing both y and world logs only the
		// warning for y.
		if (dependencies.get("entity") == null) {
			// containsKey separates an absent key, which is logged, from a key mapped to null,
			// which returns quietly.
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure UltimateKey2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency x for procedure UltimateKey2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency y for procedure UltimateKey2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency z for procedure UltimateKey2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency world for procedure UltimateKey2!");
			return;
		}
	}
}
