/*
 * Calls the guide entry condition procedures directly, with a dependency map holding only the
 * player. It checks that each answers from the AP_Page number in the held book's tag and from the
 * player's power flags. The first loop sweeps pages 0 to 6 with no powers set. The second loop
 * sets each power, then its _Spectacular flag, while on that entry's own page. The last assert
 * passes empty maps.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.AbilityPowersModVariables.PlayerVariables;
import net.mcreator.abilitypowers.item.ChronoClockItem;
import net.mcreator.abilitypowers.procedures.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import standin.Host;

/** The guide entry conditions (public calls that nothing in the mod makes). */
class GuideConditionsTest {
	@TempDir
	Path dir;

	@Test
	void entriesAnswerFromTheHeldPageAndThePlayersPowers() throws Exception {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		ItemStack book = new ItemStack(ChronoClockItem.block);
		player.func_184611_a(Hand.MAIN_HAND, book);
		PlayerVariables vars = player.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Entry i of both lists belongs to page i + 1 and to powers[i], so these lists and the
		// powers array must stay in the same order.
		List<Predicate<Map<String, Object>>> spectacular = List.of(SpectacularShowProcedure::executeProcedure, SS2Procedure::executeProcedure,
				SS3Procedure::executeProcedure, SS4Procedure::executeProcedure, SS5Procedure::executeProcedure);
		List<Predicate<Map<String, Object>>> mystery = List.of(MysteryShowProcedure::executeProcedure, MS2Procedure::executeProcedure,
				MS3Procedure::executeProcedure, MS4Procedure::executeProcedure, MS5Procedure::executeProcedure);
		String[] powers = {"AP_The_Swarm", "AP_Haven", "AP_Spectral", "AP_Master", "AP_Time_Keeper"};
		Map<String, Object> deps = Map.of("entity", player);
		for (int page = 0; page <= 6; page++) {
			book.func_196082_o().func_74780_a("AP_Page", page);
			assertEquals(page == 5, ReturnPage5Procedure.executeProcedure(deps));
			for (int i = 0; i < 5; i++) {
				assertEquals(page == i + 1, spectacular.get(i).test(deps));
				assertEquals(page == i + 1, mystery.get(i).test(deps));
			}
		}
		// On its page, an entry hides once its own power (mystery) or its spectacular flag is set
		for (int i = 0; i < 5; i++) {
			book.func_196082_o().func_74780_a("AP_Page", i + 1);
			// The flags are set by reflection on public fields named after powers, plus the
			// _Spectacular suffix; a name with no matching field makes getField throw
			// NoSuchFieldException and fails the test.
			PlayerVariables.class.getField(powers[i]).setBoolean(vars, true);
			assertFalse(mystery.get(i).test(deps));
			assertTrue(spectacular.get(i).test(deps));
			PlayerVariables.class.getField(powers[i] + "_Spectacular").setBoolean(vars, true);
			assertFalse(spectacular.get(i).test(deps));
		}
		// With no entity in the map, both kinds of condition answer false instead of throwing.
		assertFalse(SS2Procedure.executeProcedure(new HashMap<>()) || MysteryShowProcedure.executeProcedure(new HashMap<>()));
	}
}
