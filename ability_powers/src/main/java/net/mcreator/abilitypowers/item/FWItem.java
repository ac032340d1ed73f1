/*
 * Registers a held-to-fire ranged item and the projectile it spawns, along with the client
 * renderer and puppet-shaped model that draw that projectile. While a server player uses the item,
 * onUsingTick calls the first shoot helper, which spawns an ArrowCustomEntity along the player's
 * look vector. That helper also plays a sound and returns the arrow; onUsingTick then takes one
 * point of durability and ends the use. The @ObjectHolder fields are filled by Forge from the
 * suppliers queued in initElements, so shoot and init need arrow to be populated before they run.
 * The second shoot overload aims at a given target rather than along a look vector.
 */
package net.mcreator.abilitypowers.item;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@AbilityPowersModElements.ModElement.Tag
public class FWItem extends AbilityPowersModElements.ModElement {
	/**
	 * Forge injects the registered object by registry name at runtime; the null initializer only
	 * stands until injection, so reads before registration see null.
	 */
	@ObjectHolder("ability_powers:fw")
	public static final Item block = null;
	@ObjectHolder("ability_powers:entitybulletfw")
	public static final EntityType arrow = null;

	public FWItem(AbilityPowersModElements instance) {
		super(instance, 66);
	}

	@Override
	public void initElements() {
		// Suppliers defer construction until the mod's registry event, rather than building the
		// item and entity type when the class loads.
		elements.items.add(() -> new ItemRanged());
		// Velocity updates every tick within a 64-block tracking range let clients follow the fast
		// projectile; the custom client factory pairs with the SpawnEntity constructor used when
		// the spawn packet arrives.
		elements.entities
				.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletfw")
						.setRegistryName("entitybulletfw"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Binds CustomRender to the injected arrow type, so arrow must already be set when this
		// runs.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new CustomRender(renderManager));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// A null group keeps the item out of creative tabs; max damage 100 means it breaks
			// after about 100 shots, one point each.
			super(new Item.Properties().func_200916_a(null).func_200918_c(100));
			setRegistryName("fw");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starts continuous use, which makes the game call onUsingTick each tick while the
			// button is held.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is long enough that use never times out by itself; it ends through
			// stopActiveHand below or by releasing the button.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the logical server fires, and only for players, so client ticks and non-player
			// users do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// Power 1 gives a launch velocity of 2, with damage 5 and knockback 5; Item's
				// shared random only varies the sound pitch.
				ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.0F, 5, 5);
				// Costs one durability point; if the stack breaks, the callback plays the break
				// animation for the hand that was in use.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				// Ending the use right after one shot means each shot needs a fresh right-click
				// instead of firing every tick.
				entity.func_184597_cx();
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor used by the spawn packet; it ignores the packet contents and
		 * takes the injected arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so a modded entity type is created on clients and
			// reaches the SpawnEntity constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return null;
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// The base hit handling runs first, and then the target's stuck-arrow count is lowered
			// by one.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Once the projectile lands in a block it is removed, so it never stays lodged in the
			// ground.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("ability_powers:textures/creeper.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
				IRenderTypeBuffer bufferIn, int packedLightIn) {
			// Cutout render type keyed on this class's texture, so transparent texels in the
			// texture are skipped.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			matrixStackIn.func_227860_a_();
			// Yaw is interpolated by partialTicks; for example, previous yaw 10, current yaw 20
			// and partialTicks 0.5 give 15, so the rotation is -75 degrees about Y.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_
					.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
			// Pitch is interpolated the same way and offset by +90 degrees about Z, turning the
			// upright model to lie along the flight path.
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_
					.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A) + 90.0F));
			// A new model is built every frame, and func_225597_a_ is not called on this path, so
			// the pose set in the constructor is what gets drawn.
			EntityModel model = new Modellevel_3_Puppet();
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
			// The pop restores the matrix before super runs, so the base renderer works with the
			// entity's untransformed stack.
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * The model is a tree of parts rooted at Puppet; each child's pivot and rotation are relative
	 * to its parent, so moving a parent moves all of its children.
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
			// The 64 by 64 texture size is what the func_78784_a UV offsets below index into.
			field_78090_t = 64;
			field_78089_u = 64;

			Puppet = new ModelRenderer(this);
			// The root pivot sits at y=24 in model units of 1/16 block, and the limbs hang from it
			// at negative y offsets.
			Puppet.func_78793_a(0.0F, 24.0F, 0.0F);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-2.5F, -16.0F, 0.0F);
			Puppet.func_78792_a(leftLeg);
			// Angles are in radians: 0.0873 is about 5 degrees, a slight outward turn mirrored by
			// -0.0873 on rightLeg.
			setRotationAngle(leftLeg, 0.0F, 0.0873F, 0.0F);
			leftLeg.func_78784_a(42, 11).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 8.0F, 3.0F, 0.0F, false);

			leftLeg2 = new ModelRenderer(this);
			// The lower leg pivots 8 units down, at the end of the upper leg's 8-high box, and
			// bends with it because it is a child of leftLeg.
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
			// 0.4363 is about 25 degrees forward and 0.2182 about 12.5 degrees sideways; rightArm
			// uses the opposite sideways sign.
			setRotationAngle(leftArm, 0.4363F, 0.0F, 0.2182F);
			leftArm.func_78784_a(33, 31).func_228303_a_(-2.0F, -1.0F, -2.0F, 3.0F, 9.0F, 3.0F, 0.0F, false);

			leftArm2 = new ModelRenderer(this);
			leftArm2.func_78793_a(-0.5F, 8.0F, -2.0F);
			leftArm.func_78792_a(leftArm2);
			// The forearm bends back by about 62.5 degrees at the elbow pivot, 8 units down the
			// upper arm.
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
			// head_r1 exists only to tilt the head box by about 10 degrees, without rotating the
			// head part that func_225597_a_ drives.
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
			// -0.3491 cancels the body's +0.3491 tilt, so this box sits level relative to the
			// root.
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

			// The two crossed 9-long bars and the 18-high vertical strip form the control bar
			// above the head; the vertical box has zero depth, so it renders as a flat plane.
			strings.func_78784_a(19, 13).func_228303_a_(-0.5F, -32.0F, -4.5F, 1.0F, 1.0F, 9.0F, 0.0F, false);
			strings.func_78784_a(24, 43).func_228303_a_(-4.5F, -32.5F, -0.5F, 9.0F, 1.0F, 1.0F, 0.0F, false);
			strings.func_78784_a(44, 43).func_228303_a_(-0.5F, -31.0F, 0.0F, 1.0F, 18.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root is rendered, and children are drawn through it; the colour and alpha
			// arguments are not forwarded.
			Puppet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Arms swing on cosine at frequency 0.6662, with right offset by PI so it moves
			// opposite the left; legs swing at frequency 1 with opposite signs.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
			// Dividing by 180/PI converts degrees to radians; for example, a netHeadYaw of 90
			// gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	/**
	 * Spawns a projectile from entity's position along its current look vector and returns it
	 * after adding it to the world.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Inaccuracy 0 sends the arrow exactly along the look vector; velocity is power times 2.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2,
				0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		// Pitch is 1/(r*0.5+1) plus power/2; with power 1 and r in [0,1), that gives a value above
		// 1.167 and up to 1.5.
		world.func_184148_a((PlayerEntity) null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Fires with fixed settings from entity toward target, aiming just below the target's eye
	 * level with an upward lift.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		// Unlike x and z, y is an absolute height, the target's eye level minus 1.1; the arrow's
		// own height is subtracted below.
		double y = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 per block of horizontal distance to lob the shot; for example, x=6 and z=8 give
		// a distance of 10 and 2.0 extra rise. Velocity is 2 with inaccuracy 12.
		entityarrow.func_70186_c(x, y - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(x * x + z * z) * 0.20000000298023224D, z, 2F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		// Pitch lies in (0.667, 1], with no power term, and uses a fresh Random on each call.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1, 1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
