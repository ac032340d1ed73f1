/*
 * Heals an entity under the meditate effect in steps. The Meditate_Timer double in its persistent
 * data counts down the calls between heals.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@AbilityPowersModElements.ModElement.Tag
public class MeditateEffectOnPotionActiveTickProcedure extends AbilityPowersModElements.ModElement {
	public MeditateEffectOnPotionActiveTickProcedure(AbilityPowersModElements instance) {
		super(instance, 15);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure MeditateEffectOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing timer reads as 0, so the first call heals at once. After a heal the timer is
		// set to 20 and drops by one per call, so heals land on every 21st call.
		if ((entity.getPersistentData().func_74769_h("Meditate_Timer") <= 0)) {
			// An entity with health 0 is not healed, but the timer is still reset below.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1)
							+ ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)
									- (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1)) / 1.25) / 18)));
				}
			}
			entity.getPersistentData().func_74780_a("Meditate_Timer", 20);
		} else {
			entity.getPersistentData().func_74780_a("Meditate_Timer", entity.getPersistentData().func_74769_h("Meditate_Timer") - 1);
		}
	}
}
