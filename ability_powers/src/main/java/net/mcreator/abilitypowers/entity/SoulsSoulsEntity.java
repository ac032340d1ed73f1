/*
 * Defines a monster type with a spawn egg, a glowing renderer layer and attribute values, all
 * registered through the mod's element system. initElements stores the built type in the static
 * entity field, which the spawn egg supplier, the renderer registration, setupAttributes and the
 * packet constructor all read later. CustomEntity installs flying movement and navigation, rejects
 * several damage sources, keeps func_189654_d forced to true, and hands itself to
 * SoulsSoulsOnEntityTickUpdateProcedure on each func_70030_z call. On the client, ModelSoul sets
 * one rotation field from the entity's age, and GlowingLayer draws the same texture a second time
 * with a fixed light value.
 */
package net.mcreator.abilitypowers.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.SoulsSoulsOnEntityTickUpdateProcedure;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class SoulsSoulsEntity extends AbilityPowersModElements.ModElement {
	/**
	 * Null until initElements runs; every later user reads this one field.
	 */
	public static EntityType entity = null;
	public SoulsSoulsEntity(AbilityPowersModElements instance) {
		// Passes 59 to the element base class and registers the client model handler on the mod
		// event bus.
		super(instance, 59);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Adds a func_220320_c() call to the builder chain and gives the two-float call 0.8F and
		// 0.8F. The id "souls_souls" is used for both func_206830_a and setRegistryName.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.8F, 0.8F).func_206830_a("souls_souls")
				.setRegistryName("souls_souls");
		elements.entities.add(() -> entity);
		// The egg is created only when the supplier runs, so it captures entity as assigned above;
		// the two int arguments are passed straight to SpawnEggItem.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16711690, -4196097, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("souls_souls_spawn_egg"));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSoul(), 0f) {
					{
						// Runs in the anonymous renderer's instance initializer, so each renderer
						// this factory builds gets its own GlowingLayer on top of the base model
						// pass.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The base pass and GlowingLayer both use soul.png.
						return new ResourceLocation("ability_powers:textures/soul.png");
					}
				};
			});
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued rather than run inside the event, and it needs entity to be assigned already.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private void setupAttributes() {
		// Applies the values 0.0, 20.0, 0, 0 and 0 in order to the base MobEntity builder, then
		// stores the built map under this type.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.0);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20.0);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233822_e_, 0);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn path: the packet is ignored and the shared static type is used instead,
			// so it must be set before spawn packets arrive.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(true);
			func_110163_bv();
			// These are replaced after super, so they override whatever the superclass constructor
			// installed. FlyingMovementController gets 10 and true, and the navigator is bound to
			// this entity's world.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance.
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
		public boolean func_225503_b_(float distance, float damage) {
			// Returns false for any distance and damage without calling super.
			return false;
		}

		/**
		 * The empty body means the superclass handling for these arguments never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Sources whose func_76364_f() entity is an ArrowEntity, PlayerEntity or PotionEntity
			// are rejected without calling super, and so are four DamageSource constants matched
			// by identity. For example, an arrow source returns false and never reaches
			// super.func_70097_a, while any other source does.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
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

		@Override
		public void func_70030_z() {
			// The map carries only the entity key, so the procedure gets no coordinates or world
			// from here.
			super.func_70030_z();
			Entity entity = this;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			SoulsSoulsOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and super always receives true, so no caller can turn this
			// off through this method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after super.func_70636_d, so even if the superclass changes the value
			// during that call, it ends every call as true through the override above.
			this.func_189654_d(true);
		}
	}

			/**
			 * A single part, soul, at (0, 16, 0) holds two boxes; field_78090_t and field_78089_u
			 * are both set to 32.
			 */
			public static class ModelSoul extends EntityModel<Entity> {
				private final ModelRenderer soul;
				public ModelSoul() {
					field_78090_t = 32;
					field_78089_u = 32;
					soul = new ModelRenderer(this);
					soul.func_78793_a(0.0F, 16.0F, 0.0F);
					soul.func_78784_a(0, 0).func_228303_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
					soul.func_78784_a(0, 12).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
				}
				@Override
				public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
					// Draws only soul, and the colour arguments are not forwarded.
					soul.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
				}
				public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
					modelRenderer.field_78795_f = x;
					modelRenderer.field_78796_g = y;
					modelRenderer.field_78808_h = z;
				}
				@Override
				public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					// The value grows with age and is never wrapped here: ageInTicks 20 gives 1.0,
					// and 100 gives 5.0.
					this.soul.field_78796_g = ageInTicks / 20f;
				}
			}
			@OnlyIn(Dist.CLIENT)
			private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
				public GlowingLayer(IEntityRenderer<T, M> renderer) {
					super(renderer);
				}
				@Override
				public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
						float ageInTicks, float netHeadYaw, float headPitch) {
					// Requests a buffer from RenderType.func_228652_i_ for soul.png, then renders
					// the parent's model into it with the fixed value 15728640 in place of
					// packedLightIn and colour 1, 1, 1, 1. The result therefore does not vary with
					// the light value passed in.
					IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ability_powers:textures/soul.png")));
					(this.func_215332_c()).func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
				}
			}
		}
