/*
 * Tests the ultimate key bound to R. The press helper removes the shared cooldown, sets only the
 * given USER flags, presses R, clears those flags again and returns the cooldown left, so each
 * case sees only its own flag. Setup stands the player at 0.5, 65, 0.5 on a stone block. The
 * summon helper casts any entity type, and around searches a 100 by 128 by 100 box about the
 * origin. The tests read effect durations, health, particles and explosions recorded by the host
 * world.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import net.mcreator.abilitypowers.entity.FireBurnEntity;
import net.mcreator.abilitypowers.entity.RootEntity;
import net.mcreator.abilitypowers.entity.StrongPuppetEntity;
import net.mcreator.abilitypowers.entity.TowerofFireEntity;
import net.mcreator.abilitypowers.potion.*;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import standin.Host;

/** The ultimate key (R) runs the first ultimate whose USER_ flag is set, then the shared cooldown. */
class UltimateKeyTest {
	@TempDir
	Path dir;
	Host host;
	ServerPlayerEntity p;

	@BeforeEach
	void start() {
		host = Host.client(dir);
		p = host.addPlayer(0.5, 65, 0.5);
		host.setBlock(new BlockPos(0, 64, 0), Blocks.field_150348_b.func_176223_P());
	}

	int ticks(LivingEntity entity, Effect effect) {
		EffectInstance instance = entity.func_70660_b(effect);
		return instance == null ? 0 : instance.func_76459_b();
	}

	/** A press with only these flags set and no cooldown running; the cooldown it leaves. */
	int press(String... flags) {
		// The cooldown must be removed first, because a running cooldown blocks the press, as the
		// second test shows.
		p.func_195063_d(UltimateCooldownPotion.potion);
		for (String flag : flags)
			p.getPersistentData().func_74757_a(flag, true);
		pressR();
		for (String flag : flags)
			p.getPersistentData().func_74757_a(flag, false);
		// An absent cooldown reads 0, so a press that ran nothing returns 0.
		return ticks(p, UltimateCooldownPotion.potion);
	}

	void pressR() {
		host.pressKey(ClientRegistry.keyBindings.stream().filter(k -> k.getKey().func_197937_c() == GLFW.GLFW_KEY_R).findFirst().get());
	}

	@SuppressWarnings("unchecked")
	<T extends Entity> T summon(EntityType<?> type, double x, double y, double z) {
		return (T) host.summon(type, x, y, z);
	}

	List<Entity> around(Class<? extends Entity> type) {
		return host.world.func_175647_a(type, new AxisAlignedBB(-50, 0, -50, 50, 128, 50), null);
	}

	@Test
	void eachEffectFlagGivesItsUltimateAndItsCooldown() {
		p.getPersistentData().func_74780_a("UWW_Whool", 3);
		// Each row holds the flag, the effect it must give, that effect's ticks and the cooldown's
		// ticks. For example, USER_Swarm must give 2400 ticks of Swarm and a 3000-tick cooldown.
		Object[][] cases = { { "USER_Swarm", SwarmEffectPotion.potion, 2400, 3000 }, { "USER_God", GODEffectPotion.potion, 100, 900 },
				{ "USER_Puppet_Master", PuppetMasterPotion.potion, 160, 600 }, { "USER_Fake", FakePotion.potion, 200, 800 },
				{ "USER_Time", TimePotion.potion, 80, 600 }, { "USER_Souls", SoulsPotion.potion, 100, 300 },
				{ "USER_Armor_Spikes", ArmorThornsPotion.potion, 200, 800 }, { "USER_Chewy_Adhesive", ChewyAdhesivePotion.potion, 160, 760 },
				{ "USER_Ultimate_Wind_Whool", UltimateWindWhoolPotion.potion, 140, 720 }, { "USER_The_Bomb", Effects.field_76429_m, 1, 1280 } };
		for (Object[] c : cases) {
			assertEquals(c[3], press((String) c[0]), (String) c[0]);
			assertEquals(c[2], ticks(p, (Effect) c[1]), (String) c[0]);
		}
		// The Bomb gives 1 tick of this vanilla effect at amplifier 254, plus one explosion of
		// size 35 in BREAK mode at 0, 65, 0, not at the player's 0.5 offsets.
		assertEquals(254, p.func_70660_b(Effects.field_76429_m).func_76458_c());
		Explosion bomb = host.world.explosions.get(0);
		assertEquals(List.of(0.0, 65.0, 0.0, 35F, Explosion.Mode.BREAK), List.of(bomb.x, bomb.y, bomb.z, bomb.size, bomb.mode));
		// Only one explosion is recorded across all ten cases, so no other flag makes one.
		assertEquals(1, host.world.explosions.size());
	}

