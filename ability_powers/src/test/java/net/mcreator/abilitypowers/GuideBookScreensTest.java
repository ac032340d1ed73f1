/*
 * Opens each guide book container screen through a client Host and checks, frame by frame, which
 * strings and textures it draws. It also checks that button clicks move the Pages_Guide number in
 * the held stack's tag on both the client and the server player, and that Escape closes the
 * screen. open builds a fresh host and stores it in the host field that draw, assertPage and the
 * tests share, so each test must call open first.
 */
package net.mcreator.abilitypowers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** The guide book screens open, draw the held stack's page, turn pages on both sides, and close on Escape. */
class GuideBookScreensTest {
	@TempDir
	Path dir;

	private Host host;

	private Screen open(String container) {
		host = Host.client(dir);
		host.addPlayer(0, 64, 0);
		// Both sides get the same held stack, because the page number is checked on the client's
		// copy and on the server's copy.
		for (PlayerEntity p : new PlayerEntity[] { host.serverPlayer, host.clientPlayer })
			p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151055_y));
		return host.openScreen(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("ability_powers", container)), new BlockPos(0, 64, 0));
	}

	/** Draws a frame; the strings drawn and the textures bound by it. */
	private List<?>[] draw(Screen screen) {
		Minecraft mc = Minecraft.func_71410_x();
		// The font and the texture manager keep logs across frames; clearing them first leaves
		// only what this one frame drew.
		mc.field_71466_p.drawn.clear();
		mc.func_110434_K().bound.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		// Copies are returned so that a later draw, which clears the logs, cannot change lists a
		// test is still checking.
		return new List<?>[] { List.copyOf(mc.field_71466_p.drawn), List.copyOf(mc.func_110434_K().bound) };
	}

	private void assertPage(double page) {
		assertEquals(page, host.clientPlayer.func_184614_ca().func_196082_o().func_74769_h("Pages_Guide"));
		assertEquals(page, host.serverPlayer.func_184614_ca().func_196082_o().func_74769_h("Pages_Guide"));
	}

	/**
	 * Builds the full texture path; for example, tex("ultimate_god") gives
	 * ability_powers:textures/ultimate_god.png.
	 */
	private static ResourceLocation tex(String name) {
		return new ResourceLocation("ability_powers:textures/" + name + ".png");
	}

	@Test
	void bookGuideTurnsThroughItsPagesAndClosesOnEscape() {
		Screen screen = open("book_guide_gui");
		assertSame(screen, Minecraft.func_71410_x().field_71462_r);
		List<?>[] page = draw(screen);
		assertTrue(page[0].containsAll(List.of("Swarm", "God", "Meditate")));
		assertFalse(page[0].contains("Puppet Master"));
		assertTrue(page[1].containsAll(List.of(tex("book_guide_gui"), tex("ultimate_the_swarm"), tex("ultimate_god"))));
		assertFalse(page[1].contains(tex("ultimate_fake")));
		assertFalse(Minecraft.func_71410_x().func_110434_K().loaded.containsValue(false));
		// Button 0 turns forward one page and button 1 turns back one page, as the page numbers
		// asserted after each click show.
		host.clickButton(0);
		assertPage(1);
		page = draw(screen);
		assertTrue(page[0].containsAll(List.of("Puppet Master", "Fake", "Ghost")));
		assertFalse(page[0].contains("Swarm"));
		assertTrue(page[1].containsAll(List.of(tex("ultimate_fake"), tex("ability_puppet"))));
		// Five more forward clicks take page 1 to page 6, the furthest this test goes.
		for (int i = 0; i < 5; i++)
			host.clickButton(0);
		assertPage(6);
		assertTrue(draw(screen)[0].containsAll(List.of("Ultimate Wind", "Dash")));
		host.clickButton(1);
		assertPage(5);
		assertTrue(draw(screen)[0].contains("Tower of Fire"));
		host.screenKey(GLFW.GLFW_KEY_ESCAPE);
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}

	@Test
	void guideBook2ShowsTwoPages() {
		Screen screen = open("guide_book_2_gui");
		List<?>[] page = draw(screen);
		assertTrue(page[0].containsAll(List.of("Eat a Piece of Gum", "64 TNT on both")));
		assertFalse(page[0].contains("Leather Boots"));
		assertTrue(page[1].containsAll(List.of(tex("guide_book_2_gui"), tex("ultimate_the_bomb"), tex("ultimate_chewy_adhesive"))));
		assertFalse(page[1].contains(tex("ultimate_the_escape")));
		assertFalse(Minecraft.func_71410_x().func_110434_K().loaded.containsValue(false));
		host.clickButton(0);
		assertPage(1);
		page = draw(screen);
		assertTrue(page[0].containsAll(List.of("Leather Boots", "bonemeal")));
		assertFalse(page[0].contains("Eat a Piece of Gum"));
		assertTrue(page[1].containsAll(List.of(tex("ultimate_natues_grasp"), tex("ultimate_the_escape"))));
		assertFalse(page[1].contains(tex("ultimate_the_bomb")) || page[1].contains(tex("ultimate_chewy_adhesive")));
		// Turning back from page 1 returns to page 0, and this book's test shows only these two
		// pages.
		host.clickButton(1);
		assertPage(0);
		host.screenKey(GLFW.GLFW_KEY_ESCAPE);
		assertNull(Minecraft.func_71410_x().field_71462_r);
	}
}
