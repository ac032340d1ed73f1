/*
 * Kills entities on a client Host and checks what follows. This covers spectacular unlocks from
 * large kills, the Time Keeper revive from its saved point, and powers kept or lost across death,
 * respawn and relogin under Common_Lose_Ability_Death. It also covers death cancelled by three
 * effects. mob() supplies a ChronoClockLive as a target or killer, and vars() reads the player
 * capability, returning null when it is absent.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.mcreator.abilitypowers.AbilityPowersModVariables.PlayerVariables;
import net.mcreator.abilitypowers.entity.ChronoClockLiveEntity;
import net.mcreator.abilitypowers.potion.FakePotion;
import net.mcreator.abilitypowers.potion.HolyFatePotionEffect;
import net.mcreator.abilitypowers.potion.LinkedPotionEffect;
import net.mcreator.abilitypowers.potion.SPECTACULARCDPotionEffect;
import net.mcreator.abilitypowers.item.MastersChiselItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import standin.Host;

/** A living entity dies. */
class EntityDiesTest {
	@TempDir
	Path dir;

	static PlayerVariables vars(Entity entity) {
		return entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	LivingEntity mob(Host host) {
		return (LivingEntity) host.summon((EntityType<?>) ChronoClockLiveEntity.entity, 2, 64, 0);
	}

	@Test
	void killingABigMobAwardsTheFirstUnearnedSpectacular() {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		vars(player).AP_Haven = vars(player).AP_Spectral = true;
		LivingEntity wither = host.summon(EntityType.field_200760_az, 2, 64, 0);
		// 1000 damage from the player kills the wither outright, so the death is credited to the
		// player.
		wither.func_70097_a(DamageSource.func_76365_a(player), 1000);
		assertTrue(wither.field_70128_L);
		assertTrue(vars(player).AP_Haven_Spectacular);
		assertFalse(vars(player).AP_Spectral_Spectacular);
		// The client player's copy is expected to match, so the unlock must reach the client as
		// well.
		assertTrue(vars(host.clientPlayer).AP_Haven_Spectacular);
		assertEquals(List.of("You've Unlocked Your Spectacular Power"), player.field_71135_a.titles);
		// Below the health threshold (180) nothing is earned; a mob at it gives the next power's spectacular
		mob(host).func_70097_a(DamageSource.func_76365_a(player), 1000);
		assertFalse(vars(player).AP_Spectral_Spectacular);
		LivingEntity big = mob(host);
		// Raising the base value of field_233818_a_ to 180 puts this mob at the threshold, and its
		// kill adds a second title.
		big.func_110148_a(Attributes.field_233818_a_).func_111128_a(180);
		big.func_70097_a(DamageSource.func_76365_a(player), 1000);
		assertTrue(vars(player).AP_Spectral_Spectacular);
		assertEquals(2, player.field_71135_a.titles.size());
	}

	@Test
	void timeKeeperRevivesOnceAndTheLostPowerFollows() throws Exception {
		Host host = Host.client(dir);
		Path cfg = dir.resolve("config/abilitypowerscfg.json");
		JsonObject json = new Gson().fromJson(Files.readString(cfg), JsonObject.class);
		json.addProperty("Common_Lose_Ability_Death", true);
		// The whole file is rewritten through Gson with only Common_Lose_Ability_Death changed.
		Files.writeString(cfg, json.toString());
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		PlayerVariables v = vars(player);
		v.AP_Master = v.AP_Time_Keeper = v.AP_Time_Keeper_Spectacular = true;
		// This first tick takes the first snapshot at 0, 64, 0 and starts the AP_TK_Time_Reversal
		// count.
		host.tick(1);
		player.func_70012_b(10, 70, -10, 0, 0);
		player.func_70097_a(DamageSource.field_76377_j, 5);
		player.func_71024_bL().func_75114_a(12);
		// The point saved at the first tick holds for Time_Keeper_Spectacular_Time_Saved (100) ticks, then is renewed
		host.tick(99);
		assertEquals(0, player.getPersistentData().func_74769_h("AP_TK_TR_X"));
		// The hundredth call wrapped the counter to 0, so this tick saves the state after the move
		// to 10, 70, -10, the 5 damage and food 12. The revive below restores exactly that, with
		// health 15, undoing the later move to 30, 64, 30 and food 2.
		host.tick(1);
		player.func_70012_b(30, 64, 30, 0, 0);
		player.func_71024_bL().func_75114_a(2);
		LivingEntity killer = mob(host);
		player.func_70097_a(DamageSource.func_76354_b(killer, killer), 1000);
		assertTrue(player.func_70089_S());
		assertArrayEquals(new double[]{10, 70, -10, 15, 12, 5}, new double[]{player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.func_110143_aJ(),
				player.func_71024_bL().func_75116_a(), player.func_71024_bL().func_75115_e()});
		// The revive also applies SPECTACULARCDPotionEffect, expected here at 2010.
		assertEquals(2010, player.func_70660_b(SPECTACULARCDPotionEffect.potion).func_76459_b());
		// A death that the revive or Holy Fate cancels loses nothing
		assertTrue(v.AP_Master && v.AP_Time_Keeper && v.AP_Time_Keeper_Spectacular);
		// A one-tick Holy Fate instance covers only the next blow; the tick after it lets that
		// instance lapse, so the third blow meets only the revive cooldown.
		player.func_195064_c(new EffectInstance(HolyFatePotionEffect.potion, 1, 0));
		player.func_70097_a(DamageSource.func_76354_b(killer, killer), 1000);
		assertTrue(player.func_70089_S() && v.AP_Master);
		host.tick(1);
		// The cooldown effect blocks a second revive; the lose-on-death rule takes only the first power of the chain
		player.func_70097_a(DamageSource.func_76354_b(killer, killer), 1000);
		assertFalse(player.func_70089_S());
		assertFalse(v.AP_Master);
		assertTrue(v.AP_Time_Keeper && v.AP_Time_Keeper_Spectacular);
	}

	@Test
	void anEarnedPowerOutlivesRespawnAndLoginUnlessTheConfigTakesItOnDeath() throws Exception {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(MastersChiselItem.block));
		host.setBlock(new BlockPos(0, 65, 3), Blocks.field_196617_K.func_176223_P());
		host.setBlock(new BlockPos(0, 64, 3), Blocks.field_196617_K.func_176223_P());
		// The chisel is used on the upper of two stacked blocks; the checks after respawn show
		// that this earns AP_Master.
		host.useItemOnBlock(player, Hand.MAIN_HAND, new BlockPos(0, 65, 3));
		host.tick(1);
		LivingEntity killer = mob(host);
		player.func_70097_a(DamageSource.func_76354_b(killer, killer), 1000);
		assertFalse(player.func_70089_S());
		// respawn and logInAgain return new player objects, so player is reassigned before each
		// check, and the client copy is checked as well.
		player = host.respawn();
		assertTrue(vars(player).AP_Master && vars(host.clientPlayer).AP_Master);
		player = host.logInAgain();
		assertTrue(vars(player).AP_Master && vars(host.clientPlayer).AP_Master);
		Path cfg = dir.resolve("config/abilitypowerscfg.json");
		JsonObject json = new Gson().fromJson(Files.readString(cfg), JsonObject.class);
		// The setting is changed after login, and the next death already honours it.
		json.addProperty("Common_Lose_Ability_Death", true);
		Files.writeString(cfg, json.toString());
		player.func_70097_a(DamageSource.func_76354_b(killer, killer), 1000);
		player = host.respawn();
		assertFalse(vars(player).AP_Master || vars(host.clientPlayer).AP_Master);
	}

