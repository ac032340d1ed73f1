/*
 * Runs each tick for a root entity that holds itself and nearby creatures in place. On its first
 * tick it saves its position under USER_Natures_Grasp_X/Y/Z and sets a flag; on every tick it
 * zeroes its motion and teleports to that saved spot. It then pulls mobs and players found in a
 * tiny box around x, y, z onto its own position. It removes itself when no solid block is near it,
 * or once its tick counter reaches 200.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.entity.FireBurnEntity;
import net.mcreator.abilitypowers.entity.RootEntity;
import net.mcreator.abilitypowers.entity.ScytheEntity;
import net.mcreator.abilitypowers.entity.TowerofFireEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@AbilityPowersModElements.ModElement.Tag
public class RootOnEntityTickUpdateProcedure extends AbilityPowersModElements.ModElement {
	public RootOnEntityTickUpdateProcedure(AbilityPowersModElements instance) {
		super(instance, 101);
	}

	/**
	 * Each of the five dependencies must be present. A key that maps to null exits with no
	 * warning, and an absent key logs one.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure RootOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency x for procedure RootOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency y for procedure RootOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency z for procedure RootOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency world for procedure RootOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates may arrive boxed as Integer or Double, and both are widened to double.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// The flag fixes the anchor point: later ticks skip this block, so the entity returns to
		// its first-tick position however it was moved.
		if (!(entity.getPersistentData().func_74767_n("USER_Natures_Grasp_Time_Laps"))) {
			entity.getPersistentData().func_74780_a("USER_Natures_Grasp_X", (entity.func_226277_ct_()));
			entity.getPersistentData().func_74780_a("USER_Natures_Grasp_Y", (entity.func_226278_cu_()));
			entity.getPersistentData().func_74780_a("USER_Natures_Grasp_Z", (entity.func_226281_cx_()));
			entity.getPersistentData().func_74757_a("USER_Natures_Grasp_Time_Laps", (true));
		}
		// Zeroing the motion before the teleport stops leftover velocity from carrying the entity
		// off again on the next tick.
		entity.func_213293_j(0, 0, 0);
		entity.func_70634_a((entity.getPersistentData().func_74769_h("USER_Natures_Grasp_X")),
				(entity.getPersistentData().func_74769_h("USER_Natures_Grasp_Y")), (entity.getPersistentData().func_74769_h("USER_Natures_Grasp_Z")));
		// A player also gets the position sent through its connection. The empty set of relative
		// flags makes all five values absolute.
		if (entity instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) entity).field_71135_a.func_175089_a((entity.getPersistentData().func_74769_h("USER_Natures_Grasp_X")),
					(entity.getPersistentData().func_74769_h("USER_Natures_Grasp_Y")), (entity.getPersistentData().func_74769_h("USER_Natures_Grasp_Z")),
					entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
		}
		// Searches only within 0.1 blocks of x, y, z and visits the hits nearest first, by squared
		// distance. Every hit gets the same handling, so the order does not change the result.
		for (Entity entityiterator : world.func_175647_a(Entity.class,
				new AxisAlignedBB(x - (0.1), y - (0.1), z - (0.1), x + (0.1), y + (0.1), z + (0.1)), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
			if ((entityiterator instanceof MobEntity) || (entityiterator instanceof PlayerEntity)) {
				// Skips the mod's scythe, fire tower, fire burn and root entities, this entity
				// itself, and any creature with the USER_Natures_Grasp flag, so holders of that
				// ability are never caught.
				if (!(entityiterator instanceof ScytheEntity.CustomEntity) && !(entityiterator instanceof TowerofFireEntity.CustomEntity)
						&& !(entityiterator instanceof FireBurnEntity.CustomEntity) && !(entityiterator instanceof RootEntity.CustomEntity)
						&& !(entityiterator == (entity)) && !(entityiterator.getPersistentData().func_74767_n("USER_Natures_Grasp"))) {
					entityiterator.func_213293_j(0, 0, 0);
					// Targets are moved to the root's current position, which the teleport above
					// has already reset to the saved anchor.
					entityiterator.func_70634_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()));
					if (entityiterator instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entityiterator).field_71135_a.func_175089_a((entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
								entityiterator.field_70177_z, entityiterator.field_70125_A, Collections.emptySet());
					}
				}
			}
		}

		// Each empty branch counts as a match. The guarded call below runs only when none of the
		// six positions matches: directly below, the four neighbours of that spot, and the same
		// level. The double coordinates are floored, so x = -0.5 tests column -1.
		if ((world.func_180495_p(new BlockPos(x, y - 1, z))).func_200132_m()) {
		
		} else if ((world.func_180495_p(new BlockPos(x + 1, y - 1, z))).func_200132_m()) {
		
		} else if ((world.func_180495_p(new BlockPos(x - 1, y - 1, z))).func_200132_m()) {
		
		} else if ((world.func_180495_p(new BlockPos(x, y - 1, z + 1))).func_200132_m()) {
		
		} else if ((world.func_180495_p(new BlockPos(x, y - 1, z - 1))).func_200132_m()) {
		
		} else if ((world.func_180495_p(new BlockPos(x, y, z))).func_200132_m()) {
		
		} else {
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		}
		// This is the lifetime counter. A missing value reads as 0 and rises by one per call, so
		// removal comes on the first call after it reaches 200. Both removals in this method
		// happen only off the client.
		if ((entity.getPersistentData().func_74769_h("Life_Time_Root") >= 200)) {
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		} else {
			entity.getPersistentData().func_74780_a("Life_Time_Root", (entity.getPersistentData().func_74769_h("Life_Time_Root") + 1));
		}
	}
}
