/*
 * Summons each puppet type and the Tower of Fire on a client Host and checks which damage they
 * refuse, their AI goals, the textures they bind, their drops and their answers to clicks. The
 * first test loops over a table of cases and collects warnings from the mod logger. The second
 * checks owner and stranger clicks on the server, then one owner click on the client. The third
 * checks the tower.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.entity.PuppetMobEntity;
import net.mcreator.abilitypowers.entity.RagePuppetEntity;
import net.mcreator.abilitypowers.entity.StrongPuppetEntity;
import net.mcreator.abilitypowers.entity.TowerofFireEntity;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import standin.Host;

/** The puppets (Puppet Mob, Rage Puppet, Strong Puppet) and the Tower of Fire as summoned mobs. */
class PuppetsTest {
	@TempDir
	Path dir;

	@Test
	@SuppressWarnings("unchecked")
	void puppetsIgnoreTheirSourcesKeepTheirGoalsDropTickAndRender() throws Exception {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		List<String> warnings = new ArrayList<>();
		Logger log = (Logger) AbilityPowersMod.LOGGER;
		// The appender records each formatted message reaching the mod logger; with the level at
		// WARN, only warnings and worse arrive, so the last check can scan them for
		// PuppetMobOnEntityTickUpdate.
		log.addAppender(new AbstractAppender("td", null, null, true, Property.EMPTY_ARRAY) {
			{ start(); }
			public void append(LogEvent e) {
				warnings.add(e.getMessage().getFormattedMessage());
			}
		});
		log.setLevel(Level.WARN);
		List<ResourceLocation> bound = Minecraft.func_71410_x().func_175598_ae().field_78724_e.bound;
		// type, extra drop, texture, lightning ignored
		Object[][] cases = {{PuppetMobEntity.entity, Items.field_151055_y, "puppet", false}, {RagePuppetEntity.entity, Items.field_151055_y, "rage_puppet", false},
				{StrongPuppetEntity.entity, Blocks.field_196617_K.func_199767_j(), "level_3_puppet", true}};
		for (Object[] c : cases) {
			TameableEntity p = host.summon((EntityType<TameableEntity>) c[0], 5, 64, 5);
			// One tick runs the entity's tick code, which is where the warning checked after the
			// loop would come from.
			host.tick(1);
			for (DamageSource s : List.of(DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e,
					DamageSource.func_76354_b(new PotionEntity(host.world, 5, 65, 5), player)))
				assertFalse(p.func_70097_a(s, 4));
			assertEquals(p.func_110138_aP(), p.func_110143_aJ());
			// The case flag is true only for the Strong Puppet, which alone refuses this source;
			// the other two take the hit.
			assertEquals(c[3], !p.func_70097_a(DamageSource.field_180137_b, 1));
			assertTrue(p.func_70097_a(DamageSource.func_76365_a(player), 1));
			// The goal selector is read by reflection on its MobEntity field; setAccessible lets
			// the test read the field whatever its access.
			var field = MobEntity.class.getDeclaredField("field_70714_bg");
			field.setAccessible(true);
			Map<Goal, Integer> goals = ((GoalSelector) field.get(p)).goals;
			assertEquals(List.of(MeleeAttackGoal.class, OwnerHurtByTargetGoal.class, OwnerHurtTargetGoal.class, FollowOwnerGoal.class, SwimGoal.class),
					goals.keySet().stream().map(Object::getClass).toList());
			// The goals must appear in exactly this order, with priorities 1 to 5 in turn.
			assertEquals(List.of(1, 2, 3, 4, 5), List.copyOf(goals.values()));
			bound.clear();
			assertTrue(host.render(p) > 0);
			assertEquals(List.of(new ResourceLocation("ability_powers:textures/" + c[2] + ".png")), bound);
			// A blow of 1000 kills the entity, and exactly one item must lie in the box; that item
			// is then removed so the next case counts only its own drop.
			p.func_70097_a(DamageSource.field_76377_j, 1000);
			assertTrue(p.field_70128_L);
			List<ItemEntity> drops = host.world.func_175647_a(ItemEntity.class, new AxisAlignedBB(0, 60, 0, 10, 70, 10), null);
			assertEquals(1, drops.size());
			assertSame(c[1], drops.get(0).func_92059_d().func_77973_b());
			drops.get(0).func_70106_y();
		}
		// The collected warnings are passed as the failure message, so a failure shows what was
		// logged.
		assertTrue(warnings.stream().noneMatch(w -> w.contains("PuppetMobOnEntityTickUpdate")), warnings::toString);
	}

	@Test
	void interactionPassesUntamedHealsNothingAndTamedAnswersOnlyItsOwner() {
		Host host = Host.client(dir);
		// The second player is built but not added through the host, so it serves only as a
		// non-owner clicker.
		ServerPlayerEntity owner = host.addPlayer(0, 64, 0), other = new ServerPlayerEntity(host.server, host.world);
		owner.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151055_y));
		for (EntityType<?> type : List.of(PuppetMobEntity.entity, RagePuppetEntity.entity, StrongPuppetEntity.entity)) {
			TameableEntity p = (TameableEntity) host.summon(type, 2, 64, 2);
			assertEquals(ActionResultType.PASS, host.interact(owner, p, Hand.MAIN_HAND));
			assertFalse(p.func_70909_n());
			p.func_193101_c(owner);
			// Health is set to 1 so that any heal would show; it stays 1, and the owner's single
			// held item is not used up.
			p.func_70606_j(1);
			assertEquals(ActionResultType.PASS, host.interact(owner, p, Hand.MAIN_HAND));
			assertEquals(ActionResultType.CONSUME, host.interact(other, p, Hand.MAIN_HAND));
			assertEquals(1, p.func_110143_aJ());
			assertEquals(1, owner.func_184614_ca().func_190916_E());
			// The client predicts a used click for its owner.
			TameableEntity onClient = (TameableEntity) type.func_200721_a(host.clientWorld);
			onClient.func_193101_c(host.clientPlayer);
			assertEquals(ActionResultType.SUCCESS, host.interact(host.clientPlayer, onClient, Hand.MAIN_HAND));
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void towerOfFireIgnoresItsSourcesHasNoAiAndRendersWithItsGlow() {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		MonsterEntity tower = host.summon((EntityType<MonsterEntity>) TowerofFireEntity.entity, 3, 64, 3);
		assertTrue(tower.func_175446_cd());
		for (DamageSource s : List.of(DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b,
				DamageSource.func_76354_b(new PotionEntity(host.world, 3, 65, 3), player), DamageSource.func_76353_a(new ArrowEntity(host.world, player), player)))
			assertFalse(tower.func_70097_a(s, 4));
		// None of the six sources took health off the 150 the tower starts with.
		assertEquals(150, tower.func_110143_aJ());
		assertTrue(tower.func_70097_a(DamageSource.func_76365_a(player), 4));
		List<ResourceLocation> bound = Minecraft.func_71410_x().func_175598_ae().field_78724_e.bound;
		bound.clear();
		assertTrue(host.render(tower) > 0);
		ResourceLocation texture = new ResourceLocation("ability_powers:textures/tower_of_fire.png");
		// One render binds the tower texture twice, matching a body pass and the glow layer named
		// in the test.
		assertEquals(List.of(texture, texture), bound);
	}
}
