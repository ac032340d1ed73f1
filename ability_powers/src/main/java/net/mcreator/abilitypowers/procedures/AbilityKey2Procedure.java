/*
 * Fires the escape ability when a key is pressed. If the entity's persistent data has the
 * USER_The_Escape flag and the entity has no AbilityCooldownPotion effect, it gets a 4-tick
 * DashPotion effect and a 160-tick AbilityCooldownPotion effect. The cooldown effect then makes
 * the check fail on later presses until it expires.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.potion.AbilityCooldownPotion;
import net.mcreator.abilitypowers.potion.DashPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

@AbilityPowersModElements.ModElement.Tag
public class AbilityKey2Procedure extends AbilityPowersModElements.ModElement {
	public AbilityKey2Procedure(AbilityPowersModElements instance) {
		super(instance, 112);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entry ends the call early. The warning is logged only when the key is absent, so
		// a key that is present but maps to null returns with no warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure AbilityKey2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getPersistentData().func_74767_n("USER_The_Escape"))
				&& !((new Object() {
					// Scans every active effect for the cooldown potion. A non-living entity has
					// no effects, so it counts as not on cooldown.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == AbilityCooldownPotion.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)))) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(DashPotion.potion, 4, 0, (true), (true)));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(AbilityCooldownPotion.potion, 160, 0, (true), (true)));
			}
		}
	}
}
