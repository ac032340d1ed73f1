// Stand-in for Minecraft 1.16.5: makes each entity type's renderer from its registered factory and runs a render pass that counts vertices.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	public final TextureManager field_78724_e;
	private final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();

	public EntityRendererManager(TextureManager textureManager) {
		this.field_78724_e = textureManager;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		return (EntityRenderer<? super T>) field_78729_o.computeIfAbsent(entity.func_200600_R(), type -> {
			IRenderFactory<? super T> factory = (IRenderFactory<? super T>) RenderingRegistry.factoryFor(type);
			return factory == null ? null : factory.createRenderFor(this);
		});
	}

	/** Stand-in: renders the entity once (full light) and returns the number of vertices written; a type with no renderer throws a NullPointerException, as in the game. */
	public <T extends Entity> int renderStandIn(T entity, float partialTicks) {
		EntityRenderer<? super T> renderer = func_78713_a(entity);
		int[] vertices = {0};
		IRenderTypeBuffer buffer = type -> {
			field_78724_e.func_110577_a(type.texture);
			return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> vertices[0]++;
		};
		renderer.func_225623_a_(entity, entity.field_70177_z, partialTicks, new MatrixStack(), buffer, 15728880);
		return vertices[0];
	}
}
