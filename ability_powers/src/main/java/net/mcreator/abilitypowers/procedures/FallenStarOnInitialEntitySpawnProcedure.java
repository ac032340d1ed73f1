/*
 * Sets up a freshly spawned entity: it lifts the entity 80 blocks by a server command and removes
 * it when the config disables "Haven_Can_Earn_Vanilla". It also stores a random
 * "AP_Star_Direction" and turns the entity to a random yaw and pitch. The config is read before
 * anything else, so a missing or unreadable file skips every one of these steps.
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

public class FallenStarOnInitialEntitySpawnProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure FallenStarOnInitialEntitySpawn!");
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
			// The teleport runs only on the server side, through the entity's own command source
			// at permission level 4. "@s" targets the entity and "~80" is 80 blocks above it.
			if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
				entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), "tp @s ~ ~80 ~");
			}
			// Removal does not return, so the steps below still run on the removed entity.
			if (!mainjsonobject.get("Haven_Can_Earn_Vanilla").getAsBoolean()) {
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70106_y();
			}
			// Each branch stores a value in (-1/6, 0] or [0, 1/6). The second pair of assignments
			// overwrites the first, so only its draw is kept.
			if (Math.random() < 0.5) {
				entity.getPersistentData().func_74780_a("AP_Star_Direction", Math.random() / -6);
			} else {
				entity.getPersistentData().func_74780_a("AP_Star_Direction", Math.random() / 6);
			}
			if (Math.random() < 0.5) {
				entity.getPersistentData().func_74780_a("AP_Star_Direction", Math.random() / -6);
			} else {
				entity.getPersistentData().func_74780_a("AP_Star_Direction", Math.random() / 6);
			}
			// Dividing by 0.0055555555555556 multiplies by about 180, so yaw lies in [0, 180); for
			// example, a draw of 0.5 gives about 90. The same angle is copied into the other
			// rotation fields so they all start alike. Pitch below uses the same range.
			entity.field_70177_z = (float) (Math.random() / 0.0055555555555556);
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = (float) (Math.random() / 0.0055555555555556);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
