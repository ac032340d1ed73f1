/*
 * Registers a container type with no item slots, a client screen for it and two network messages.
 * The screen draws a fixed 260 by 180 background with frames, and only draws icons and instruction
 * text when Page1Procedure or Page2Procedure returns true for the viewing player. Its Next and
 * Prev buttons each send a ButtonPressedMessage to the server and also run handleButtonAction
 * locally, so NextPageProcedure or PrevPageProcedure runs on both sides. The block position read
 * into GuiContainerMod is copied into the screen, carried in every message, and checked in
 * handleButtonAction before any procedure runs. The constructor must assign containerType before
 * the registry event and initElements use it.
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

@AbilityPowersModElements.ModElement.Tag
public class GuideBook2GUIGui extends AbilityPowersModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Static so that the factory-built containers, the registry handler and the client screen
	 * registration all share the one instance assigned in the constructor.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	/**
	 * Registering the messages here pairs each class's buffer method (encoder), PacketBuffer
	 * constructor (decoder) and handler; the encoder and decoder must keep the same field order.
	 */
	public GuideBook2GUIGui(AbilityPowersModElements instance) {
		super(instance, 68);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer, GUISlotChangedMessage::new,
				GUISlotChangedMessage::handler);
		// Assigned before the bus registration on the next line, so containerType is already set
		// when registerContainer runs and calls setRegistryName on it.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Subscribes registerContainer through its SubscribeEvent annotation; without this the
		// container type would never reach the registry.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, GuiWindow::new));
	}
	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		// The registry name set here is the id under which the container type is stored.
		event.getRegistry().register(containerType.setRegistryName("guide_book_2_gui"));
	}
	/**
	 * Used by containerType to build a GuiContainerMod from the window id, the player inventory
	 * and the extra packet data.
	 */
	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}
	/**
	 * Holds no items: internal has zero slots and customSlots is never filled, so get() always
	 * returns an empty map.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		private World world;
		private PlayerEntity entity;
		private int x, y, z;
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		private boolean bound = false;
		/**
		 * The player entity comes from inv.field_70458_d and the world from that entity's
		 * field_70170_p.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// An ItemStackHandler of size 0, so any slot index is out of range for it.
			this.internal = new ItemStackHandler(0);
			BlockPos pos = null;
			// Without extra data, x, y and z keep their default of 0, so the later loaded-chunk
			// check in handleButtonAction tests position 0, 0, 0.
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
		 * Returns true for every player, with no distance or position test.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}
	/**
	 * The screen's state is copied from the container when it opens; later changes to the
	 * container's fields are not seen here.
	 */
	@OnlyIn(Dist.CLIENT)
	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		private World world;
		private int x, y, z;
		private PlayerEntity entity;
		/**
		 * The container's private fields can be read directly because both classes are nested in
		 * the same outer class.
		 */
		public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
			this.world = container.world;
			this.x = container.x;
			this.y = container.y;
			this.z = container.z;
			this.entity = container.entity;
			// These two values feed the centring in func_230450_a_: 260 wide and 180 tall.
			this.field_146999_f = 260;
			this.field_147000_g = 180;
		}
		private static final ResourceLocation texture = new ResourceLocation("ability_powers:textures/guide_book_2_gui.png");
		/**
		 * Calls func_230446_a_, then the superclass, then func_230459_a_; anything drawn later is
		 * painted over what came before.
		 */
		@Override
		public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
			this.func_230446_a_(ms);
			super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			this.func_230459_a_(ms, mouseX, mouseY);
		}
		/**
		 * Binding comes before each draw, because every call to func_238463_a_ uses whatever
		 * texture was bound last.
		 */
		@Override
		protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
			GL11.glColor4f(1f, 1f, 1f, 1f);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
			// Centring example: if field_230708_k_ is 400, left = (400 - 260) / 2 = 70; an odd
			// difference is truncated by integer division.
			int left = (this.field_230708_k_ - this.field_146999_f) / 2;
			int top = (this.field_230709_l_ - this.field_147000_g) / 2;
			this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
			// Three 64 by 64 strips at x offset 95 and y offsets 1, 64 and 115; they span 1 to 64,
			// 64 to 127 and 115 to 178, so the last overlaps the middle by 13 rows.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/line_cut.png"));
			this.func_238463_a_(ms, this.field_147003_i + 95, this.field_147009_r + 1, 0, 0, 64, 64, 64, 64);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/line_cut.png"));
			this.func_238463_a_(ms, this.field_147003_i + 95, this.field_147009_r + 64, 0, 0, 64, 64, 64, 64);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/line_cut.png"));
			this.func_238463_a_(ms, this.field_147003_i + 95, this.field_147009_r + 115, 0, 0, 64, 64, 64, 64);
			// The right ribbon starts at offset 260, the full background width, and the left one
			// at -32 with width 32, so both sit just outside the 260-wide panel.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/r_ribbon.png"));
			this.func_238463_a_(ms, this.field_147003_i + 260, this.field_147009_r + 66, 0, 0, 32, 32, 32, 32);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/l_ribbon.png"));
			this.func_238463_a_(ms, this.field_147003_i + -32, this.field_147009_r + 67, 0, 0, 32, 32, 32, 32);
			// Ten 28 by 28 frames in two columns at x offsets 5 and 132, each with rows at y
			// offsets 7, 43, 79, 112 and 144.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 7, 0, 0, 28, 28, 28, 28);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 43, 0, 0, 28, 28, 28, 28);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 79, 0, 0, 28, 28, 28, 28);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 112, 0, 0, 28, 28, 28, 28);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 144, 0, 0, 28, 28, 28, 28);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 7, 0, 0, 28, 28, 28, 28);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 43, 0, 0, 28, 28, 28, 28);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 79, 0, 0, 28, 28, 28, 28);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 112, 0, 0, 28, 28, 28, 28);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_frame.png"));
			this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 144, 0, 0, 28, 28, 28, 28);
			// Icons are drawn after the frames so they land on top of them; every icon checks its
			// own procedure call, so each one can be regated on its own.
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_the_swarm.png"));
				this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 7, 0, 0, 28, 28, 28, 28);
			}
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_god.png"));
				this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 43, 0, 0, 28, 28, 28, 28);
			}
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_puppet_master_2.png"));
				this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 79, 0, 0, 28, 28, 28, 28);
			}
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_time.png"));
				this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 112, 0, 0, 28, 28, 28, 28);
			}
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_the_bomb.png"));
				this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 144, 0, 0, 28, 28, 28, 28);
			}
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_souls.png"));
				this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 7, 0, 0, 28, 28, 28, 28);
			}
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_armor_spikes.png"));
				this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 43, 0, 0, 28, 28, 28, 28);
			}
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_chewy_adhesive.png"));
				this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 79, 0, 0, 28, 28, 28, 28);
			}
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_splash.png"));
				this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 112, 0, 0, 28, 28, 28, 28);
			}
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_tower_of_fire.png"));
				this.func_238463_a_(ms, this.field_147003_i + 132, this.field_147009_r + 144, 0, 0, 28, 28, 28, 28);
			}
			// The Page2 icons reuse the first three left-column slots (y offsets 7, 43 and 79)
			// that Page1 icons also use; if both procedures returned true, the Page2 icons would
			// be drawn over the Page1 ones.
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_natues_grasp.png"));
				this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 7, 0, 0, 28, 28, 28, 28);
			}
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_ultimate_wind_whool.png"));
				this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 43, 0, 0, 28, 28, 28, 28);
			}
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("ability_powers:textures/ultimate_the_escape.png"));
				this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 79, 0, 0, 28, 28, 28, 28);
			}
		}
		@Override
		public boolean func_231046_a_(int key, int scanCode, int modifiers) {
			// The screen is closed through the player, and true is returned so the superclass
			// does not also handle the key.
			if (key == GLFW.GLFW_KEY_ESCAPE) {
				this.field_230706_i_.field_71439_g.func_71053_j();
				return true;
			}
			return super.func_231046_a_(key, scanCode, modifiers);
		}
		public void func_231023_e_() {
			super.func_231023_e_();
		}
		/**
		 * Text positions here are offsets passed straight to func_238421_b_, not the left and top
		 * values from func_230450_a_, and every line uses the same colour value.
		 */
		@Override
		protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
			// Left-column text starts at x 32 or 33, right after the frames at 5 plus a width of
			// 28; each line is gated by its own procedure call.
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Right Click with", 33, 5, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "64 dragon breath", 33, 15, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "on Both Hands", 33, 25, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Right Click with", 33, 42, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "64 Golden Apples", 33, 52, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "on Main Hand", 33, 61, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Right Click with ", 32, 82, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "1 Puppet item", 32, 92, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Right Click with ", 32, 112, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "64 Clocks on", 32, 122, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "both hands", 32, 132, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Right Click with ", 32, 144, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "64 TNT on both", 32, 155, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Hands", 32, 164, -12829636);
			// Right-column text starts at x 159 or 160, next to the right frames at 132 plus 28.
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Right Click with ", 160, 6, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "64 Soul Sand on", 160, 16, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Both Hands", 160, 25, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Take Damage with", 159, 40, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Full Netherite", 159, 49, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Armor with", 159, 57, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Resistance", 159, 65, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Eat a Piece of Gum", 160, 88, -12829636);
			// Page2 lines sit at the same x offsets as the left-column Page1 text, so their y
			// offsets overlap Page1 lines when both procedures return true.
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Fall with a ", 32, 42, -12829636);
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Velocity of -4", 32, 51, -12829636);
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "right click a", 34, 6, -12829636);
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "potted fern with", 33, 14, -12829636);
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "bonemeal", 33, 23, -12829636);
			// These Page1 lines come after the Page2 block, but they belong with the right column
			// at y offsets 112 to 160, beside the fourth and fifth right frames.
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "right click with", 159, 112, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "64 Prismarine", 159, 121, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Shards in Water", 159, 130, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "have 64 Magma in", 160, 144, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "hand and in Lava", 160, 152, -12829636);
			if (Page1Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "in the Nether", 160, 160, -12829636);
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "run with speed", 32, 80, -12829636);
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "while wearing", 32, 89, -12829636);
			if (Page2Procedure.executeProcedure(ImmutableMap.of("entity", entity)))
				this.field_230712_o_.func_238421_b_(ms, "Leather Boots", 32, 98, -12829636);
		}
		/**
		 * Sets field_195559_v back to false through func_197967_a, undoing the true set in
		 * func_231158_b_.
		 */
		@Override
		public void func_231164_f_() {
			super.func_231164_f_();
			Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
		}
		/**
		 * The superclass runs first, then the flag is set and the buttons are added; the buttons
		 * are placed at offsets from field_147003_i and field_147009_r.
		 */
		@Override
		public void func_231158_b_(Minecraft minecraft, int width, int height) {
			super.func_231158_b_(minecraft, width, height);
			minecraft.field_195559_v.func_197967_a(true);
			// Next sits at x offset 211 and spans 45 pixels to 256, inside the 260 width. Its y
			// offset of 180 equals the height assigned to field_147000_g.
			this.func_230480_a_(new Button(this.field_147003_i + 211, this.field_147009_r + 180, 45, 20, new StringTextComponent("Next"), e -> {
				// Button id 0 maps to NextPageProcedure in handleButtonAction. The message makes
				// the server run it for the sender, and the direct call runs it again on the
				// client for the local entity.
				AbilityPowersMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(0, x, y, z));
				handleButtonAction(entity, 0, x, y, z);
			}));
			// Prev uses button id 1, which handleButtonAction maps to PrevPageProcedure; it sits
			// at x offset 3, the mirror of Next.
			this.func_230480_a_(new Button(this.field_147003_i + 3, this.field_147009_r + 180, 45, 20, new StringTextComponent("Prev"), e -> {
				AbilityPowersMod.PACKET_HANDLER.sendToServer(new ButtonPressedMessage(1, x, y, z));
				handleButtonAction(entity, 1, x, y, z);
			}));
		}
	}
	/**
	 * Four ints in the order buttonID, x, y, z, 16 bytes in all; the PacketBuffer constructor must
	 * read them in the same order that buffer writes them.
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
		 * On a client-to-server packet getSender gives the player who pressed the button. The work
		 * is queued with enqueueWork so handleButtonAction runs on the main thread, not the
		 * network thread.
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
			// Marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
	/**
	 * Six ints in the order slotID, x, y, z, changeType, meta; the decoding constructor and buffer
	 * must keep this order matched.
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
		 * Queues handleSlotAction on the main thread with the sending player, as
		 * ButtonPressedMessage does for buttons.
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
	 * Called both from the client button lambdas and from the server message handler, with the
	 * entity from whichever side made the call.
	 */
	private static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// Uses the same loaded-chunk check as handleSlotAction; if it fails, the button press does
		// nothing.
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		// Two separate checks: 0 runs NextPageProcedure, 1 runs PrevPageProcedure, and any other
		// id runs neither. Each procedure gets a fresh map holding only the entity under the key
		// "entity".
		if (buttonID == 0) {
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
	 * Gets a slot change from GUISlotChangedMessage on the main thread; the only step in its body
	 * is the loaded-chunk check.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		World world = entity.field_70170_p;
		// skip positions whose chunk is not loaded
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
}
