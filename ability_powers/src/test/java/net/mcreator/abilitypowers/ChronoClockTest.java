/*
 * Builds a client Host with one player holding the Chrono Clock before each test. It then checks
 * item use against food, health and cooldown, and crafting against the Time Keeper grant and its
 * Timers_Units_Abty tally.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.AbilityPowersModVariables.PlayerVariables;
import net.mcreator.abilitypowers.item.ChronoClockItem;
import net.mcreator.abilitypowers.particle.HavensDustParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import standin.Host;

/** The Chrono Clock used and crafted. */
class ChronoClockTest {
	@TempDir
	Path dir;
	Host host;
	ServerPlayerEntity player;

	@BeforeEach
	void start() {
		host = Host.client(dir);
		player = host.addPlayer(0, 64, 0);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ChronoClockItem.block));
	}

	static PlayerVariables vars(Entity entity) {
		// Returns null when the capability is absent, so a caller then fails with a
		// NullPointerException rather than reading defaults.
		return entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	boolean coolingAfter(int ticks) {
		// Ticks accumulate across calls, so coolingAfter(199) followed by coolingAfter(1) probes
		// ticks 199 and 200 after use: still cooling at 199, done at 200.
		host.tick(ticks);
		return player.func_184811_cZ().func_185141_a(ChronoClockItem.block);
	}

	/** Crafts the Chrono Clock from a vanilla clock put in slot 9. */
	void craftFromClock(ServerPlayerEntity p) throws Exception {
		p.field_71071_by.field_70462_a.set(9, new ItemStack(Items.field_151113_aN));
		host.craft(p, ChronoClockItem.block);
	}

	@Test
	void rightClickCostsFoodHealsAndCoolsDown() {
		player.func_70606_j(10);
		host.useItem(player, Hand.MAIN_HAND);
		// One use is expected to leave food at 19 and raise health from 10 to 11.
		assertEquals(19, player.func_71024_bL().func_75116_a());
		assertEquals(11, player.func_110143_aJ(), 1e-5);
		assertTrue(coolingAfter(199));
		assertFalse(coolingAfter(1));
		vars(player).AP_Time_Keeper = true;
		player.func_70606_j(10);
		player.func_71024_bL().func_75114_a(0);
		// With food at 0, a Time Keeper's use changes neither food nor health, yet the cooldown,
		// now 100 ticks long, still starts.
		host.useItem(player, Hand.MAIN_HAND);
		assertEquals(0, player.func_71024_bL().func_75116_a());
		assertEquals(10, player.func_110143_aJ());
		assertTrue(coolingAfter(99));
		assertFalse(coolingAfter(1));
		player.func_71024_bL().func_75114_a(5);
		host.useItem(player, Hand.MAIN_HAND);
		assertEquals(4, player.func_71024_bL().func_75116_a());
		// 20 / 18F is float division, about 1.1111, so health is expected near 11.1111 within
		// 1e-5.
		assertEquals(10 + 20 / 18F, player.func_110143_aJ(), 1e-5);
	}

	@Test
	void craftingGrantsTimeKeeperAfterATickWhenTheTallyIsAtMostZero() throws Exception {
		ServerPlayerEntity keeper = host.addPlayer(5, 64, 0);
		vars(keeper).AP_Time_Keeper = true;
		// With no clock in the inventory, crafting yields an empty result, and a tick later
		// nothing has been granted.
		assertTrue(host.craft(player, ChronoClockItem.block).func_190926_b());
		host.tick(1);
		assertFalse(vars(player).AP_Time_Keeper);
		// While a keeper is online the tally is 1 and nothing is granted, however often the clock is crafted
		craftFromClock(player);
		assertTrue(player.field_71071_by.field_70462_a.get(9).func_190926_b());
		assertSame(ChronoClockItem.block, player.field_71071_by.field_70462_a.get(1).func_77973_b());
		craftFromClock(player);
		host.tick(1);
		assertEquals(1, player.getPersistentData().func_74769_h("Timers_Units_Abty"));
		assertFalse(vars(player).AP_Time_Keeper);
		// Clearing the only other keeper makes the tally 0 at craft time, but the grant waits for
		// the next tick.
		vars(keeper).AP_Time_Keeper = false;
		craftFromClock(player);
		assertEquals(0, player.getPersistentData().func_74769_h("Timers_Units_Abty"));
		assertFalse(vars(player).AP_Time_Keeper);
		host.tick(1);
		assertTrue(vars(player).AP_Time_Keeper);
		assertSame(HavensDustParticle.particle, host.world.particles.get(0).type());
		// The first player is now a keeper, so a third player's craft counts 1 and earns nothing.
		ServerPlayerEntity third = host.addPlayer(9, 64, 0);
		craftFromClock(third);
		host.tick(1);
		assertEquals(1, third.getPersistentData().func_74769_h("Timers_Units_Abty"));
		assertFalse(vars(third).AP_Time_Keeper);
		Path cfg = dir.resolve("config/abilitypowerscfg.json");
		// The regex keeps the key and its whitespace through $1 and flips only true to false. The
		// tally is reset by hand, so only the config switch can block the grant.
		Files.writeString(cfg, Files.readString(cfg).replaceAll("(\"Time_Keeper_Can_Earn_Vanilla\":\\s*)true", "$1false"));
		third.getPersistentData().func_74780_a("Timers_Units_Abty", 0);
		craftFromClock(third);
		host.tick(1);
		assertEquals(0, third.getPersistentData().func_74769_h("Timers_Units_Abty"));
		assertFalse(vars(third).AP_Time_Keeper);
	}
}
