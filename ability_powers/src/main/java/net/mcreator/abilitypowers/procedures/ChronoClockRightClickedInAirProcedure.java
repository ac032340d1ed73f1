/*
 * Handles a right-click with the item, branching on the entity's AP_Time_Keeper flag from the
 * player-variables capability. Each branch makes one call on the player with the item and a fixed
 * number, then, if a player counter is above 0, lowers it by 1 and raises a second reading by a
 * fraction of another value.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ChronoClockRightClickedInAirProcedure {

	/**
	 * Both "entity" and "itemstack" must be non-null, otherwise nothing happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only a key missing from the map logs a warning; a key mapped to null returns without
			// logging.
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure ChronoClockRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency itemstack for procedure ChronoClockRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Keepers get 100 instead of 200 and a divisor of 18 instead of 20. Both branches share
		// the same order of steps.
		if ((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Time_Keeper) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 100);
			}
			// Non-players read 0 here, so for them only the first call applies.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) > 0) {
				// The counter is read again here and lowered by exactly 1, so 3 becomes 2; the
				// outer check keeps it from going below 0.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71024_bL()
							.func_75114_a(((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 1));
				}
				// Division binds before addition. A reading of 10 with a second value of 20
				// becomes 10 + 20/18 ≈ 11.11.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
					// Non-living entities read -1 in the check above, so the raise is skipped for
					// them.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_70606_j(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) / 18);
				}
			}
		} else {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 200);
			}
			// The test uses the value before the decrement, so a counter of 1 still drops to 0 and
			// the raise below still runs.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) > 0) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71024_bL()
							.func_75114_a(((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) - 1));
				}
				// Same as the keeper branch but with /20: 10 + 20/20 = 11.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
					// The new reading is computed from the current one, so each call adds one
					// twentieth of the second value.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_70606_j(
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) / 20);
				}
			}
		}
	}
}
