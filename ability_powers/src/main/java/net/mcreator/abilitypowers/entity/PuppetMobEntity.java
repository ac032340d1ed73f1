/*
 * Registers a tameable mob type named "puppet_mob" with the mod, fills in its attribute values
 * after common setup, and on the client binds a renderer that draws a jointed model with one fixed
 * texture. The constructor registers the model handler on the mod event bus, and initElements
 * builds the EntityType into the static field entity. setupAttributes, the renderer,
 * CustomEntity's packet constructor and its offspring method all read that field, so initElements
 * must run before any of them. CustomEntity sets up goals, filters damage, handles player
 * interaction and hands its position and world to a procedure on each func_70030_z call.
 * ModelPuppet builds its parts once and moves limbs and head from the swing and look values.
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
import net.minecraft.util.SoundEvent;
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
public class PuppetMobEntity extends AbilityPowersModElements.ModElement {
	/**
	 * Raw, shared type handle that stays null until initElements assigns it; every other member
	 * that builds, renders or spawns this mob reads it from here.
	 */
	public static EntityType entity = null;
	public PuppetMobEntity(AbilityPowersModElements instance) {
		super(instance, 19);
		// A fresh handler instance is registered so that its @SubscribeEvent method receives
		// ModelRegistryEvent from the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server factory and the custom client factory; on
		// the client it resolves to the packet constructor. The name "puppet_mob" is used both for
		// func_206830_a and as the registry name, and the cast is needed because the field is a
		// raw EntityType.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.5f, 1.8f)

				.func_206830_a("puppet_mob").setRegistryName("puppet_mob");
		// The supplier reads the static field when it is called, not when the lambda is created,
		// so it sees the value assigned just above.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue.runLater rather than done inside
		// the setup event handler itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each render manager gets its own MobRenderer with a new ModelPuppet and 0.4f; the
			// anonymous override returns the same texture for every entity it is asked about.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelPuppet(), 0.4f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ability_powers:textures/puppet.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base builder and sets five attribute values in turn. Each
	 * func_233815_a_ result is reassigned so the chain continues, and the built map is stored
	 * under entity, which must already be non-null.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
		attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.32);
		attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 8);
		attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 10);
		attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 4);
		attributes = attributes.func_233815_a_(Attributes.field_233820_c_, 0.4);
		GlobalEntityTypeAttributes.put(entity, attributes.func_233813_a_());
	}
	public static class CustomEntity extends TameableEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side construction always uses the static type, not anything read from the
			// packet, so initElements must have run on the client too.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// func_110163_bv is applied here at construction and again on several interaction
			// paths below.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();

		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client rebuild the entity through the
			// custom client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the superclass's own, and lower numbers win in the goal
			// selector. Melee comes first, then the two owner-targeting goals, then following the
			// owner at speed 0.9 between distances 12 and 2, and swimming last.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new FollowOwnerGoal(this, 0.9D, 12.0F, 2.0F, false));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the superclass drops, one extra stack of Items.field_151055_y is added
			// whenever this method runs.
			this.func_199701_a_(new ItemStack(Items.field_151055_y, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage is refused (false) when the source's func_76364_f() is a PotionEntity, or
			// when the source is one of three shared DamageSource constants. The comparison uses
			// ==, so only those exact instances match; every other source goes to the superclass.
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
			// Default result, chosen from the world's func_201670_d(); most branches below
			// overwrite it.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs are always handed to the superclass, before any ownership check.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// On this branch nothing changes state. It returns the func_233537_a_ result if
				// the entity is func_70909_n and func_152114_e matches this player, or if
				// func_70877_b accepts the stack; otherwise it returns PASS.
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack)
						? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					// A player who fails func_152114_e on an entity that passes func_70909_n
					// leaves retval at its default.
					if (this.func_152114_e(sourceentity)) {
						// Healing only happens while func_110143_aJ is below func_110138_aP. It
						// uses the item's own func_221466_a amount when func_219971_r holds, and a
						// flat 4 otherwise.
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
					// nextInt(3) == 0 succeeds for one value in three. Taming also requires
					// ForgeEventFactory.onAnimalTame to return false, meaning no listener
					// cancelled it. Success broadcasts byte 7 and failure byte 6.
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
					// When the superclass reports SUCCESS or CONSUME, func_110163_bv is applied as
					// well.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			{
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				Entity entity = this;
				// A fresh map is built on every call; the procedure gets the entity, its three
				// coordinates as boxed doubles and the world under these string keys.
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
			// A new instance is created from the static type in the given world. The ageable
			// argument is never read. The instance is then run through func_213386_a with reason
			// BREEDING, the difficulty at its own position, and null data and NBT.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Every stack, null or not, yields false, so each interaction test above that calls
			// func_70877_b takes its false side.
			if (stack == null)
				return false;
			return false;
		}
	}

	/**
	 * The constructor builds all parts once, and render draws only the two roots, Puppet and bone.
	 * Each other part is passed to a parent's func_78792_a, and its pivot is set relative to that
	 * parent.
	 */
	public static class ModelPuppet extends EntityModel<Entity> {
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
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer hip;
		private final ModelRenderer bone;

		public ModelPuppet() {
			field_78090_t = 64;
			field_78089_u = 64;

			Puppet = new ModelRenderer(this);
			Puppet.func_78793_a(0.0F, 24.0F, 1.0F);
			setRotationAngle(Puppet, 0.0873F, 0.0F, 0.0F);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-2.0F, -11.0F, 0.0F);
			// Each limb is built in two segments: the second is attached to the first at an offset
			// of 5 or 6 units down, so it follows the first segment's rotation.
			Puppet.func_78792_a(leftLeg);
			setRotationAngle(leftLeg, 0.0F, 0.1309F, 0.0F);
			leftLeg.func_78784_a(8, 30).func_228303_a_(-1.0F, 1.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			leftLeg2 = new ModelRenderer(this);
			leftLeg2.func_78793_a(0.0F, 6.0F, 1.0F);
			leftLeg.func_78792_a(leftLeg2);
			leftLeg2.func_78784_a(24, 23).func_228303_a_(-1.0F, 0.0F, -2.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(2.0F, -11.0F, 0.0F);
			Puppet.func_78792_a(rightLeg);
			setRotationAngle(rightLeg, 0.0F, -0.0873F, 0.0F);
			rightLeg.func_78784_a(16, 30).func_228303_a_(-1.0F, 1.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			rightLeg2 = new ModelRenderer(this);
			rightLeg2.func_78793_a(0.0F, 6.0F, 1.0F);
			rightLeg.func_78792_a(rightLeg2);
			rightLeg2.func_78784_a(0, 30).func_228303_a_(-1.0F, 0.0F, -2.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.0F, -21.0F, 0.0F);
			Puppet.func_78792_a(leftArm);
			setRotationAngle(leftArm, 0.48F, 0.0F, 0.1745F);
			leftArm.func_78784_a(16, 22).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leftArm2 = new ModelRenderer(this);
			leftArm2.func_78793_a(0.0F, 5.0F, -1.0F);
			leftArm.func_78792_a(leftArm2);
			setRotationAngle(leftArm2, -1.6144F, 0.2182F, 0.0F);
			leftArm2.func_78784_a(0, 22).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(5.0F, -21.0F, 0.0F);
			Puppet.func_78792_a(rightArm);
			setRotationAngle(rightArm, 0.1309F, 0.0F, -0.2618F);
			rightArm.func_78784_a(24, 15).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			rightArm2 = new ModelRenderer(this);
			rightArm2.func_78793_a(0.0F, 5.0F, -1.0F);
			rightArm.func_78792_a(rightArm2);
			setRotationAngle(rightArm2, -0.829F, 0.0F, 0.0F);
			rightArm2.func_78784_a(8, 22).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.0F, 0.0F);
			Puppet.func_78792_a(head);
			setRotationAngle(head, -0.0873F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -24.0F, 0.0F);
			Puppet.func_78792_a(body);
			body.func_78784_a(18, 0).func_228303_a_(-2.0F, 8.0F, -1.5F, 4.0F, 3.0F, 3.0F, 0.0F, false);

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
			hip.func_78793_a(0.0F, 11.0F, 0.0F);
			body.func_78792_a(hip);
			hip.func_78784_a(20, 8).func_228303_a_(-3.5F, 0.0F, -2.0F, 7.0F, 3.0F, 4.0F, 0.0F, false);

			// bone is never given to any func_78792_a and is drawn on its own at 365. Its pivot
			// (0, 24, 1) matches Puppet's, but it gets neither Puppet's tilt nor any animation.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 1.0F);
			bone.func_78784_a(43, 22).func_228303_a_(-0.5F, -32.0F, -3.5F, 1.0F, 1.0F, 7.0F, 0.0F, false);
			bone.func_78784_a(35, 15).func_228303_a_(-3.5F, -32.5F, -0.5F, 7.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(32, 15).func_228303_a_(-0.5F, -31.0F, 0.0F, 1.0F, 26.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The red, green, blue and alpha parameters are not passed on to the parts.
			Puppet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields directly, and is used only for the fixed poses set in
		 * the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// These assignments replace, each time they run, the x values set in the constructor
			// (for example 0.48 on leftArm). Adding π puts rightArm half a cycle away from
			// leftArm; for limbSwing 1 the arguments are 0.6662 + π ≈ 3.808 for rightArm and
			// 0.6662 for leftArm. The legs use factor 1.0, and leftLeg is negated so it moves
			// opposite rightLeg.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Degrees to radians: netHeadYaw = 90 gives 90 / 57.2958 = 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Pitch gets the same degrees-to-radians division and replaces the -0.0873 set on head
			// at construction.
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
