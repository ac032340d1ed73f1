/*
 * Grants the entity the AP_Time_Keeper role when the config allows it, but only if no player in
 * the world already holds that role. executeProcedure reads the JSON config and counts the current
 * role holders into the entity's persistent "Timers_Units_Abty" value. It then registers a
 * one-shot server tick listener. One tick later, that listener checks the count, spawns dust
 * particles and sets and syncs the capability flag.
 */
package net.mcreator.abilitypowers.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModVariables;
import net.mcreator.abilitypowers.particle.HavensDustParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class ChronoClockItemIsCraftedsmeltedProcedure {

	/**
	 * Both dependencies are required. An absent key logs a warning, while a key that is present
	 * with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency world for procedure ChronoClockItemIsCraftedsmelted!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure ChronoClockItemIsCraftedsmelted!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		JsonObject mainjsonfile;


		// The whole config file is read line by line into one string before parsing; the dropped
		// line breaks do not matter to JSON.
		File abilitypowers = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "abilitypowerscfg.json");

		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(abilitypowers));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			mainjsonfile = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// The flag key must exist in the file. Only IOException is caught below, so a parse
			// error or a missing key propagates to the caller.
			if (mainjsonfile.get("Time_Keeper_Can_Earn_Vanilla").getAsBoolean()) {
				{
					// Iterates over a copy of the player list. This entity's "Timers_Units_Abty" is
					// counted anew on each call: each player with AP_Time_Keeper adds 1, so it is 0
					// only when nobody holds the role.
					entity.getPersistentData().func_74780_a("Timers_Units_Abty", 0);
					List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
					for (Entity entityiterator : _players) {
						if ((entityiterator.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AbilityPowersModVariables.PlayerVariables())).AP_Time_Keeper) {
							entity.getPersistentData().func_74780_a("Timers_Units_Abty", (entity.getPersistentData().func_74769_h("Timers_Units_Abty") + 1));
						}
					}
				}
				// This is a one-shot delayed task. start registers it on the Forge bus, tick
				// counts only the END phases of server ticks, and run fires once ticks reaches
				// waitTicks. With waitTicks 1, run executes at the end of the next server tick and
				// reads the count stored just above.
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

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
						// AP_Time_Keeper is granted only when the counter is 0 or below, that is
						// when no player holds it.
						if (entity.getPersistentData().func_74769_h("Timers_Units_Abty") <= 0) {
							// Particles are spawned only in a server world: 12 of them, 1.1 blocks
							// above the entity, spread 0.2 on each axis, with zero speed.
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(HavensDustParticle.particle, (entity.func_226277_ct_()), (entity.func_226278_cu_() + 1.1), (entity.func_226281_cx_()), 12, 0.2, 0.2,
										0.2, 0);
							entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AP_Time_Keeper = true;
								capability.syncPlayerVariables(entity);
							});
						}
						// Unregistering after the first run keeps the listener from firing again,
						// whether or not the role was granted.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 1);
			}
		} catch (IOException e) {
			// A missing or unreadable config file is only printed, so no count, listener or grant
			// happens.
			e.printStackTrace();
		}
	}
}
