// Stand-in for Minecraft 1.16.5: a model part with its boxes, pivot, angles and children; rendering writes 4 vertices per box face.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	/** Corner indices (bit 0 x, bit 1 y, bit 2 z at the far side) of the six faces. */
	private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	private int field_78803_o, field_78813_p;
	/** Each box, grown: x, y, z, width, height, depth, then its texture u, v. */
	private final List<float[]> field_78804_l = new ArrayList<>();
	private final List<ModelRenderer> field_78805_m = new ArrayList<>();

	public ModelRenderer(Model model) {
	}

	public ModelRenderer func_78784_a(int u, int v) {
		field_78803_o = u;
		field_78813_p = v;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
		field_78804_l.add(new float[]{x - grow, y - grow, z - grow, width + 2 * grow, height + 2 * grow, depth + 2 * grow, field_78803_o, field_78813_p});
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		field_78805_m.add(child);
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		matrixStack.func_227860_a_();
		for (float[] b : field_78804_l)
			for (int[] face : FACES)
				for (int c : face)
					buffer.func_225588_a_((b[0] + ((c & 1) != 0 ? b[3] : 0)) / 16f, (b[1] + ((c & 2) != 0 ? b[4] : 0)) / 16f,
							(b[2] + ((c & 4) != 0 ? b[5] : 0)) / 16f, 1, 1, 1, 1, b[6], b[7], packedOverlay, packedLight, 0, 0, 0);
		for (ModelRenderer child : field_78805_m)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		matrixStack.func_227865_b_();
	}
}
