// Stand-in for Minecraft 1.16.5: the vertex sink a model writes into (one call per vertex).
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX,
			float normalY, float normalZ);
}
