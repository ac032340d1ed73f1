/*
 * Gives a player on a client Host the Meditate effect and checks each tick that horizontal motion
 * is cancelled while downward motion is kept. It also checks that health rises by a share taken
 * from Haven_Support_Healing_Max_HP_Percent. The config file is rewritten between the two ticks to
 * show the value is picked up.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.mcreator.abilitypowers.potion.MeditatePotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import standin.Host;

/** The Meditate effect. */
class MeditateTest {
	@TempDir
	Path dir;

	static double[] motion(Entity entity) {
		Vector3d v = entity.func_213322_ci();
		return new double[]{v.field_72450_a, v.field_72448_b, v.field_72449_c};
	}

	@Test
	void meditateHoldsHorizontalMotionAndHealsByTheConfigPercent() throws Exception {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		player.func_70606_j(10);
		player.func_195064_c(new EffectInstance(MeditatePotionEffect.potion, 100, 0));
		player.func_213293_j(1, 0.5, 1);
		host.tick(1);
		assertArrayEquals(new double[]{0, 0, 0}, motion(player));
		// With the config as first written, one tick heals 0.8, from 10 to 10.8.
		assertEquals(10.8, player.func_110143_aJ(), 1e-5);
		// Falling is kept; the percent is read from the config on each tick
		Path cfg = dir.resolve("config/abilitypowerscfg.json");
		JsonObject json = new Gson().fromJson(Files.readString(cfg), JsonObject.class);
		json.addProperty("Haven_Support_Healing_Max_HP_Percent", 50);
		Files.writeString(cfg, json.toString());
		player.func_213293_j(1, -0.5, 1);
		host.tick(1);
		assertArrayEquals(new double[]{0, -0.5, 0}, motion(player));
		// After the percent is set to 50, the tick heals 0.5, from 10.8 to 11.3, so the new value
		// took effect without a restart.
		assertEquals(11.3, player.func_110143_aJ(), 1e-5);
	}
}
