/*
 * Reads the JSON config from the game's config folder each time the Spectacular key is pressed,
 * then triggers at most one Spectacular power for the entity. The branches are tested in a fixed
 * order (Haven, Spectral, Master, Time Keeper), each gated on a capability flag and on the absence
 * of SPECTACULARCDPotionEffect. Each branch applies that cooldown effect, so once one branch
 * fires, the later checks see the cooldown and are skipped. The config file is the one
 * CFGProcedure writes at startup, and the Time Keeper branch restores values stored in the
 * entity's persistent data.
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
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModVariables;
import net.mcreator.abilitypowers.entity.MightlyHandPuppetEntity;
import net.mcreator.abilitypowers.item.ChronoClockItem;
import net.mcreator.abilitypowers.potion.FightingGhostPotionEffect;
import net.mcreator.abilitypowers.potion.HolyFatePotionEffect;
import net.mcreator.abilitypowers.potion.SPECTACULARCDPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.loading.FMLPaths;

public class AbilityPowersKeySpectacularUpgradeOnKeyPressedProcedure {
	/**
	 * Both "world" and "entity" must map to non-null values. An absent key logs a warning, while a
	 * key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER
						.warn("Failed to load dependency world for procedure AbilityPowersKeySpectacularUpgradeOnKeyPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER
						.warn("Failed to load dependency entity for procedure AbilityPowersKeySpectacularUpgradeOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Both values are used only by the Master branch, which sets them before its ray-march
		// loop.
		double particleAmount = 0;
		double raytrace_distance = 0;

		JsonObject mainjsonobject;
		// Built the same way as in CFGProcedure. The leading separator in the child part still
		// resolves under the config folder, so the two paths must be kept identical.
		File abilitypowers = new File(FMLPaths.GAMEDIR.get().toString() + "/config/",
				File.separator + "abilitypowerscfg.json");
		// Any IOException, such as a missing config file, is caught at the bottom, so no branch
		// runs.
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(abilitypowers));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			// The lines are joined with no newlines, which JSON parsing does not need.
			mainjsonobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// The anonymous check returns true only when a living entity has the cooldown effect
			// active. A non-living entity never counts as cooling down.
			if ((!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == SPECTACULARCDPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))
					&& (((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Haven_Spectacular))) {
				// Tick values are stored as numbers, read as double and truncated to int. For
				// example, the default 210 becomes a 210-tick HolyFate effect, followed by a
				// 1810-tick cooldown.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(HolyFatePotionEffect.potion,
							(int) mainjsonobject.get("Haven_Spectacular_Effect_Ticks").getAsDouble(), 0, false, false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(SPECTACULARCDPotionEffect.potion, (int) mainjsonobject
									.get("Haven_Spectacular_Cooldown_Effect_Ticks").getAsDouble(), 0, false, false));
			}
			// If the Haven branch just ran, this check now finds the cooldown it applied, so
			// Spectral does not also fire on the same press.
			if ((!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == SPECTACULARCDPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) && (((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Spectral_Spectacular))) {
				// The FightingGhost duration is a fixed 210 ticks, not a config key. Only the
				// cooldown length comes from the file.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(FightingGhostPotionEffect.potion, 210, 0, false, false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(SPECTACULARCDPotionEffect.potion, (int) mainjsonobject
									.get("Spectral_Spectacular_Cooldown_Effect_Ticks").getAsDouble(), 0, false, false));
			}
			if ((!new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == SPECTACULARCDPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) && (((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Master_Spectacular))) {
				// The cooldown is applied before the puppet is spawned, so the Time Keeper check
				// below is blocked even if spawning is skipped on the client.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(SPECTACULARCDPotionEffect.potion, (int) mainjsonobject
									.get("Master_Spectacular_Cooldown_Effect_Ticks").getAsDouble(), 0, false, false));
				particleAmount = 32;
				raytrace_distance = 1;
				// Runs 192 times (32 * 6). While raytrace_distance is below 192 it always grows,
				// so it goes from 1 to 192 over the first 191 passes. Only the last pass consults
				// the block state at the ray's hit point, ending at 192 or 193. The COLLIDER trace
				// stops at the first solid block anyway, so the hit point is that block or the
				// ray's end.
				for (int index0 = 0; index0 < (int) (particleAmount * 6); index0++) {
					if (!(world.func_180495_p(new BlockPos(
							((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * raytrace_distance,
											entity.func_70676_i(1f).field_72448_b * raytrace_distance,
											entity.func_70676_i(1f).field_72449_c * raytrace_distance),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)))
									.func_216350_a().func_177958_n()),
							((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * raytrace_distance,
											entity.func_70676_i(1f).field_72448_b * raytrace_distance,
											entity.func_70676_i(1f).field_72449_c * raytrace_distance),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)))
									.func_216350_a().func_177956_o()),
							((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * raytrace_distance,
											entity.func_70676_i(1f).field_72448_b * raytrace_distance,
											entity.func_70676_i(1f).field_72449_c * raytrace_distance),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)))
									.func_216350_a().func_177952_p())))
							.func_200132_m()) || (raytrace_distance < particleAmount * 6)) {
						raytrace_distance = raytrace_distance + 1;
					}
				}
				// The entity is spawned only on a server world. On the client, this branch only
				// applies the cooldown.
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new MightlyHandPuppetEntity.CustomEntity(MightlyHandPuppetEntity.entity,
							(World) world);
					// The spawn position is the ray hit's block coordinates with 256 added to Y,
					// so the puppet appears high above the target column. It takes the player's
					// yaw and pitch, and the same yaw is copied to body and head rotation below.
					entityToSpawn.func_70012_b(((entity.field_70170_p.func_217299_a(new RayTraceContext(
							entity.func_174824_e(1f),
							entity.func_174824_e(1f).func_72441_c(
									entity.func_70676_i(1f).field_72450_a * raytrace_distance,
									entity.func_70676_i(1f).field_72448_b * raytrace_distance,
									entity.func_70676_i(1f).field_72449_c * raytrace_distance),
							RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)))
									.func_216350_a().func_177958_n()), ((entity.field_70170_p.func_217299_a(new RayTraceContext(
											entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1f).field_72450_a * raytrace_distance,
													entity.func_70676_i(1f).field_72448_b * raytrace_distance,
													entity.func_70676_i(1f).field_72449_c * raytrace_distance),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)))
													.func_216350_a().func_177956_o() + 256),
							((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(
											entity.func_70676_i(1f).field_72450_a * raytrace_distance,
											entity.func_70676_i(1f).field_72448_b * raytrace_distance,
											entity.func_70676_i(1f).field_72449_c * raytrace_distance),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)))
									.func_216350_a().func_177952_p()),
							entity.field_70177_z, entity.field_70125_A);
					entityToSpawn.func_181013_g(entity.field_70177_z);
					entityToSpawn.func_70034_d(entity.field_70177_z);
					// A small downward starting motion of -0.1 on Y, with no horizontal movement.
					entityToSpawn.func_213293_j(0, -0.1, 0);
					// Mob entities get their initial-spawn setup as MOB_SUMMONED, with no spawn
					// data or NBT.
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					}
					world.func_217376_c(entityToSpawn);
				}
			}
			// The condition is tested in this order: the Time Keeper flag, then the absence of the
			// cooldown, then whether the main hand holds ChronoClockItem.block. Non-living
			// entities are compared using the empty stack, so they never match.
			if ((((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Time_Keeper_Spectacular)
					&& ((!new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == SPECTACULARCDPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity))
							&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a).func_77973_b() == ChronoClockItem.block)))) {
				// This branch does not teleport. It resets the AP_TK_Time_Reversal counter to 0
				// and applies a fixed 50-tick cooldown with the ambient flag set.
				if (entity.func_225608_bj_()) {
					entity.getPersistentData().func_74780_a("AP_TK_Time_Reversal", 0);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(SPECTACULARCDPotionEffect.potion, 50, 0, true, false));
				} else {
					// Fall distance is cleared before moving, so height built up before the jump
					// is not applied at the restored point.
					entity.field_70143_R = 0;
					// TimeKeeperSavePointProcedure stores these AP_TK_TR_* values each
					// Time_Keeper_Spectacular_Time_Saved ticks.
					entity.func_70634_a(entity.getPersistentData().func_74769_h("AP_TK_TR_X"),
							entity.getPersistentData().func_74769_h("AP_TK_TR_Y"),
							entity.getPersistentData().func_74769_h("AP_TK_TR_Z"));
					// Server players are also repositioned through their network connection. The
					// empty flag set means all coordinates and angles are absolute, and the player
					// keeps its current rotation.
					if (entity instanceof ServerPlayerEntity) {
						ServerPlayerEntity _serverPlayer = (ServerPlayerEntity) entity;
						_serverPlayer.field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("AP_TK_TR_X"),
								entity.getPersistentData().func_74769_h("AP_TK_TR_Y"),
								entity.getPersistentData().func_74769_h("AP_TK_TR_Z"), entity.field_70177_z, entity.field_70125_A,
								Collections.emptySet());
					}
					// The saved health is stored as a double and narrowed to float. If no save
					// point was ever written, reading the missing key gives 0.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_70606_j((float) (entity.getPersistentData().func_74769_h("AP_TK_TR_Health")));
					// Saturation is written by reflection into FoodStats' private field by name,
					// then the food level is set from the saved value truncated to int.
					if (entity instanceof PlayerEntity)
						ObfuscationReflectionHelper.setPrivateValue(FoodStats.class,
								((PlayerEntity) entity).func_71024_bL(),
								(float) (entity.getPersistentData().func_74769_h("AP_TK_TR_Sat")), "field_75125_b");
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71024_bL()
								.func_75114_a((int) entity.getPersistentData().func_74769_h("AP_TK_TR_Food"));
					// Velocity is zeroed so momentum from before the rewind does not continue
					// after the teleport.
					entity.func_213293_j(0, 0, 0);
					// The full rewind uses the configured cooldown (default 2010 ticks), with the
					// ambient flag set like the shorter reset cooldown.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(SPECTACULARCDPotionEffect.potion, (int) mainjsonobject
								.get("Time_Keeper_Spectacular_Cooldown_Effect_Ticks").getAsDouble(), 0, true, false));
					}
				}
			}
		} catch (IOException e) {
			// The error is only printed, so a missing or unreadable config leaves the key press
			// with no effect.
			e.printStackTrace();
		}
	}
}
