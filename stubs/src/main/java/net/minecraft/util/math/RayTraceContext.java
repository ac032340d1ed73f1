// Stand-in for Minecraft 1.16.5: a ray (start, end) and what it may hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
	private final Vector3d startVec;
	private final Vector3d endVec;

	public RayTraceContext(Vector3d startVec, Vector3d endVec, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		this.startVec = startVec;
		this.endVec = endVec;
	}

	public Vector3d func_222253_b() {
		return startVec;
	}

	public Vector3d func_222250_a() {
		return endVec;
	}

	public enum BlockMode {
		COLLIDER
	}

	public enum FluidMode {
		NONE
	}
}
