/*
 * Renders a summoned Chrono Clock Live on a client Host, counting vertices and texture binds.
 * After the entity has aged 40 ticks, it reads two model part angles by reflection.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.abilitypowers.entity.ChronoClockLiveEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import standin.Host;

/** The Chrono Clock Live renders. */
class ChronoClockLiveRenderTest {
	@TempDir
	Path dir;

	/**
	 * getDeclaredField looks only at the model's own class, so part must be a field declared
	 * there; axis names a public float field on ModelRenderer.
	 */
	static float angle(Object model, String part, String axis) throws Exception {
		java.lang.reflect.Field field = model.getClass().getDeclaredField(part);
		field.setAccessible(true);
		return ModelRenderer.class.getField(axis).getFloat(field.get(model));
	}

	@Test
	void theClockDrawsWithItsGlowAndTurnsWithAge() throws Exception {
		// A dedicated-server Host is started first to show that no render factory for the entity
		// is registered there.
		Host.dedicatedServer(dir);
		assertNull(RenderingRegistry.factoryFor(ChronoClockLiveEntity.entity));
		Host host = Host.client(dir);
		Entity clock = host.summon((EntityType<?>) ChronoClockLiveEntity.entity, 0, 64, 0);
		// 55 boxes of 6 faces of 4 vertices, drawn by the model and again by the glowing layer
		assertEquals(2 * 55 * 24, host.render(clock));
		ResourceLocation texture = new ResourceLocation("ability_powers:textures/chrono_clock_texture.png");
		// The texture is expected twice in the bound list, one bind for each of the two passes
		// counted above.
		assertEquals(2, Collections.frequency(Minecraft.func_71410_x().func_110434_K().bound, texture));
		host.tick(40);
		host.render(clock);
		// The model is fetched from the renderer after the second render, so the angles read are
		// the ones set for the aged entity.
		Object model = ((LivingRenderer<?, ?>) Minecraft.func_71410_x().func_175598_ae().func_78713_a(clock)).func_217764_d();
		assertEquals(2, angle(model, "SpinMid", "field_78808_h"), 1e-6);
		assertEquals(2, angle(model, "Chrono_Clock", "field_78796_g"), 1e-6);
	}
}
