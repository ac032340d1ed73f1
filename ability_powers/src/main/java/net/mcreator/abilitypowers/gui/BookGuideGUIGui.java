/*
 * Registers a book-style guide screen for the ability_powers namespace and its two network
 * messages, then draws the screen's icons and text lines. The constructor creates the container
 * type, the registry event later names it book_guide_gui, and the client side links that type to
 * GuiWindow. GuiWindow copies the player and a block position from GuiContainerMod, and every
 * frame asks Page1Procedure through Page7Procedure which icons and lines to draw. The Next and
 * Prev buttons send a ButtonPressedMessage to the server and also run handleButtonAction locally.
 * Both paths check that the position is loaded and then call NextPageProcedure or
 * PrevPageProcedure.
 */
package net.mcreator.abilitypowers.gui;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.abilitypowers.AbilityPowersMod;
import net.mcreator.abilitypowers.AbilityPowersModElements;
import net.mcreator.abilitypowers.procedures.NextPageProcedure;
import net.mcreator.abilitypowers.procedures.Page1Procedure;
import net.mcreator.abilitypowers.procedures.Page2Procedure;
import net.mcreator.abilitypowers.procedures.Page3Procedure;
import net.mcreator.abilitypowers.procedures.Page4Procedure;
import net.mcreator.abilitypowers.procedures.Page5Procedure;
import net.mcreator.abilitypowers.procedures.Page6Procedure;
import net.mcreator.abilitypowers.procedures.Page7Procedure;
import net.mcreator.abilitypowers.procedures.PrevPageProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * Holds the container type in a static field shared by GuiContainerMod, its factory and
 * registerContainer. The field is null until an instance of this class is constructed, so all
 * three depend on the constructor having run first.
 */
