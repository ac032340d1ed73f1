/*
 * Drives the G binding through Host.pressKey and reads the effects and motion of the server player
 * after each press.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import net.mcreator.abilitypowers.potion.AbilityCooldownPotion;
import net.mcreator.abilitypowers.potion.DashPotion;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import standin.Host;

/** The ability key (G) gives The Escape's Dash, which pushes along the yaw, and the ability cooldown. */
class AbilityKeyTest {
	@TempDir
	Path dir;

	@Test
	void theEscapeDashesAlongTheYawOncePerCooldown() {
		Host host = Host.client(dir);
		ServerPlayerEntity p = host.addPlayer(0, 64, 0);
		// Finds the registered binding whose key code is GLFW_KEY_G; get() throws if none is bound
		// to G, so every press would fail.
		Runnable press = () -> host.pressKey(ClientRegistry.keyBindings.stream().filter(k -> k.getKey().func_197937_c() == GLFW.GLFW_KEY_G).findFirst().get());
		press.run();
		// Without USER_The_Escape set, the press grants no Dash.
		assertFalse(p.func_70644_a(DashPotion.potion));
		p.getPersistentData().func_74757_a("USER_The_Escape", true);
		p.field_70177_z = 90;
		p.func_213293_j(0.2, 0.5, 0.4);
		press.run();
		assertEquals(4, p.func_70660_b(DashPotion.potion).func_76459_b());
		assertEquals(160, p.func_70660_b(AbilityCooldownPotion.potion).func_76459_b());
		Vector3d push = p.func_213322_ci();
		// Expected motion is -1.3, 0.5 and 0 within 1e-9: the middle value matches the 0.5 set
		// above, while the last, set to 0.4, is expected at 0.
		assertArrayEquals(new double[] { -1.3, 0.5, 0 }, new double[] { push.field_72450_a, push.field_72448_b, push.field_72449_c }, 1e-9);
		p.func_195063_d(DashPotion.potion);
		p.func_213293_j(0, 0, 0);
		// No tick has passed, so the cooldown effect applied at 160 is still on the player; this
		// press must add neither Dash nor motion.
		press.run();
		assertFalse(p.func_70644_a(DashPotion.potion));
		assertEquals(0, p.func_213322_ci().func_82616_c());
	}
}
