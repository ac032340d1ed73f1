/*
 * Checks the Root entity in a client host. Roots are summoned on stone, over empty space and at
 * negative coordinates, with a player, a mob and a caster flagged USER_Natures_Grasp standing
 * inside the first root's spot. The host is then ticked and positions and removal are read back.
 * After one tick, the root with nothing beneath it must be gone and the player and mob must sit at
 * the root's centre, while the caster stays where it was. A root moved by hand must snap back to
 * where it spawned.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.entity.PuppetMobEntity;
import net.mcreator.abilitypowers.entity.RootEntity;
import net.mcreator.abilitypowers.entity.StrongPuppetEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import standin.Host;

/** A Root holds its place, pulls mobs and players at its spot, and goes off the ground or after 200 ticks. */
class RootTest {
	@TempDir
	Path dir;

	@Test
	@SuppressWarnings("unchecked")
	void rootHoldsPullsAndExpires() {
		Host host = Host.client(dir);
		host.setBlock(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
		Entity root = host.summon((EntityType<Entity>) RootEntity.entity, 0.5, 64, 0.5);
		Entity floating = host.summon((EntityType<Entity>) RootEntity.entity, 10.5, 64, 10.5);
		// The stone goes at block -6 because x = -5.5 lies in block -6 (rounding down, not toward
		// zero); the root here surviving shows its ground check finds that block.
		host.setBlock(new BlockPos(-6, 63, -6), Blocks.field_150348_b.func_176223_P());
		Entity negative = host.summon((EntityType<Entity>) RootEntity.entity, -5.5, 64, -5.5);
		ServerPlayerEntity player = host.addPlayer(0.8, 64, 0.5);
		Entity mob = host.summon((EntityType<Entity>) PuppetMobEntity.entity, 0.5, 64, 0.8);
		// The caster stands at x 0.3, inside the same spot as the others, but carries the
		// USER_Natures_Grasp flag.
		Entity caster = host.summon((EntityType<Entity>) StrongPuppetEntity.entity, 0.3, 64, 0.5);
		caster.getPersistentData().func_74757_a("USER_Natures_Grasp", true);
		host.tick(1);
		assertTrue(floating.field_70128_L);
		assertFalse(negative.field_70128_L);
		for (Entity e : new Entity[] {player, mob})
			assertArrayEquals(new double[] {0.5, 64, 0.5}, new double[] {e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()});
		// The caster keeps its x of 0.3, so the holder of the flag is not pulled.
		assertEquals(0.3, caster.func_226277_ct_());
		// Moving the root by hand checks that it holds its place: after one tick it must be back
		// at 0.5, 64, 0.5.
		root.func_70107_b(0.9, 64, 0.9);
		host.tick(1);
		assertArrayEquals(new double[] {0.5, 64, 0.5}, new double[] {root.func_226277_ct_(), root.func_226278_cu_(), root.func_226281_cx_()});
		// Ticks so far total 1 + 1 + 198 = 200 and the root must still be alive; one more tick
		// must remove it.
		host.tick(198);
		assertTrue(root.func_70089_S());
		host.tick(1);
		assertTrue(root.field_70128_L);
	}
}