@AbilityPowersModElements.ModElement.Tag
public class BookGuideGUIGui extends AbilityPowersModElements.ModElement {
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;
	/**
	 * The set-up steps run in an order that later code depends on. Both message types are
	 * registered first. The container type is then created around GuiContainerModFactory so the
	 * client can rebuild the container from extra data. Only after that is this object put on the
	 * mod event bus, where registerContainer receives the container registry event.
	 */
	public BookGuideGUIGui(AbilityPowersModElements instance) {
		super(instance, 1);
		// Each message type gets an encoder, a decoding constructor and a handler. The decoder
		// must read the ints in the same order the encoder writes them, because the stream carries
		// no field markers.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer, GUISlotChangedMessage::new,
				GUISlotChangedMessage::handler);
		// GuiContainerMod passes this same object to its superclass, so a container built before
		// this assignment would be given null as its type.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registering the instance rather than the class lets the non-static registerContainer
		// method receive mod bus events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * Client-only binding of the container type to the GuiWindow constructor, so that when this
	 * container opens the client builds a GuiWindow for it. The binding is queued with
	 * DeferredWorkQueue instead of running at once.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		DeferredWorkQueue.runLater(() -> {
			ScreenManager.func_216911_a(containerType, GuiWindow::new);
		});
	}
	/**
	 * setRegistryName returns the same object, so the entry registered under book_guide_gui is the
	 * static containerType itself.
	 */
	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType.setRegistryName("book_guide_gui"));
	}
	/**
	 * Lets the network layer build a GuiContainerMod from the window id, the player inventory and
	 * the extra data sent with the open request.
	 */
	public static class GuiContainerModFactory implements IContainerFactory {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}
	
	/**
	 * Container with no item slots: the item handler has size zero and the slot map stays empty.
	 * Its role is to carry the player, the player's world and a block position through to
	 * GuiWindow.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		private World world;
		private PlayerEntity entity;
		private int x, y, z;
		private IItemHandler internal;
		/**
		 * Returned by get(). Nothing in this class adds entries, so callers always receive an
		 * empty map.
		 */
		private Map<Integer, Slot> customSlots = new HashMap<>();
		private boolean bound = false;
		/**
		 * When extraData is null, x, y and z keep their default of 0, so button messages then
		 * carry 0, 0, 0 and handleButtonAction checks that block for being loaded. When data is
		 * present, a block position is the first thing read from the buffer.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// A handler of size zero, so the container can hold no items.
			this.internal = new ItemStackHandler(0);
			BlockPos pos = null;
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}
		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}
		/**
		 * Returns true unconditionally, so this check never closes the container, whatever the
		 * player's distance from x, y, z.
		 */
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}
	/**
	 * Client screen for the container. It draws a 260 by 180 panel, two ability and two ultimate
	 * icon frames in two columns, and the icons and text for whichever page procedures return
	 * true. Its only widgets are the Next and Prev buttons.
	 */
	@OnlyIn(Dist.CLIENT)
	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		private World world;
		private int x, y, z;
		private PlayerEntity entity;
				/**
				 * Reading the container's private fields works because both classes are nested in
				 * the same outer class. The values are copied once and kept for the screen's life.
				 * The size is set here, before init runs, because the panel's left and top are
				 * computed from it.
				 */
				public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
			this.world = container.world;
			this.x = container.x;
			this.y = container.y;
			this.z = container.z;
			this.entity = container.entity;
			this.field_146999_f = 260;
			this.field_147000_g = 180;
		}
		/**
		 * Background texture for the whole panel. Every other texture in the background method is
		 * built anew on each call.
		 */
		private static final ResourceLocation texture = new ResourceLocation("ability_powers:textures/book_guide_gui.png");
		/**
		 * Draws the darkened backdrop first, then the container layers and buttons through the
		 * superclass, and the hover tooltip step last, so each layer paints over the one before
		 * it.
		 */
		@Override
		public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
			this.func_230446_a_(ms);
			super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			this.func_230459_a_(ms, mouseX, mouseY);
		}
		/**
		 * Draws in a fixed order: the panel, the dividing strips, the two ribbons and the four
		 * empty frames, then each page's icons in those frames. Each later draw covers earlier
		 * pixels at the same spot, so an icon hides its frame. If more than one page check were
		 * true at once, the icons of the last of those pages would be the ones visible.
		 */
		protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
			// Resets the tint to full white and full opacity so the textures draw in their own
			// colours.
			GL11.glColor4f(1, 1, 1, 1);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
			// Centres the background on the screen. For example, a screen width of 480 and the
			// 260-wide panel give left = (480 - 260) / 2 = 110. Integer division drops the half pixel
			// when the difference is odd.
			int left = (this.field_230708_k_ - this.field_146999_f) / 2;
			int top = (this.field_230709_l_ - this.field_147000_g) / 2;
			// Draws the panel at 260 by 180 from a texture sheet declared with the same size, so
			// texture pixels map one to one onto screen pixels.
			this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
			// Three 64-high copies are stacked at x 98, between the two columns. Tops at 115, 51
			// and 1 give spans of 115 to 179, 51 to 115 and 1 to 65, so together they run down
			// almost the whole 180-high panel, with small overlaps.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/line_cut.png"));
			this.func_238463_a_(ms, this.field_147003_i + 98, this.field_147009_r + 115, 0, 0, 64, 64, 64, 64);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/line_cut.png"));
			this.func_238463_a_(ms, this.field_147003_i + 98, this.field_147009_r + 51, 0, 0, 64, 64, 64, 64);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/line_cut.png"));
			this.func_238463_a_(ms, this.field_147003_i + 98, this.field_147009_r + 1, 0, 0, 64, 64, 64, 64);
			// Starting at -32 with a 32-wide texture puts the left ribbon just outside the panel's
			// left edge. The right ribbon at 260 starts exactly at the panel's right edge.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/l_ribbon.png"));
			this.func_238463_a_(ms, this.field_147003_i -32, this.field_147009_r + 67, 0, 0, 32, 32, 32, 32);  //left ribbon
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/r_ribbon.png"));
			this.func_238463_a_(ms, this.field_147003_i + 260, this.field_147009_r +  69, 0, 0, 32, 32, 32, 32);  //right ribbon
			// Ability frames are 24 pixels square and ultimate frames 28. The first pair sits in
			// the left column at x 8 and 6, the second pair at x 139 and 138. The page icons below
			// reuse exactly these positions and sizes.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r +  97, 0, 0, 24, 24, 24, 24);  //frame abbility 1st
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r +   8, 0, 0, 28, 28, 28, 28);  //frame ultimate 1st
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 139, this.field_147009_r + 96, 0, 0, 24, 24, 24, 24);  //frame abbility 2nd
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 138, this.field_147009_r +  8, 0, 0, 28, 28, 28, 28);  //frame ultimate 2nd
			
			// The negation combined with the comparison to false reduces to the procedure's own
			// result, so the icon draws only when Page1Procedure returns true. The procedure is
			// called again, with a fresh map holding the player, for every icon on every frame.
			if((!(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_super_swarm.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 97, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_the_swarm.png"));
			this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			if((!(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_meditate.png"));
			this.func_238463_a_(ms, this.field_147003_i + 139, this.field_147009_r + 96, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_god.png"));
			this.func_238463_a_(ms, this.field_147003_i + 138, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			
			// Page 2 uses the same four slots as page 1. None of the four slots overlap: for
			// example 8 to 32 by 97 to 121 against 6 to 34 by 8 to 36. The order of blocks within
			// one page therefore does not change the result.
			if((!(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_puppet.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 97, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_ghost.png"));
			this.func_238463_a_(ms, this.field_147003_i + 139, this.field_147009_r + 96, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_fake.png"));
			this.func_238463_a_(ms, this.field_147003_i + 138, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			// This block draws the left ultimate last on this page, unlike the order used for
			// pages 1 and 3. Because the slots are separate, only the page order matters for what
			// ends up on top.
			if((!(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_puppet_master_2.png"));
			this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			
			if((!(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_still.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 97, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_time.png"));
			this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			if((!(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_mini_creeper_trap.png"));
			this.func_238463_a_(ms, this.field_147003_i + 139, this.field_147009_r + 96, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_the_bomb.png"));
			this.func_238463_a_(ms, this.field_147003_i + 138, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			
			// Page 4 icons. The blank line inside the second block has no effect on drawing.
			if((!(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_collector.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 97, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_souls.png"));
			this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			
			}
			if((!(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_thorns.png"));
			this.func_238463_a_(ms, this.field_147003_i + 139, this.field_147009_r + 96, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_armor_spikes.png"));
			this.func_238463_a_(ms, this.field_147003_i + 138, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			
			if((!(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_chewyness.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 97, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_chewy_adhesive.png"));
			this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			if((!(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_drip.png"));
			this.func_238463_a_(ms, this.field_147003_i + 139, this.field_147009_r + 96, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_splash.png"));  
			this.func_238463_a_(ms, this.field_147003_i + 138, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			
			// Page 6 icons follow the same layout: left ability at 8, 97, left ultimate at 6, 8,
			// right ability at 139, 96 and right ultimate at 138, 8.
			if((!(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_intense_heat.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 97, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_tower_of_fire.png"));
			this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			if((!(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_natures_help.png"));
			this.func_238463_a_(ms, this.field_147003_i + 139, this.field_147009_r + 96, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_natues_grasp.png"));
			this.func_238463_a_(ms, this.field_147003_i + 138, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			
			// Page 7 is the last group in this method, so its icons land on top of anything drawn
			// earlier in the same slots.
			if((!(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_breeze.png"));
			this.func_238463_a_(ms, this.field_147003_i + 8, this.field_147009_r + 97, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_ultimate_wind_whool.png"));
			this.func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			if((!(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ability_dash.png"));
			this.func_238463_a_(ms, this.field_147003_i + 139, this.field_147009_r + 96, 0, 0, 24, 24, 24, 24);
			}
			if((!(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) == false)) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_the_escape.png"));
			this.func_238463_a_(ms, this.field_147003_i + 138, this.field_147009_r + 8, 0, 0, 28, 28, 28, 28);
			}
			
		}
		
		@Override
		public boolean func_231046_a_(int key, int scanCode, int modifiers) {
			// The escape key is consumed here: after func_71053_j runs on the client player, the
			// method returns true, so the superclass never receives that key. All other keys pass
			// through to the superclass.
			if (key == GLFW.GLFW_KEY_ESCAPE) {
				this.field_230706_i_.field_71439_g.func_71053_j();
				return true;
			}
			return super.func_231046_a_(key, scanCode, modifiers);
		}
		/**
		 * Only forwards the tick to the superclass. The screen keeps no per-tick state of its own.
		 */
		@Override
		public void func_231023_e_() {
			super.func_231023_e_();
		}
		
		/**
		 * Draws the page text with coordinates relative to the panel's top-left corner, not the
		 * screen. Left-column lines sit at x 3 to 41 and right-column lines at x 133 to 228.
		 * Titles sit beside their frames: for example, the left ultimate frame spans x 6 to 34, so
		 * a title at 38 leaves a 4-pixel gap. Every line repeats its own page check and uses the
		 * same colour value.
		 */
		protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
				////PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 PAGE 1 
			if(
				Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))
				
			)
			
			this.field_230712_o_.func_238421_b_(ms, "Swarm", 38, 12, -12829636);
			// Each label is guarded by its own brace-less if, so only the single following
			// statement is conditional. A second statement added under one of these would run on
			// every frame, whatever the page.
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Deals Damage To all", 8, 37, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Mobs Nearby", 6, 51, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Super Swarm", 38, 103, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Your Swarms Deal an", 9, 124, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Percent max Hp Damage", 9, 137, -12829636);
		
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "God", 170, 16, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Become immune to", 137, 39, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "unable to move but", 139, 122, -12829636); 
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "80% missing Hp over", 143, 134, -12829636);
			// These two lines go back to the left column, at y 150 and 160 below the Super Swarm
			// text, even though the lines just before them are in the right column. Screen
			// placement comes from the coordinates, not from call order.
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "4% to Mobs", 10, 150, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "2% to Players", 14, 160, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "damage for 5 seconds", 136, 50, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for 120 seconds", 6, 62, -12829636);
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "18 seconds", 151, 145, -12829636);
			
			// Title for the right ability frame, which ends at x 163, so x 171 places it just past
			// the frame.
			if(Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Meditate", 171, 101, -12829636);
				////PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2 PAGE 2
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Puppet", 41, 103, -12829636);
			// Puppet Master at y 13 labels the left ultimate frame, and the Puppet title drawn
			// just before it, at y 103, labels the left ability frame.
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Puppet Master", 38, 13, -12829636);
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Summon a Puppet that", 8, 123, -12829636);
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Fights for You", 8, 136, -12829636);
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Fake", 170, 15, -12829636);
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Ghost", 170, 102, -12829636);
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for 10 seconds if you", 139, 40, -12829636); 
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "if you die you fake", 139, 53, -12829636);
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "it becoming invis", 138, 62, -12829636); 
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for 8s become immune", 141, 124, -12829636); 
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for 8 seconds", 137, 73, -12829636); 
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "to damage and go", 141, 134, -12829636); 
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "threw blocks", 143, 146, -12829636);
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Summon 4 Puppets", 8, 37, -12829636);
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Puppet that fight", 11, 56, -12829636); 
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "and for 8s they do", 7, 70, -12829636);
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "double the damage", 7, 81, -12829636); 
			// Drawn last but placed at y 45, between the lines at 37 and 56, so on screen it reads
			// second in that column.
			if(Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "2 Rage Puppets 1 Strong", 7, 45, -12829636);
				////PAGE 3 PAGE 3 PAGE 3 PAGE 3 PAGE 3 PAGE 3 PAGE 3 PAGE 3 PAGE 3 PAGE 3  PAGE 3 PAGE 3 PAGE 3 P PAGE 3 PAGE 3
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity))) 
			this.field_230712_o_.func_238421_b_(ms, "Time", 38, 12, -12829636);
			// Page 3 left-column lines start as far left as x 3, just inside the panel edge,
			// leaving room for the longer lines.
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Still", 36, 102, -12829636); 
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for 5 seconds you stand", 3, 122, -12829636);
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Still taking no damage", 8, 133, -12829636); 
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "but cannot deal damage", 6, 147, -12829636);
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for 4 seconds stop time", 3, 36, -12829636);
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "damage you take is none", 3, 48, -12829636); 
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "The Bomb", 172, 16, -12829636);
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Mini Creeper Trap", 164, 101, -12829636);
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Place a Mini Creeper", 139, 122, -12829636); 
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "That Explodes anything", 135, 136, -12829636);   
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Near it", 137, 146, -12829636);  
			// The lowest right-column line on this page sits at y 157, clear of the buttons that
			// begin at y 179.
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "20 Damage", 142, 157, -12829636);  
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Unleash a huge ", 141, 38, -12829636);
			if(Page3Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Explosion", 139, 50, -12829636);
			////PAGE 4 PAGE 4 PAGE 4  PAGE 4 PAGE 4  PAGE 4 PAGE 4  PAGE 4 PAGE 4  PAGE 4 
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) 
			this.field_230712_o_.func_238421_b_(ms, "Souls", 40, 14, -12829636);
			// Page 4 body text for the left ultimate runs at y 38, 50 and 63 under the Souls title
			// at 14.
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for 5 seconds deal", 7, 38, -12829636); 
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "0.5 + Souls all around", 6, 50, -12829636); 
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "a short distance", 9, 63, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Collector", 38, 103, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Passive: Mobs have 65%", 8, 124, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "to Drop Souls, 100%", 5, 133, -12829636); 
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for players. ", 6, 146, -12829636);  
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Collect Souls around", 8, 160, -12829636);  
			// Armor Spikes at y 16 labels the right ultimate frame, and Thorns at y 101 labels the
			// right ability frame.
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Armor Spikes", 168, 16, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Thorns", 164, 101, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Deal Half your Armor", 137, 39, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Instead of 0.5 for 10s", 136, 51, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Passive: deal 0.5 Damage", 133, 121, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "to Enemys attacking you", 136, 133, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Active: deal a extra", 138, 145, -12829636);
			if(Page4Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "5% of the daamage back", 135, 157, -12829636);
			////PAGE 5 PAGE 5 PAGE 5  PAGE 5 PAGE 5  PAGE 5 PAGE 5  PAGE 5 PAGE 5  PAGE 5 
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity))) 
			this.field_230712_o_.func_238421_b_(ms, "Chewy Adhesive", 38, 13, -12829636);
			// The left-column lines for this ability step down from y 123 to 167, so the last one
			// sits 12 pixels above the buttons at y 179.
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Chewyness", 34, 103, -12829636); 
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "a chance to drop a Gum", 7, 123, -12829636);
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "that heals you once", 7, 133, -12829636); 
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Right click on and", 8, 142, -12829636);   
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Slows Enemys near it", 6, 153, -12829636);  
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Chance 30% + 4% missing", 5, 160, -12829636);  
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "HP.Will not Heal enemys", 6, 167, -12829636);  
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "For 8s Mobs and players", 5, 37, -12829636);
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Will Stick to You If ", 5, 46, -12829636); 
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "They Touch you. you also", 4, 56, -12829636);
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Gain 10% Damage", 7, 65, -12829636); 
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Reduction", 8, 74, -12829636);  
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Splash", 169, 14, -12829636);
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Drip", 167, 101, -12829636); 
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Drip Water. you dont", 136, 121, -12829636);   
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "drown. and slow enemys", 133, 133, -12829636); 
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "on you. gain a shield", 134, 144, -12829636);  
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "every 15s in water", 135, 156, -12829636); 
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Deal a lot of Damage", 139, 37, -12829636);
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "around and effect them", 137, 49, -12829636);   
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "with bubbles which", 135, 63, -12829636);
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "damages them each sec", 134, 73, -12829636);   
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "damages doubled in", 134, 81, -12829636);
			// Placed at x 228 on the same y of 81 as the previous line, so it reads as the end of
			// that line. Moving either one requires adjusting the other.
			if(Page5Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "water", 228, 81, -12829636);
				//// PAGE 6  PAGE 6 PAGE 6  PAGE 6 PAGE 6  PAGE 6 PAGE 6   PAGE 6 
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity))) 
			this.field_230712_o_.func_238421_b_(ms, "Tower of Fire", 38, 13, -12829636);
			// Page 6 titles sit at y 13 and 16 beside the ultimate frames and at y 101 and 102
			// beside the ability frames.
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Intense Heat", 34, 102, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Natures Grasp", 169, 16, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Natures Help", 165, 101, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Summon a Tower that", 7, 37, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Burns Things Around", 6, 47, -12829636);   
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Effecting them with", 5, 58, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Intense Heat", 6, 70, -12829636);   
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Immune to Fire Damage", 6, 122, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Enemys Near or Hit will", 4, 132, -12829636);  
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "be effected with Intense", 3, 141, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "which Deals bonus Damage", 3, 150, -12829636);  
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "if they are on fire", 6, 158, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Root everyone around", 140, 37, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for 10s and only if", 138, 49, -12829636);
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "they are on ground", 138, 61, -12829636); 
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Regen 0.5% or 1% if", 138, 121, -12829636); 
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "if you are in the", 143, 133, -12829636);  
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "surface world ", 135, 145, -12829636);  
			// Placed at y 73, below the right-column lines at 37, 49 and 61, even though it is
			// drawn after the Natures Help text.
			if(Page6Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "(Root:Stuck in Place)", 136, 73, -12829636); 
			
			////PAGE 7 PAGE 7 PAGE 7 PAGE 7 PAGE 7 PAGE 7 PAGE 7 PAGE 7 PAGE 7 PAGE 7   PAGE 7 
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity))) 
			this.field_230712_o_.func_238421_b_(ms, "Ultimate Wind", 37, 12, -12829636);
			// Second line of the page 7 title, at y 21 just below the first line at 12 and
			// indented to x 51.
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Whool", 51, 21, -12829636);  
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "(get +0.1 whool for", 15, 37, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Current HP)", 7, 45, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Lift Enemys in the air", 5, 55, -12829636);   
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "for 4s + Whool, the", 7, 65, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "strength is based on", 7, 75, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Whool", 8, 83, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Blow Enemys the", 7, 124, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Direction your facing +", 5, 132, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Whool Stacks which", 7, 142, -12829636); 
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Increase the Strength", 7, 151, -12829636);
			// Right-column titles for page 7: Escape Smoke at y 15 beside the ultimate frame and
			// Dash at y 101 beside the ability frame.
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Escape Smoke", 168, 15, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Dash", 165, 101, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Dash a Direction which", 137, 122, -12829636); 
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "scales on speed", 136, 133, -12829636); 
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "Create Smoke that", 139, 37, -12829636);
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "effects things in it", 139, 49, -12829636); 
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "with effects, you are ", 135, 63, -12829636); 
			if(Page7Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
			this.field_230712_o_.func_238421_b_(ms, "invisible for the time", 135, 75, -12829636);
		}
		/**
		 * Turns key repeat off again when the screen closes, undoing what init turned on. The
		 * superclass close runs first.
		 */
		@Override
		public void func_231164_f_() {
			super.func_231164_f_();
			Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
		}
		/**
		 * The superclass call comes first because it clears the previous buttons and computes the
		 * panel's left and top, which the button positions use. Since this runs again after a
		 * window resize, the two buttons are rebuilt each time rather than piling up. Key repeat
		 * is switched on here and off in func_231164_f_.
		 */
		@Override
		public void func_231158_b_(Minecraft minecraft, int width, int height) {
			super.func_231158_b_(minecraft, width, height);
			minecraft.field_195559_v.func_197967_a(true);
			/////////////////////////////////////////////////////////////   PAGE FLIP 
			this.func_230480_a_(new Button(this.field_147003_i + 226, this.field_147009_r + 179, 31, 20, new StringTextComponent("Next"), e -> {
				// Sends ID 0 with the container's position to the server, then runs the same
				// action on the client with the client's player. NextPageProcedure therefore runs
				// on both sides for each press.
				AbilityPowersMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(0, x, y, z));
				handleButtonAction(entity, 0, x, y, z);
			}));
			this.func_230480_a_(new Button(this.field_147003_i + 2, this.field_147009_r + 179, 31, 20, new StringTextComponent("Prev"), e -> {
				// ID 1 selects PrevPageProcedure in handleButtonAction, on the server through the
				// message and locally through the direct call.
				AbilityPowersMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(1, x, y, z));
				handleButtonAction(entity, 1, x, y, z);
			}));
		
			
		}
		
	}
	/**
	 * Button-press message made of four ints in a fixed order: buttonID, then x, y and z. The
	 * reading constructor must consume them in exactly the order buffer writes them.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}
		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}
		/**
		 * Defers the action to the main thread with enqueueWork, so the world is not touched from
		 * the network thread. The sending player is looked up inside that queued work. The packet
		 * is marked handled right away, before the queued work runs.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}
	/**
	 * Slot-change message made of six ints, written and read in the order slotID, x, y, z,
	 * changeType, meta. Both sides must keep that order matched.
	 */
	public static class GUISlotChangedMessage {
		int slotID, x, y, z, changeType, meta;
		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
			this.slotID = slotID;
			this.x = x;
			this.y = y;
			this.z = z;
			this.changeType = changeType;
			this.meta = meta;
		}
		public GUISlotChangedMessage(PacketBuffer buffer) {
			this.slotID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.changeType = buffer.readInt();
			this.meta = buffer.readInt();
		}
		public static void buffer(GUISlotChangedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.slotID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.changeType);
			buffer.writeInt(message.meta);
		}
		/**
		 * As with button presses, the work is queued to the main thread and passes all six values,
		 * together with the sender, to handleSlotAction.
		 */
		public static void handler(GUISlotChangedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int slotID = message.slotID;
				int changeType = message.changeType;
				int meta = message.meta;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleSlotAction(entity, slotID, changeType, meta, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}
	
	/**
	 * Shared by the client button callbacks and the server message handler, so it runs once on
	 * each side per press. It takes the world from the player and stops if the block at x, y, z is
	 * not loaded. It then calls NextPageProcedure for ID 0 or PrevPageProcedure for ID 1, and any
	 * other ID does nothing.
	 */
	private static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// only act on positions in loaded chunks
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			// A new mutable map is built per call and carries the player under the key entity, the
			// same key the page checks use.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			NextPageProcedure.executeProcedure($_dependencies);
		}
		if (buttonID == 1) {

			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			PrevPageProcedure.executeProcedure($_dependencies);
		}
		
	}
	/**
	 * Applies the same loaded-position check as handleButtonAction and then returns. Nothing in
	 * this body acts on the slot values.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		World world = entity.field_70170_p;
		// only act on positions in loaded chunks
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
	
	
}
