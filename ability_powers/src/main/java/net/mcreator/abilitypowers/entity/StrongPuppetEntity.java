/*
 * Defines a tameable mob type as one mod element, together with its attributes, its client
 * renderer and its box model. The constructor hooks a client handler onto the mod event bus.
 * initElements builds the shared static EntityType and queues it for registration, and init later
 * attaches the attribute map to that same type. Every other part reads that static field, so none
 * of them may run before initElements. Instances fight for an owner, ignore several damage
 * sources, can be tamed through the interaction method, and hand their position and world to an
 * external procedure on every tick.
 */
package net.mcreator.abilitypowers.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.PuppetMobOnEntityTickUpdateProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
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

@AbilityPowersModElements.ModElement.Tag
public class StrongPuppetEntity extends AbilityPowersModElements.ModElement {
	/**
	 * Stays null until initElements runs; the renderer registration, setupAttributes and the
	 * packet constructor all read it, so each depends on that order.
	 */
	public static EntityType entity = null;

	public StrongPuppetEntity(AbilityPowersModElements instance) {
		super(instance, 32);
		// Registering an instance on the mod bus lets its @SubscribeEvent method receive the model
		// registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder takes the normal constructor as the factory, uses the packet constructor as
		// the client factory, and sets a tracking range of 64 and an update interval of 3, with
		// 0.8f and 2.2f as the box arguments.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2.2f)
				.func_206830_a("strong_puppet").setRegistryName("strong_puppet");
		// A supplier is stored rather than the value, so whatever drains the list gets the type
		// assigned just above.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued rather than run inline, so the attribute map is stored after the setup event
		// instead of during it.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer wraps the puppet model with 0.6f as its last argument, and its override
			// always returns the same texture whatever entity is passed.
			RenderingRegistry.registerEntityRenderingHandler(StrongPuppetEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modellevel_3_Puppet(), 0.6f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ability_powers:textures/level_3_puppet.png");
						}
					});
		}
	}

	/**
	 * Starts from the base mob attribute map and overrides five values. It then stores the built
	 * map against entity, so the type must already exist.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.29);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 60.0);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 12.0);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 10.0);
		attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 0.85);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * Used on the client when the spawn packet arrives; it ignores the packet and delegates
		 * with the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(StrongPuppetEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Forge's spawning packet is what lets the client side build the entity through the custom
		 * client factory set in initElements.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers take precedence in the goal selector, so attacking outranks following, and
		 * swimming comes last. The follow goal uses speed 0.85 and distances 12 and 2.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new FollowOwnerGoal(this, 0.85, 12.0f, 2.0f, false));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Answers false whatever the distance to the closest player is.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Runs the normal drop logic first, then adds one extra single-item stack of a fixed
		 * block.
		 */
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Blocks.field_196617_K, 1));
		}

		/**
		 * Both sound methods look the id up in the Forge registry on every call instead of caching
		 * it.
		 */
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Returns false without reaching super for damage whose source entity is a thrown potion,
		 * and for four specific damage sources; all other damage goes through the normal path.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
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

		/**
		 * The result starts as the side-dependent success value. Spawn eggs always defer to the
		 * superclass. On the client, the result only predicts whether the server will act. On the
		 * server, a tamed mob reacts only to its owner, and an untamed one can be tamed with an
		 * accepted item.
		 */
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// Reports success when the owner clicks a tamed mob or the stack is accepted;
				// otherwise it reports PASS so the hand's item use proceeds.
				retval = (this.func_70909_n() && func_152114_e(sourceentity)) || this.func_70877_b(itemstack)
						? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (func_152114_e(sourceentity)) {
						// Heals by the item's food value when the stack is both food and accepted,
						// and by a flat 4 otherwise. Both paths require health below the maximum,
						// so a full-health mob falls through to super.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							// A non-owner clicking a tamed mob gets no branch at all and keeps the
							// initial success result.
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// nextInt(3) == 0 gives a one-in-three chance, and the Forge tame event must
					// not be cancelled. On success the player becomes owner and status byte 7 is
					// broadcast; on failure byte 6 is broadcast.
					if (this.field_70146_Z.nextInt(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// The marking call runs only when the superclass reports SUCCESS or CONSUME,
					// so a PASS leaves the mob unchanged.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		/**
		 * On every tick after the normal update, position and world are passed to the procedure
		 * through a map keyed "entity", "x", "y", "z" and "world". The procedure reads them by
		 * these exact strings.
		 */
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				PuppetMobOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Ignores the partner argument and creates a fresh instance from the shared type. It
		 * initialises that instance with SpawnReason.BREEDING, null spawn data and null NBT, using
		 * the difficulty at the new instance's own position.
		 */
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			CustomEntity retval = (CustomEntity) StrongPuppetEntity.entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING,
					(ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		/**
		 * Returns false for every stack, null included. Every taming and healing check that calls
		 * it therefore fails, and those clicks reach the superclass paths.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			return false;
		}
	}

	/**
	 * The box model is built as a part tree under the root Puppet. Each limb has a second segment
	 * hanging 8 units below it, and the body carries the hip and a second block.
	 */
	public static class Modellevel_3_Puppet extends EntityModel<Entity> {
		private final ModelRenderer Puppet;
		private final ModelRenderer leftLeg;
		private final ModelRenderer leftLeg2;
		private final ModelRenderer rightLeg;
		private final ModelRenderer rightLeg2;
		private final ModelRenderer leftArm;
		private final ModelRenderer leftArm2;
		private final ModelRenderer rightArm;
		private final ModelRenderer rightArm2;
		private final ModelRenderer head;
		private final ModelRenderer head_r1;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer hip;
		private final ModelRenderer strings;

		public Modellevel_3_Puppet() {
			// Both texture dimensions are 64, which the texture offsets passed below must fit
			// inside.
			field_78090_t = 64;
			field_78089_u = 64;
			Puppet = new ModelRenderer(this);
			// The root pivot sits 24 units down, so the negative child offsets place the parts
			// above it.
			Puppet.func_78793_a(0.0F, 24.0F, 0.0F);
			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-2.5F, -16.0F, 0.0F);
			Puppet.func_78792_a(leftLeg);
			// Angles are in radians; 0.0873 is about 5 degrees, turning the left and right legs
			// slightly apart around the vertical axis.
			setRotationAngle(leftLeg, 0.0F, 0.0873F, 0.0F);
			leftLeg.func_78784_a(42, 11).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);
			leftLeg2 = new ModelRenderer(this);
			leftLeg2.func_78793_a(0.0F, 8.0F, 1.5F);
			leftLeg.func_78792_a(leftLeg2);
			setRotationAngle(leftLeg2, 0.0873F, 0.0F, 0.0F);
			leftLeg2.func_78784_a(39, 0).func_228303_a_(-1.5F, 0.0F, -3.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(2.5F, -16.0F, 0.0F);
			Puppet.func_78792_a(rightLeg);
			setRotationAngle(rightLeg, 0.0F, -0.0873F, 0.0F);
			rightLeg.func_78784_a(42, 22).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);
			rightLeg2 = new ModelRenderer(this);
			rightLeg2.func_78793_a(0.0F, 8.0F, 1.5F);
			rightLeg.func_78792_a(rightLeg2);
			setRotationAngle(rightLeg2, 0.0873F, 0.0F, 0.0F);
			rightLeg2.func_78784_a(12, 40).func_228303_a_(-1.5F, 0.0F, -3.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);
			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-6.0F, -28.0F, 0.0F);
			Puppet.func_78792_a(leftArm);
			// The arms' x tilts set here (0.4363 and 0.2618) are overwritten by the animation
			// method each frame, while their z tilts of ±0.2182 remain.
			setRotationAngle(leftArm, 0.4363F, 0.0F, 0.2182F);
			leftArm.func_78784_a(33, 31).func_228303_a_(-2.0F, -1.0F, -2.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
			leftArm2 = new ModelRenderer(this);
			leftArm2.func_78793_a(-0.5F, 8.0F, -2.0F);
			leftArm.func_78792_a(leftArm2);
			setRotationAngle(leftArm2, -1.0908F, 0.0F, 0.0F);
			leftArm2.func_78784_a(30, 10).func_228303_a_(-1.5F, 0.0F, 0.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(6.0F, -28.0F, 0.0F);
			Puppet.func_78792_a(rightArm);
			setRotationAngle(rightArm, 0.2618F, 0.0F, -0.2182F);
			rightArm.func_78784_a(0, 34).func_228303_a_(-1.0F, -1.0F, -2.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
			rightArm2 = new ModelRenderer(this);
			rightArm2.func_78793_a(0.5F, 8.0F, -2.0F);
			rightArm.func_78792_a(rightArm2);
			setRotationAngle(rightArm2, -0.8727F, 0.0F, 0.0F);
			rightArm2.func_78784_a(21, 31).func_228303_a_(-1.5F, 0.0F, 0.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -31.0F, 0.0F);
			Puppet.func_78792_a(head);
			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(0.0F, -2.0F, -2.0F);
			head.func_78792_a(head_r1);
			setRotationAngle(head_r1, 0.1745F, 0.0F, 0.0F);
			head_r1.func_78784_a(0, 22).func_228303_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -27.0F, -1.0F);
			Puppet.func_78792_a(body);
			setRotationAngle(body, 0.3491F, 0.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-5.0F, -1.7588F, -2.6319F, 10.0F, 7.0F, 6.0F, 0.0F, false);
			body.func_78784_a(26, 0).func_228303_a_(-1.0F, -3.7588F, 0.3681F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 5.7412F, 0.3681F);
			body.func_78792_a(body_r1);
			setRotationAngle(body_r1, -0.3491F, 0.0F, 0.0F);
			body_r1.func_78784_a(24, 23).func_228303_a_(-3.0F, -1.5F, -2.0F, 6.0F, 5.0F, 3.0F, 0.0F, false);
			hip = new ModelRenderer(this);
			hip.func_78793_a(0.0F, 8.7412F, -0.6319F);
			body.func_78792_a(hip);
			setRotationAngle(hip, -0.5236F, 0.0F, 0.0F);
			hip.func_78784_a(0, 13).func_228303_a_(-4.5F, -0.5F, -3.0F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			strings = new ModelRenderer(this);
			strings.func_78793_a(0.0F, -11.0F, 2.0F);
			Puppet.func_78792_a(strings);
			// The strings part holds three thin boxes: two crossed bars 32 units above its pivot,
			// and an 18-unit box with zero depth hanging below them.
			strings.func_78784_a(19, 13).func_228303_a_(-0.5F, -32.0F, -4.5F, 1.0F, 1.0F, 9.0F, 0.0F, false);
			strings.func_78784_a(24, 43).func_228303_a_(-4.5F, -32.5F, -0.5F, 9.0F, 1.0F, 1.0F, 0.0F, false);
			strings.func_78784_a(44, 43).func_228303_a_(-0.5F, -31.0F, 0.0F, 1.0F, 18.0F, 0.0F, 0.0F, false);
		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root is rendered; every child is drawn through it, and the colour and alpha
			// arguments are ignored.
			Puppet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Arms swing at 0.6662 times the leg rate, and the π offset puts the right arm
			// opposite the left. At limbSwing 0 and amount 1, the right arm is at cos(π) = -1
			// radian and the left arm at 1.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use cosine at rate 1 with opposite signs: at limbSwing 0 and amount 1, the
			// left leg is at -1 and the right leg at 1.
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Converts degrees to radians by dividing by 180/π; a yaw of 90 gives 90 / 57.2958 ≈
			// 1.5708. The yaw and pitch are applied to head, which holds head_r1, so the inner
			// block's 0.1745 tilt is kept on top.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
