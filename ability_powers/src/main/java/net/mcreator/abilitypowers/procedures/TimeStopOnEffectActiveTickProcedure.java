/*
 * Freezes entities around a point in place while a time-stop effect is active, and releases them
 * once no chrono clock entity is near. The range comes from `Time_Keeper_Ultimate_Range` in a JSON
 * config file, which is read again on every call. A first pass takes a one-time snapshot of each
 * caught entity into its persistent data, then forces the entity back to that snapshot on every
 * call. A second, wider pass clears the snapshot flag on entities with no
 * `ChronoClockLiveEntity.CustomEntity` within 70 blocks. The flag is the only state the two passes
 * share, so the next capture records a fresh snapshot.
 */
package net.mcreator.abilitypowers.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.entity.ChronoClockLiveEntity;
import net.mcreator.abilitypowers.particle.HavensDustParticle;
import net.mcreator.abilitypowers.potion.StandByPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.loading.FMLPaths;

public class TimeStopOnEffectActiveTickProcedure {
	/**
	 * Expects the keys "world", "x", "y", "z" and "entity", where "entity" is the effect holder
	 * that is exempt from freezing. The coordinates are the centre of the frozen area.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, while a key that is present but null
		// returns silently. Nothing is frozen in either case.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency world for procedure TimeStopOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency x for procedure TimeStopOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency y for procedure TimeStopOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency z for procedure TimeStopOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure TimeStopOnEffectActiveTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as either Integer or Double, so an Integer is unboxed and
		// widened rather than cast straight to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			JsonObject mainjsonfile;
			{
				// Resolves to the game directory's config folder. Opening it inside the try means
				// a missing or unreadable file ends up in the IOException handler, and no entity
				// is frozen or released that tick.
				File abilitypowers = new File(FMLPaths.GAMEDIR.get().toString() + "/config/", File.separator + "abilitypowerscfg.json");
				try {
					BufferedReader bufferedReader = new BufferedReader(new FileReader(abilitypowers));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					// Lines are joined without separators, which is harmless for JSON because
					// newlines are only whitespace there.
					while ((line = bufferedReader.readLine()) != null) {
						jsonstringbuilder.append(line);
					}
					bufferedReader.close();
					// The whole file is parsed as one JSON object. Both passes below read the
					// range key from it repeatedly rather than caching it.
					mainjsonfile = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
					// Freeze every entity in range at the position and state it had when first caught
					for (Entity entityiterator : world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(x - (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble()) / 2,
											y - (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble()) / 2,
											z - (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble()) / 2,
											x + (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble()) / 2,
											y + (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble()) / 2,
											z + (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble()) / 2),
									null).stream().sorted(new Object() {
										// Sorts candidates in ascending order of `func_70092_e` to
										// the centre, so the nearest are handled first. The order
										// only affects the sequence of updates and particle
										// spawns, not which entities are caught.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
						// Skips the effect holder, any chrono clock entity, and any living entity
						// carrying `StandByPotionEffect`, so those keep moving freely inside the
						// area.
						if (!((entityiterator == entity) || ((entityiterator instanceof ChronoClockLiveEntity.CustomEntity)
								|| new Object() {
									// Scans the living entity's active effects for one whose
									// effect is exactly `StandByPotionEffect.potion`. Non-living
									// entities never match.
									boolean check(Entity _entity) {
										if (_entity instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == StandByPotionEffect.potion) {
													return true;
												}
											}
										}
										return false;
									}
								}.check(entityiterator)))) {
							// The snapshot is written only while the flag is unset. Later calls
							// therefore keep restoring the first captured state instead of
							// wherever the entity was pushed since.
							if (!(entityiterator.getPersistentData().func_74767_n("AP_TK_Time_Stamped") == true)) {
								entityiterator.getPersistentData().func_74780_a("AP_TK_X", (entityiterator.func_226277_ct_()));
								entityiterator.getPersistentData().func_74780_a("AP_TK_Y", (entityiterator.func_226278_cu_()));
								entityiterator.getPersistentData().func_74780_a("AP_TK_Z", (entityiterator.func_226281_cx_()));
								entityiterator.getPersistentData().func_74780_a("AP_TK_X_V", (entityiterator.func_213322_ci().func_82615_a()));
								entityiterator.getPersistentData().func_74780_a("AP_TK_Y_V", (entityiterator.func_213322_ci().func_82617_b()));
								entityiterator.getPersistentData().func_74780_a("AP_TK_Z_V", (entityiterator.func_213322_ci().func_82616_c()));
								entityiterator.getPersistentData().func_74780_a("AP_TK_Yaw", (entityiterator.field_70177_z));
								entityiterator.getPersistentData().func_74780_a("AP_TK_Pitch", (entityiterator.field_70125_A));
								// Non-players store 0 for food and saturation. These values are
								// only read back for players, so the zeros are never applied.
								entityiterator.getPersistentData().func_74780_a("AP_TK_Food", ((entityiterator instanceof PlayerEntity) ? ((PlayerEntity) entityiterator).func_71024_bL().func_75116_a() : 0));
								entityiterator.getPersistentData().func_74780_a("AP_TK_Sat",
										((entityiterator instanceof PlayerEntity) ? ((PlayerEntity) entityiterator).func_71024_bL().func_75115_e() : 0));
								entityiterator.getPersistentData().func_74780_a("AP_TK_Oxy", (entityiterator.func_70086_ai()));
								// Setting the flag last means the restore branch below sees it in
								// the same call that took the snapshot.
								entityiterator.getPersistentData().func_74757_a("AP_TK_Time_Stamped", true);
							}
							if (entityiterator.getPersistentData().func_74767_n("AP_TK_Time_Stamped") == true) {
								// Falling blocks are not pinned to the stored coordinates. Instead
								// each call sets their motion to a small upward 0.012 on y with no
								// horizontal motion.
								if (entityiterator instanceof FallingBlockEntity) {
									entityiterator.func_213293_j(0, 0.012, 0);
								} else if (entityiterator instanceof LivingEntity) {
									// Living entities have motion zeroed and are moved back to the
									// stored coordinates on every call. Anything that displaced
									// them since the last call is undone.
									entityiterator.func_213293_j(0, 0, 0);
									entityiterator.func_70634_a(entityiterator.getPersistentData().func_74769_h("AP_TK_X"), entityiterator.getPersistentData().func_74769_h("AP_TK_Y"),
											entityiterator.getPersistentData().func_74769_h("AP_TK_Z"));
									// Server players also receive the stored position through
									// their connection, with an empty set so that every coordinate
									// is sent as absolute rather than relative.
									if (entityiterator instanceof ServerPlayerEntity)
										((ServerPlayerEntity) entityiterator).field_71135_a.func_175089_a(entityiterator.getPersistentData().func_74769_h("AP_TK_X"),
												entityiterator.getPersistentData().func_74769_h("AP_TK_Y"), entityiterator.getPersistentData().func_74769_h("AP_TK_Z"), entityiterator.field_70177_z,
												entityiterator.field_70125_A, Collections.emptySet());
									// The stored yaw is copied into the current, head and previous
									// yaw fields. For living entities the additional rotation
									// fields are aligned too, so the facing does not drift or
									// interpolate between calls.
									entityiterator.field_70177_z = (float) (entityiterator.getPersistentData().func_74769_h("AP_TK_Yaw"));
									entityiterator.func_181013_g(entityiterator.field_70177_z);
									entityiterator.field_70126_B = entityiterator.field_70177_z;
									if (entityiterator instanceof LivingEntity) {
										((LivingEntity) entityiterator).field_70760_ar = entityiterator.field_70177_z;
										((LivingEntity) entityiterator).field_70759_as = entityiterator.field_70177_z;
										((LivingEntity) entityiterator).field_70758_at = entityiterator.field_70177_z;
									}
									entityiterator.field_70125_A = (float) (entityiterator.getPersistentData().func_74769_h("AP_TK_Pitch"));
									if (entityiterator instanceof PlayerEntity)
										ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entityiterator).func_71024_bL(),
												(float) (entityiterator.getPersistentData().func_74769_h("AP_TK_Sat")), "field_75125_b");
									if (entityiterator instanceof PlayerEntity)
										((PlayerEntity) entityiterator).func_71024_bL().func_75114_a((int) (entityiterator.getPersistentData().func_74769_h("AP_TK_Food")));
									// Air supply is reset each call to the snapshot value,
									// truncated to int, so a frozen entity neither drowns further
									// nor recovers air.
									entityiterator.func_70050_g((int) (entityiterator.getPersistentData().func_74769_h("AP_TK_Oxy")));
								} else {
									if (!(entityiterator.getPersistentData().func_74767_n("AP_TK_Time_Stamped") == true)) {
										entityiterator.getPersistentData().func_74780_a("AP_TK_X", (entityiterator.func_226277_ct_()));
										entityiterator.getPersistentData().func_74780_a("AP_TK_Y", (entityiterator.func_226278_cu_()));
										entityiterator.getPersistentData().func_74780_a("AP_TK_Z", (entityiterator.func_226281_cx_()));
										entityiterator.getPersistentData().func_74780_a("AP_TK_X_V", (entityiterator.func_213322_ci().func_82615_a()));
										entityiterator.getPersistentData().func_74780_a("AP_TK_Y_V", (entityiterator.func_213322_ci().func_82617_b()));
										entityiterator.getPersistentData().func_74780_a("AP_TK_Z_V", (entityiterator.func_213322_ci().func_82616_c()));
										entityiterator.getPersistentData().func_74780_a("AP_TK_Yaw", (entityiterator.field_70177_z));
										entityiterator.getPersistentData().func_74780_a("AP_TK_Pitch", (entityiterator.field_70125_A));
										entityiterator.getPersistentData().func_74757_a("AP_TK_Time_Stamped", true);
									}
									// Entities that are neither living nor falling blocks get
									// motion zeroed, position and rotation restored. Food,
									// saturation and air are left untouched for them.
									if (entityiterator.getPersistentData().func_74767_n("AP_TK_Time_Stamped") == true) {
										entityiterator.func_213293_j(0, 0, 0);
										entityiterator.func_70634_a(entityiterator.getPersistentData().func_74769_h("AP_TK_X"), entityiterator.getPersistentData().func_74769_h("AP_TK_Y"),
												entityiterator.getPersistentData().func_74769_h("AP_TK_Z"));
										if (entityiterator instanceof ServerPlayerEntity)
											((ServerPlayerEntity) entityiterator).field_71135_a.func_175089_a(entityiterator.getPersistentData().func_74769_h("AP_TK_X"),
													entityiterator.getPersistentData().func_74769_h("AP_TK_Y"), entityiterator.getPersistentData().func_74769_h("AP_TK_Z"),
													entityiterator.field_70177_z, entityiterator.field_70125_A, Collections.emptySet());
										entityiterator.field_70177_z = (float) (entityiterator.getPersistentData().func_74769_h("AP_TK_Yaw"));
										entityiterator.func_181013_g(entityiterator.field_70177_z);
										entityiterator.field_70126_B = entityiterator.field_70177_z;
										if (entityiterator instanceof LivingEntity) {
											((LivingEntity) entityiterator).field_70760_ar = entityiterator.field_70177_z;
											((LivingEntity) entityiterator).field_70759_as = entityiterator.field_70177_z;
											((LivingEntity) entityiterator).field_70758_at = entityiterator.field_70177_z;
										}
										entityiterator.field_70125_A = (float) (entityiterator.getPersistentData().func_74769_h("AP_TK_Pitch"));
									}
								}
							}
							// Particles are spawned inside the per-entity branch at the area
							// centre, 250 with a spread of 38 on each axis. The particle count
							// thus scales with the number of caught entities, for example 3
							// entities give 750 per call.
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(HavensDustParticle.particle, x, y, z, 250, 38, 38, 38, 0);
						}
					}
					// Release entities that are no longer near any chrono clock
					for (Entity entityiterator : world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(x - (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble() + 40) / 2,
											y - (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble() + 40) / 2,
											z - (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble() + 40) / 2,
											x + (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble() + 40) / 2,
											y + (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble() + 40) / 2,
											z + (mainjsonfile.get("Time_Keeper_Ultimate_Range").getAsDouble() + 40) / 2),
									null).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
						// Looks for any chrono clock within a 140-block cube centred on the
						// entity, ±70 per axis. Only whether one exists matters, since the nearest
						// match is merely compared with null. This pass covers a box whose side is
						// the range plus 40; with a range of 20 that is ±30 around the centre,
						// versus ±10 for freezing.
						if (((Entity) world.func_175647_a(ChronoClockLiveEntity.CustomEntity.class,
								new AxisAlignedBB(entityiterator.func_226277_ct_() - 70, entityiterator.func_226278_cu_() - 70, entityiterator.func_226281_cx_() - 70,
										entityiterator.func_226277_ct_() + 70, entityiterator.func_226278_cu_() + 70, entityiterator.func_226281_cx_() + 70),
								null).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_())).findFirst().orElse(null)) == null) {
							// Only the flag is cleared and the stored keys stay behind. Because
							// the freeze pass runs first, an entity still inside the area is
							// re-stamped at its current state on the next call.
							entityiterator.getPersistentData().func_74757_a("AP_TK_Time_Stamped", false);
						}
					}
				} catch (IOException e) {
					// Read failures are only printed, so the procedure simply does nothing for
					// that call and is tried again on the next.
					e.printStackTrace();
				}
			}
		}
	}
}