	@Test
	void holyFateLinkedAndFakeCancelAKillEvenWithoutTheConfig() throws Exception {
		Host host = Host.client(dir);
		// With the file deleted, the config cannot be read during the death, yet each effect must
		// still save the mob.
		Files.delete(dir.resolve("config/abilitypowerscfg.json"));
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		for (Effect effect : List.of(HolyFatePotionEffect.potion, LinkedPotionEffect.potion, FakePotion.potion)) {
			// A fresh mob for each effect keeps one effect from masking another.
			LivingEntity mob = mob(host);
			mob.func_195064_c(new EffectInstance(effect, 100, 0));
			mob.func_70097_a(DamageSource.func_76365_a(player), 1000);
			assertFalse(mob.field_70128_L);
			// Holy Fate and Linked leave the mob at 1 health; Fake leaves it at 0 while
			// field_70128_L stays false.
			assertEquals(effect == FakePotion.potion ? 0 : 1, mob.func_110143_aJ());
		}
		// A death without a killer is cancelled too
		LivingEntity mob = mob(host);
		mob.func_195064_c(new EffectInstance(HolyFatePotionEffect.potion, 100, 0));
		mob.func_70097_a(DamageSource.field_76377_j, 1000);
		assertFalse(mob.field_70128_L);
		assertEquals(1, mob.func_110143_aJ());
	}
}
