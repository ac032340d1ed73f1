/*
 * Runs on each active tick of the meditation effect. It holds the entity still horizontally, keeps
 * any downward motion but cancels upward motion, and heals a living entity by a config-set
 * percentage of its maximum health spread over 20 calls. The config is read from disk on every
 * call.
 */
package net.mcreator.abilitypowers.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.fml.loading.FMLPaths;

public class MeditateOnEffectActiveTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure MeditateOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		JsonObject mainjsonobject;
		File abilitypowers = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "abilitypowerscfg.json");
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(abilitypowers));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			mainjsonobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// Zero or downward vertical motion is kept and any rise is zeroed; horizontal motion
			// is zeroed in both cases.
			if (entity.func_213322_ci().func_82617_b() <= 0) {
				entity.func_213293_j(0, entity.func_213322_ci().func_82617_b(), 0);
			} else if (entity.func_213322_ci().func_82617_b() > 0) {
				entity.func_213293_j(0, 0, 0);
			}
			// Skips dead entities (health 0) and non-living ones, which read as -1.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
				// Each call adds maxHealth / (100 / percent) / 20. With a maximum of 20 and a
				// percent of 10 this is 20 / 10 / 20 = 0.1, so 20 calls restore 2, which is 10%. A
				// percent of 0 gives 100 / 0 = Infinity and heals nothing.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1)
									+ (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)
									/ (100 / (mainjsonobject.get("Haven_Support_Healing_Max_HP_Percent").getAsDouble())) / 20));
			}
		} catch (IOException e) {
			// A missing config is printed and the tick does nothing, including the motion changes.
			e.printStackTrace();
		}
	}
}
