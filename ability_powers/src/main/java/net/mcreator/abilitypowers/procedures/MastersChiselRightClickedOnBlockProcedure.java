/*
 * Handles a right-click with the chisel on a block. When the clicked block and the one beneath it
 * are both logs, or both planks, it removes the pair, plays effects, puts the item on cooldown
 * and, on a server world, summons a puppet standing in the lower cell. The config file is read on
 * every call. When the config enables earning, the procedure counts how many players in the world
 * already hold the mastery flag and stores that count in the user's persistent data. One server
 * tick later a self-registered listener grants the flag to the user only if the count is zero or
 * below, then unregisters itself. The log branch spawns the stronger puppet, sets a longer
 * cooldown and notifies the surrounding cells; the plank branch does none of these extra steps.
 */
package net.mcreator.abilitypowers.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModVariables;
import net.mcreator.abilitypowers.entity.PuppetMobEntity;
import net.mcreator.abilitypowers.entity.StrongPuppetEntity;
import net.mcreator.abilitypowers.item.MastersChiselItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point; all per-call state lives in locals, the caller's dependency map
 * and the user's persistent data.
 */
public class MastersChiselRightClickedOnBlockProcedure {

	/**
	 * Expects the keys world, x, y, z, entity and itemstack. Each check below returns early when a
	 * value is null, but it warns only when the key is absent, so a key mapped to null is skipped
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency world for procedure MastersChiselRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency x for procedure MastersChiselRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency y for procedure MastersChiselRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency z for procedure MastersChiselRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure MastersChiselRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency itemstack for procedure MastersChiselRightClickedOnBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double, and the ternary unboxes either one to
		// double; any other boxed type makes the cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		JsonObject mainjsonfile;
		// Points at abilitypowerscfg.json in the config folder under the game directory. A missing
		// file makes FileReader throw FileNotFoundException, which is an IOException, so the catch
		// at the end skips the whole click.
		File abilitypowers = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "abilitypowerscfg.json");
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(abilitypowers));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				// Lines are appended without separators, which JSON parsing tolerates because
				// whitespace between tokens is optional.
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			// Gson returns null for empty input, so an empty file leaves mainjsonfile null instead
			// of failing; the null checks further down rely on this.
			mainjsonfile = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// Acts only when the main-hand item is the chisel. A non-living entity is compared
			// through the empty stack, whose item cannot match. The itemstack passed in is not
			// used for this test, only for the cooldown.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MastersChiselItem.block) {
				// The tag name has no namespace, so it resolves in the minecraft namespace.
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("logs"))
						.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
					// Both the clicked block and the one directly below must be logs. A log above
					// any other block ends the call with no effect, because the planks test is
					// only the else of the outer log test.
					if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("logs"))
							.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) ((y) - 1), (int) z)).func_177230_c())) {
						// The lower cell is cleared first, then the clicked one; the false
						// argument means neither block drops an item.
						world.func_175655_b(new BlockPos((int) x, (int) ((y) - 1), (int) z), false);
						world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
						// Each following call does the same with the block now at its position.
						// Together they cover both cleared cells and every cell touching the
						// two-block column: the four sides and top of the upper cell, and the
						// four sides and bottom of the lower cell.
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) x, (int) y, (int) z),
									((World) world).func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) x, (int) ((y) - 1), (int) z),
									((World) world).func_180495_p(new BlockPos((int) x, (int) ((y) - 1), (int) z)).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) ((x) - 1), (int) y, (int) z),
									((World) world).func_180495_p(new BlockPos((int) ((x) - 1), (int) y, (int) z)).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) ((x) + 1), (int) y, (int) z),
									((World) world).func_180495_p(new BlockPos((int) ((x) + 1), (int) y, (int) z)).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) x, (int) y, (int) ((z) - 1)),
									((World) world).func_180495_p(new BlockPos((int) x, (int) y, (int) ((z) - 1))).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) x, (int) y, (int) ((z) + 1)),
									((World) world).func_180495_p(new BlockPos((int) x, (int) y, (int) ((z) + 1))).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) x, (int) ((y) + 1), (int) z),
									((World) world).func_180495_p(new BlockPos((int) x, (int) ((y) + 1), (int) z)).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) ((x) - 1), (int) ((y) - 1), (int) z),
									((World) world).func_180495_p(new BlockPos((int) ((x) - 1), (int) ((y) - 1), (int) z)).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) ((x) + 1), (int) ((y) - 1), (int) z),
									((World) world).func_180495_p(new BlockPos((int) ((x) + 1), (int) ((y) - 1), (int) z)).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) x, (int) ((y) - 1), (int) ((z) - 1)),
									((World) world).func_180495_p(new BlockPos((int) x, (int) ((y) - 1), (int) ((z) - 1))).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) x, (int) ((y) - 1), (int) ((z) + 1)),
									((World) world).func_180495_p(new BlockPos((int) x, (int) ((y) - 1), (int) ((z) + 1))).func_177230_c());
						if (world instanceof World)
							((World) world).func_195593_d(new BlockPos((int) x, (int) ((y) - 2), (int) z),
									((World) world).func_180495_p(new BlockPos((int) x, (int) ((y) - 2), (int) z)).func_177230_c());
						// Six particles at the vertical middle of each cleared cell, y-0.5 and
						// y+0.5, spread by half a block on each axis.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y) - 0.5, z, 6, 0.5, 0.5, 0.5, 1);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y) + 0.5, z, 6, 0.5, 0.5, 0.5, 1);
						}
						// On the server the sound is played with a null player, so every nearby
						// player hears it; on the client it is played only locally at the click
						// position.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL,
									1, 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL,
									1, 1, false);
						}
						// The cooldown applies to the item type of the passed stack: 50 ticks here
						// and 30 in the plank branch.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 50);
						}
						if (world instanceof ServerWorld) {
							Entity entityToSpawn = new StrongPuppetEntity.CustomEntity(StrongPuppetEntity.entity, (World) world);
							// For a block-aligned x and z, the feet land at the centre of the
							// lower cleared cell (x+0.5, y-1, z+0.5). Dividing by -1 negates the
							// user's yaw and pitch, so a yaw of 90 gives -90.
							entityToSpawn.func_70012_b(x + 0.5, (y) - 1, z + 0.5, entity.field_70177_z / -1, entity.field_70125_A / -1);
							// Body yaw and head yaw get the same negated value, so the whole model
							// faces one way at spawn.
							entityToSpawn.func_181013_g(entity.field_70177_z / -1);
							entityToSpawn.func_70034_d(entity.field_70177_z / -1);
							// Zero velocity, so the puppet starts at rest.
							entityToSpawn.func_213293_j(0, 0, 0);
							// Runs the mob's initial-spawn setup as a summon, using the local
							// difficulty at its position, before the entity is added to the world.
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
						// An empty config, or one without this key, earns nothing.
						if (mainjsonfile != null && mainjsonfile.has("Master_Can_Earn_Vanilla") && (mainjsonfile.get("Master_Can_Earn_Vanilla").getAsBoolean()) == true) {
							{
								// Copies the world's player list, so the loop walks a snapshot.
								List<? extends PlayerEntity> _players = new java.util.ArrayList<>(world.func_217369_A());
								// The user's tally is counted anew on each use: +1 for each
								// AP_Master holder in the world, so it is 0 only when nobody holds
								// it. A player without the capability is judged by a fresh
								// PlayerVariables.
								entity.getPersistentData().func_74780_a("Puppety_Units_Abty", 0);
								for (Entity player : _players) {
									if (((player.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Master) == true) {
										// The tally lives in the user's persistent data.
										entity.getPersistentData().func_74780_a("Puppety_Units_Abty", ((entity.getPersistentData().func_74769_h("Puppety_Units_Abty")) + 1));
									}
								}
							}
							// Runs once after the given number of server ticks, then unregisters itself
							new Object() {
								// Counts the END phases seen since registration.
								private int ticks = 0;
								// Stored as a float from the int argument and compared against
								// ticks.
								private float waitTicks;
								// World kept for the particle burst in run.
								private IWorld world;

								// Registering on the Forge event bus makes tick receive server
								// ticks. With a waitTicks of 1, run fires on the END phase of the
								// first server tick after this call.
								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									// Only the END phase counts, so each server tick adds exactly
									// one.
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										// The >= test fires run on the tick the count reaches
										// waitTicks; run unregisters this listener, so it does not
										// repeat.
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									// A tally of zero or below grants mastery: with no master in
									// the world, a lone player's tally is 0 and qualifies. The entity
									// captured here is the chisel user from the enclosing call.
									if ((entity.getPersistentData().func_74769_h("Puppety_Units_Abty")) <= 0) {
										// A burst of 12 particles at 1.1 above the user's feet
										// marks the grant.
										if (this.world instanceof ServerWorld) {
											((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197614_g, (entity.func_226277_ct_()), ((entity.func_226278_cu_()) + 1.1), (entity.func_226281_cx_()),
													12, 0.2, 0.2, 0.2, 0.05);
										}
										// Sets the flag and calls syncPlayerVariables only when
										// the user has the capability; an entity without it is
										// left unchanged.
										entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.AP_Master = true;
											capability.syncPlayerVariables(entity);
										});
										// Runs only on the server side with a live server. The
										// command runs as the user with feedback disabled and
										// permission level 4, so it works whatever the player's
										// own level, and it sets the user's base armour toughness
										// to 2.
										if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
											entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
													entity.func_195051_bN().func_197031_a().func_197033_a(4),
													"/attribute @s minecraft:generic.armor_toughness base set 2");
										}
									}
									// Unregisters whether or not mastery was granted, so each
									// listener runs once.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 1);
						}
					}
				} else if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("planks"))
						.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
					// The same pairing rule with the planks tag: the clicked block and the block
					// below must both be planks.
					if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("planks"))
							.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) ((y) - 1), (int) z)).func_177230_c())) {
						// Unlike the log branch, the surrounding cells are not notified after this
						// removal.
						world.func_175655_b(new BlockPos((int) x, (int) ((y) - 1), (int) z), false);
						world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y) - 0.5, z, 6, 0.5, 0.5, 0.5, 1);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197614_g, x, (y) + 0.5, z, 6, 0.5, 0.5, 0.5, 1);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL,
									1, 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundCategory.NEUTRAL,
									1, 1, false);
						}
						// A shorter cooldown of 30 ticks.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 30);
						}
						if (world instanceof ServerWorld) {
							// The weaker puppet is placed and set up the same way as the strong
							// one in the log branch.
							Entity entityToSpawn = new PuppetMobEntity.CustomEntity(PuppetMobEntity.entity, (World) world);
							entityToSpawn.func_70012_b(x + 0.5, (y) - 1, z + 0.5, entity.field_70177_z / -1, entity.field_70125_A / -1);
							entityToSpawn.func_181013_g(entity.field_70177_z / -1);
							entityToSpawn.func_70034_d(entity.field_70177_z / -1);
							entityToSpawn.func_213293_j(0, 0, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
						// The same config gate and master tally as the log branch.
						if (mainjsonfile != null && mainjsonfile.has("Master_Can_Earn_Vanilla") && (mainjsonfile.get("Master_Can_Earn_Vanilla").getAsBoolean()) == true) {
							{
								List<? extends PlayerEntity> _players = new java.util.ArrayList<>(world.func_217369_A());
								// Resets the user's tally before counting, so a value left from an
								// earlier use does not carry over.
								entity.getPersistentData().func_74780_a("Puppety_Units_Abty", 0);
								for (Entity player : _players) {
									if (((player.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Master) == true) {
										entity.getPersistentData().func_74780_a("Puppety_Units_Abty", ((entity.getPersistentData().func_74769_h("Puppety_Units_Abty")) + 1));
									}
								}
							}
							// Runs once after the given number of server ticks, then unregisters itself
							new Object() {
								private int ticks = 0;
								private float waitTicks;
								private IWorld world;

								// Same one-shot listener as the log branch: it is registered here
								// and fires on the first server-tick END.
								public void start(IWorld world, int waitTicks) {
									this.waitTicks = waitTicks;
									MinecraftForge.EVENT_BUS.register(this);
									this.world = world;
								}

								@SubscribeEvent
								public void tick(TickEvent.ServerTickEvent event) {
									if (event.phase == TickEvent.Phase.END) {
										this.ticks += 1;
										if (this.ticks >= this.waitTicks)
											run();
									}
								}

								private void run() {
									// The same grant rule: a tally of zero or below grants mastery
									// to the chisel user.
									if ((entity.getPersistentData().func_74769_h("Puppety_Units_Abty")) <= 0) {
										if (this.world instanceof ServerWorld) {
											((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197614_g, (entity.func_226277_ct_()), ((entity.func_226278_cu_()) + 1.1), (entity.func_226281_cx_()),
													12, 0.2, 0.2, 0.2, 0.05);
										}
										entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.AP_Master = true;
											capability.syncPlayerVariables(entity);
										});
										if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
											entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
													entity.func_195051_bN().func_197031_a().func_197033_a(4),
													"/attribute @s minecraft:generic.armor_toughness base set 2");
										}
									}
									// Unregisters after one run, whatever the outcome.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}.start(world, 1);
						}
					}
				}
			}
		} catch (IOException e) {
			// Only I/O failures such as a missing config are caught. They are printed, and since
			// reading happens before any action, the click then has no effect.
			e.printStackTrace();
		}
	}
}
