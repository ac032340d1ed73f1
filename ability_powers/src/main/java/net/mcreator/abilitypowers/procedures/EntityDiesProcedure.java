/*
 * Handles each living entity's death from the Forge event bus. The dying entity, its killer, its
 * world and the event are packed into a map and passed to executeProcedure. That procedure reads
 * the JSON config from disk on every call and then runs four stages in order: it unlocks one
 * spectacular flag on the killer, revives the dying entity through Time Keeper, removes one
 * ability pair from the dying entity, and cancels the death based on active effects. The stages
 * share the capability flags and the event's canceled state, so the revive stage must run before
 * the loss stage, which reads that state.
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
import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModVariables;
import net.mcreator.abilitypowers.particle.GhostSparkParticle;
import net.mcreator.abilitypowers.particle.HavensDustParticle;
import net.mcreator.abilitypowers.particle.SwarmParticle;
import net.mcreator.abilitypowers.potion.FakePotion;
import net.mcreator.abilitypowers.potion.HolyFatePotionEffect;
import net.mcreator.abilitypowers.potion.LinkedPotionEffect;
import net.mcreator.abilitypowers.potion.SPECTACULARCDPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.FoodStats;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

public class EntityDiesProcedure {
	/**
	 * The annotation registers this nested class's static handlers on the Forge event bus, so
	 * onEntityDeath is called for each LivingDeathEvent without any manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// The value from func_76346_g may be null. The null case is handled in
				// executeProcedure, not here: such a death earns no spectacular.
				Entity sourceentity = event.getSource().func_76346_g();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The keys world, entity, sourceentity and event are the ones executeProcedure
				// reads; the coordinates are stored alongside them.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Callers may build the map themselves: world and entity are required, sourceentity must be
	 * present as a key, and event is optional. Without an event nothing can be cancelled, but the
	 * revive still moves and heals the entity.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently. Only an absent key logs a
		// warning. The same rule applies to entity.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency world for procedure EntityDies!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure EntityDies!");
			return;
		}
		// Only a missing source entity ends the procedure here. A null one (a fall, fire or
		// drowning) skips the award alone; the revive, lose and effect checks below still run.
		if (!dependencies.containsKey("sourceentity")) {
			AbilityPowersMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EntityDies!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		JsonObject mainjsonfile;
		// The file is resolved under the config folder of the game directory and read fresh on
		// every death, so edits to it take effect on the next death without a restart.
		File abilitypowers = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), (File.separator + "abilitypowerscfg.json"));
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(abilitypowers));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				// Lines are joined without separators; in valid JSON a line break only sits
				// between tokens, so the parsed result is unchanged.
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			mainjsonfile = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// The Common_Spectacular_Earnable switch gates the whole award stage; the revive and
			// loss stages below do not read it.
			if (sourceentity != null && mainjsonfile.get("Common_Spectacular_Earnable").getAsBoolean()) {
				// A kill counts when the victim is an ender dragon or a wither regardless of
				// health, or when func_110138_aP of a living victim reaches the configured amount;
				// a non-living victim scores -1F. Example: with the amount set to 100, a victim
				// whose func_110138_aP is 20 does not count, while one at 100 does.
				if (entity instanceof EnderDragonEntity || entity instanceof WitherEntity
						|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1F) >= mainjsonfile.get("Common_Spectacular_Earn_Health_Amount").getAsDouble()) {
					// The else-if chain unlocks at most one spectacular per kill, taking the first
					// ability in the order Swarm, Haven, Spectral, Master, Time Keeper that the
					// killer owns but has not unlocked. Example: a killer owning Swarm (already
					// unlocked) and Haven (not yet) gets Haven. A killer without the capability
					// reads default PlayerVariables from orElse, and ifPresent then writes
					// nothing.
					if (sourceentity
							.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
							.AP_The_Swarm
							&& !(sourceentity
									.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
									.AP_The_Swarm_Spectacular)) {
						// The flag is set and synced inside ifPresent on the killer's own
						// capability; the particle burst and the message follow in every branch.
						sourceentity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AP_The_Swarm_Spectacular = true;
							capability.syncPlayerVariables(sourceentity);
						});
						// The burst of 32 particles is centred 1.1 above the killer's position
						// with a spread of 1.2 on each axis, and it is only sent when the world is
						// a ServerWorld.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(SwarmParticle.particle, sourceentity.func_226277_ct_(), (sourceentity.func_226278_cu_() + 1.1),
									sourceentity.func_226281_cx_(), 32, 1.2, 1.2, 1.2, 0.2);
						}
						// The title command runs through the server's command manager with a
						// source built from the killer, so @s names the killer. It is skipped when
						// field_72995_K is true or func_73046_m returns null.
						if (!sourceentity.field_70170_p.field_72995_K && sourceentity.field_70170_p.func_73046_m() != null)
							sourceentity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									sourceentity.func_195051_bN().func_197031_a().func_197033_a(4),
									("title @s actionbar " + (("You've Unlocked Your Spectacular Power"))));
					} else if (sourceentity
							.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
							.AP_Haven
							&& !(sourceentity
									.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
									.AP_Haven_Spectacular)) {
						sourceentity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AP_Haven_Spectacular = true;
							capability.syncPlayerVariables(sourceentity);
						});
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(HavensDustParticle.particle, sourceentity.func_226277_ct_(), (sourceentity.func_226278_cu_() + 1.1),
									sourceentity.func_226281_cx_(), 32, 1.2, 1.2, 1.2, 0.2);
						}
						if (!sourceentity.field_70170_p.field_72995_K && sourceentity.field_70170_p.func_73046_m() != null)
							sourceentity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									sourceentity.func_195051_bN().func_197031_a().func_197033_a(4),
									("title @s actionbar " + (("You've Unlocked Your Spectacular Power"))));
					} else if (sourceentity
							.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
							.AP_Spectral
							&& !(sourceentity
									.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
									.AP_Spectral_Spectacular)) {
						sourceentity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AP_Spectral_Spectacular = true;
							capability.syncPlayerVariables(sourceentity);
						});
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(GhostSparkParticle.particle, sourceentity.func_226277_ct_(), (sourceentity.func_226278_cu_() + 1.1),
									sourceentity.func_226281_cx_(), 32, 1.2, 1.2, 1.2, 0.2);
						}
						if (!sourceentity.field_70170_p.field_72995_K && sourceentity.field_70170_p.func_73046_m() != null)
							sourceentity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									sourceentity.func_195051_bN().func_197031_a().func_197033_a(4),
									("title @s actionbar " + (("You've Unlocked Your Spectacular Power"))));
					} else if (sourceentity
							.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
							.AP_Master
							&& !(sourceentity
									.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
									.AP_Master_Spectacular)) {
						sourceentity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AP_Master_Spectacular = true;
							capability.syncPlayerVariables(sourceentity);
						});
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, sourceentity.func_226277_ct_(),
									(sourceentity.func_226278_cu_() + 1.1), sourceentity.func_226281_cx_(), 32, 1.2, 1.2, 1.2, 0.2);
						}
						if (!sourceentity.field_70170_p.field_72995_K && sourceentity.field_70170_p.func_73046_m() != null)
							sourceentity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									sourceentity.func_195051_bN().func_197031_a().func_197033_a(4),
									("title @s actionbar " + (("You've Unlocked Your Spectacular Power"))));
					} else if (sourceentity
							.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
							.AP_Time_Keeper
							&& !(sourceentity
									.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
									.AP_Time_Keeper_Spectacular)) {
						sourceentity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AP_Time_Keeper_Spectacular = true;
							capability.syncPlayerVariables(sourceentity);
						});
						// Unlike the other branches, the Time Keeper burst reuses the Haven
						// particle and passes a speed argument of 0.0 rather than 0.2.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(HavensDustParticle.particle, sourceentity.func_226277_ct_(), (sourceentity.func_226278_cu_() + 1.1),
									sourceentity.func_226281_cx_(), 32, 1.2, 1.2, 1.2, 0.0);
						}
						if (!sourceentity.field_70170_p.field_72995_K && sourceentity.field_70170_p.func_73046_m() != null)
							sourceentity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
									sourceentity.func_195051_bN().func_197031_a().func_197033_a(4),
									("title @s actionbar " + (("You've Unlocked Your Spectacular Power"))));
					}
				}
			}
			// The revive stage applies to the dying entity itself. It needs the entity's Time
			// Keeper spectacular flag and no SPECTACULARCDPotionEffect among its active effects,
			// which the anonymous check object scans for.
			if ((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Time_Keeper_Spectacular
					&& !new Object() {
						boolean check(Entity _value) {
							if (_value instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _value).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == SPECTACULARCDPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
				// The death is cancelled only when an event was passed and it is cancelable;
				// without one, the restore steps below still run.
				if (dependencies.get("event") != null) {
					Object _obj = dependencies.get("event");
					if (_obj instanceof Event) {
						Event _evt = (Event) _obj;
						if (_evt.isCancelable()) {
							_evt.setCanceled(true);
						}
					}
				}
				// Position, health, saturation and food are read back from the entity's persistent
				// data under the AP_TK_TR_ keys, which this procedure reads but never writes.
				entity.func_70634_a((entity.getPersistentData().func_74769_h("AP_TK_TR_X")), (entity.getPersistentData().func_74769_h("AP_TK_TR_Y")),
						(entity.getPersistentData().func_74769_h("AP_TK_TR_Z")));
				// Server players are also moved through func_175089_a on field_71135_a, keeping
				// their current field_70177_z and field_70125_A and passing an empty flag set.
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71135_a.func_175089_a((entity.getPersistentData().func_74769_h("AP_TK_TR_X")),
							(entity.getPersistentData().func_74769_h("AP_TK_TR_Y")), (entity.getPersistentData().func_74769_h("AP_TK_TR_Z")), entity.field_70177_z, entity.field_70125_A,
							Collections.emptySet());
				}
				if (entity instanceof LivingEntity)
					(((LivingEntity) entity)).func_70606_j((float) ((entity.getPersistentData().func_74769_h("AP_TK_TR_Health"))));
				// Saturation is written by reflection into the private FoodStats field named
				// field_75125_b, with the stored double cast to float. Food below is cast to int,
				// so a stored 17.9 becomes 17.
				if (entity instanceof PlayerEntity)
					net.minecraftforge.fml.common.ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
							(float) ((entity.getPersistentData().func_74769_h("AP_TK_TR_Sat"))), "field_75125_b");
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a((int) ((entity.getPersistentData().func_74769_h("AP_TK_TR_Food"))));
				// func_213293_j is called with zeros after the move and the health and food
				// restore.
				entity.func_213293_j(0, 0, 0);
				// The cooldown effect blocks the next revive until it expires. Its length comes
				// from Time_Keeper_Spectacular_Cooldown_Effect_Ticks cast to int, so a value of
				// 600.0 gives 600 ticks.
				if (entity instanceof LivingEntity)
					(((LivingEntity) entity)).func_195064_c(
							new EffectInstance(SPECTACULARCDPotionEffect.potion, (int) mainjsonfile.get("Time_Keeper_Spectacular_Cooldown_Effect_Ticks").getAsDouble(), 0, (true), (false)));
			}
			// A death that the Time Keeper block above has cancelled, or that Holy Fate, Linked or
			// Fake cancel below, loses nothing.
			if (mainjsonfile.get("Common_Lose_Ability_Death").getAsBoolean()
					&& !(dependencies.get("event") instanceof Event && ((Event) dependencies.get("event")).isCanceled())
					&& !(entity instanceof LivingEntity && (((LivingEntity) entity).func_70644_a(HolyFatePotionEffect.potion)
							|| ((LivingEntity) entity).func_70644_a(LinkedPotionEffect.potion) || ((LivingEntity) entity).func_70644_a(FakePotion.potion)))) {
				// Only one ability pair is cleared per death: the first the entity owns in the
				// order Swarm, Haven, Spectral, Master, Time Keeper. Both the base flag and its
				// spectacular flag are cleared, each with its own sync. Example: an entity owning
				// Haven and Master loses Haven only.
				if ((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_The_Swarm) {
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_The_Swarm = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_The_Swarm_Spectacular = false;
						capability.syncPlayerVariables(entity);
					});
				} else if ((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Haven) {
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_Haven = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_Haven_Spectacular = false;
						capability.syncPlayerVariables(entity);
					});
				} else if ((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Spectral) {
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_Spectral = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_Spectral_Spectacular = false;
						capability.syncPlayerVariables(entity);
					});
				} else if ((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Master) {
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_Master = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_Master_Spectacular = false;
						capability.syncPlayerVariables(entity);
					});
				} else if ((entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Time_Keeper) {
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_Time_Keeper = false;
						capability.syncPlayerVariables(entity);
					});
					entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AP_Time_Keeper_Spectacular = false;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} catch (IOException e) {
			// An IOException from opening or reading the config skips the award, revive and loss
			// stages; the effect checks below sit outside the try and still run.
			e.printStackTrace();
		}
		// Holy Fate or Linked on the dying entity cancels the death and sets its health to 1
		// through func_70606_j. This block runs without the config and after the Time Keeper
		// revive, so it replaces any health restored there.
		if (new Object() {
			boolean check(Entity _value) {
				if (_value instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _value).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HolyFatePotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) || new Object() {
			boolean check(Entity _value) {
				if (_value instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _value).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == LinkedPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (dependencies.get("event") != null) {
				Object _obj = dependencies.get("event");
				if (_obj instanceof Event) {
					Event _evt = (Event) _obj;
					if (_evt.isCancelable()) {
						_evt.setCanceled(true);
					}
				}
			}
			if (entity instanceof LivingEntity)
				(((LivingEntity) entity)).func_70606_j(1);
		}
		// Fake only cancels the death and leaves health as it is; like the Holy Fate block, it
		// depends on the event being present and cancelable.
		if (new Object() {
			boolean check(Entity _value) {
				if (_value instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _value).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == FakePotion.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (dependencies.get("event") != null) {
				Object _obj = dependencies.get("event");
				if (_obj instanceof Event) {
					Event _evt = (Event) _obj;
					if (_evt.isCancelable()) {
						_evt.setCanceled(true);
					}
				}
			}
		}
	}
}
