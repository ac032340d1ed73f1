/*
 * Handles a right-click on a gum blob entity by an entity with the USER_Chewy_Adhesive flag. The
 * clicker is healed and the blob is removed when not running on the client. If the clicker lacks
 * the flag, nothing happens.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@AbilityPowersModElements.ModElement.Tag
public class GumBlobRightClickedOnEntityProcedure extends AbilityPowersModElements.ModElement {
	public GumBlobRightClickedOnEntityProcedure(AbilityPowersModElements instance) {
		super(instance, 83);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure GumBlobRightClickedOnEntity!");
			return;
		}
		// Both the blob and the clicker must be present. As with the first check, a key that maps
		// to null exits with no warning.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GumBlobRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if ((sourceentity.getPersistentData().func_74767_n("USER_Chewy_Adhesive"))) {
			// Heals 2 plus one twenty-fifth of max health. The division binds before the addition,
			// so max health 20 gives 2 + 0.8 = 2.8 extra health.
			if (sourceentity instanceof LivingEntity) {
				((LivingEntity) sourceentity)
						.func_70606_j((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1)
								+ ((2) + (1 * (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110138_aP() : -1))
										/ 25));
			}
			// The heal runs whichever side calls this, but the blob is removed only on the
			// non-client side.
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		}
	}
}
