/*
 * Defines a stationary tower monster for the mod-element framework, together with its attributes,
 * client renderer and block model. The constructor hooks a renderer handler onto the mod event
 * bus, and initElements builds the entity type into the static entity field and hands the element
 * list a supplier for it. Common setup later queues the attribute map for that same type. On the
 * client the renderer draws ModelTower_of_Fire plus a GlowingLayer, while CustomEntity turns away
 * several damage sources. Because the renderer, the attribute setup and the packet constructor all
 * read entity, initElements must have run before any of them.
 */
package net.mcreator.abilitypowers.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@AbilityPowersModElements.ModElement.Tag
public class TowerofFireEntity extends AbilityPowersModElements.ModElement {
	/**
	 * Shared static holding the built type; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public TowerofFireEntity(AbilityPowersModElements instance) {
		super(instance, 87);
		// The handler is registered during construction, so its subscribed method is on the bus
		// when ModelRegistryEvent is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the server factory and as the client factory that
		// receives the spawn packet.
		entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 7f).func_206830_a("towerof_fire").setRegistryName("towerof_fire");
		// The supplier reads entity when it is called, not when the lambda is made, so it returns
		// whatever initElements stored.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a fresh MobRenderer for each render manager, and its instance
			// initializer adds the glowing layer once per renderer.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				MobRenderer renderer = new MobRenderer(renderManager, new ModelTower_of_Fire(), 0F) {
					{
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ability_powers:textures/tower_of_fire.png");
					}
				};
				return renderer;
			});
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is handed to DeferredWorkQueue to run later rather than inside this
		// event handler, and it needs entity to be set already.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 150);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 10);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 100);
		// Five values (0, 150, 10, 0, 100) are stored for entity. Each builder call returns the
		// builder, which is why attributes is reassigned.
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The layer uses the same texture path as the base renderer, but obtains its buffer
			// through a different render type.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ability_powers:textures/tower_of_fire.png")));
			// A fixed light argument replaces packedLightIn, and the colour is 1,1,1,1, so the
			// second pass ignores the light the entity receives.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client spawn path: it ignores the packet's contents and builds from the static
		 * entity, so it relies on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet, which lets the client build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distanceToClosestPlayer is.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks on the immediate source: any arrow or potion entity is refused, and so are
			// four fixed DamageSource constants compared by identity, each returning false without
			// damage. Every other source is passed to the superclass.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelTower_of_Fire extends EntityModel<Entity> {
		private final ModelRenderer Tower_of_Fire;

		public ModelTower_of_Fire() {
			// 128 is written to both fields before any ModelRenderer is built from this model.
			field_78090_t = 128;
			field_78089_u = 128;

			// Single part carrying every box, with its pivot set to (0, 24, 0).
			Tower_of_Fire = new ModelRenderer(this);
			Tower_of_Fire.func_78793_a(0.0F, 24.0F, 0.0F);
			// There are seven boxes, each with a fifth argument of 16. The second argument runs
			// -16, -32, -48, -64, -80, -96, -112, and the size pairs go 16, 14, 12, 10, 8, 6, 4.
			// The 12-wide box at -48 is added last but still sits between the 14 and 10 boxes.
			Tower_of_Fire.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
			Tower_of_Fire.func_78784_a(0, 32).func_228303_a_(-7.0F, -32.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
			Tower_of_Fire.func_78784_a(56, 22).func_228303_a_(-5.0F, -64.0F, -5.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);
			Tower_of_Fire.func_78784_a(0, 62).func_228303_a_(-4.0F, -80.0F, -4.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
			Tower_of_Fire.func_78784_a(64, 0).func_228303_a_(-3.0F, -96.0F, -3.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);
			Tower_of_Fire.func_78784_a(32, 74).func_228303_a_(-2.0F, -112.0F, -2.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
			Tower_of_Fire.func_78784_a(44, 50).func_228303_a_(-6.0F, -48.0F, -6.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only light and overlay are forwarded, so the red, green, blue and alpha arguments
			// have no effect here.
			Tower_of_Fire.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Copies x, y and z straight into the renderer's three fields without converting them.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}



		/**
		 * The body is empty, so no per-entity value changes the model between frames.
		 */
		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
