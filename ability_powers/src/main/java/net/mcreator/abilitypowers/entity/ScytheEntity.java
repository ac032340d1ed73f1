/*
 * Defines the scythe monster element with sort id 60, which places it after the single-digit
 * elements and before gum_blob (82) and fire_burn (88). Its builder sets the same Forge tracking
 * options as fire_burn. Attributes are registered in deferred setup, and a client-only handler
 * attaches a biped renderer with the scythe texture. The entity sends Forge's spawning packet.
 */
package net.mcreator.abilitypowers.entity;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;

@AbilityPowersModElements.ModElement.Tag
public class ScytheEntity extends AbilityPowersModElements.ModElement {
	public static EntityType entity = null;

	public ScytheEntity(AbilityPowersModElements instance) {
		super(instance, 60);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Turns on velocity updates and sets tracking range 64 and update interval 3, the same
		// options fire_burn uses.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.func_220321_a(0.6f, 1.8f).func_206830_a("scythe").setRegistryName("scythe");
		// The supplier reads the static field when the registry handler calls it.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The queued lambda registers attributes after common setup, once the field holds the
		// type.
		DeferredWorkQueue.runLater(() -> GlobalEntityTypeAttributes.put(entity, MobEntity.func_233666_p_().func_233813_a_()));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every scythe entity uses this one texture, whatever argument is passed.
						return new ResourceLocation("ability_powers:textures/scythe.png");
					}
				};
			});
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet in place of the inherited one.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
