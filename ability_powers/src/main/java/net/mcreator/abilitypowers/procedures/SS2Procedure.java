/*
 * Returns true only when the AP_Page value on the stack from func_184614_ca of the dependency
 * entity is exactly 2 and the capability's AP_Haven_Spectacular flag is false.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class SS2Procedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and a null value fails silently, but both give false.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure SS2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("AP_Page") >= 1)
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("AP_Page") == 2)
				&& (!((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Haven_Spectacular)));
	}

}
