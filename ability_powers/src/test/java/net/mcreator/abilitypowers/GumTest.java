/*
 * Checks gum and the gum blob on a client Host. Using gum sets USER_Chewy_Adhesive in the player's
 * persistent data and takes one from a stack of two. Right-clicking a blob heals the player and
 * removes the blob, but only once that flag is set.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.entity.GumBlobEntity;
import net.mcreator.abilitypowers.item.GumItem;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import standin.Host;

/** Eating Gum grants Chewy Adhesive; a Chewy Adhesive player's right-click on a gum blob heals and removes it. */
class GumTest {
	@TempDir
	Path dir;

	@Test
	void eatingGumGrantsChewyAdhesive() {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(GumItem.block, 2));
		host.useItem(player, Hand.MAIN_HAND);
		assertTrue(player.getPersistentData().func_74767_n("USER_Chewy_Adhesive"));
		assertEquals(1, player.func_184614_ca().func_190916_E());
	}

	@SuppressWarnings("unchecked")
	@Test
	void gumBlobHealsOnlyAChewyAdhesivePlayerAndGoes() {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		GumBlobEntity.CustomEntity blob = host.summon((EntityType<GumBlobEntity.CustomEntity>) GumBlobEntity.entity, 1, 64, 0);
		assertTrue(host.render(blob) > 0);
		// Health starts at 10 so that any heal can be seen, and the first click, made without the
		// flag, must leave it there.
		player.func_70606_j(10);
		host.interact(player, blob, Hand.MAIN_HAND);
		assertEquals(10, player.func_110143_aJ(), 1e-6);
		assertFalse(blob.field_70128_L);
		player.getPersistentData().func_74757_a("USER_Chewy_Adhesive", true);
		host.interact(player, blob, Hand.MAIN_HAND);
		// The heal is 2 plus 20 / 25 = 0.8, taking health from 10 to 12.8.
		assertEquals(10 + 2 + 20 / 25f, player.func_110143_aJ(), 1e-5);
		assertTrue(blob.field_70128_L);
	}
}
