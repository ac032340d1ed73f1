/*
 * Creates AbilityPowers_cfg.json in the game directory when the dedicated server sets up, if it is
 * absent, filling it with a pretty-printed "abilitypowers" object that holds one default value.
 */
package net.mcreator.abilitypowers.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class StartProcedure {
	/**
	 * Registered on the mod bus for the dedicated server only, so clients and integrated servers
	 * never run this trigger.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.DEDICATED_SERVER)
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void init(FMLDedicatedServerSetupEvent event) {
			// An empty map is enough because executeProcedure never reads its dependencies.
			executeProcedure(Collections.emptyMap());
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		File AbilityPowers_cfg = new File(FMLPaths.GAMEDIR.get().toString(), File.separator + "AbilityPowers_cfg.json");
		// An existing file, edited or not, is left unchanged.
		if (!AbilityPowers_cfg.exists()) {
			try {
				AbilityPowers_cfg.createNewFile();
			} catch (IOException exception) {
				// Errors are only printed, and the write below still runs.
				exception.printStackTrace();
			}
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			JsonObject abilitypowers_cfg = new JsonObject();
			JsonObject abilitypowers = new JsonObject();
			// The key is written verbatim, with its trailing dash and space, and a default of 0.
			abilitypowers.addProperty("The Swarm Passive Damage - ", 0);
			abilitypowers_cfg.add("abilitypowers", abilitypowers);
			try {
				FileWriter fileWriter = new FileWriter(AbilityPowers_cfg);
				fileWriter.write(mainGSONBuilderVariable.toJson(abilitypowers_cfg));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
