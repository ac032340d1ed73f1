/*
 * Handles a press of the ultimate key for one entity by checking a fixed series of boolean ability
 * flags in the entity's persistent data. For each flag that is set while the entity lacks the
 * ultimate-cooldown effect, it runs that ability and then grants the cooldown. Most abilities only
 * add a timed custom effect to the user, while the bomb, tower-of-fire, splash and nature's-grasp
 * branches also explode, remove or spawn entities, damage nearby mobs or emit particles around the
 * given position. The cooldown effect is the only state the branches share, so the first enabled
 * flag in source order normally blocks the rest for that press. Afterwards the same entity,
 * coordinates and world are handed on to UltimateKey2Procedure.
 */
package net.mcreator.abilitypowers.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.entity.FireBurnEntity;
import net.mcreator.abilitypowers.entity.RootEntity;
import net.mcreator.abilitypowers.entity.TowerofFireEntity;
import net.mcreator.abilitypowers.particle.SplashParticleParticle;
import net.mcreator.abilitypowers.potion.ArmorThornsPotion;
import net.mcreator.abilitypowers.potion.BubblesPotion;
import net.mcreator.abilitypowers.potion.ChewyAdhesivePotion;
import net.mcreator.abilitypowers.potion.FakePotion;
import net.mcreator.abilitypowers.potion.GODEffectPotion;
import net.mcreator.abilitypowers.potion.PuppetMasterPotion;
import net.mcreator.abilitypowers.potion.SoulsPotion;
import net.mcreator.abilitypowers.potion.SwarmEffectPotion;
import net.mcreator.abilitypowers.potion.TimePotion;
import net.mcreator.abilitypowers.potion.UltimateCooldownPotion;
import net.mcreator.abilitypowers.potion.UltimateWindWhoolPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Registered as a mod element through the tag annotation; all work happens in the static
 * executeProcedure, so instances hold no state of their own.
 */
@AbilityPowersModElements.ModElement.Tag
public class UltimateKeyOnKeyPressedProcedure extends AbilityPowersModElements.ModElement {
	/**
	 * Only forwards the element container and the value 9 to the base element constructor.
	 */
	public UltimateKeyOnKeyPressedProcedure(AbilityPowersModElements instance) {
		super(instance, 9);
	}

