/*
 * Tests the item held in the main hand: the result is true only when its "AP_Page" tag is exactly
 * 5 and the player capability's AP_Time_Keeper flag is false.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class MS5Procedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure MS5!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The >= 1 test is implied by == 5. A non-living entity reads from the empty item stack
		// instead. For example, page 5.0 with AP_Time_Keeper false gives true, while page 4.0
		// gives false whatever the flag.
		return (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("AP_Page")) >= 1)
				&& ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74769_h("AP_Page")) == 5)
						&& !((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Time_Keeper));
	}
}
