// Stand-in for Minecraft 1.16.5: a stack of an item with count, damage and NBT tag.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public int func_77952_i() {
		return damage;
	}

	/** Damages a damageable stack; when it breaks, runs onBroken and one is used up. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (item == null || item.maxDamage <= 0)
			return;
		// Unlike the game, neither unbreaking nor a creative-mode holder spares the stack here.
		damage += amount;
		if (damage >= item.maxDamage) {
			onBroken.accept(entity);
			func_190918_g(1);
			damage = 0;
		}
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
