/*
 * Defines and registers a tameable melee mob type "rage_puppet" for the mod, together with its
 * attribute values, its client renderer and its model. initElements builds the EntityType into the
 * static field entity, which every other part reads: the packet constructor, the renderer
 * registration, setupAttributes and the spawning in func_241840_a. Common setup defers
 * setupAttributes, and model registration runs on the mod event bus through ModelRegisterHandler.
 * Each tick, CustomEntity hands its position and world to PuppetMobOnEntityTickUpdateProcedure,
 * and ModelRage_Puppet draws a jointed figure whose limbs swing with movement.
 */
package net.mcreator.abilitypowers.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.PuppetMobOnEntityTickUpdateProcedure;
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
import net.minecraft.item.Items;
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
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@AbilityPowersModElements.ModElement.Tag
public class RagePuppetEntity extends AbilityPowersModElements.ModElement {
	/**
	 * Stays null until initElements runs; the lambdas, constructors and deferred tasks below read
	 * it when they run, not when they are created.
	 */
	public static EntityType entity = null;

	public RagePuppetEntity(AbilityPowersModElements instance) {
		super(instance, 22);
		// Registers the handler on the mod event bus so registerModels receives
		// ModelRegistryEvent; registration happens once per instance of this element.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 control how far away and how often the entity is
		// synced to clients; setCustomClientFactory makes clients build it through the packet
		// constructor of CustomEntity.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("rage_puppet").setRegistryName("rage_puppet");
		// Adds a supplier rather than the value, so whoever reads elements.entities gets whatever
		// entity holds at that time.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued to run later, so it relies on entity already being assigned by
		// initElements when the queued task executes.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory is client-only; it pairs every rage_puppet with a new
			// ModelRage_Puppet and a 0.5 shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelRage_Puppet(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture for every entity, so all puppets look
						// identical.
						return new ResourceLocation("ability_powers:textures/rage_puppet.png");
					}
				};
			});
		}
	}
	public static class CustomEntity extends TameableEntity {

		/**
		 * Ignores the packet contents and builds the client copy from the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();

		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet, which is what carries the entity to the client-side
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call keeps the goals TameableEntity adds; the goals below are added with
			// priorities 1 to 5, where a lower number takes precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.3, false));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new OwnerHurtTargetGoal(this));
			// Arguments are speed 1 and distances 14 and 2.
			this.field_70714_bg.func_75776_a(4, new FollowOwnerGoal(this, 1, 14, 2, false));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance, ignoring the argument.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one extra stack of Items.field_151055_y after whatever the superclass already
			// produced.
			this.func_199701_a_(new ItemStack(Items.field_151055_y, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sound methods look the event up in the Forge registry on every call rather than
			// caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.hurt")));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.death")));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage is refused when the source's func_76364_f() is a PotionEntity or the source
			// is one of the three DamageSource constants checked below; only other damage reaches
			// TameableEntity.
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
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Default result, replaced by every branch below that handles the interaction.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs always go to the superclass first, whether or not the puppet is tamed.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// On the side where func_201670_d() is true, no state changes; it only reports
				// whether the server would handle this, meaning the player owns a tamed puppet or
				// func_70877_b accepts the item.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity)) || this.func_70877_b(itemstack)
						? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					// Players who are not the owner of a tamed puppet get no branch at all, so
					// retval stays at the default set above.
					if (this.func_152114_e(sourceentity)) {
						// An owner with a held item that func_70877_b accepts heals the puppet
						// only while health is below maximum; items with food data heal by their
						// food value, others by a flat 4.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// nextInt(3) yields 0, 1 or 2, so taming succeeds one time in three, and only
					// when the Forge tame event is not cancelled; byte 7 is broadcast on success,
					// byte 6 otherwise.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// func_110163_bv is applied only when the superclass actually handled the
					// interaction.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// After the superclass tick, a fresh dependency map is built on every call; the keys
			// "entity", "x", "y", "z" and "world" are the names the procedure reads.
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

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The cast holds because the static type's factory is CustomEntity::new; the ageable
			// argument is ignored and the new entity is set up with SpawnReason.BREEDING and no
			// extra data or NBT.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}

		/**
		 * Returns false for null and for every other stack, so each item check above that calls it
		 * is false.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			return false;
		}

	}

	private void setupAttributes() {
		// Starts from the MobEntity base attribute set and sets five values on it; each call
		// returns the builder, which is reassigned before the final build is stored for entity.
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.35);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 8);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 10);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 8);
		attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 0.5);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}

	/**
	 * A tree of boxes rooted at Puppet: each child is attached to its parent, so a parent's
	 * position and rotation also move all of its children.
	 */
	public static class ModelRage_Puppet extends EntityModel<Entity> {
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
		private final ModelRenderer body;
		private final ModelRenderer body_r3;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer hip;

		/**
		 * Texture size is 64 by 64; each func_78784_a pair picks the texture offset for the box
		 * that follows, and setRotationAngle values are in radians.
		 */
		public ModelRage_Puppet() {
			field_78090_t = 64;
			field_78089_u = 64;
			Puppet = new ModelRenderer(this);
			// Root pivot offset; its 0.4364 x rotation tilts the whole figure, since every other
			// part hangs below it.
			Puppet.func_78793_a(0.0F, 24.0F, 7.0F);
			setRotationAngle(Puppet, 0.4364F, 0.0F, 0.0F);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-2.0F, -13.0F, -2.0F);
			Puppet.func_78792_a(leftLeg);
			setRotationAngle(leftLeg, -0.7854F, 0.1309F, 0.0F);
			leftLeg.func_78784_a(8, 30).func_228303_a_(-1.0F, 1.0F, -0.5F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			leftLeg2 = new ModelRenderer(this);
			leftLeg2.func_78793_a(0.0F, 6.0F, 1.0F);
			// Second leg and arm segments hang off the first segments, so they bend with the upper
			// part at a joint.
			leftLeg.func_78792_a(leftLeg2);
			setRotationAngle(leftLeg2, 0.7418F, 0.0F, 0.0F);
			leftLeg2.func_78784_a(24, 23).func_228303_a_(-1.0F, 0.3378F, -1.6314F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(2.0F, -12.0F, -1.0F);
			Puppet.func_78792_a(rightLeg);
			setRotationAngle(rightLeg, -0.7854F, -0.0873F, 0.0F);
			rightLeg.func_78784_a(16, 30).func_228303_a_(-1.0F, 1.0F, -2.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			rightLeg2 = new ModelRenderer(this);
			rightLeg2.func_78793_a(0.0F, 6.0F, 1.0F);
			rightLeg.func_78792_a(rightLeg2);
			setRotationAngle(rightLeg2, 0.7854F, 0.0F, 0.0F);
			rightLeg2.func_78784_a(0, 30).func_228303_a_(-1.0F, -0.7071F, -2.7071F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, -21.0F, 0.0F);
			Puppet.func_78792_a(leftArm);
			setRotationAngle(leftArm, 0.6545F, 0.0F, 0.6545F);
			leftArm.func_78784_a(16, 22).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leftArm2 = new ModelRenderer(this);
			leftArm2.func_78793_a(0.0F, 5.0F, -1.0F);
			leftArm.func_78792_a(leftArm2);
			setRotationAngle(leftArm2, -2.0071F, -0.1309F, 0.0F);
			leftArm2.func_78784_a(0, 22).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, -21.0F, 0.0F);
			Puppet.func_78792_a(rightArm);
			setRotationAngle(rightArm, 0.4363F, 0.0F, -0.6109F);
			rightArm.func_78784_a(24, 15).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			rightArm2 = new ModelRenderer(this);
			rightArm2.func_78793_a(0.0F, 5.0F, -1.0F);
			rightArm.func_78792_a(rightArm2);
			setRotationAngle(rightArm2, -1.8326F, 0.1309F, 0.0F);
			rightArm2.func_78784_a(8, 22).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.0F, 0.0F);
			Puppet.func_78792_a(head);
			setRotationAngle(head, -0.3491F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -24.0F, 0.0F);
			// body has no box of its own; it only groups body_r1, body_r2, body_r3 and hip under
			// one pivot.
			Puppet.func_78792_a(body);

			body_r3 = new ModelRenderer(this);
			body_r3.func_78793_a(0.0F, 9.5F, 0.0F);
			body.func_78792_a(body_r3);
			setRotationAngle(body_r3, -0.2182F, 0.0F, 0.0F);
			body_r3.func_78784_a(18, 0).func_228303_a_(-2.0F, -2.5F, -2.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 1.0F, 0.0F);
			body.func_78792_a(body_r1);
			setRotationAngle(body_r1, -0.0436F, 0.0F, 0.0F);
			body_r1.func_78784_a(30, 4).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.0F, 5.0F, 0.0F);
			body.func_78792_a(body_r2);
			setRotationAngle(body_r2, -0.0436F, 0.0F, 0.0F);
			body_r2.func_78784_a(0, 12).func_228303_a_(-4.0F, -3.0F, -2.0F, 8.0F, 6.0F, 4.0F, 0.0F, false);

			hip = new ModelRenderer(this);
			hip.func_78793_a(0.0F, 9.0F, 0.0F);
			body.func_78792_a(hip);
			setRotationAngle(hip, -0.5672F, 0.0F, 0.0F);
			hip.func_78784_a(20, 8).func_228303_a_(-3.5F, 0.5F, -2.0F, 7.0F, 3.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root is drawn; children draw through it, and the colour and alpha arguments
			// are ignored.
			Puppet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three rotation fields, so any rotation set earlier on the same part is
		 * lost.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// These assignments replace the x rotations given in the constructor to both arms,
			// both legs and the head, and the head's y rotation, on every call.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Divides degrees by 180/π to get radians: a netHeadYaw of 90 gives 90 / 57.2958 =
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The left arm gets the same input as the right arm without the added π, so the two
			// arms run half a 2π cycle apart; the legs share one input but with opposite signs.
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

}
