/*
 * A player-tick subscriber passes each player to executeProcedure, which reads the JSON config and
 * snapshots six values into persistent data when the AP_TK_Time_Reversal counter is 0. It then
 * advances the counter and wraps it at the configured limit. The counter and the AP_TK_TR_* keys
 * are the state shared across calls. The snapshot is taken before the increment, so it lands on
 * the first call of each cycle.
 */
package net.mcreator.abilitypowers.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Runs each server tick for a player with the Time Keeper spectacular: it saves the point in time
 * (AP_TK_TR_*) that the spectacular and the revive return to, and renews it every
 * Time_Keeper_Spectacular_Time_Saved ticks, counted in AP_TK_Time_Reversal.
 */
public class TimeKeeperSavePointProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, and only when func_201670_d() of the player's world
			// is false, so the counter moves once per tick.
			if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.func_201670_d()) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", event.player);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AbilityPowersMod.LOGGER.warn("Failed to load dependency entity for procedure TimeKeeperSavePoint!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Players without the spectacular return before the file is read, so their counter stays
		// where it was; if the capability is absent, a freshly built PlayerVariables answers
		// instead.
		if (!(entity.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbilityPowersModVariables.PlayerVariables())
				.AP_Time_Keeper_Spectacular))
			return;
		File abilitypowers = new File((FMLPaths.GAMEDIR.get().toString() + "/config/"), File.separator + "abilitypowerscfg.json");
		// The config is reread on every call, so edits apply on the next tick; an IOException is
		// printed and ends the call before the counter changes.
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(abilitypowers));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			JsonObject mainjsonobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			if (entity.getPersistentData().func_74769_h("AP_TK_Time_Reversal") == 0) {
				entity.getPersistentData().func_74780_a("AP_TK_TR_X", entity.func_226277_ct_());
				entity.getPersistentData().func_74780_a("AP_TK_TR_Y", entity.func_226278_cu_());
				entity.getPersistentData().func_74780_a("AP_TK_TR_Z", entity.func_226281_cx_());
				entity.getPersistentData().func_74780_a("AP_TK_TR_Health", ((LivingEntity) entity).func_110143_aJ());
				entity.getPersistentData().func_74780_a("AP_TK_TR_Food", ((PlayerEntity) entity).func_71024_bL().func_75116_a());
				entity.getPersistentData().func_74780_a("AP_TK_TR_Sat", ((PlayerEntity) entity).func_71024_bL().func_75115_e());
			}
			entity.getPersistentData().func_74780_a("AP_TK_Time_Reversal", entity.getPersistentData().func_74769_h("AP_TK_Time_Reversal") + 1);
			// With a limit of 100: call 1 saves and leaves the counter at 1, call 100 reaches 100
			// and wraps to 0, and call 101 saves again. A limit of 1 or less wraps on every call,
			// saving each time.
			if (entity.getPersistentData().func_74769_h("AP_TK_Time_Reversal") >= mainjsonobject.get("Time_Keeper_Spectacular_Time_Saved").getAsDouble())
				entity.getPersistentData().func_74780_a("AP_TK_Time_Reversal", 0);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
