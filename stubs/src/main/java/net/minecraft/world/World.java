// Stand-in for Minecraft 1.16.5: a world keeping block states by position and its entities; sounds, explosions and neighbour updates are recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	/** Stand-in records. */
	public final List<BlockPos> neighbourUpdates = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	public record Sound(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** Stand-in constructor: the real one takes the world's settings. */
	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public Random func_201674_k() {
		return field_73012_v;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	/**
	 * Always NORMAL with zero times for every position, where Minecraft derives it from the
	 * world's difficulty, time, chunk age and moon phase.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(Difficulty.NORMAL, 0, 0, 0);
	}

	/** isBlockLoaded: everything inside the build height is loaded. */
	public boolean func_175667_e(BlockPos pos) {
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored, so nothing is sent or updated, and true comes back even when the state is
	 * unchanged, where Minecraft returns false then.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (!func_175667_e(pos))
			return false;
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(new BlockPos(pos), state);
		return true;
	}

	/** destroyBlock: sets air (the stand-in drops nothing). */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		if (func_180495_p(pos).func_177230_c() == Blocks.field_150350_a)
			return false;
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/**
	 * Only records the position; unlike Minecraft, no neighbouring block is updated.
	 */
	public void func_195593_d(BlockPos pos, Block block) {
		neighbourUpdates.add(pos);
	}

	/** addEntity: the entity joins this world. */
	public boolean func_217376_c(Entity entity) {
		// Returns true and adds the entity even if it is already here; Minecraft's server world
		// turns such a duplicate away.
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	public List<? extends PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof PlayerEntity && !entity.field_70128_L)
				players.add((PlayerEntity) entity);
		return players;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.field_70128_L && clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) entity)))
				found.add((T) entity);
		return found;
	}

	/** setEntityState: the status byte goes to clients; the stand-in has none to tell. */
	public void func_72960_a(Entity entity, byte state) {
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Sound(player, x, y, z, sound, category, volume, pitch));
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new Sound(null, x, y, z, sound, category, volume, pitch));
	}

	public Explosion func_217385_a(Entity entity, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(this, entity, x, y, z, strength, false, mode);
		explosions.add(explosion);
		return explosion;
	}

	/** rayTraceBlocks: walks the blocks along the segment and stops at the first solid one. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		// Every cell whose func_200132_m is true counts as a full cube and the context's modes go
		// unused, where Minecraft tests each block's shape.
		Vector3d s = context.func_222253_b(), e = context.func_222250_a();
		double[] start = { s.field_72450_a, s.field_72448_b, s.field_72449_c };
		double[] d = { e.field_72450_a - start[0], e.field_72448_b - start[1], e.field_72449_c - start[2] };
		int[] cell = new int[3], step = new int[3];
		double[] next = new double[3], delta = new double[3];
		for (int i = 0; i < 3; i++) {
			cell[i] = (int) Math.floor(start[i]);
			step[i] = d[i] > 0 ? 1 : -1;
			delta[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / d[i]);
			next[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : (d[i] > 0 ? cell[i] + 1 - start[i] : start[i] - cell[i]) * delta[i];
		}
		Direction[][] faces = { { Direction.EAST, Direction.WEST }, { Direction.UP, Direction.DOWN }, { Direction.SOUTH, Direction.NORTH } };
		Direction face = Direction.UP;
		double t = 0;
		while (true) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			if (func_180495_p(pos).func_200132_m())
				return new BlockRayTraceResult(new Vector3d(start[0] + d[0] * t, start[1] + d[1] * t, start[2] + d[2] * t), face, pos, false);
			int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			if (next[axis] > 1)
				return BlockRayTraceResult.func_216352_a(e, face, new BlockPos(e.field_72450_a, e.field_72448_b, e.field_72449_c));
			t = next[axis];
			next[axis] += delta[axis];
			cell[axis] += step[axis];
			face = faces[axis][step[axis] > 0 ? 1 : 0];
		}
	}
}
