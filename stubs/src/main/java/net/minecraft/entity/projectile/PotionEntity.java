// Stand-in for Minecraft 1.16.5: a thrown potion (the mod checks it as a damage source's immediate entity).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PotionEntity extends ProjectileEntity {
	public PotionEntity(EntityType<? extends PotionEntity> type, World world) {
		super(type, world);
	}

	public PotionEntity(World world, double x, double y, double z) {
		this(EntityType.field_200754_at, world);
		func_70107_b(x, y, z);
	}
}
