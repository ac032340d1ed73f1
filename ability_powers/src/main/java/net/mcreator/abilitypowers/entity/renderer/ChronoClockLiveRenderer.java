/*
 * Registers the client-side renderer for the chrono clock entity and defines the model and an
 * extra full-bright texture pass it uses. When the model registry event fires, the handler
 * registers a factory that builds a MobRenderer. That renderer uses a ModelChrono_Clock, and a
 * GlowingLayer is attached to it. Each frame the model's animation method turns the whole clock
 * and its centre piece in step with the entity's age. The base renderer and the layer both point
 * at the same texture path, so the two strings must be changed together.
 */
package net.mcreator.abilitypowers.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.abilitypowers.entity.ChronoClockLiveEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ChronoClockLiveRenderer {
	/**
	 * Its method is not static, so an instance of this class, not the class itself, has to be
	 * registered on the event bus for the method to be called.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager and builds a new anonymous MobRenderer each
			// time; 0.5f is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(ChronoClockLiveEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelChrono_Clock(), 0.5f) {
						{
							// This sits in the anonymous subclass's instance initializer, which
							// runs after the MobRenderer constructor, so the layer receives a
							// fully built renderer as its parent.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// This path must match the one in GlowingLayer, or the glow pass will
							// draw a different texture over the base model.
							return new ResourceLocation("ability_powers:textures/chrono_clock_texture.png");
						}
					});
		}
	}

	// Make the texture/model glow/emissive
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		/**
		 * The parent renderer is kept by the superclass, and the render method below fetches the
		 * model from it.
		 */
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		/**
		 * Most arguments go unused: the layer redraws the parent's model as it already stands, and
		 * the limb, head and age values are not passed on.
		 */
		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
				float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// A fresh ResourceLocation and render type are built from the texture on every call
			// and every frame.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ability_powers:textures/chrono_clock_texture.png")));
			// The passed-in packedLightIn is replaced with 240 << 16 = 15728640, so the pass does
			// not depend on the light at the entity's position. White colour multipliers of 1
			// leave the texture untinted.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 240 << 16, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * The part tree runs Chrono_Clock → bone2 → cube_r1 and Chrono_Clock → bone → SpinMid. Only
	 * the root is drawn directly, and its children follow, so a part missing from this tree is
	 * never rendered.
	 */
	public static class ModelChrono_Clock extends EntityModel<Entity> {
		private final ModelRenderer Chrono_Clock;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r1;
		private final ModelRenderer bone;
		private final ModelRenderer SpinMid;

		/**
		 * Pivot and box coordinates are relative to each part's parent. Every texture offset given
		 * below stays under the 64 set here.
		 */
		public ModelChrono_Clock() {
			field_78090_t = 64;
			field_78089_u = 64;

			Chrono_Clock = new ModelRenderer(this);
			// The root pivot sits at y 24 and every child hangs at negative y from it, so a part's
			// world height comes from adding its offsets up the chain.
			Chrono_Clock.func_78793_a(0.0F, 24.0F, 0.0F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			Chrono_Clock.func_78792_a(bone2);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -18.0F, 0.0F);
			bone2.func_78792_a(cube_r1);
			// -0.0873 radians is about -5 degrees, a slight fixed turn of this panel about the
			// vertical axis.
			setRotationAngle(cube_r1, 0.0F, -0.0873F, 0.0F);
			// The third size argument is 0, so this 15 by 36 box is a flat panel, centred on its
			// pivot at y -18.
			cube_r1.func_78784_a(0, 0).func_228303_a_(-8.5F, -18.0F, 0.0F, 15.0F, 36.0F, 0.0F, 0.0F, false);

			// bone holds nearly all the clock geometry as many small boxes in three depth layers,
			// at z -1.5, -0.5 and 0.5 and up.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			Chrono_Clock.func_78792_a(bone);
			bone.func_78784_a(30, 21).func_228303_a_(-2.5F, -15.0F, -0.5F, 5.0F, 15.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(30, 0).func_228303_a_(-5.5F, -13.0F, -1.4F, 11.0F, 11.0F, 0.0F, 0.0F, false);
			bone.func_78784_a(42, 24).func_228303_a_(-2.5F, -15.0F, -1.5F, 5.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(42, 21).func_228303_a_(-2.5F, -2.0F, -1.5F, 5.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(52, 2).func_228303_a_(-4.5F, -2.0F, -1.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(52, 0).func_228303_a_(2.5F, -14.0F, -1.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(51, 29).func_228303_a_(-4.5F, -14.0F, -1.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(52, 7).func_228303_a_(-6.5F, -12.0F, -1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(52, 4).func_228303_a_(5.5F, -12.0F, -1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(36, 50).func_228303_a_(4.5F, -13.0F, -1.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(28, 50).func_228303_a_(4.5F, -6.0F, -1.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(24, 50).func_228303_a_(-5.5F, -6.0F, -1.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(20, 50).func_228303_a_(-5.5F, -13.0F, -1.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(50, 17).func_228303_a_(-4.5F, -13.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(50, 15).func_228303_a_(1.5F, -13.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(50, 13).func_228303_a_(1.5F, -3.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(50, 11).func_228303_a_(-4.5F, -3.0F, -1.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(52, 27).func_228303_a_(-4.5F, -4.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(16, 52).func_228303_a_(3.5F, -12.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(32, 43).func_228303_a_(-4.5F, -12.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(12, 52).func_228303_a_(3.5F, -4.0F, -1.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(46, 51).func_228303_a_(5.5F, -5.0F, -1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(32, 51).func_228303_a_(-6.5F, -5.0F, -1.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(51, 32).func_228303_a_(2.5F, -2.0F, -1.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 36).func_228303_a_(-2.5F, -14.0F, 0.5F, 5.0F, 13.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(48, 36).func_228303_a_(-1.5F, -14.0F, 1.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 50).func_228303_a_(-1.5F, -15.0F, 0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(30, 11).func_228303_a_(-4.5F, -12.0F, 1.5F, 9.0F, 9.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(12, 42).func_228303_a_(-6.5F, -10.0F, 0.5F, 4.0F, 5.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(36, 40).func_228303_a_(2.5F, -10.0F, 0.5F, 4.0F, 5.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(12, 48).func_228303_a_(2.5F, -13.0F, 0.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(46, 40).func_228303_a_(-5.5F, -13.0F, 0.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(37, 46).func_228303_a_(-5.5F, -5.0F, 0.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 46).func_228303_a_(2.5F, -5.0F, 0.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(40, 50).func_228303_a_(-1.0F, -8.5F, -1.25F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(24, 37).func_228303_a_(-7.5F, -10.0F, -0.5F, 5.0F, 5.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(45, 45).func_228303_a_(-7.5F, -10.0F, -1.5F, 2.0F, 5.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(31, 45).func_228303_a_(5.5F, -10.0F, -1.5F, 2.0F, 5.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(22, 43).func_228303_a_(-6.5F, -12.0F, -0.5F, 4.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(42, 33).func_228303_a_(2.5F, -12.0F, -0.5F, 4.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(42, 30).func_228303_a_(2.5F, -5.0F, -0.5F, 4.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(42, 27).func_228303_a_(-6.5F, -5.0F, -0.5F, 4.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 52).func_228303_a_(-4.5F, -3.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(51, 47).func_228303_a_(2.5F, -3.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(51, 44).func_228303_a_(2.5F, -14.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(50, 50).func_228303_a_(-4.5F, -14.0F, -0.5F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(40, 53).func_228303_a_(-5.5F, -13.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(53, 39).func_228303_a_(4.5F, -13.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(53, 23).func_228303_a_(4.5F, -3.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(52, 34).func_228303_a_(-5.5F, -3.0F, -0.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(12, 36).func_228303_a_(2.5F, -10.0F, -0.5F, 5.0F, 5.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(50, 19).func_228303_a_(-1.5F, -16.0F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(36, 37).func_228303_a_(-2.5F, -17.0F, -1.0F, 5.0F, 1.0F, 2.0F, 0.0F, false);

			SpinMid = new ModelRenderer(this);
			// The pivot is at y -7.5, the centre of the 2 by 2 box at y -8.5 to -6.5 added above,
			// so the hand turns about that middle piece.
			SpinMid.func_78793_a(0.0F, -7.5F, -0.5F);
			bone.func_78792_a(SpinMid);
			// This starting roll of about 100 degrees holds only until the first animation call,
			// which overwrites the z angle.
			setRotationAngle(SpinMid, 0.0F, 0.0F, 1.7453F);
			// The box runs from -0.5 to 4.5 along y from the pivot, so the hand sticks out to one
			// side of the pivot instead of being centred on it.
			SpinMid.func_78784_a(8, 50).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The red, green, blue and alpha arguments are not passed to the part, so any tint
			// given by a caller has no effect on this model.
			Chrono_Clock.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * All three angles are assigned rather than added, so an earlier rotation on the part is
		 * lost.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Rotate one radian per 20 ticks
			SpinMid.field_78808_h = ageInTicks / 20;
			
			// This turns the root about its vertical axis at the same rate. SpinMid inherits that
			// turn through bone, so its on-screen motion combines both rotations. At ageInTicks
			// 40, both angles are 2 radians.
			Chrono_Clock.field_78796_g = ageInTicks / 20;
		}
	}
}
