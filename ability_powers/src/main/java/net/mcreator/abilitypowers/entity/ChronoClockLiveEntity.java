/*
 * Registers a monster entity type named chrono_clock_live with sort id 5, whose entity class adds
 * nothing beyond its constructor. The constructor puts a renderer-related handler on the mod bus.
 * initElements builds the type and queues it for registration, and init registers its attributes
 * after common setup.
 */
package net.mcreator.abilitypowers.entity;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.entity.renderer.ChronoClockLiveRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@AbilityPowersModElements.ModElement.Tag
public class ChronoClockLiveEntity extends AbilityPowersModElements.ModElement {
	public static EntityType entity = null;

	public ChronoClockLiveEntity(AbilityPowersModElements instance) {
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ChronoClockLiveRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The type is built here, during mod construction. The supplier on the next line reads the
		// static field only when the registry handler calls it, so it returns this assigned value.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_220321_a(0.6f, 1.8f)
				.func_206830_a("chrono_clock_live").setRegistryName("chrono_clock_live");
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The work queue runs this lambda after the common-setup event has been handled. The
		// lambda reads the static field then, long after initElements assigned it.
		DeferredWorkQueue.runLater(() -> GlobalEntityTypeAttributes.put(entity, MobEntity.func_233666_p_().func_233813_a_()));
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
