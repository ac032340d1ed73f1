/*
 * Adds the masters_chisel item with sort id 4. Its single override runs the inherited code and
 * then passes the procedure the world, the block position split into x, y and z, the acting entity
 * and the item stack.
 */
package net.mcreator.abilitypowers.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.MastersChiselRightClickedOnBlockProcedure;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ObjectHolder;

@AbilityPowersModElements.ModElement.Tag
public class MastersChiselItem extends AbilityPowersModElements.ModElement {
	/**
	 * Filled by Forge's object holder after registration and null before that.
	 */
	@ObjectHolder("ability_powers:masters_chisel")
	public static final Item block = null;

	public MastersChiselItem(AbilityPowersModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The supplier builds a new item when the registry handler calls it.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
			setRegistryName("masters_chisel");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// The inherited result is computed first and returned unchanged, whatever the
			// procedure does.
			ActionResultType retval = super.func_195939_a(context);
			BlockPos pos = context.func_195995_a();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", context.func_195991_k());
			// The position goes in as three separate entries, x, y and z, rather than as one
			// position object.
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("entity", context.func_195999_j());
			$_dependencies.put("itemstack", context.func_195996_i());
			MastersChiselRightClickedOnBlockProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
