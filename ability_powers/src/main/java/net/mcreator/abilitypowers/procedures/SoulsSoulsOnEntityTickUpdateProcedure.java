/*
 * Gives a souls entity a fixed lifetime. The Souls_Time double in its persistent data counts
 * calls, and once it reaches 160 the entity is removed off the client.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.entity.Entity;

@AbilityPowersModElements.ModElement.Tag
public class SoulsSoulsOnEntityTickUpdateProcedure extends AbilityPowersModElements.ModElement {
	public SoulsSoulsOnEntityTickUpdateProcedure(AbilityPowersModElements instance) {
		super(instance, 64);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure SoulsSoulsOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing Souls_Time reads as 0, so removal comes on the 161st call. The counter stops
		// rising once it reaches 160.
		if ((entity.getPersistentData().func_74769_h("Souls_Time") >= 160)) {
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		} else {
			entity.getPersistentData().func_74780_a("Souls_Time", (entity.getPersistentData().func_74769_h("Souls_Time") + 1));
		}
	}
}
