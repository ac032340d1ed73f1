/*
 * Summons a Fallen Star on a client Host and checks that it is raised, stays alive, renders and
 * carries a nonzero drift direction. It then switches Haven_Can_Earn_Vanilla off in the config
 * file and checks that the next star summoned is removed at once.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.mcreator.abilitypowers.entity.FallenStarEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import standin.Host;

/** A Fallen Star spawns. */
class FallenStarTest {
	@TempDir
	Path dir;

	@Test
	void aFallenStarIsRaisedAndTurnedOrRemovedByTheConfig() throws Exception {
		Host host = Host.client(dir);
		LivingEntity star = (LivingEntity) host.summon((EntityType<?>) FallenStarEntity.entity, 0, 64, 0);
		// Summoned at y 64, the star is found at y 144, 80 blocks higher.
		assertEquals(144, star.func_226278_cu_());
		assertFalse(star.field_70128_L);
		assertTrue(host.render(star) > 0);
		double direction = star.getPersistentData().func_74769_h("AP_Star_Direction");
		// The stored direction is random but never 0, and it never exceeds 1/6 either way.
		assertTrue(direction != 0 && Math.abs(direction) <= 1 / 6.0);
		float yaw = star.field_70177_z;
		assertTrue(yaw > 0 && yaw < 180 && star.field_70125_A > 0 && star.field_70125_A < 180);
		for (float turned : new float[]{star.field_70126_B, star.field_70761_aq, star.field_70760_ar, star.field_70759_as, star.field_70758_at})
			assertEquals(yaw, turned);
		Path cfg = dir.resolve("config/abilitypowerscfg.json");
		JsonObject json = new Gson().fromJson(Files.readString(cfg), JsonObject.class);
		json.addProperty("Haven_Can_Earn_Vanilla", false);
		// The next summon sees the edited file, so the config is read when a star spawns and not
		// only when the host starts.
		Files.writeString(cfg, json.toString());
		star = (LivingEntity) host.summon((EntityType<?>) FallenStarEntity.entity, 0, 64, 0);
		assertTrue(star.field_70128_L);
	}
}
