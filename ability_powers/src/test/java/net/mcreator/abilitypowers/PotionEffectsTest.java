/*
 * Gives a player on a client Host one of three effects and ticks the host to check what each one
 * does. Still returns its holder to where it stood at the first tick. The Meditate effect heals
 * once every 21 ticks. Intense Heat hurts only while the holder is burning.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.potion.IntenseHeatPotion;
import net.mcreator.abilitypowers.potion.MeditateEffectPotion;
import net.mcreator.abilitypowers.potion.StillPotion;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import standin.Host;

/** Still, Meditate-effect and Intense Heat acting on their holder each tick. */
class PotionEffectsTest {
	@TempDir
	Path dir;
	Host host;
	ServerPlayerEntity p;

	@BeforeEach
	void start() {
		host = Host.client(dir);
		p = host.addPlayer(1.5, 64, 2.5);
	}

	@Test
	void stillPinsItsHolderToItsFirstPosition() {
		p.func_195064_c(new EffectInstance(StillPotion.potion, 100, 0));
		host.tick(1);
		p.func_70107_b(9, 70, 9);
		p.func_213293_j(1, 1, 1);
		host.tick(1);
		// After being moved to 9, 70, 9 and pushed, the player is back at 1.5, 64, 2.5 with no y
		// motion one tick later.
		assertArrayEquals(new double[] { 1.5, 64, 2.5, 0 }, new double[] { p.func_226277_ct_(), p.func_226278_cu_(), p.func_226281_cx_(), p.func_213322_ci().func_82617_b() });
	}

	@Test
	void meditateEffectHealsEvery21Ticks() {
		p.func_70606_j(10);
		p.func_195064_c(new EffectInstance(MeditateEffectPotion.potion, 100, 0));
		host.tick(1);
		// Each heal adds the missing health divided by 1.25 and then by 18: from 10, that is 10 /
		// 1.25 / 18, about 0.444.
		float once = 10 + 10 / 1.25F / 18;
		assertEquals(once, p.func_110143_aJ(), 1e-5);
		// The next 20 ticks bring no heal; the tick after them heals again, 21 ticks after the
		// first, on the remaining 20 minus once.
		host.tick(20);
		assertEquals(once, p.func_110143_aJ(), 1e-5);
		host.tick(1);
		assertEquals(once + (20 - once) / 1.25F / 18, p.func_110143_aJ(), 1e-5);
	}

	@Test
	void intenseHeatHurtsOnlyWhileBurning() {
		p.func_195064_c(new EffectInstance(IntenseHeatPotion.potion, 100, 0));
		host.tick(1);
		assertEquals(20, p.func_110143_aJ());
		p.func_70015_d(5);
		host.tick(2);
		// Two ticks while burning cost 2 health, from 20 to 18, where the tick before the burning
		// cost nothing.
		assertEquals(18, p.func_110143_aJ());
	}
}
