// Stand-in for Minecraft 1.16.5: an entity's world, position, motion, rotation, box, persistent NBT, capabilities, saving and removal.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private final EntityType<?> type;
	public World field_70170_p;
	private double x, y, z;
	private Vector3d motion = new Vector3d(0, 0, 0);
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public float field_70143_R;
	public boolean field_70128_L;
	public int field_70173_aa;
	protected final Random field_70146_Z = new Random();
	private final UUID uuid = UUID.randomUUID();
	private CompoundNBT persistentData;
	private boolean noGravity, sneaking, silent;
	private int fire, air = 300;

	public Entity(EntityType<?> type, World world) {
		super(Entity.class);
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = type.width / 2;
		return new AxisAlignedBB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public void func_70024_g(double x, double y, double z) {
		motion = motion.func_72441_c(x, y, z);
	}

	public void func_181013_g(float yaw) {
	}

	public void func_70034_d(float yaw) {
	}

	public Vector3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	/**
	 * The game blends previous and current angles by partialTicks, but this stub always uses the
	 * current ones.
	 */
	public Vector3d func_70676_i(float partialTicks) {
		double p = field_70125_A * Math.PI / 180, q = -field_70177_z * Math.PI / 180;
		return new Vector3d(Math.sin(q) * Math.cos(p), -Math.sin(p), Math.cos(q) * Math.cos(p));
	}

	public float func_70047_e() {
		return type.height * 0.85F;
	}

	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(x, y + func_70047_e(), z);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	/** writeWithoutTypeId: the stand-in saves what Forge adds, the persistent data and the capabilities. */
	public CompoundNBT func_189511_e(CompoundNBT compound) {
		compound.func_218657_a("ForgeData", getPersistentData());
		compound.func_218657_a("ForgeCaps", serializeCaps());
		return compound;
	}

	/**
	 * Only Forge data and capabilities are read, while the game also restores position, motion,
	 * rotation, fire and air.
	 */
	public void func_70020_e(CompoundNBT compound) {
		persistentData = compound.func_74775_l("ForgeData");
		deserializeCaps(compound.func_74775_l("ForgeCaps"));
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, 0, false);
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * The game's base tick also handles water, lava, portals and fire damage, which this stub
	 * skips.
	 */
	public void func_70030_z() {
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
		if (fire > 0)
			fire--;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/**
	 * Unlike the game, an empty stack still drops here and no pickup delay is set.
	 */
	public ItemEntity func_199701_a_(ItemStack stack) {
		if (field_70170_p.func_201670_d())
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/**
	 * Forge also invalidates the capabilities here, but this stub only marks the entity removed.
	 */
	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/**
	 * Empty in this stub, while the game adds up fall distance in the air and resets it on
	 * landing.
	 */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	public IPacket<?> func_213297_N() {
		return null;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	/** isInWater: the stand-in has no fluids but water blocks; in water when its block is one. */
	public boolean func_70090_H() {
		return field_70170_p != null && field_70170_p.func_180495_p(func_233580_cy_()).func_177230_c() == Blocks.field_150355_j;
	}

	public int func_70086_ai() {
		return air;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}
}
