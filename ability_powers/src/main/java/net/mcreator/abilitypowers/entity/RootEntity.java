/*
 * Registers a monster type with the mod's element system, wires up its client renderer and
 * attribute map, and defines both the entity class and its model. The constructor registers
 * ModelRegisterHandler on the mod event bus. initElements builds the EntityType and stores it in
 * the static entity field, and init later queues setupAttributes to attach attributes to that same
 * type. The renderer registration, setupAttributes and the packet constructor all read that static
 * field, so each depends on initElements having run first. Each call to CustomEntity.func_70030_z
 * hands the entity, its coordinates and its world to RootOnEntityTickUpdateProcedure.
 */
package net.mcreator.abilitypowers.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.RootOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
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
public class RootEntity extends AbilityPowersModElements.ModElement {
	/**
	 * Shared by initElements, the renderer registration, setupAttributes and CustomEntity's packet
	 * constructor; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public RootEntity(AbilityPowersModElements instance) {
		// Passes 100 to the element base class along with the shared instance, then registers the
		// handler so its registerModels method receives ModelRegistryEvent.
		super(instance, 100);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new as the factory, MONSTER classification, tracking
		// range 64 and update interval 3. setCustomClientFactory points at the packet constructor,
		// which pairs with the NetworkHooks spawn packet returned by func_213297_N. Both
		// func_206830_a and setRegistryName use the id "root".
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.4F, 1.5F).func_206830_a("root")
				.setRegistryName("root");
		// The supplier reads the static field when it is called, not when it is created, so it
		// yields whatever entity holds at that later moment.
		elements.entities.add(() -> entity);
	}

	/**
	 * The event bus finds the annotated method only because the constructor registers an instance
	 * of this class.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory creates a fresh MobRenderer and a new ModelRoot each time the registry
			// calls it, and the texture it returns is fixed whichever entity is drawn.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelRoot(), 0.7f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ability_powers:textures/root.png");
					}
				};
			});
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Defers setupAttributes through DeferredWorkQueue.runLater instead of calling it inside
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private void setupAttributes() {
		// Starts from the MobEntity base builder. Each func_233815_a_ call returns the builder,
		// which is reassigned, and func_233813_a_ at the end produces the map stored for this
		// type. It relies on initElements having already assigned entity.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.0);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 100);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 8);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 0);
		attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 100);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by setCustomClientFactory. The packet is ignored and the shared
		 * static type is used instead, so that type must be set before any such packet arrives.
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
			// Uses Forge's spawning packet so the client builds the entity through the custom
			// client factory rather than the default path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so the argument has no effect.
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
			// Returns false without reaching super when the entity from source.func_76364_f() is a
			// PotionEntity, or when source is one of three shared DamageSource constants. The
			// constants are matched by identity, so a different DamageSource object still goes on
			// to super even if it resembles one of them. Every other source falls through to the
			// superclass.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The superclass work runs first, then the procedure. A new map is built on each call
			// with the keys entity, x, y, z and world, and these keys must match what the
			// procedure reads.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", this.field_70170_p);
			RootOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}
	}

			/**
			 * Model built once in the constructor. Root is the only part drawn by func_225598_a_,
			 * so all five child parts are attached to it.
			 */
			public static class ModelRoot extends EntityModel<Entity> {
				private final ModelRenderer Root;
				private final ModelRenderer cube_r1;
				private final ModelRenderer cube_r2;
				private final ModelRenderer cube_r3;
				private final ModelRenderer cube_r4;
				private final ModelRenderer cube_r5;
				public ModelRoot() {
					field_78090_t = 128;
					field_78089_u = 128;
					// Root sits at (2, 23, -4), and the children below are placed relative to it.
					Root = new ModelRenderer(this);
					Root.func_78793_a(2.0F, 23.0F, -4.0F);
					cube_r1 = new ModelRenderer(this);
					// cube_r1 to cube_r4 share the offset (-5.6174, -9.9745, -3.6679) and differ
					// only in rotation and boxes; cube_r5 at (0, 0, 0) is the one exception.
					cube_r1.func_78793_a(-5.6174F, -9.9745F, -3.6679F);
					Root.func_78792_a(cube_r1);
					// Angles are set once here and func_225597_a_ is empty, so the pose never
					// changes afterward.
					setRotationAngle(cube_r1, 2.5307F, 0.8727F, -1.9635F);
					cube_r1.func_78784_a(14, 67).func_228303_a_(-7.5F, -3.0F, -22.5F, 6.0F, 11.0F, 0.0F, 0.0F, false);
					cube_r1.func_78784_a(42, 20).func_228303_a_(-4.5F, -3.0F, -25.5F, 0.0F, 11.0F, 6.0F, 0.0F, false);
					cube_r1.func_78784_a(26, 57).func_228303_a_(-5.5F, -5.0F, -23.5F, 2.0F, 14.0F, 2.0F, 0.0F, false);
					cube_r2 = new ModelRenderer(this);
					cube_r2.func_78793_a(-5.6174F, -9.9745F, -3.6679F);
					Root.func_78792_a(cube_r2);
					setRotationAngle(cube_r2, -2.4871F, 0.0436F, -1.9635F);
					cube_r2.func_78784_a(22, 0).func_228303_a_(14.5F, -16.0F, -15.5F, 0.0F, 12.0F, 9.0F, 0.0F, false);
					cube_r2.func_78784_a(0, 67).func_228303_a_(10.5F, -16.0F, -11.5F, 7.0F, 12.0F, 0.0F, 0.0F, false);
					cube_r2.func_78784_a(63, 59).func_228303_a_(12.5F, -17.0F, -12.5F, 3.0F, 14.0F, 3.0F, 0.0F, false);
					cube_r3 = new ModelRenderer(this);
					cube_r3.func_78793_a(-5.6174F, -9.9745F, -3.6679F);
					Root.func_78792_a(cube_r3);
					setRotationAngle(cube_r3, -1.3526F, 0.5672F, -1.5272F);
					cube_r3.func_78784_a(0, 0).func_228303_a_(4.5F, -16.0F, -11.5F, 0.0F, 10.0F, 11.0F, 0.0F, false);
					cube_r3.func_78784_a(0, 0).func_228303_a_(-1.5F, -16.0F, -5.5F, 11.0F, 10.0F, 0.0F, 0.0F, false);
					cube_r3.func_78784_a(63, 43).func_228303_a_(2.5F, -17.0F, -7.5F, 4.0F, 12.0F, 4.0F, 0.0F, false);
					cube_r4 = new ModelRenderer(this);
					cube_r4.func_78793_a(-5.6174F, -9.9745F, -3.6679F);
					Root.func_78792_a(cube_r4);
					setRotationAngle(cube_r4, -0.1745F, 0.829F, -0.8727F);
					cube_r4.func_78784_a(0, 32).func_228303_a_(-0.5F, -9.0F, -7.5F, 0.0F, 10.0F, 15.0F, 0.0F, false);
					cube_r4.func_78784_a(0, 57).func_228303_a_(-6.5F, -9.0F, 0.5F, 13.0F, 10.0F, 0.0F, 0.0F, false);
					cube_r4.func_78784_a(56, 26).func_228303_a_(-2.5F, -10.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
					cube_r5 = new ModelRenderer(this);
					cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
					Root.func_78792_a(cube_r5);
					setRotationAngle(cube_r5, 0.3054F, 0.3491F, -0.3491F);
					cube_r5.func_78784_a(42, 0).func_228303_a_(-13.0F, -11.0F, 0.0F, 24.0F, 26.0F, 0.0F, 0.0F, false);
					cube_r5.func_78784_a(0, 0).func_228303_a_(-1.0F, -11.0F, -11.0F, 0.0F, 26.0F, 21.0F, 0.0F, false);
					cube_r5.func_78784_a(35, 40).func_228303_a_(-4.0F, -12.0F, -4.0F, 7.0F, 28.0F, 7.0F, 0.0F, false);
				}
				@Override
				public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
					// Only the matrix, buffer, light and overlay are forwarded; the red, green,
					// blue and alpha arguments are ignored.
					Root.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
				}
				public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
					modelRenderer.field_78795_f = x;
					modelRenderer.field_78796_g = y;
					modelRenderer.field_78808_h = z;
				}
				@Override
				public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){}
			}
		}
