/*
 * Registers an always-edible food item; when eating finishes, it also runs GumFoodEatenProcedure
 * with the eater and the world, after the normal food effects.
 */
package net.mcreator.abilitypowers.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.GumFoodEatenProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@AbilityPowersModElements.ModElement.Tag
public class GumItem extends AbilityPowersModElements.ModElement {
	@ObjectHolder("ability_powers:gum")
	public static final Item block = null;

	public GumItem(AbilityPowersModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64 with uncommon rarity; the food gives 0 hunger and a 2.5 saturation
			// modifier, and is always edible, so it can be eaten even at full hunger.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.UNCOMMON)
					.func_221540_a(new Food.Builder().func_221456_a(0).func_221454_a(2.5f).func_221455_b().func_221453_d()));
			setRegistryName("gum");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Eating takes 34 ticks before func_77654_b fires.
			return 34;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Running the base call first applies the food and shrinks the stack, so the procedure
			// sees the state after eating; the base call's returned stack is what the method
			// returns.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// The procedure receives its inputs as a name-keyed map, here holding the eating
			// entity and the world.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			GumFoodEatenProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
