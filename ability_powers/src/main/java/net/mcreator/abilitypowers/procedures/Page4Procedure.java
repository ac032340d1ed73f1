/*
 * Condition check that is true only when the Pages_Guide number in the tag of the main-hand item
 * equals 3.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

@AbilityPowersModElements.ModElement.Tag
public class Page4Procedure extends AbilityPowersModElements.ModElement {
	public Page4Procedure(AbilityPowersModElements instance) {
		super(instance, 56);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure Page4!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is checked against the empty stack. A missing Pages_Guide value
		// reads as 0, so an item without it fails the check.
		return ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
				.func_74769_h("Pages_Guide") == 3);
	}
}
