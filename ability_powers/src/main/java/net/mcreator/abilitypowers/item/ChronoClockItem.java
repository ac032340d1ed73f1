/*
 * Adds the chrono_clock item with sort id 3, the lowest in this mod, so its initElements runs
 * first. The item overrides two inherited methods, and each calls the inherited code first and
 * then hands a dependency map to its own procedure. Forge fills the static holder once the item is
 * registered.
 */
package net.mcreator.abilitypowers.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.ChronoClockItemIsCraftedsmeltedProcedure;
import net.mcreator.abilitypowers.procedures.ChronoClockRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AbilityPowersModElements.ModElement.Tag
public class ChronoClockItem extends AbilityPowersModElements.ModElement {
	/**
	 * Forge's object holder injects the registered chrono_clock item into this field after
	 * registration, and it reads null before that.
	 */
	@ObjectHolder("ability_powers:chrono_clock")
	public static final Item block = null;

	public ChronoClockItem(AbilityPowersModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The supplier builds a new item each time it is called, and the mod's registry handler
		// calls it once.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
			setRegistryName("chrono_clock");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The inherited result is taken first and returned unchanged, so the procedure cannot
			// alter what the caller receives.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", entity.func_184586_b(hand));
			ChronoClockRightClickedInAirProcedure.executeProcedure($_dependencies);
			return ar;
		}

		@Override
		public void func_77622_d(ItemStack itemstack, World world, PlayerEntity entity) {
			// Runs the inherited code first, then passes the world and the player, but not the
			// stack, to the procedure.
			super.func_77622_d(itemstack, world, entity);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			ChronoClockItemIsCraftedsmeltedProcedure.executeProcedure($_dependencies);
		}
	}
}