	@Test
	void theFirstFlagInOrderWinsAndTheCooldownBlocksARepeat() {
		// With Fake and God both set, the 900 cooldown is God's and Fake gives nothing, so God is
		// checked before Fake.
		assertEquals(900, press("USER_Fake", "USER_God"));
		assertEquals(0, ticks(p, FakePotion.potion));
		p.func_195063_d(GODEffectPotion.potion);
		p.getPersistentData().func_74757_a("USER_God", true);
		// A second press while the 900-tick cooldown runs must give no God and leave the cooldown
		// at 900, not restart it.
		pressR();
		assertEquals(0, ticks(p, GODEffectPotion.potion));
		assertEquals(900, ticks(p, UltimateCooldownPotion.potion));
	}

	@Test
	void towerOfFireReplacesOldTowersAndSplashHitsMobsDoubleInWater() {
		// The old tower and burn, placed 30 away, must be removed by the cast, and exactly one new
		// one of each must appear at x 0.5.
		Entity oldTower = summon(TowerofFireEntity.entity, 30, 65, 0), oldBurn = summon(FireBurnEntity.entity, 0, 65, 30);
		assertEquals(1600, press("USER_Tower_Of_Fire"));
		assertTrue(oldTower.field_70128_L && oldBurn.field_70128_L);
		for (Class<? extends Entity> type : List.of(TowerofFireEntity.CustomEntity.class, FireBurnEntity.CustomEntity.class)) {
			List<Entity> found = around(type);
			assertEquals(1, found.size());
			assertEquals(0.5, found.get(0).func_226277_ct_());
			assertTrue(host.render(found.get(0)) > 0);
		}
		// The water block at 1, 65, 0 puts the puppet at 1.5 in water. The dry one stands at 0.5,
		// 1.5 and the far one 10 away.
		host.setBlock(new BlockPos(1, 65, 0), Blocks.field_150355_j.func_176223_P());
		LivingEntity wet = summon(StrongPuppetEntity.entity, 1.5, 65, 0.5), dry = summon(StrongPuppetEntity.entity, 0.5, 65, 1.5),
				far = summon(StrongPuppetEntity.entity, 10.5, 65, 0.5);
		int particles = host.world.particles.size();
		assertEquals(560, press("USER_Splash"));
		// The far puppet keeps 60 and gets no Bubbles, so the hits take 60 - 42 = 18 from the dry
		// puppet and 60 - 24 = 36 from the wet one, twice as much. The caster keeps its 20.
		assertEquals(List.of(24F, 42F, 60F, 20F), List.of(wet.func_110143_aJ(), dry.func_110143_aJ(), far.func_110143_aJ(), p.func_110143_aJ()));
		// Bubbles lasts 210 ticks on the wet puppet, 110 on the dry one and none on the far one.
		assertEquals(List.of(210, 110, 0), List.of(ticks(wet, BubblesPotion.potion), ticks(dry, BubblesPotion.potion), ticks(far, BubblesPotion.potion)));
		// The splash must add exactly four particles.
		assertEquals(particles + 4, host.world.particles.size());
	}

	@Test
	void naturesGraspRootsOnlyGroundedTargetsOtherThanTheCaster() {
		host.setBlock(new BlockPos(3, 64, 0), Blocks.field_150348_b.func_176223_P());
		// Only this puppet stands on stone; the second one is at y 70 in the air, and the caster
		// gets no root either, so exactly one root must appear at this puppet's x.
		Entity grounded = summon(StrongPuppetEntity.entity, 3.5, 65, 0.5);
		summon(StrongPuppetEntity.entity, 5.5, 70, 0.5);
		assertEquals(1000, press("USER_Natures_Grasp"));
		List<Entity> roots = around(RootEntity.CustomEntity.class);
		assertEquals(1, roots.size());
		assertEquals(grounded.func_226277_ct_(), roots.get(0).func_226277_ct_());
	}
}
