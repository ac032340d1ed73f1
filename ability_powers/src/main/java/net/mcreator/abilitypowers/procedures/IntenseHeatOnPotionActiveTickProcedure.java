/*
 * On each effect tick, a burning entity takes three small hits from three fire-related damage
 * sources: 0.25, 0.25 and 0.5. An entity that is not burning is left untouched.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

@AbilityPowersModElements.ModElement.Tag
public class IntenseHeatOnPotionActiveTickProcedure extends AbilityPowersModElements.ModElement {
	public IntenseHeatOnPotionActiveTickProcedure(AbilityPowersModElements instance) {
		super(instance, 90);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure IntenseHeatOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Damage is dealt once per call, so how often it lands depends on how often the effect
		// tick runs this procedure.
		if ((entity.func_70027_ad())) {
			entity.func_70097_a(DamageSource.field_76372_a, 0.25F);
			entity.func_70097_a(DamageSource.field_76370_b, 0.25F);
			entity.func_70097_a(DamageSource.field_190095_e, 0.5F);
		}
	}
}
