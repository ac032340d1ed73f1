/*
 * Drives the spectacular upgrade key through a client host. Each test sets one or two
 * AP_*_Spectacular player variables, presses the key, and reads back the effects, cooldown and
 * entities the press leaves. Setup finds the key's element among the mod's registered elements and
 * pulls the KeyBinding out of that element's private keys field by reflection. It also fetches the
 * player's variables capability. The ticks helper turns an absent effect into 0, so a press that
 * did nothing reads as zero duration.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.AbilityPowersModVariables.PlayerVariables;
import net.mcreator.abilitypowers.entity.MightlyHandPuppetEntity;
import net.mcreator.abilitypowers.item.ChronoClockItem;
import net.mcreator.abilitypowers.keybind.AbilityPowersKeySpectacularUpgradeKeyBinding;
import net.mcreator.abilitypowers.potion.FightingGhostPotionEffect;
import net.mcreator.abilitypowers.potion.HolyFatePotionEffect;
import net.mcreator.abilitypowers.potion.SPECTACULARCDPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import standin.Host;

/** The spectacular upgrade key. */
class SpectacularKeyTest {
	@TempDir
	Path dir;
	Host host;
	ServerPlayerEntity player;
	PlayerVariables vars;
	KeyBinding key;

	@BeforeEach
	void start() throws Exception {
		host = Host.client(dir);
		player = host.addPlayer(0.5, 64, 0.5);
		// If the capability is missing, orElse(null) leaves vars null, and each test then fails on
		// its first field write.
		vars = player.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		Field keys = AbilityPowersKeySpectacularUpgradeKeyBinding.class.getDeclaredField("keys");
		keys.setAccessible(true);
		// The last matching element sets key; if none matches, key stays null.
		for (Object element : ((AbilityPowersMod) host.mod).elements.getElements())
			if (element instanceof AbilityPowersKeySpectacularUpgradeKeyBinding)
				key = (KeyBinding) keys.get(element);
	}

	int ticks(Effect effect) {
		EffectInstance instance = player.func_70660_b(effect);
		return instance == null ? 0 : instance.func_76459_b();
	}

	@Test
	void havenThenSpectralOnePerPressBlockedByTheCooldownAndAMissingConfig() throws Exception {
		// Haven and Spectral are both on, and the asserts below show that Haven is the one run
		// while it is enabled.
		vars.AP_Haven_Spectacular = vars.AP_Spectral_Spectacular = true;
		// The config file is deleted before the first press and written back after it, so a press
		// with no config must give no effect.
		Path cfg = dir.resolve("config/abilitypowerscfg.json");
		String text = Files.readString(cfg);
		Files.delete(cfg);
		host.pressKey(key);
		assertEquals(0, ticks(HolyFatePotionEffect.potion));
		Files.writeString(cfg, text);
		host.pressKey(key);
		// Haven gives 210 ticks of Holy Fate and 1810 of the cooldown, and Spectral's Fighting
		// Ghost is not applied on the same press.
		assertEquals(210, ticks(HolyFatePotionEffect.potion));
		assertEquals(1810, ticks(SPECTACULARCDPotionEffect.potion));
		assertEquals(0, ticks(FightingGhostPotionEffect.potion));
		// Only Holy Fate is removed; the cooldown still running must block the next press, so Holy
		// Fate stays at 0.
		player.func_195063_d(HolyFatePotionEffect.potion);
		host.pressKey(key);
		assertEquals(0, ticks(HolyFatePotionEffect.potion));
		// With the cooldown removed and Haven turned off, the press falls through to Spectral: 210
		// ticks of Fighting Ghost and a shorter cooldown of 1210.
		player.func_195063_d(SPECTACULARCDPotionEffect.potion);
		vars.AP_Haven_Spectacular = false;
		host.pressKey(key);
		assertEquals(210, ticks(FightingGhostPotionEffect.potion));
		assertEquals(1210, ticks(SPECTACULARCDPotionEffect.potion));
	}

	@Test
	void masterDropsAPuppet256AboveTheLookedAtBlock() {
		vars.AP_Master_Spectacular = true;
		// The puppet must land at this block's x 0 and z 6, and at y 321, which is the block's 65
		// plus 256.
		host.setBlock(new BlockPos(0, 65, 6), Blocks.field_150348_b.func_176223_P());
		host.pressKey(key);
		List<MightlyHandPuppetEntity.CustomEntity> puppets = host.world.func_175647_a(MightlyHandPuppetEntity.CustomEntity.class,
				new AxisAlignedBB(-20, 0, -20, 20, 400, 20), null);
		assertEquals(1, puppets.size());
		assertEquals(0, puppets.get(0).func_226277_ct_());
		assertEquals(321, puppets.get(0).func_226278_cu_());
		assertEquals(6, puppets.get(0).func_226281_cx_());
		assertEquals(2100, ticks(SPECTACULARCDPotionEffect.potion));
		// The dropped puppet must also give a positive result from host.render.
		assertTrue(host.render(puppets.get(0)) > 0);
	}

	@Test
	void timeKeeperWithTheClockReturnsToThePointPlaySavedOrMarksANewOneWhenSneaking() {
		// One tick runs with Time Keeper on before the damage, hunger and move that follow. The
		// point saved then holds 0.5, 64, 0.5, 20 health, 20 food and 5 saturation, and the return
		// must restore all of them.
		vars.AP_Time_Keeper_Spectacular = true;
		host.tick(1);
		player.func_70097_a(DamageSource.field_76377_j, 5);
		player.func_71024_bL().func_75114_a(6);
		player.func_70012_b(10, 70, -3, 0, 0);
		host.tick(20);
		// Without the clock in hand the press must do nothing, leaving no cooldown.
		host.pressKey(key);
		assertEquals(0, ticks(SPECTACULARCDPotionEffect.potion));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ChronoClockItem.block));
		// The fall distance is set to 5 so the return can be shown to reset it to 0.
		player.field_70143_R = 5;
		host.pressKey(key);
		assertArrayEquals(new double[] { 0.5, 64, 0.5, 20, 20, 5 }, new double[] { player.func_226277_ct_(), player.func_226278_cu_(),
				player.func_226281_cx_(), player.func_110143_aJ(), player.func_71024_bL().func_75116_a(), player.func_71024_bL().func_75115_e() });
		assertEquals(0, player.field_70143_R);
		// A return leaves a cooldown of 2010 ticks.
		assertEquals(2010, ticks(SPECTACULARCDPotionEffect.potion));
		player.func_195063_d(SPECTACULARCDPotionEffect.potion);
		// Sneaking with the clock marks a new point instead of returning. The player must stay at
		// x 1, AP_TK_Time_Reversal must read 0 and the cooldown must be only 50. After one more
		// tick, AP_TK_TR_X must hold the new x of 1.
		player.func_226284_e_(true);
		player.func_70012_b(1, 64, 1, 0, 0);
		host.pressKey(key);
		assertEquals(0, player.getPersistentData().func_74769_h("AP_TK_Time_Reversal"));
		assertEquals(50, ticks(SPECTACULARCDPotionEffect.potion));
		assertEquals(1, player.func_226277_ct_());
		host.tick(1);
		assertEquals(1, player.getPersistentData().func_74769_h("AP_TK_TR_X"));
	}
}
