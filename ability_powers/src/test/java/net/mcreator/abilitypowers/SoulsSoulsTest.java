/*
 * Uses the Souls Souls spawn egg on a stone block and finds the new entity by searching a box
 * around that block. It then checks that the entity keeps flying and that it is removed on
 * schedule.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.entity.SoulsSoulsEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** A Souls Souls from its spawn egg flies and goes after 160 ticks. */
class SoulsSoulsTest {
	@TempDir
	Path dir;

	@Test
	void spawnEggMakesAFlyingSoulRemovedAfter160Ticks() {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		host.setBlock(new BlockPos(3, 63, 3), Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ability_powers:souls_souls_spawn_egg"))));
		// The egg used on a block must return CONSUME, and exactly one entity must appear in the 6
		// by 10 by 6 box around the block.
		assertEquals(ActionResultType.CONSUME, host.useItemOnBlock(player, Hand.MAIN_HAND, new BlockPos(3, 63, 3)));
		List<SoulsSoulsEntity.CustomEntity> souls = host.world.func_175647_a(SoulsSoulsEntity.CustomEntity.class, new AxisAlignedBB(0, 60, 0, 6, 70, 6), null);
		assertEquals(1, souls.size());
		SoulsSoulsEntity.CustomEntity soul = souls.get(0);
		// Trying to turn flight off through the setter must not take effect: the next check
		// expects it still flying, with no tick in between.
		soul.func_189654_d(false);
		assertTrue(soul.func_189652_ae());
		// The entity must be alive after 160 ticks and removed on the 161st.
		host.tick(160);
		assertTrue(soul.func_70089_S());
		host.tick(1);
		assertTrue(soul.field_70128_L);
	}
}
