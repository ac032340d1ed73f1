/*
 * Writes the default ability configuration, abilitypowerscfg.json in the game's config folder,
 * once during mod common setup. It writes only when the file does not exist yet, and it is the
 * file AbilityPowersKeySpectacularUpgradeOnKeyPressedProcedure parses on each key press. The
 * nested subscriber calls executeProcedure with an empty map, since nothing here reads
 * dependencies.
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

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class CFGProcedure {
	/**
	 * Registered on the mod event bus, so init runs during the common-setup lifecycle phase before
	 * any key press can read the file.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			CFGProcedure.executeProcedure(Collections.emptyMap());
		}
	}

	/**
	 * An existing file is never read or rewritten. Defaults added here later do not reach a config
	 * that already exists, and key lookups by the readers will not find such keys there.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		JsonObject mainjsonobject = new JsonObject();
		// Must match the reader's path expression exactly, or the two sides would use different
		// files.
		File abilitypowers = new File(FMLPaths.GAMEDIR.get().toString() + "/config/",
				File.separator + "abilitypowerscfg.json");
		if (!abilitypowers.exists()) {
			try {
				// mkdirs creates the config folder if needed. If creating the file throws, the
				// trace is printed and the write below is still attempted.
				abilitypowers.getParentFile().mkdirs();
				abilitypowers.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}

			// Tick and amount values are stored as JSON numbers, and readers take them with
			// getAsDouble and cast to int. For example, Master_Spectacular_Cooldown_Effect_Ticks
			// 2100 becomes a 2100-tick cooldown. Keys read as whole numbers should stay whole,
			// because the cast drops any fraction.
			mainjsonobject.addProperty("Common_Lose_Ability_Death", (false));
			mainjsonobject.addProperty("Common_Spectacular_Earnable", (true));
			mainjsonobject.addProperty("Common_Spectacular_Earn_Health_Amount", (180));
			mainjsonobject.addProperty("The_Swarm_Ability_Can_Earn_Vanilla", (true));
			mainjsonobject.addProperty("The_Swarm_Ability_Earn_Chance", (0.08));
			mainjsonobject.addProperty("The_Swarm_Support_Cooldown_Effect_Ticks", (410));
			mainjsonobject.addProperty("The_Swarm_Ability_Cooldown_Effect_Ticks", (1650));
			mainjsonobject.addProperty("The_Swarm_Ultimate_Cooldown_Effect_Ticks", (2010));
			mainjsonobject.addProperty("The_Swarm_Support_Effect_Ticks", (120));
			mainjsonobject.addProperty("The_Swarm_Ultimate_Effect_Ticks", (1210));
			mainjsonobject.addProperty("The_Swarm_Spectacular_Ticks", (110));
			mainjsonobject.addProperty("The_Swarm_Ultimate_Chance_for_more_Summoned_WarriorSwarms", (5));
			mainjsonobject.addProperty("The_Swarm_Ability_Chance_for_more_MonsterSwarms", (0.4));
			mainjsonobject.addProperty("The_Swarm_Ability_Summoned_MonsterSwarms_Amount", (2));
			mainjsonobject.addProperty("Haven_Can_Earn_Vanilla", (true));
			mainjsonobject.addProperty("Haven_Ability_Cooldown_Effect_Ticks", (60));
			mainjsonobject.addProperty("Haven_Ultimate_Cooldown_Effect_Ticks", (1930));
			mainjsonobject.addProperty("Haven_Spectacular_Cooldown_Effect_Ticks", (1810));
			mainjsonobject.addProperty("Haven_Support_Effect_Ticks", (2010));
			mainjsonobject.addProperty("Haven_Ultimate_Effect_Ticks", (650));
			mainjsonobject.addProperty("Haven_Spectacular_Effect_Ticks", (210));
			mainjsonobject.addProperty("Haven_Passive_Max_Nullified_Damage_Amount", (3));
			mainjsonobject.addProperty("Haven_Support_Healing_Max_HP_Percent", (80));
			mainjsonobject.addProperty("Haven_Ability_Rings_Bonus_Undead_Damage", (8));
			mainjsonobject.addProperty("Haven_Ability_Rings_Base_Damage", (2));
			mainjsonobject.addProperty("Spectral_Can_Earn_Vanilla", (true));
			mainjsonobject.addProperty("Spectral_Support_Cooldown_Effect_Ticks", (250));
			mainjsonobject.addProperty("Spectral_Ability_Cooldown_Effect_Ticks", (490));
			mainjsonobject.addProperty("Spectral_Ultimate_Cooldown_Effect_Ticks", (1410));
			mainjsonobject.addProperty("Spectral_Spectacular_Cooldown_Effect_Ticks", (1210));
			mainjsonobject.addProperty("Spectral_Support_Effect_Ticks", (120));
			mainjsonobject.addProperty("Spectral_Ability_Effect_Ticks", (210));
			mainjsonobject.addProperty("Spectral_Ultimate_Effect_Ticks", (410));
			mainjsonobject.addProperty("Spectral_Passive_Mob_Range", (48));
			mainjsonobject.addProperty("Spectral_Passive_Player_Range", (34));
			mainjsonobject.addProperty("Spectral_Support_Chance", (0.7));
			mainjsonobject.addProperty("Spectral_Ultimate_PerMHealth_Recovered", (25));
			mainjsonobject.addProperty("Spectral_Spectacular_Base_Damage", (1.5));
			mainjsonobject.addProperty("Master_Can_Earn_Vanilla", (true));
			mainjsonobject.addProperty("Master_Support_Cooldown_Effect_Ticks", (210));
			mainjsonobject.addProperty("Master_Ultimate_Cooldown_Effect_Ticks", (910));
			mainjsonobject.addProperty("Master_Spectacular_Cooldown_Effect_Ticks", (2100));
			mainjsonobject.addProperty("Master_Support_Effect_Ticks", (120));
			mainjsonobject.addProperty("Master_Ultimate_Effect_Ticks", (210));
			mainjsonobject.addProperty("Master_Support_Base_Damage", (1));
			mainjsonobject.addProperty("Master_Ultimate_Range", (18));
			mainjsonobject.addProperty("Master_Spectacular_Explosion_Power", (20));
			mainjsonobject.addProperty("Time_Keeper_Can_Earn_Vanilla", (true));
			mainjsonobject.addProperty("Time_Keeper_Support_Cooldown_Effect_Ticks", (480));
			mainjsonobject.addProperty("Time_Keeper_Ability_Cooldown_Effect_Ticks", (320));
			mainjsonobject.addProperty("Time_Keeper_Ultimate_Cooldown_Effect_Ticks", (4000));
			mainjsonobject.addProperty("Time_Keeper_Spectacular_Cooldown_Effect_Ticks", (2010));
			mainjsonobject.addProperty("Time_Keeper_Support_Effect_Ticks", (210));
			mainjsonobject.addProperty("Time_Keeper_Ability_Effect_Ticks", (90));
			mainjsonobject.addProperty("Time_Keeper_Ultimate_Effect_Ticks", (400));
			mainjsonobject.addProperty("Time_Keeper_Ability_Fracture_Effect", (210));
			mainjsonobject.addProperty("Time_Keeper_Ability_Fracture_PerDamage", (10));
			mainjsonobject.addProperty("Time_Keeper_Ultimate_Range", (128));
			mainjsonobject.addProperty("Time_Keeper_Spectacular_Time_Saved", (100));
			// Pretty printing keeps the generated file readable for hand editing. FileWriter
			// replaces the empty file just created.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(abilitypowers);
				fileWriter.write(mainGSONBuilderVariable.toJson(mainjsonobject));
				fileWriter.close();
			} catch (IOException exception) {
				// A failed write is only printed and leaves an empty or partial file. Since the
				// file then exists, later startups skip regeneration.
				exception.printStackTrace();
			}
		}
	}
}
