/*
 * Drives the FW item through a client Host. One use, with a puppet standing ahead, checks the use
 * result, the durability and the single shot. It then checks the health and knockback that shot
 * causes and that the shot is gone after landing. A second use, aimed down, checks that a shot
 * onto the floor disappears within one tick. The shots helper counts only projectiles still in the
 * world, so each count shows whether a shot has been removed.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.entity.StrongPuppetEntity;
import net.mcreator.abilitypowers.item.FWItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import standin.Host;

/** FW fires one projectile per use (damage 5, knockback 5) for one durability; the projectile goes once it lands. */
class FWTest {
	@TempDir
	Path dir;

	@Test
	@SuppressWarnings("unchecked")
	void eachUseFiresOneHittingShotAndALandedShotGoes() {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0.5, 64, 0.5);
		host.setBlock(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
		// The puppet stands three blocks along +z from the player, so two ticks are enough for the
		// shot to reach it and the knockback shows on the z axis alone.
		LivingEntity target = host.summon((EntityType<LivingEntity>) StrongPuppetEntity.entity, 0.5, 64, 3.5);
		ItemStack fw = new ItemStack(FWItem.block);
		player.func_184611_a(Hand.MAIN_HAND, fw);
		assertEquals(ActionResultType.SUCCESS, host.useItem(player, Hand.MAIN_HAND).func_188397_a());
		assertFalse(player.func_184587_cr());
		assertEquals(1, fw.func_77952_i());
		assertEquals(1, shots(host).size());
		host.tick(2);
		// Speed 2 x damage 5 = 10, less the puppet's armour 12: 7.2; knockback 5 x 0.6 x (1 - 0.85).
		assertEquals(60 - 7.2, target.func_110143_aJ(), 1e-4);
		assertEquals(0.45, target.func_213322_ci().field_72449_c, 1e-9);
		assertTrue(shots(host).isEmpty());
		// With the value set to 90 the second shot goes straight down into the stone placed under
		// the player at y 63, so it lands at once and one tick removes it.
		player.field_70125_A = 90;
		host.useItem(player, Hand.MAIN_HAND);
		assertEquals(2, fw.func_77952_i());
		assertEquals(1, shots(host).size());
		host.tick(1);
		assertTrue(shots(host).isEmpty());
	}

	/**
	 * Searches a 40 by 100 by 40 box centred on the origin, which holds the player, the puppet and
	 * both shots; the null filter takes every entity of the class.
	 */
	private static List<FWItem.ArrowCustomEntity> shots(Host host) {
		return host.world.func_175647_a(FWItem.ArrowCustomEntity.class, new AxisAlignedBB(-20, 0, -20, 20, 100, 20), null);
	}
}
