/*
 * Returns true only when the stack from func_184614_ca on the dependency entity holds an AP_Page
 * value of exactly 1 and the player capability's AP_The_Swarm flag is false.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class MysteryShowProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key mapped to null returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure MysteryShow!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: page 1 with the flag false gives true, while page 2 stops before the capability
		// lookup.
		return (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("AP_Page") >= 1)
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("AP_Page") == 1)
				&& (!((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())).AP_The_Swarm)));
	}

}
