// Stand-in for Minecraft 1.16.5: a falling block; it falls each tick and is placed where it lands.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity {
	private BlockState state;

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, World world) {
		super(type, world);
	}

	public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
		this(EntityType.field_200809_w, world);
		func_70107_b(x, y, z);
		this.state = state;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vector3d m = func_213322_ci().func_72441_c(0, func_189652_ae() ? 0 : -0.04, 0);
		double x = func_226277_ct_() + m.field_72450_a, y = func_226278_cu_() + m.field_72448_b, z = func_226281_cx_() + m.field_72449_c;
		if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_200132_m()) {
			// Places the state on any landing spot with no check that the block there can be
			// replaced, and never drops it as an item, unlike Minecraft.
			if (!field_70170_p.func_201670_d() && state != null)
				field_70170_p.func_180501_a(new BlockPos(x, Math.floor(y) + 1, z), state, 3);
			func_70106_y();
			return;
		}
		func_70107_b(x, y, z);
		func_213293_j(m.field_72450_a * 0.98, m.field_72448_b * 0.98, m.field_72449_c * 0.98);
	}
}
