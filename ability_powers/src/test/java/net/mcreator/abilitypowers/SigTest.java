/*
 * Gives a player three Sig items, sets all fifteen listed USER flags true and USER_Souls_Souls to
 * 7 in its persistent data, then uses the item once from the main hand. The stack must drop to
 * two, every listed flag must read false, and the number must be back to 0.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.item.SigItem;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import standin.Host;

/** Using a Sig leaves one less in the hand and clears every USER_ flag. */
class SigTest {
	@TempDir
	Path dir;

	@Test
	void sigTakesOneAndClearsEveryUserFlag() {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(SigItem.block, 3));
		CompoundNBT data = player.getPersistentData();
		String[] flags = { "USER", "USER_Souls", "USER_The_Bomb", "USER_Time", "USER_Fake", "USER_Puppet_Master", "USER_God", "USER_Swarm",
				"USER_Armor_Spikes", "USER_Chewy_Adhesive", "USER_Tower_Of_Fire", "USER_Splash", "USER_Natures_Grasp",
				"USER_Ultimate_Wind_Whool", "USER_The_Escape" };
		for (String flag : flags)
			data.func_74757_a(flag, true);
		// USER_Souls_Souls is stored as a number rather than a flag, so its reset to 0 is checked
		// on its own.
		data.func_74780_a("USER_Souls_Souls", 7);
		host.useItem(player, Hand.MAIN_HAND);
		assertSame(SigItem.block, player.func_184614_ca().func_77973_b());
		assertEquals(2, player.func_184614_ca().func_190916_E());
		for (String flag : flags)
			assertFalse(data.func_74767_n(flag), flag);
		assertEquals(0, data.func_74769_h("USER_Souls_Souls"));
	}
}
