/*
 * Keeps an entity fixed at one point each time the procedure runs. The first call with the flag
 * unset saves the entity's coordinates into its persistent data and sets the flag. Every call then
 * stops the entity's motion and moves it back to the saved point. The point stays fixed while the
 * flag remains set.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

@AbilityPowersModElements.ModElement.Tag
public class StillOnPotionActiveTickProcedure extends AbilityPowersModElements.ModElement {
	public StillOnPotionActiveTickProcedure(AbilityPowersModElements instance) {
		super(instance, 46);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call, but the warning is logged only when the key is
		// absent, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure StillOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Remember the entity's position once, then pin it there on every tick
		if (!(entity.getPersistentData().func_74767_n("Time_Laps_P") == (true))) {
			entity.getPersistentData().func_74780_a("USER_Time_X_P", (entity.func_226277_ct_()));
			entity.getPersistentData().func_74780_a("USER_Time_Y_P", (entity.func_226278_cu_()));
			entity.getPersistentData().func_74780_a("USER_Time_Z_P", (entity.func_226281_cx_()));
			entity.getPersistentData().func_74757_a("Time_Laps_P", true);
		}
		entity.func_213293_j(0, 0, 0);
		entity.func_70634_a((entity.getPersistentData().func_74769_h("USER_Time_X_P")), (entity.getPersistentData().func_74769_h("USER_Time_Y_P")),
				(entity.getPersistentData().func_74769_h("USER_Time_Z_P")));
		// A server player also gets the saved point sent through its connection, with its current
		// rotation and an empty set of relative flags, so the coordinates are absolute.
		if (entity instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) entity).field_71135_a.func_175089_a((entity.getPersistentData().func_74769_h("USER_Time_X_P")),
					(entity.getPersistentData().func_74769_h("USER_Time_Y_P")), (entity.getPersistentData().func_74769_h("USER_Time_Z_P")), entity.field_70177_z,
					entity.field_70125_A, Collections.emptySet());
		}
	}
}
