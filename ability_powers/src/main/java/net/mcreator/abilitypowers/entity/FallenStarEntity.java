/*
 * Defines the fallen_star monster entity element with sort id 7. initElements builds the type and
 * queues it for registration, init registers its attributes after common setup, and a client-only
 * handler attaches a biped mob renderer with a fixed texture. The entity overrides one inherited
 * method so that, after the inherited code runs, the fallen star procedure receives the entity.
 */
package net.mcreator.abilitypowers.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.FallenStarOnInitialEntitySpawnProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AbilityPowersModElements.ModElement.Tag
public class FallenStarEntity extends AbilityPowersModElements.ModElement {
	public static EntityType entity = null;

	public FallenStarEntity(AbilityPowersModElements instance) {
		super(instance, 7);
		// The handler is placed on the mod bus during construction, while the type does not exist
		// yet. Its method reads the type only when the model registry event arrives.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Uses the same builder values as chrono_clock_live, without the network tracking options
		// that fire_burn sets.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_220321_a(0.6f, 1.8f)
				.func_206830_a("fallen_star").setRegistryName("fallen_star");
		// Queues a supplier rather than the value, so the mod's registry handler reads the field
		// at registration time.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred like the other entity elements, and this element's attribute set comes from the
		// same MobEntity builder chain.
		DeferredWorkQueue.runLater(() -> GlobalEntityTypeAttributes.put(entity, MobEntity.func_233666_p_().func_233813_a_()));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Reads the static entity field when the event fires; initElements has assigned it by
			// then.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Ignores the entity argument, so every fallen star uses the same texture
						// file.
						return new ResourceLocation("ability_powers:textures/fallen_star.png");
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
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata,
				CompoundNBT tag) {
			// The inherited result is computed first and returned unchanged, so the procedure can
			// act on the entity but cannot alter the return value.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			// The procedure takes its inputs by string key, and this map holds only "entity",
			// bound to this entity.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			FallenStarOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
