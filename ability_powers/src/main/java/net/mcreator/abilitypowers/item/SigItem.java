/*
 * Registers one item, named sig, whose use passes the using player to
 * SigRightClickedInAirProcedure. The mod element queues a supplier for the item in initElements,
 * and Forge later fills the static block field with the registered instance.
 */
package net.mcreator.abilitypowers.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.SigRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AbilityPowersModElements.ModElement.Tag
public class SigItem extends AbilityPowersModElements.ModElement {
	/**
	 * Forge injects the registered item into this field after registration, so it reads null
	 * before then.
	 */
	@ObjectHolder("ability_powers:sig")
	public static final Item block = null;

	public SigItem(AbilityPowersModElements instance) {
		super(instance, 69);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so the item is only built when that
		// supplier is called.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
			setRegistryName("sig");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The superclass result is taken first and returned unchanged, so the procedure only
			// adds side effects and cannot change the outcome.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SigRightClickedInAirProcedure.executeProcedure($_dependencies);
			return ar;
		}
	}
}
