/*
 * Advances a page counter kept as the Pages_Guide value on the stack from func_184614_ca; Page1,
 * Page2, Page3, Page5 and Page6 compare that value against fixed numbers.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

@AbilityPowersModElements.ModElement.Tag
public class NextPageProcedure extends AbilityPowersModElements.ModElement {
	public NextPageProcedure(AbilityPowersModElements instance) {
		super(instance, 61);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure NextPage!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For an entity that is not a LivingEntity, the shared ItemStack.field_190927_a is used
		// instead.
		ItemStack stack = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
		// Reads Pages_Guide, adds one and writes it back; there is no upper bound, so from 5 a
		// call gives 6.
		stack.func_196082_o().func_74780_a("Pages_Guide", (stack.func_196082_o().func_74769_h("Pages_Guide") + 1));
	}
}
