/*
 * Checks that the dependency map holds non-null entity, x, y, z and world values, in that order.
 * Once all five are present it returns without doing anything further.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;

@AbilityPowersModElements.ModElement.Tag
public class PuppetMobOnEntityTickUpdateProcedure extends AbilityPowersModElements.ModElement {
	public PuppetMobOnEntityTickUpdateProcedure(AbilityPowersModElements instance) {
		super(instance, 21);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns at the first failure, so at most one warning is logged per call. For
		// example, a map holding only entity warns about x and never looks at y, z or world.
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged; a key that is present with a null value ends the call
			// silently.
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure PuppetMobOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency x for procedure PuppetMobOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency y for procedure PuppetMobOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency z for procedure PuppetMobOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency world for procedure PuppetMobOnEntityTickUpdate!");
			return;
		}
	}
}
