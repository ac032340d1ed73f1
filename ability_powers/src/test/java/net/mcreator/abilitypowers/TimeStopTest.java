/*
 * Sets USER_Time on a player and presses the key bound to R, which must give the Time effect. It
 * then moves every entity +3 on x and checks which moves stick. The asserts expect the mob near
 * the holder and the clock to be put back to where it stood. The holder, the mob under Stand By,
 * the mob 70 away and the clock itself must keep their moves.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import net.mcreator.abilitypowers.entity.ChronoClockLiveEntity;
import net.mcreator.abilitypowers.potion.StandByPotionEffect;
import net.mcreator.abilitypowers.potion.TimePotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import standin.Host;

/** The Time ultimate effect stops time around its holder. */
class TimeStopTest {
	@TempDir
	Path dir;

	@Test
	void entitiesInRangeAreFrozenAtTheirFirstSnapshotUntilNoClockIsNear() {
		Host host = Host.client(dir);
		ServerPlayerEntity player = host.addPlayer(0, 64, 0);
		player.getPersistentData().func_74757_a("USER_Time", true);
		LivingEntity mob = host.summon(EntityType.field_200760_az, 5, 64, 0);
		LivingEntity standBy = host.summon(EntityType.field_200760_az, -5, 64, 0);
		standBy.func_195064_c(new EffectInstance(StandByPotionEffect.potion, 400, 0));
		LivingEntity far = host.summon(EntityType.field_200760_az, 70, 64, 0);
		// The clock is placed 5 away from the player.
		Entity clock = host.summon((EntityType<?>) ChronoClockLiveEntity.entity, 0, 64, 5);
		// The R binding is found by key code among the registered bindings; get() throws if none
		// is bound to R.
		host.pressKey(ClientRegistry.keyBindings.stream().filter(k -> k.getKey().func_197937_c() == GLFW.GLFW_KEY_R).findFirst().get());
		assertTrue(player.func_70644_a(TimePotion.potion));
		host.tick(1);
		List<Entity> all = List.of(player, mob, standBy, far, clock);
		for (Entity entity : all)
			entity.func_70634_a(entity.func_226277_ct_() + 3, 64, entity.func_226281_cx_());
		mob.func_213293_j(1, 0, 0);
		host.tick(1);
		// Expected x values: player 0 + 3 = 3, mob back at 5, Stand By mob -5 + 3 = -2, far mob 70
		// + 3 = 73, clock 0 + 3 = 3. The velocity of 1 given to the mob before the tick must also
		// be zeroed.
		assertArrayEquals(new double[]{3, 5, -2, 73, 3}, all.stream().mapToDouble(Entity::func_226277_ct_).toArray());
		assertEquals(0, mob.func_213322_ci().func_82615_a());
		// Away from any clock the snapshot is let go: the next one is taken where the mob now is
		clock.func_70106_y();
		host.tick(1);
		mob.func_70634_a(9, 64, 0);
		host.tick(1);
		assertEquals(9, mob.func_226277_ct_());
	}
}