	/**
	 * Expects the keys entity, x, y, z and world; every area ability below uses the supplied x, y,
	 * z rather than reading the entity's own position.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning, while a key present with a null value
		// returns silently; either way nothing runs, not even the chained procedure at the end.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure UltimateKeyOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency x for procedure UltimateKeyOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency y for procedure UltimateKeyOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency z for procedure UltimateKeyOnKeyPressed!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency world for procedure UltimateKeyOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened, and any other
		// boxed type such as Float fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each branch needs its flag set in persistent data (a missing key reads as false) and no
		// active cooldown effect; the inline check returns false for a non-living entity, so for
		// such an entity every set flag fires in one press.
		if ((entity.getPersistentData().func_74767_n("USER_Swarm")) && (!(new Object() {
			// Looks for the cooldown by comparing each active effect's potion by reference with
			// the registered cooldown potion.
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// Durations are ticks at 20 per second: 2400 ticks of the swarm effect is two minutes
			// and the 3000-tick cooldown is 150 seconds. The fourth argument marks the effect
			// ambient, the fifth shows its particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SwarmEffectPotion.potion, 2400, 0, (false), (true)));
			// Granting the cooldown last in the branch makes every later branch's check find it,
			// so the remaining flags are skipped on this press.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 3000, 0, (true), (true)));
		}
		// Same guard for USER_God; because of the shared cooldown, this order of branches decides
		// which ability wins when several flags are set.
		if ((entity.getPersistentData().func_74767_n("USER_God")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// A short 100-tick (5 second) effect against a 900-tick (45 second) cooldown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(GODEffectPotion.potion, 100, 0, (false), (true)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 900, 0, (true), (true)));
		}
		if ((entity.getPersistentData().func_74767_n("USER_Puppet_Master")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// 160 ticks of effect (8 seconds) followed by a 600-tick (30 second) cooldown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(PuppetMasterPotion.potion, 160, 0, (false), (true)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 600, 0, (true), (true)));
		}
		if ((entity.getPersistentData().func_74767_n("USER_Fake")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// 200 ticks (10 seconds) of the effect, 800 ticks (40 seconds) of cooldown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(FakePotion.potion, 200, 0, (false), (true)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 800, 0, (true), (true)));
		}
		if ((entity.getPersistentData().func_74767_n("USER_Time")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// Only 80 ticks (4 seconds) of effect, yet the same 30-second cooldown as the puppet
			// branch.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(TimePotion.potion, 80, 0, (false), (true)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 600, 0, (true), (true)));
		}
		// The bomb branch acts on the world as well as on the user.
		if ((entity.getPersistentData().func_74767_n("USER_The_Bomb")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// Applies a vanilla effect at amplifier 254 (level 255) for a single tick immediately
			// before the blast, so it is active on the user while the explosion is created.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 1, 254, (true), (true)));
			// Only a non-remote World explodes; strength 35 in BREAK mode destroys blocks around
			// the truncated coordinates, with no source entity passed.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 35, Explosion.Mode.BREAK);
			// The 1280-tick (64 second) cooldown is added even when no explosion happened, for
			// example on a client-side world.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 1280, 0, (true), (true)));
		}
		if ((entity.getPersistentData().func_74767_n("USER_Souls")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// Unlike the earlier branches, this effect is flagged ambient; 100 ticks of effect,
			// 300 ticks (15 seconds) of cooldown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SoulsPotion.potion, 100, 0, (true), (true)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 300, 0, (true), (true)));
		}
		if ((entity.getPersistentData().func_74767_n("USER_Armor_Spikes")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// 200 ticks of ambient effect, 800 ticks (40 seconds) of cooldown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ArmorThornsPotion.potion, 200, 0, (true), (true)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 800, 0, (true), (true)));
		}
		if ((entity.getPersistentData().func_74767_n("USER_Chewy_Adhesive")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// 160 ticks (8 seconds) of effect, 760 ticks (38 seconds) of cooldown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ChewyAdhesivePotion.potion, 160, 0, (true), (true)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 760, 0, (true), (true)));
		}
		// Clears earlier tower and fire-burn entities near the position, then spawns a fresh pair
		// there.
		if ((entity.getPersistentData().func_74767_n("USER_Tower_Of_Fire")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			{
				// Searches a 128-block cube, 64 blocks each way on every axis, for all entities
				// around the given position.
				List<Entity> foundEntities = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (128 / 2d), y - (128 / 2d), z - (128 / 2d), x + (128 / 2d),
						y + (128 / 2d), z + (128 / 2d)), null).stream().sorted(new Object() {
							// Sorts nearest first by squared distance to the given point, which
							// avoids a square root; the order does not change which entities are
							// removed.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				// Removes each tower and fire-burn entity found, server side only, so older ones
				// in range are replaced by the pair spawned below.
				for (Entity entityiterator : foundEntities) {
					if (((entityiterator instanceof TowerofFireEntity.CustomEntity))
							&& (!entityiterator.field_70170_p.func_201670_d()))
						entityiterator.func_70106_y();
					if (((entityiterator instanceof FireBurnEntity.CustomEntity))
							&& (!entityiterator.field_70170_p.func_201670_d()))
						entityiterator.func_70106_y();
				}
			}
			// Spawns only in a ServerWorld, at the given position with a random yaw in [0, 360)
			// and zero pitch; spawn initialization runs only if the new entity is a MobEntity.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new TowerofFireEntity.CustomEntity(TowerofFireEntity.entity, (World) world);
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// The fire-burn entity is spawned the same way at the same point, after the tower.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new FireBurnEntity.CustomEntity(FireBurnEntity.entity, (World) world);
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// 1600 ticks is an 80-second cooldown, the longest in this procedure.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 1600, 0, (true), (true)));
		}
		if ((entity.getPersistentData().func_74767_n("USER_Splash")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			{
				// Splash reaches only a 4-block cube, 2 blocks each way from the given position.
				List<Entity> foundEntities = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (4 / 2d), y - (4 / 2d), z - (4 / 2d), x + (4 / 2d),
						y + (4 / 2d), z + (4 / 2d)), null).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				for (Entity entityiterator : foundEntities) {
					// Only mobs other than the user are hit; players are not MobEntity, so they
					// are never damaged here.
					if ((entityiterator instanceof MobEntity) && entityiterator != entity) {
						// A target in water takes 18 * 2 = 36 damage that bypasses armour and 210
						// ticks of bubbles, against 18 damage and 110 ticks on dry ground.
						if (entityiterator.func_70090_H()) {
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_70097_a(new DamageSource("Splash").func_76348_h(), 18 * 2);
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator)
										.func_195064_c(new EffectInstance(BubblesPotion.potion, 210, 0));
						} else {
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_70097_a(new DamageSource("Splash").func_76348_h(), 18);
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator)
										.func_195064_c(new EffectInstance(BubblesPotion.potion, 110, 0));
						}
					}
				}
			}
			// Cooldown is 560 ticks (28 seconds) and is granted before the particles, whether or
			// not any mob was hit.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 560, 0, (true), (true)));
			// Four bursts at the given position, each spread 1.4 on every axis with speed 1: 18
			// custom splash particles, then 15 each of three vanilla particle types; skipped
			// outside a ServerWorld.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((SplashParticleParticle.particle), x, y, z, 18, 1.4, 1.4, 1.4, 1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((ParticleTypes.field_197630_w), x, y, z, 15, 1.4, 1.4, 1.4, 1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((ParticleTypes.field_218422_X), x, y, z, 15, 1.4, 1.4, 1.4, 1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((ParticleTypes.field_197605_P), x, y, z, 15, 1.4, 1.4, 1.4, 1);
		}
		// Nature's grasp roots nearby grounded creatures.
		if ((entity.getPersistentData().func_74767_n("USER_Natures_Grasp")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			{
				// Searches 7 blocks each way around the given position.
				List<Entity> foundEntities = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (14 / 2d), y - (14 / 2d), z - (14 / 2d), x + (14 / 2d),
						y + (14 / 2d), z + (14 / 2d)), null).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				for (Entity entityiterator : foundEntities) {
					// Roots any other mob or player with a solid block one level below its feet in
					// its own column or one of the four horizontally adjacent columns, or a solid
					// block at its feet level. Casting to int truncates toward zero, so a target
					// at x = -2.5 is checked at column -2 and one at y = 64.9 is checked below at
					// y = 63.
					if (entityiterator != entity && ((entityiterator instanceof MobEntity) || (entityiterator instanceof PlayerEntity))
							&& ((world.func_180495_p(new BlockPos((int) entityiterator.func_226277_ct_(),
									(int) (entityiterator.func_226278_cu_() - 1), (int) entityiterator.func_226281_cx_())))
											.func_200132_m()
									|| (world.func_180495_p(new BlockPos((int) (entityiterator.func_226277_ct_() + 1),
											(int) (entityiterator.func_226278_cu_() - 1),
											(int) entityiterator.func_226281_cx_()))).func_200132_m()
									|| (world.func_180495_p(new BlockPos((int) (entityiterator.func_226277_ct_() - 1),
											(int) (entityiterator.func_226278_cu_() - 1),
											(int) entityiterator.func_226281_cx_()))).func_200132_m()
									|| (world.func_180495_p(new BlockPos((int) entityiterator.func_226277_ct_(),
											(int) (entityiterator.func_226278_cu_() - 1),
											(int) (entityiterator.func_226281_cx_() + 1)))).func_200132_m()
									|| (world.func_180495_p(new BlockPos((int) entityiterator.func_226277_ct_(),
											(int) (entityiterator.func_226278_cu_() - 1),
											(int) (entityiterator.func_226281_cx_() - 1)))).func_200132_m()
									|| (world.func_180495_p(new BlockPos((int) entityiterator.func_226277_ct_(),
											(int) entityiterator.func_226278_cu_(), (int) entityiterator.func_226281_cx_()))).func_200132_m())
							&& world instanceof ServerWorld) {
						// One root entity per qualifying target, placed at that target's exact
						// position with a random yaw.
						Entity entityToSpawn = new RootEntity.CustomEntity(RootEntity.entity, (World) world);
						entityToSpawn.func_70012_b(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
								entityiterator.func_226281_cx_(), world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
									world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
									(ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
			// 1000 ticks is a 50-second cooldown, added even when no target qualified.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 1000, 0, (true), (true)));
		}
		// Wind whool scales its duration from a stored value.
		if ((entity.getPersistentData().func_74767_n("USER_Ultimate_Wind_Whool")) && (!(new Object() {
			boolean check(Entity target) {
				if (target instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) target).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UltimateCooldownPotion.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)))) {
			// Duration is 80 + UWW_Whool * 20 ticks, truncated to int, so a stored 3.0 gives 140
			// ticks (7 seconds), and a missing key reads as 0 and gives the base 80.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(UltimateWindWhoolPotion.potion,
								(int) (80 + entity.getPersistentData().func_74769_h("UWW_Whool") * 20), 0, (false), (true)));
			// 720 ticks is a 36-second cooldown.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(UltimateCooldownPotion.potion, 720, 0, (true), (true)));
		}
		{
			// Runs on every call that passed the dependency checks, whether or not any ability
			// fired; the coordinates go on as the doubles computed above.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			UltimateKey2Procedure.executeProcedure($_dependencies);
		}
	}
}
