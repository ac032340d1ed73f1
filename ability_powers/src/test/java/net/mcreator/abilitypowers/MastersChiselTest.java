/*
 * Carves two stacked blocks with the Master's Chisel through a client Host. It checks the puppet
 * produced, the cleared blocks, the effects, the cooldown and the AP_Master award. start gives
 * each test a fresh host and a player at yaw 90 holding the chisel. carve places the pair, uses
 * the chisel on the top block and returns the entities of a given class found nearby. coolingAfter
 * advances ticks and reports whether the chisel is cooling down.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.entity.PuppetMobEntity;
import net.mcreator.abilitypowers.entity.StrongPuppetEntity;
import net.mcreator.abilitypowers.item.MastersChiselItem;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import standin.Host;

/** The Master's Chisel carves two stacked logs or planks into a puppet. */
class MastersChiselTest {
	@TempDir
	Path dir;
	Host host;
	ServerPlayerEntity player;
	/**
	 * The pair stands three blocks along z from the player, with the top block at y 65 over the
	 * bottom block at y 64.
	 */
	final BlockPos top = new BlockPos(0, 65, 3), bottom = new BlockPos(0, 64, 3);

	@BeforeEach
	void start() {
		host = Host.client(dir);
		player = host.addPlayer(0, 64, 0);
		player.field_70177_z = 90;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(MastersChiselItem.block));
	}

	<T extends Entity> List<T> carve(Hand hand, Block upper, Block lower, Class<T> puppet) {
		host.setBlock(top, upper.func_176223_P());
		host.setBlock(bottom, lower.func_176223_P());
		host.useItemOnBlock(player, hand, top);
		// The box reaches z 8, past the carved pair, and holds both players, so an Entity search
		// also returns them.
		return host.world.func_175647_a(puppet, new AxisAlignedBB(-5, 60, -5, 5, 70, 8), null);
	}

	boolean coolingAfter(int ticks) {
		host.tick(ticks);
		return player.func_184811_cZ().func_185141_a(MastersChiselItem.block);
	}

	@Test
	void logsBecomeAStrongPuppetAndTheTallyGrantsMaster() {
		List<StrongPuppetEntity.CustomEntity> puppets = carve(Hand.MAIN_HAND, Blocks.field_196617_K, Blocks.field_196617_K, StrongPuppetEntity.CustomEntity.class);
		assertSame(Blocks.field_150350_a, host.world.func_180495_p(top).func_177230_c());
		assertSame(Blocks.field_150350_a, host.world.func_180495_p(bottom).func_177230_c());
		assertEquals(1, puppets.size());
		// The puppet stands at the bottom block's y and is centred on its z at 3.5; its yaw, -90,
		// is the carver's 90 turned round.
		assertEquals(64, puppets.get(0).func_226278_cu_());
		assertEquals(3.5, puppets.get(0).func_226281_cx_());
		assertEquals(-90, puppets.get(0).field_70177_z);
		assertEquals(12, host.world.neighbourUpdates.size());
		assertEquals(2, host.world.particles.size());
		assertEquals("minecraft:block.anvil.use", host.world.sounds.get(0).sound().getRegistryName().toString());
		assertEquals(0, player.getPersistentData().func_74769_h("Puppety_Units_Abty"));
		assertTrue(coolingAfter(1));
		assertTrue(player.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).AP_Master);
		assertSame(ParticleTypes.field_197614_g, host.world.particles.get(2).type());
		assertEquals(2, player.func_233637_b_(Attributes.field_233827_j_));
		// After the log carve the cooldown is still on after 49 ticks in all and is off at the
		// 50th.
		assertTrue(coolingAfter(48));
		assertFalse(coolingAfter(1));
	}

	@Test
	void planksBecomeAPuppetAndMixedOrOffHandCarveNothing() throws Exception {
		// A log over planks is a mixed pair and leaves no entity but the player.
		assertTrue(carve(Hand.MAIN_HAND, Blocks.field_196617_K, Blocks.field_196662_n, Entity.class).stream().noneMatch(e -> e != player));
		ItemStack chisel = player.func_184614_ca();
		// Moving the chisel to the off hand and emptying the main hand shows that an off-hand use
		// carves nothing either.
		player.func_184611_a(Hand.OFF_HAND, chisel);
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		assertTrue(carve(Hand.OFF_HAND, Blocks.field_196662_n, Blocks.field_196662_n, Entity.class).stream().noneMatch(e -> e != player));
		player.func_184611_a(Hand.MAIN_HAND, chisel);
		// With a second player already holding AP_Master, the planks carve below leaves the carver
		// without AP_Master and with the attribute at 0, unlike the log case.
		ServerPlayerEntity master = host.addPlayer(5, 64, 0);
		master.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).AP_Master = true;
		assertEquals(1, carve(Hand.MAIN_HAND, Blocks.field_196662_n, Blocks.field_196662_n, PuppetMobEntity.CustomEntity.class).size());
		assertSame(Blocks.field_150350_a, host.world.func_180495_p(bottom).func_177230_c());
		// The planks carve records no neighbour updates, where the log carve recorded 12.
		assertEquals(0, host.world.neighbourUpdates.size());
		assertTrue(coolingAfter(1));
		assertFalse(player.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).AP_Master);
		assertEquals(0, player.func_233637_b_(Attributes.field_233827_j_));
		// After the planks carve the cooldown lasts 29 ticks in all and is gone at the 30th.
		assertTrue(coolingAfter(28));
		assertFalse(coolingAfter(1));
		// An empty config earns nothing and still carves
		Files.writeString(dir.resolve("config/abilitypowerscfg.json"), "");
		master.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).AP_Master = false;
		// The count is two: the puppet from the previous carve plus this one, so carving still
		// works with an empty config.
		assertEquals(2, carve(Hand.MAIN_HAND, Blocks.field_196662_n, Blocks.field_196662_n, PuppetMobEntity.CustomEntity.class).size());
		host.tick(1);
		// Even with no one holding AP_Master, a tick after carving grants nothing while the config
		// is empty.
		assertFalse(player.getCapability(AbilityPowersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).AP_Master);
	}
}
