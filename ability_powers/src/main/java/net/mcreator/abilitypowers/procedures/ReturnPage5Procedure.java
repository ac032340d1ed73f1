/*
 * Returns true when the AP_Page value on the stack from func_184614_ca of the dependency entity
 * equals 5.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class ReturnPage5Procedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent or null entity gives false, with a warning only when the key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure ReturnPage5!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are not a LivingEntity read ItemStack.field_190927_a instead.
		return ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("AP_Page") == 5);
	}

}
