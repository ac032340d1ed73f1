// Stand-in for Minecraft 1.16.5: an arrow that flies each tick (drag, gravity), hits living entities (damage, knockback) or sticks in the ground.
package net.minecraft.entity.projectile;

import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	public boolean field_70254_i;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	private double damage = 2.0;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// A stuck arrow stays put forever here; Minecraft frees it when its block goes and removes
		// it after 1200 ticks in the ground.
		if (field_70254_i)
			return;
		Vector3d m = func_213322_ci();
		double x0 = func_226277_ct_(), y0 = func_226278_cu_(), z0 = func_226281_cx_(), f = 1;
		double speed = Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72448_b * m.field_72448_b + m.field_72449_c * m.field_72449_c);
		for (int i = 1, steps = (int) Math.ceil(speed * 4); i <= steps && !field_70254_i; i++)
			if (field_70254_i = field_70170_p.func_180495_p(new BlockPos(x0 + m.field_72450_a * i / steps, y0 + m.field_72448_b * i / steps, z0 + m.field_72449_c * i / steps)).func_200132_m())
				f = (i - 1.0) / steps;
		double x1 = x0 + m.field_72450_a * f, y1 = y0 + m.field_72448_b * f, z1 = z0 + m.field_72449_c * f;
		if (!field_70170_p.func_201670_d()) {
			List<LivingEntity> hits = field_70170_p.func_175647_a(LivingEntity.class, new AxisAlignedBB(Math.min(x0, x1) - 0.3,
					Math.min(y0, y1) - 0.3, Math.min(z0, z1) - 0.3, Math.max(x0, x1) + 0.3, Math.max(y0, y1) + 0.3, Math.max(z0, z1) + 0.3),
					e -> e != func_234616_v_() && e.func_70089_S());
			if (!hits.isEmpty()) {
				field_70254_i = false;
				hit(hits.stream().min(Comparator.comparingDouble(e -> e.func_70092_e(x0, y0, z0))).get(), m, speed);
				return;
			}
		}
		func_70107_b(x1, y1, z1);
		// Drag stays 0.99 in water too, unlike Minecraft, where arrows in water use a drag of 0.6.
		if (field_70254_i) {
			func_213293_j(0, 0, 0);
			critical = false;
		} else
			func_213293_j(m.field_72450_a * 0.99, m.field_72448_b * 0.99 - (func_189652_ae() ? 0 : 0.05), m.field_72449_c * 0.99);
	}

	private void hit(LivingEntity target, Vector3d m, double speed) {
		int amount = (int) Math.ceil(Math.min(speed * damage, Integer.MAX_VALUE));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		Entity shooter = func_234616_v_();
		if (!target.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), amount)) {
			// Minecraft also removes the bounced arrow, dropping its item if pickup is allowed,
			// once its squared speed falls below 1e-7.
			func_213293_j(m.field_72450_a * -0.1, m.field_72448_b * -0.1, m.field_72449_c * -0.1);
			field_70177_z += 180;
			return;
		}
		target.func_85034_r(target.func_85035_bI() + 1);
		double horizontal = Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72449_c * m.field_72449_c);
		double push = knockbackStrength * 0.6 * Math.max(0, 1 - target.func_233637_b_(Attributes.field_233820_c_));
		if (knockbackStrength > 0 && horizontal > 0)
			target.func_70024_g(m.field_72450_a / horizontal * push, 0.1, m.field_72449_c / horizontal * push);
		func_184548_a(target);
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
